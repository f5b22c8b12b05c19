/*
 * Holds raw pixel memory for a GL texture that has no Bitmap behind it. prepare allocates a
 * native-order direct buffer sized from width, height and the format's bits per pixel, and
 * uploadTo sends that buffer to the given target as level 0 only. prepare must run exactly once
 * before uploadTo, and release drops the buffer.
 */
package weather;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CustomTextureData implements Texture {
    public final int height;
    public final int width;
    public final TextureFormat format;
    public ByteBuffer buffer;
    public boolean prepared = false;

    public CustomTextureData(TextureFormat pixelFormat, int width, int height) {
        if (pixelFormat == null) {
            // Only a missing format is rejected; width and height are not checked.
            throw new NoBufferException("PixelFormat cannot be null.");
        } else {
            this.format = pixelFormat;
            this.width = width;
            this.height = height;
        }
    }

    @Override
    public boolean isPrepared() { return prepared; }

    @Override
    public void prepare() {
        if (prepared) {
            throw new NoBufferException("Already prepared");
        } else {
            // The size in bytes multiplies before dividing by 8, so 256 x 256 at 32 bits per pixel
            // gives 262144.
            buffer = ByteBuffer.allocateDirect(width * height * format.getBitsPerPixel() / 8);
            buffer.order(ByteOrder.nativeOrder());
            prepared = true;
            System.gc();
        }
    }

    @Override
    public void uploadTo(int target) {
        // GL_TEXTURE_BASE_LEVEL / GL_TEXTURE_MAX_LEVEL
        GLES20.glTexParameteri(target, 33084, 0);
        GLES20.glTexParameteri(target, 33085, 0);
        GLES20.glTexImage2D(target, 0, this.format.getInternalFormat(), this.getWidth(), this.getHeight(), 0, this.format.getFormat(), this.format.getType(), this.buffer);
    }

    @Override
    public Bitmap getBitmap() {
        // Always throws, so callers must not ask a CUSTOM source for a Bitmap; shouldRecycle
        // behaves the same way.
        throw new NoBufferException("This TextureData implementation does not return a Bitmap");
    }

    @Override
    public boolean shouldRecycle() {
        throw new NoBufferException("This TextureData implementation does not return a Bitmap");
    }

    @Override
    public int getWidth() { return this.width; }

    @Override
    public int getHeight() { return this.height; }

    @Override
    public boolean hasMipmaps() { return false; }

    @Override
    public Texture.Source getSource() { return Texture.Source.CUSTOM; }

    @Override
    public void release() {
        if (buffer != null) {
            ((Buffer) buffer).clear();
            buffer = null;
        }
        System.gc();
    }
}
