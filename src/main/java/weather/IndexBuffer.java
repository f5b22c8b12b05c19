/*
 * Keeps 16-bit indices in a CPU-side buffer and mirrors them into a GL element array buffer whose
 * store is sized once, at construction. writeIndices fills the short view and uploads at once if
 * the buffer is marked bound; otherwise it leaves isDirty set, so the next flush binds and
 * uploads. unbind clears the bound mark, and release deletes the handle, after which flush throws.
 */
package weather;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class IndexBuffer implements ParticleMesh {
    public final boolean isStatic;
    public final ByteBuffer byteBuffer;
    public final ShortBuffer shortBuffer;
    public int bufferHandle;
    public final int usage;
    public boolean isDirty = true;
    public boolean isBound = false;

    public IndexBuffer(boolean isStatic, int maxIndices) {
        // Two bytes per short index, e.g. 300 indices need 600 bytes.
        int numBytes = maxIndices * 2;
        this.byteBuffer = BufferUtils.newByteBuffer(numBytes);
        // 始终为 true，与参数无关
        this.isStatic = true;
        // usage is taken from the constructor argument, not from the isStatic field.
        int glUsage = isStatic ? GLES20.GL_STATIC_DRAW : GLES20.GL_DYNAMIC_DRAW;
        this.usage = glUsage;
        // Flipping the freshly allocated buffers sets their limits to 0, so getIndexCount reports
        // 0 until indices are written.
        this.shortBuffer = this.byteBuffer.asShortBuffer();
        ((Buffer) this.shortBuffer).flip();
        ((Buffer) this.byteBuffer).flip();

        this.bufferHandle = this.createBufferObject();
    }

    @Override
    public void release() {
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        BufferIds.delete(this.bufferHandle);
        this.bufferHandle = 0;
    }

    @Override
    public void writeIndices(final short[] array, final int offset, final int count) {
        this.isDirty = true;
        ((Buffer) this.shortBuffer).clear();
        // After clear, put fills from position 0; a count above the capacity throws
        // BufferOverflowException, and the following flip makes the limit equal to count.
        this.shortBuffer.put(array, offset, count);
        ((Buffer) this.shortBuffer).flip();
        ByteBuffer byteBuffer = this.byteBuffer;
        ((Buffer) byteBuffer).position(0);
        ((Buffer) byteBuffer).limit(count << 1);


        // The upload targets whatever buffer is currently bound to GL_ELEMENT_ARRAY_BUFFER, so it
        // relies on flush having bound this one with no other bind since; for example, count 3
        // sends 6 bytes.
        if (this.isBound) {
            GLES20.glBufferSubData(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0, byteBuffer.limit(), byteBuffer);
            this.isDirty = false;
        }
    }

    @Override
    public void flush() {
        if (this.bufferHandle == 0) {
            throw new NoBufferException("IndexBufferObject cannot be used after it has been disposed.");
        } else {
            GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, this.bufferHandle);
            if (this.isDirty) {
                ByteBuffer byteBuffer = this.byteBuffer;
                // The short buffer's limit is the index count, doubled here to get bytes.
                int remaining = this.shortBuffer.limit() << 1;
                ((Buffer) byteBuffer).limit(remaining);
                GLES20.glBufferSubData(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0, byteBuffer.limit(), byteBuffer);
                this.isDirty = false;
            }

            this.isBound = true;
        }
    }

    @Override
    public ShortBuffer getBuffer() {
        // Handing out the writable view marks the data dirty, so the next flush re-uploads
        // whatever the caller wrote.
        this.isDirty = true;
        return this.shortBuffer;
    }

    @Override
    public int getVertexCount() {
        // Returns the capacity, i.e. the maximum index count, not the number of indices written.
        return this.shortBuffer.capacity();
    }

    @Override
    public void unbind() {
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        this.isBound = false;
    }

    @Override
    public int getIndexCount() {
        return this.shortBuffer.limit();
    }

    public final int createBufferObject() {
        int buffer = BufferIds.generate();
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, buffer);
        // Reserves the full capacity with no data; later uploads go through glBufferSubData into
        // this store, so they must fit within it.
        GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, this.byteBuffer.capacity(), null, this.usage);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);

        return buffer;
    }

}
