/*
 * Contract for a releasable index buffer: write short indices, flush, expose the buffer and
 * counts.
 */
package weather;

import java.nio.ShortBuffer;

public interface ParticleMesh extends Releasable {
    @Override
    void release();

    void writeIndices(short[] indices, int offset, int count);

    void flush();

    ShortBuffer getBuffer();

    int getVertexCount();

    void unbind();

    int getIndexCount();
}
