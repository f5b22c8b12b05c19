package weather;

import android.opengl.GLES20;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A compressed texture read from a PKM asset (a 16-byte header, then the compressed blocks) and
 * uploaded in the given compressed format, such as GL_COMPRESSED_RGB8_ETC2 (37492).
 */
public class Texture2 extends GlTexture {
    public static final int HEADER_SIZE = 16;

    public final int width;
    public final int height;

    public Texture2(String asset, int format, int target) {
        super(target, BufferIds.genTexture());
        byte[] file = readAsset(asset);
        if (file.length < HEADER_SIZE || file[0] != 'P' || file[1] != 'K' || file[2] != 'M' || file[3] != ' ') {
            throw new AssetException("Not a PKM texture: " + asset);
        }
        // The header stores the padded size at bytes 8..11, big endian, and the image size at
        // bytes 12..15.
        width = ((file[12] & 0xff) << 8) | (file[13] & 0xff);
        height = ((file[14] & 0xff) << 8) | (file[15] & 0xff);
        ByteBuffer blocks = BufferUtils.newByteBuffer(file.length - HEADER_SIZE);
        blocks.put(file, HEADER_SIZE, file.length - HEADER_SIZE).position(0);
        bindCurrent();
        GLES20.glCompressedTexImage2D(target, 0, format, width, height, 0, blocks.capacity(), blocks);
        applyFilter(minFilter, magFilter, true);
        applyWrap(wrapS, wrapT, true);
        GLES20.glBindTexture(target, 0);
    }

    public static byte[] readAsset(String asset) {
        try (InputStream in = FileUtil.openAsset(asset)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) > 0) {
                out.write(chunk, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new AssetException("Error reading internal file: " + asset, e);
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
