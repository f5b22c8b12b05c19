/*
 * Reads an asset into a Bitmap once, at prepare time, and later hands it to GL as level 0 of
 * whatever target uploadTo is given. prepare must run before uploadTo, since the bitmap is null
 * until then. A second prepare throws, and a failed decode throws AssetException without marking
 * the data prepared. After release the bitmap is gone, but getWidth and getHeight still give the
 * decoded size.
 */
package weather;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

/**
 * Texture data decoded from an asset at prepare time, at the asset's own pixel size.
 */
public class FileTextureData implements Texture {
    public final String path;
    public final boolean useMipmaps;
    public final boolean recycle;
    public Bitmap bitmap;
    public int width;
    public int height;
    public boolean prepared = false;

    public FileTextureData(String path, boolean useMipmaps, boolean recycle) {
        this.path = path;
        this.useMipmaps = useMipmaps;
        this.recycle = recycle;
    }

    @Override
    public void prepare() {
        if (prepared) {
            throw new NoBufferException("Already prepared");
        }
        bitmap = FileUtil.loadBitmapUnscaled(path);
        if (bitmap == null) {
            throw new AssetException("Cannot decode asset: " + path);
        }
        // The size is kept, as the bitmap may be recycled after the upload.
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        prepared = true;
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public void uploadTo(int target) {
        // Uploads level 0 with a border of 0; GLUtils takes the format and type from the bitmap
        // itself.
        GLUtils.texImage2D(target, 0, bitmap, 0);
    }

    @Override
    public Source getSource() {
        return Source.BITMAP;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public boolean hasMipmaps() {
        return useMipmaps;
    }

    @Override
    public boolean shouldRecycle() {
        return recycle;
    }

    @Override
    public void release() {
        // The isRecycled check keeps release harmless if the bitmap was already recycled, and
        // nulling it makes a second call do nothing.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}
