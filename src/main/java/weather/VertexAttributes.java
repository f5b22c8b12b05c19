package weather;

/**
 * The interleaved layout of one vertex. Each attribute's location is set to its byte offset in
 * the vertex, in the order given, and vertexSize is the whole vertex in bytes.
 */
public final class VertexAttributes {
    public final VertexAttribute[] attributes;
    public final int vertexSize;

    public VertexAttributes(VertexAttribute... attributes) {
        if (attributes.length == 0) {
            throw new IllegalArgumentException("attributes must be > 0");
        }
        this.attributes = attributes;
        int offset = 0;
        for (VertexAttribute attribute : attributes) {
            attribute.location = offset;
            offset += attribute.getSizeInBytes();
        }
        this.vertexSize = offset;
    }
}
