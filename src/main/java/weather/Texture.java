/*
 * Describes pixel data that GlTexture.uploadTexture sends to OpenGL. BITMAP sources supply a
 * Bitmap with mipmap and recycle flags, while CUSTOM sources upload themselves through uploadTo.
 * prepare must run first, and uploadTexture ensures it does. TextureFactory builds file-backed
 * textures, or custom ones chosen by the format's GL type.
 */
package weather;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLES30;

public interface Texture extends Releasable {
    public enum Source {
        BITMAP,
        CUSTOM
    }

    void uploadTo(int target);

    Source getSource();

    void prepare();

    int getWidth();

    boolean isPrepared();

    int getHeight();

    Bitmap getBitmap();

    boolean hasMipmaps();

    boolean shouldRecycle();

    public static class TextureFactory {
        public static Texture createFromPath(String path, boolean useMipmaps, boolean recycleBitmap) {
            return new FileTextureData(path, useMipmaps, recycleBitmap);
        }

        public static Texture createForGlType(TextureFormat textureFormat, int width, int height) {
            int glType = textureFormat.getType();
            // Unsigned-byte formats get CustomTextureData; float, half-float and every other type
            // get CustomTextureData2, with 0 as its third argument.
            switch (glType) {
                case GLES20.GL_UNSIGNED_BYTE:
                    return new CustomTextureData(textureFormat, width, height);
                case GLES20.GL_FLOAT:
                case GLES30.GL_HALF_FLOAT:
                    return new CustomTextureData2(width, height, 0, textureFormat);
                default:
                    return new CustomTextureData2(width, height, 0, textureFormat);
            }
        }
    }
}
