/*
 * Wraps an OpenGL ES texture object by target and id, and caches the last filter and wrap modes so
 * repeated settings can skip GL calls. The static uploadTexture prepares a Texture source and lets
 * custom sources upload themselves; otherwise it sends the bitmap through GLUtils, with optional
 * mipmaps. The two-argument apply methods bind first, while the three-argument forms and
 * setFilter/setWrap expect the texture to be bound already. release deletes the id through
 * BufferIds.
 */
package weather;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

public abstract class GlTexture implements Releasable {
    public static void uploadTexture(int target, Texture source) {
        uploadTexture(target, source, 0);
    }

    /**
     * index is passed to texImage2D as the mip level. Nothing here binds a texture, so the caller
     * must have one bound to target. A null source is ignored.
     */
    public static void uploadTexture(int target, Texture source, int index) {
        if (source == null) {
            return;
        }
        if (!source.isPrepared()) {
            source.prepare();
        }
        if (source.getSource() == Texture.Source.CUSTOM) {
            source.uploadTo(target);
            return;
        }
        Bitmap bitmap = source.getBitmap();
        boolean recycle = source.shouldRecycle();
        // An alignment of 1 lets bitmap rows of any byte width upload without row padding.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        GLUtils.texImage2D(target, index, bitmap, 0);
        if (source.hasMipmaps()) {
            GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
        }
        // The bitmap is recycled only after texImage2D has copied it to GL, and only when the
        // source asks for it.
        if (recycle) {
            bitmap.recycle();
        }
    }

    public final int target;
    public int textureId;
    public Texture3.TextureFilter minFilter = Texture3.TextureFilter.Nearest;
    public Texture3.TextureFilter magFilter = Texture3.TextureFilter.Nearest;
    public Texture3.TextureWrap wrapS = Texture3.TextureWrap.ClampToEdge;
    public Texture3.TextureWrap wrapT = Texture3.TextureWrap.ClampToEdge;

    public GlTexture(int target, int textureId) {
        this.target = target;
        this.textureId = textureId;
    }

    @Override
    public void release() {
        deleteTexture();
    }

    public void applyFilter(Texture3.TextureFilter minFilter, Texture3.TextureFilter maxFilter) {
        this.minFilter = minFilter;
        this.magFilter = maxFilter;
        bindCurrent();
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, minFilter.getCode());
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, maxFilter.getCode());
    }

    /**
     * Writes a parameter only when it differs from the cached value, or always when autoBind is
     * true; a null filter leaves that side unchanged. This form does not bind. Example: calling
     * twice with Linear and autoBind false issues the GL calls only once.
     */
    public void applyFilter(Texture3.TextureFilter minFilter, Texture3.TextureFilter maxFilter, boolean autoBind) {
        if (minFilter != null && (autoBind || this.minFilter != minFilter)) {
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, minFilter.getCode());
            this.minFilter = minFilter;
        }
        if (maxFilter == null) return;

        if (autoBind || this.magFilter != maxFilter) {
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, maxFilter.getCode());
            this.magFilter = maxFilter;
        }
    }

    public void applyWrap(Texture3.TextureWrap wrapS, Texture3.TextureWrap wrapT) {
        this.wrapS = wrapS;
        this.wrapT = wrapT;
        bindCurrent();
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, wrapS.getCode());
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, wrapT.getCode());
    }

    /**
     * Same caching rule as the filter version: a null value skips that axis, and autoBind forces
     * the write.
     */
    public void applyWrap(Texture3.TextureWrap wrapS, Texture3.TextureWrap wrapT, boolean autoBind) {
        if (wrapS != null && (autoBind || this.wrapS != wrapS)) {
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, wrapS.getCode());
            this.wrapS = wrapS;
        }
        if (wrapT == null) return;

        if (autoBind || this.wrapT != wrapT) {
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, wrapT.getCode());
            this.wrapT = wrapT;
        }
    }

    /**
     * unit is an offset from GL_TEXTURE0, so bind(2) makes GL_TEXTURE2 active before binding.
     */
    public void bind(int unit) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(target, textureId);
    }

    public void setFilter(Texture3.TextureFilter minFilter, Texture3.TextureFilter magFilter) {
        applyFilter(minFilter, magFilter, false);
    }

    public void setWrap(Texture3.TextureWrap u, Texture3.TextureWrap v) {
        applyWrap(u, v, false);
    }

    public void bindCurrent() {
        GLES20.glBindTexture(target, textureId);
    }

    public int getTextureId() {
        return textureId;
    }

    /**
     * An id of zero marks an already deleted texture, so repeated release calls delete it only
     * once.
     */
    public void deleteTexture() {
        if (textureId != 0) {
            BufferIds.deleteTexture(textureId);
            textureId = 0;
        }
    }
}
