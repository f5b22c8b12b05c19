/*
 * Keeps vertex floats in a CPU-side buffer laid out by VertexAttributes and mirrors them into a GL
 * array buffer. setVertices copies the data and uploads at once if the buffer is bound; otherwise
 * isDirty defers the upload to the next bind. bind points each attribute at a location, either
 * looked up by alias or taken from a caller's array, and unbind disables them the same way.
 * release deletes the GL buffer and leaves the handle at 0.
 */
package weather;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

public class VertexBufferObject implements VertexData {

    public final VertexAttributes attributes;
    public final FloatBuffer floatBuffer;
    public final ByteBuffer byteBuffer;
    public int bufferHandle;
    public final boolean isStatic;
    public final int usage;
    public boolean isDirty = false;
    public boolean isBound = false;

    @Override
    public void unbind(final ShaderProgram shader, final int[] locations) {
        // Despite its name, stride holds the attribute count; a given locations array is indexed
        // in parallel with the attributes, and negative entries are skipped.
        final int stride = this.attributes.attributes.length;
        if (locations == null) {
            for (int i = 0; i < stride; i++) {
                shader.disableNamedAttrib(this.attributes.attributes[i].alias);
            }
        } else {
            for (int i = 0; i < stride; ++i) {
                final int loc = locations[i];
                if (loc >= 0) {
                    shader.disableVertexAttribArray(loc);
                }
            }
        }
        // Clears the GL_ARRAY_BUFFER binding, whichever buffer it was.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        this.isBound = false;
    }

    @Override
    public void unbind(final ShaderProgram shader) {
        this.unbind(shader, null);
    }

    @Override
    public void bind(final ShaderProgram shader, final int[] locations) {
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.bufferHandle);
        // Uses glBufferData rather than glBufferSubData, so the GL store is resized to the
        // uploaded bytes; for example, a limit of 20 floats sends 80 bytes.
        if (this.isDirty) {
            final ByteBuffer byteBuffer = this.byteBuffer;
            final int remaining = this.floatBuffer.limit();
            ((Buffer) byteBuffer).limit(remaining * 4);
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, byteBuffer.limit(), byteBuffer, this.usage);
            this.isDirty = false;
        }

        final int count = this.attributes.attributes.length;
        if (locations == null) {
            for (int i = 0; i < count; i++) {
                final VertexAttribute attribute = this.attributes.attributes[i];
                // A negative location means the shader has no such attribute, and that attribute
                // is skipped.
                final int loc = shader.findAttribLocation(attribute.alias);
                if (loc >= 0) {
                    shader.enableVertexAttribArray(loc);
                    // Every attribute receives the same vertexSize, the byte size of a whole
                    // vertex that also sizes the buffer.
                    shader.setVertexAttribute(loc, attribute.componentCount, attribute.glType, attribute.normalized, this.attributes.vertexSize, attribute.location);
                }
            }
        } else {
            for (int i = 0; i < count; i++) {
                final VertexAttribute attribute = this.attributes.attributes[i];
                final int loc = locations[i];
                if (loc >= 0) {
                    shader.enableVertexAttribArray(loc);
                    shader.setVertexAttribute(loc, attribute.componentCount, attribute.glType, attribute.normalized, this.attributes.vertexSize, attribute.location);
                }
            }
        }
        this.isBound = true;
    }

    @Override
    public void bind(final ShaderProgram shader) {
        this.bind(shader, null);
    }

    public VertexBufferObject(final boolean isStatic, final int numVertices, final VertexAttributes attributes) {
        this.isStatic = isStatic;
        this.attributes = attributes;
        // vertexSize counts bytes per vertex, e.g. 20 bytes × 100 vertices = 2000 bytes.
        this.byteBuffer = BufferUtils.newByteBuffer(this.attributes.vertexSize * numVertices);
        this.floatBuffer = this.byteBuffer.asFloatBuffer();

        this.usage = this.isStatic ? GLES20.GL_STATIC_DRAW : GLES20.GL_DYNAMIC_DRAW;
        // The GL store is reserved at full capacity first; the flips that follow only set the
        // limits to 0, so no vertex data counts until setVertices.
        this.bufferHandle = this.createBufferObject();

        ((Buffer) this.floatBuffer).flip();
        ((Buffer) this.byteBuffer).flip();
    }

    @Override
    public void release() {
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        BufferIds.delete(this.bufferHandle);
        this.bufferHandle = 0;
    }

    @Override
    public void setVertices(final float[] vertices, final int offset, final int length) {
        this.isDirty = true;
        ((Buffer) this.floatBuffer).limit(length);
        this.floatBuffer.put(vertices, offset, length);
        ((Buffer) this.floatBuffer).position(0);

        // Uploads now only if a bind is active; otherwise isDirty carries the upload over to the
        // next bind.
        this.uploadIfDirty();
    }

    public final void uploadIfDirty() {
        if (this.isBound) {
            // Upload size is the byte buffer's limit, set here from the float limit; glBufferData
            // resizes the GL store to match.
            ((Buffer) this.byteBuffer).limit(this.floatBuffer.limit() * 4);
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, this.byteBuffer.limit(), this.byteBuffer, this.usage);
            this.isDirty = false;
        }
    }

    public final int createBufferObject() {
        final int buffer = BufferIds.generate();
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffer);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, this.byteBuffer.capacity(), null, this.usage);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        return buffer;
    }

}
