package weather;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * Direct buffers in native byte order, the only kind GL reads from client memory.
 */
public final class BufferUtils {
    private BufferUtils() {
    }

    public static ByteBuffer newByteBuffer(int numBytes) {
        return ByteBuffer.allocateDirect(numBytes).order(ByteOrder.nativeOrder());
    }

    public static IntBuffer newIntBuffer(int numInts) {
        return newByteBuffer(numInts * 4).asIntBuffer();
    }
}
