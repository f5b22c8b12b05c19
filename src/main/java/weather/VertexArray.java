/*
 * Stores vertex floats in a direct native-order buffer, copies them to a VBO and records the
 * attribute layout in a GL ES 3.0 vertex array object. The constructor creates the VBO id and the
 * VAO. bind binds the VAO, sets up the attributes again only if their locations changed, uploads
 * dirty vertices and sets uploadPending, so setVertices uploads at once until unbind clears it.
 * dispose deletes both GL objects. Every instance shares the static idBuffer as scratch space for
 * passing VAO ids to GL.
 */
package weather;

import android.opengl.GLES20;
import android.opengl.GLES30;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class VertexArray implements VertexData {
    public final VertexAttributes attributes;
    public final ByteBuffer byteBuffer;
    public final FloatBuffer floatBuffer;
    public final boolean isStatic;
    public final int usage;
    public int vaoId;
    public int vboId;
    /**
     * A one-int scratch buffer shared by every instance; it is cleared before each use.
     */
    public static final IntBuffer idBuffer = BufferUtils.newIntBuffer(1);
    /**
     * True between bind and unbind; while true, setVertices uploads at once instead of waiting for
     * the next bind.
     */
    public boolean uploadPending = false;
    public boolean verticesDirty = false;
    /**
     * Caches the attribute locations from the last setup; a bindCount of zero is treated as having
     * nothing cached.
     */
    public AttributeState attributeState = new AttributeState();

    public VertexArray(boolean isStatic, int numVertices, VertexAttributes vertexAttributes) {
        this.vaoId = -1;
        this.isStatic = isStatic;
        this.attributes = vertexAttributes;
        // vertexSize is in bytes and also serves as the stride. For example, four 20-byte vertices
        // take 80 bytes, which is 20 floats in the float view.
        ByteBuffer order = ByteBuffer.allocateDirect(this.attributes.vertexSize * numVertices).order(ByteOrder.nativeOrder());
        this.byteBuffer = order;
        FloatBuffer asFloatBuffer = order.asFloatBuffer();
        this.floatBuffer = asFloatBuffer;
        ((Buffer) asFloatBuffer).flip();
        ((Buffer) this.byteBuffer).flip();
        this.vboId = BufferIds.generate();
        this.usage = isStatic ? GLES30.GL_STATIC_DRAW : GLES30.GL_DYNAMIC_DRAW;
        createVao();
    }

    @Override
    public void setVertices(float[] vertices, int offset, int count) {
        this.verticesDirty = true;
        ((Buffer) this.floatBuffer).clear();
        // count is in floats, and writing past the capacity throws. Setting position 0 and limit
        // count has the same effect as a flip.
        this.floatBuffer.put(vertices, offset, count);
        ((Buffer) this.floatBuffer).position(0);
        ((Buffer) this.floatBuffer).limit(count);
        uploadIfPending();
    }

    @Override
    public void bind(ShaderProgram shader) {
        bind(shader, null);
    }

    @Override
    public void bind(ShaderProgram shader, int[] locations) {
        // The VAO is bound first so that the attribute setup in bindAttributes is recorded into
        // it.
        GLES30.glBindVertexArray(this.vaoId);
        bindAttributes(shader, locations);
        uploadDirty();
        this.uploadPending = true;
    }

    @Override
    public void unbind(ShaderProgram shader) {
        unbind(shader, null);
    }

    @Override
    public void unbind(ShaderProgram shader, int[] locations) {
        // Both shader and locations are ignored; only the VAO is unbound.
        GLES30.glBindVertexArray(0);
        this.uploadPending = false;
    }

    @Override
    public void dispose() {
        // The VBO is unbound and deleted before the VAO is deleted.
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0);
        BufferIds.delete(this.vboId);
        this.vboId = 0;
        deleteVao();
    }

    // Re-binds the vertex attributes only when the cached locations no longer match
    public final void bindAttributes(ShaderProgram shader, int[] locations) {
        // When nothing is cached, stillValid starts false and forces a full setup. Otherwise each
        // loop stops at the first location that differs from the cache.
        boolean stillValid = this.attributeState.bindCount != 0;
        int numAttributes = this.attributes.attributes.length;
        if (stillValid) {
            if (locations == null) {
                for (int i = 0; stillValid && i < numAttributes; i++) {
                    stillValid = shader.findAttribLocation(this.attributes.attributes[i].alias) == this.attributeState.getLocation(i);
                }
            } else {
                for (int i = 0; stillValid && i < numAttributes; i++) {
                    stillValid = locations[i] == this.attributeState.getLocation(i);
                }
            }
        }
        if (!stillValid) {
            // Binds the VBO before setting up attributes, and disables the old locations before
            // reset clears them from the cache.
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.vboId);
            disableAttributes(shader);
            this.attributeState.reset();
            for (int i = 0; i < numAttributes; i++) {
                VertexAttribute attribute = this.attributes.attributes[i];
                this.attributeState.record(locations == null ? shader.findAttribLocation(attribute.alias) : locations[i]);
                int aAttribLocation = this.attributeState.getLocation(i);
                // Negative locations are recorded but skipped, so an attribute the shader does not
                // use is never enabled.
                if (aAttribLocation >= 0) {
                    shader.enableVertexAttribArray(aAttribLocation);
                    shader.setVertexAttribute(aAttribLocation, attribute.componentCount, attribute.glType, 
                            attribute.normalized, this.attributes.vertexSize, attribute.location);
                }
            }
        }
    }

    public final void disableAttributes(ShaderProgram shader) {
        // With nothing cached there are no enabled locations to disable.
        if (this.attributeState.bindCount != 0) {
            int numAttributes = this.attributes.attributes.length;
            for (int i = 0; i < numAttributes; i++) {
                int location = this.attributeState.getLocation(i);
                if (location >= 0) {
                    shader.disableVertexAttribArray(location);
                }
            }
        }
    }

    public final void uploadDirty() {
        if (this.verticesDirty) {
            // The byte limit is four bytes per float, so a float limit of 20 uploads 80 bytes.
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.vboId);
            ((Buffer) this.byteBuffer).limit(this.floatBuffer.limit() << 2);
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, this.byteBuffer.limit(), this.byteBuffer, this.usage);
            this.verticesDirty = false;
        }
    }

    // While bound, new vertex data is uploaded right away
    public final void uploadIfPending() {
        // Binds no buffer itself, so the data goes to whichever array buffer is bound at the time.
        if (this.uploadPending) {
            ((Buffer) this.byteBuffer).limit(this.floatBuffer.limit() << 2);
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, this.byteBuffer.limit(), this.byteBuffer, this.usage);
            this.verticesDirty = false;
        }
    }

    public final void deleteVao() {
        // -1 marks that there is no VAO, so calling this a second time does nothing.
        if (this.vaoId != -1) {
            IntBuffer buffer = idBuffer;
            ((Buffer) buffer).clear();
            buffer.put(this.vaoId);
            ((Buffer) buffer).flip();
            GLES30.glDeleteVertexArrays(1, buffer);
            this.vaoId = -1;
        }
    }

    public final void createVao() {
        IntBuffer buffer = idBuffer;
        ((Buffer) buffer).clear();
        GLES30.glGenVertexArrays(1, buffer);
        // Reads the id that GL wrote at position 0 of the cleared scratch buffer.
        this.vaoId = buffer.get();
    }
}
