/*
 * Keeps vertex floats in a native-order direct buffer and mirrors them into one GL array buffer.
 * setVertices marks the data dirty. The upload happens at once if the buffer is bound, otherwise
 * at the next bind, which also enables and configures each attribute on the shader. isBound, set
 * by bind and cleared by unbind, blocks changes to attributes and usage in between. dispose
 * deletes the GL handle.
 */
package weather;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class VertexBuffer2 implements VertexData {
    public ByteBuffer byteBuffer;
    public FloatBuffer floatBuffer;
    public int bufferHandle;
    public boolean isStatic;
    public VertexAttributes attributes;
    public boolean isDirty;
    public boolean isBound;
    public int usage;

    public VertexBuffer2(boolean isStatic, int maxVertices, VertexAttribute... attributes) {
        this(isStatic, maxVertices, new VertexAttributes(attributes));
    }

    public VertexBuffer2(boolean isStatic, int maxVertices, VertexAttributes attributes) {
        this.isDirty = false;
        this.isBound = false;
        this.bufferHandle = BufferIds.generate();
        // Capacity holds maxVertices vertices, and limit 0 makes the buffer start with no data.
        ByteBuffer byteBuf = ByteBuffer.allocateDirect(attributes.vertexSize * maxVertices).order(ByteOrder.nativeOrder());
        ((Buffer) byteBuf).limit(0);
        setBuffer(byteBuf, true, attributes);
        // The flag only chooses the GL usage hint, STATIC_DRAW or DYNAMIC_DRAW.
        setUsage(isStatic ? GLES20.GL_STATIC_DRAW : GLES20.GL_DYNAMIC_DRAW);
    }

    /**
     * Float count times 4 bytes, divided by bytes per vertex. For example, 40 floats with a
     * 16-byte vertex give 10 vertices.
     */
    public int getNumVertices() { return (floatBuffer.limit() * 4) / attributes.vertexSize; }

    public void setBuffer(Buffer buffer, boolean isStatic, VertexAttributes attributes) {
        if (isBound) throw new AssetException("Cannot change attributes while VBO is bound");
        this.attributes = attributes;
        if (buffer instanceof ByteBuffer) {
            this.byteBuffer = (ByteBuffer) buffer;
            this.isStatic = isStatic;
            // asFloatBuffer covers only position to limit, so the limit is raised to capacity to
            // make the float view span the whole buffer. Both limits are then set back to the
            // current data size.
            int limit = byteBuffer.limit();
            ((Buffer) byteBuffer).limit(byteBuffer.capacity());
            floatBuffer = byteBuffer.asFloatBuffer();
            ((Buffer) byteBuffer).limit(limit);
            ((Buffer) floatBuffer).limit(limit / 4);
            return;
        }
        // Any Buffer type other than ByteBuffer is rejected.
        throw new AssetException("Only ByteBuffer is currently supported");
    }

    @Override
    public void setVertices(float[] vertices, int index, int count) {
        // Replaces the contents: count floats from vertices[index] become all the data. Position
        // returns to 0 so the next replacement starts at the front.
        isDirty = true;
        ((Buffer) floatBuffer).limit(count);
        floatBuffer.put(vertices, index, count);
        ((Buffer) floatBuffer).position(0);
        // Uploads now only if bound; otherwise bind uploads the dirty data.
        uploadIfDirty();
    }

    public void setVertices(int index, float[] vertices, int offset, int count) {
        isDirty = true;
        // Overwrites count floats starting at float index without moving the limit, so index +
        // count must fit within the current data. The caller's position is restored afterwards.
        int limit = floatBuffer.position();
        ((Buffer) floatBuffer).position(index);
        floatBuffer.put(vertices, offset, count);
        ((Buffer) floatBuffer).position(limit);
        uploadIfDirty();
    }

    @Override
    public void bind(ShaderProgram shader) { bind(shader, null); }

    @Override
    public void bind(ShaderProgram shader, int[] locations) {
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, bufferHandle);
        // The byte limit is synced to the float limit first, because glBufferData sends
        // byteBuffer.limit() bytes.
        if (isDirty) {
            ((Buffer) byteBuffer).limit(floatBuffer.limit() * 4);
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, byteBuffer.limit(), byteBuffer, usage);
            isDirty = false;
        }
        
        int length = attributes.attributes.length;
        if (locations == null) {
            for (int i = 0; i < length; i++) {
                VertexAttribute attrib = attributes.attributes[i];
                // Attributes missing from the shader give a negative location and are skipped.
                int loc = shader.findAttribLocation(attrib.alias);
                if (loc >= 0) {
                    shader.enableVertexAttribArray(loc);
                    shader.setVertexAttribute(loc, attrib.componentCount, attrib.glType, attrib.normalized, attributes.vertexSize, attrib.location);
                }
            }
        } else {
            for (int i = 0; i < length; i++) {
                VertexAttribute attrib = attributes.attributes[i];
                // locations[i] pairs with attributes[i] by index, so the array needs at least one
                // entry per attribute.
                int loc = locations[i];
                if (loc >= 0) {
                    shader.enableVertexAttribArray(loc);
                    shader.setVertexAttribute(loc, attrib.componentCount, attrib.glType, attrib.normalized, attributes.vertexSize, attrib.location);
                }
            }
        }
        isBound = true;
    }

    @Override
    public void unbind(ShaderProgram shader) { unbind(shader, null); }

    @Override
    public void unbind(ShaderProgram shader, int[] locations) {
        int length = attributes.attributes.length;
        if (locations == null) {
            for (int i = 0; i < length; i++) {
                shader.disableNamedAttrib(attributes.attributes[i].alias);
            }
        } else {
            for (int i = 0; i < length; i++) {
                int loc = locations[i];
                if (loc >= 0) {
                    shader.disableVertexAttribArray(loc);
                }
            }
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        isBound = false;
    }

    /**
     * Relies on the GL buffer still being bound, as it is between bind and unbind.
     */
    public final void uploadIfDirty() {
        if (isBound) {
            ((Buffer) byteBuffer).limit(floatBuffer.limit() * 4);
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, byteBuffer.limit(), byteBuffer, usage);
            isDirty = false;
        }
    }

    public void setUsage(int usage) {
        // The new usage applies from the next upload.
        if (isBound) throw new AssetException("Cannot change usage while VBO is bound");
        this.usage = usage;
    }

    @Override
    public void dispose() {
        // Unbinds before deleting, and zeroes the handle afterwards so the deleted id is not kept.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        BufferIds.delete(bufferHandle);
        this.bufferHandle = 0;
    }
}
