/*
 * Keeps 16-bit indices in a direct native-order buffer with a short view, and makes no GL calls,
 * so unbind, flush and release do nothing. writeIndices replaces the contents and sets the limits
 * on both views.
 */
package weather;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class IndexBuffer2 implements ParticleMesh {
    public final ShortBuffer shortBuffer;
    public final ByteBuffer byteBuffer;
    public final boolean isEmpty;

    public IndexBuffer2(int maxIndices) {
        // A request for zero indices still allocates one slot; isEmpty makes both count getters
        // return 0.
        this.isEmpty = maxIndices == 0;
        if (this.isEmpty) {
            maxIndices = 1;
        }
        // Two bytes per index, so 100 indices take 200 bytes. The flips below set both limits to
        // 0, so an unwritten buffer reports no indices.
        ByteBuffer order = ByteBuffer.allocateDirect(maxIndices * 2).order(ByteOrder.nativeOrder());
        this.byteBuffer = order;
        this.shortBuffer = order.asShortBuffer();
        ((Buffer) this.shortBuffer).flip();
        ((Buffer) this.byteBuffer).flip();
    }

    @Override
    public void unbind() {
    }

    @Override
    public void flush() {
    }

    @Override
    public ShortBuffer getBuffer() {
        return this.shortBuffer;
    }

    @Override
    public int getVertexCount() {
        // Returns the number of allocated slots, not the number written.
        return this.isEmpty ? 0 : this.shortBuffer.capacity();
    }

    @Override
    public int getIndexCount() {
        return this.isEmpty ? 0 : this.shortBuffer.limit();
    }

    @Override
    public void release() {
    }

    @Override
    public void writeIndices(short[] buffer, int offset, int count) {
        ((Buffer) this.shortBuffer).clear();
        // Writing more than the capacity throws BufferOverflowException. The byte limit is then
        // set to two bytes per index, so 6 indices give 12.
        this.shortBuffer.put(buffer, offset, count);
        ((Buffer) this.shortBuffer).flip();
        ((Buffer) this.byteBuffer).position(0);
        ((Buffer) this.byteBuffer).limit(count << 1);
    }
}
