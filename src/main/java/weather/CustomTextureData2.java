/*
 * Describes a blank GL texture by its size, mip level and GL format triple. uploadTo allocates
 * storage without pixel data. prepare is a one-way flag. Bitmap-related queries are unsupported
 * and throw, and release does nothing.
 */
package weather;

import android.graphics.Bitmap;
import android.opengl.GLES20;

public class CustomTextureData2 implements Texture {

    public final int internalFormat;
    public final int format;
    public final int type;

    public final int width;
    public final int height;
    public final int mipLevel;

    public boolean prepared = false;

    public CustomTextureData2(int width, int height, int mipLevel, int internalFormat, int format, int type) {
        this.width = width;
        this.height = height;
        this.mipLevel = mipLevel;
        this.internalFormat = internalFormat;
        this.format = format;
        this.type = type;
    }

    /**
     * Unpacks the TextureFormat into its internal format, format and type, so both constructors
     * end with the same three GL values.
     */
    public CustomTextureData2(int width, int height, int mipLevel, TextureFormat format) {
        this(width, height, mipLevel, format.getInternalFormat(), format.getFormat(), format.getType());
    }

    @Override
    public Source getSource() {
        return Source.CUSTOM;
    }

    @Override
    public void release() {

    }

    /**
     * A null pixel pointer makes glTexImage2D allocate width x height storage at level mipLevel
     * with border 0 and leave its contents undefined, so the texture must be filled by rendering.
     * The caller picks and binds the target.
     */
    @Override
    public void uploadTo(int target) {
        // 调用OpenGL API
        GLES20.glTexImage2D(target, mipLevel, internalFormat, width, height, 0, format, type, null);
    }

    @Override
    public void prepare() {
        // A second prepare throws NoBufferException, and nothing here sets prepared back to false,
        // not even release.
        if(prepared) {
            throw new NoBufferException("Already prepared");
        }
        prepared = true;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Bitmap getBitmap() {
        throw new NoBufferException("This TextureData implementation does not return a Bitmap");
    }

    @Override
    public boolean hasMipmaps() {
        return false;
    }

    /**
     * Throws like getBitmap, so callers must not ask this texture whether to recycle.
     */
    @Override
    public boolean shouldRecycle() {
        throw new NoBufferException("This TextureData implementation does not return a Bitmap");
    }
}
