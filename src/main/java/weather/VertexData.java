package weather;

/**
 * Vertex storage that a shader reads through its attribute aliases. Uploading goes under two
 * names, setVertices and upload, and freeing under release and dispose; each implementation
 * supplies one name of each pair and the other reaches it.
 */
public interface VertexData extends Releasable {
    void bind(ShaderProgram shader);

    void bind(ShaderProgram shader, int[] locations);

    void unbind(ShaderProgram shader);

    void unbind(ShaderProgram shader, int[] locations);

    /**
     * Replaces the vertices with count floats of vertices from offset.
     */
    default void setVertices(float[] vertices, int offset, int count) {
        upload(vertices, offset, count);
    }

    default void upload(float[] vertices, int offset, int count) {
        setVertices(vertices, offset, count);
    }

    default void dispose() {
        release();
    }

    @Override
    default void release() {
        dispose();
    }
}
