/*
 * Manages a GL element array buffer filled from a direct native-order buffer of 16-bit indices.
 * Data reaches GL through glBufferData in two ways: flush uploads it if it is marked dirty, and
 * writeIndices uploads it at once while the buffer is bound. getBuffer marks the data dirty
 * because callers can write through the view it returns. After release the id is 0, so a later
 * flush throws GlException.
 */
package weather;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class IndexBufferGl implements ParticleMesh {
    public int bufferId;
    public boolean bound;
    public final ByteBuffer byteBuffer;
    public final boolean isEmpty;
    /**
     * Starts true, so the first flush uploads even if no indices were written.
     */
    public boolean indicesDirty = true;
    public final boolean shortIndexed;
    public final ShortBuffer shortBuffer;
    public final int usage;

    public IndexBufferGl(boolean isStatic, int maxIndices) {
        this.bound = false;
        this.isEmpty = maxIndices == 0;
        // Zero indices still allocate one slot, with isEmpty making the counts report 0.
        int numIndices = this.isEmpty ? 1 : maxIndices;
        ByteBuffer order = ByteBuffer.allocateDirect(numIndices * 2).order(ByteOrder.nativeOrder());
        this.byteBuffer = order;
        this.shortIndexed = true;
        this.shortBuffer = this.byteBuffer.asShortBuffer();
        ((Buffer) this.shortBuffer).flip();
        ((Buffer) this.byteBuffer).flip();
        this.bufferId = BufferIds.generate();
        this.usage = isStatic ? GLES20.GL_STATIC_DRAW : GLES20.GL_DYNAMIC_DRAW;
    }

    @Override
    public ShortBuffer getBuffer() {
        // Callers may change the data through the returned view, so the next flush uploads it
        // again.
        this.indicesDirty = true;
        return this.shortBuffer;
    }

    @Override
    public int getVertexCount() {
        return this.isEmpty ? 0 : this.shortBuffer.capacity();
    }

    @Override
    public int getIndexCount() {
        return this.isEmpty ? 0 : this.shortBuffer.limit();
    }

    @Override
    public void unbind() {
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        this.bound = false;
    }

    @Override
    public void flush() {
        int id = this.bufferId;
        // The id is 0 only after release.
        if (id == 0) {
            throw new GlException("No buffer allocated!");
        }
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, id);
        // The byte limit is recomputed from the short limit first, so writes made through
        // getBuffer upload the right length: a short limit of 6 gives 12 bytes.
        if (this.indicesDirty) {
            ((Buffer) this.byteBuffer).limit(this.shortBuffer.limit() << 1);
            GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, this.byteBuffer.limit(), this.byteBuffer, this.usage);
            this.indicesDirty = false;
        }
        // bound stays true until unbind, and writeIndices uses it to decide whether to upload
        // straight to the currently bound element buffer.
        this.bound = true;
    }

    @Override
    public void writeIndices(short[] indices, int offset, int count) {
        this.indicesDirty = true;
        ((Buffer) this.shortBuffer).clear();
        this.shortBuffer.put(indices, offset, count);
        ((Buffer) this.shortBuffer).flip();
        ((Buffer) this.byteBuffer).position(0);
        ((Buffer) this.byteBuffer).limit(count << 1);
        // While bound, new index data is uploaded right away
        if (this.bound) {
            GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, this.byteBuffer.limit(), this.byteBuffer, this.usage);
            this.indicesDirty = false;
        }
    }

    @Override
    public void release() {
        // Unbinds before deleting the id; zeroing bufferId makes flush fail rather than bind a
        // deleted id.
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        BufferIds.delete(this.bufferId);
        this.bufferId = 0;
    }
}
