package weather;

import android.opengl.GLES20;

/**
 * A triangle strip whose vertices are x, y, z, u, v, read by a shader as a_position and
 * a_texCoord0.
 */
public class Mesh implements Releasable {
    public static final int FLOATS_PER_VERTEX = 5;

    public final VertexBuffer2 vertices;
    public final int vertexCount;

    public Mesh(float[] vertices, boolean isStatic) {
        this.vertexCount = vertices.length / FLOATS_PER_VERTEX;
        this.vertices = new VertexBuffer2(isStatic, vertexCount, VertexAttribute.position(), VertexAttribute.texCoord(0));
        this.vertices.setVertices(vertices, 0, vertices.length);
    }

    /**
     * Draws the whole strip with the shader, which must be in use.
     */
    public void render(ShaderProgram shader) {
        vertices.bind(shader);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
        vertices.unbind(shader);
    }

    @Override
    public void release() {
        vertices.release();
    }
}
