package weather;

import android.opengl.GLES20;

/**
 * A 2D texture uploaded from texture data: a bitmap asset or storage GL allocates for a
 * framebuffer. The constructor uploads at once, so it needs a current GL context.
 */
public class Texture3 extends GlTexture {
    public enum TextureFilter {
        Nearest(GLES20.GL_NEAREST),
        Linear(GLES20.GL_LINEAR);

        public final int code;

        TextureFilter(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public enum TextureWrap {
        ClampToEdge(GLES20.GL_CLAMP_TO_EDGE),
        Repeat(GLES20.GL_REPEAT),
        MirroredRepeat(GLES20.GL_MIRRORED_REPEAT);

        public final int code;

        TextureWrap(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public final Texture data;

    /**
     * Loads an asset path such as "aw1/f" or "bg/bg_sun_noon.webp".
     */
    public Texture3(String asset) {
        this(Texture.TextureFactory.createFromPath(asset, false, true));
    }

    public Texture3(Texture data) {
        super(GLES20.GL_TEXTURE_2D, BufferIds.genTexture());
        this.data = data;
        bindCurrent();
        uploadTexture(target, data);
        // The cached filter and wrap modes are written once, since a new texture has GL's own
        // defaults.
        applyFilter(minFilter, magFilter, true);
        applyWrap(wrapS, wrapT, true);
        GLES20.glBindTexture(target, 0);
    }

    public int getWidth() {
        return data.getWidth();
    }

    public int getHeight() {
        return data.getHeight();
    }

    @Override
    public void release() {
        super.release();
        data.release();
    }
}
