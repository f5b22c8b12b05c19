/*
 * A FrameBuffer whose colour attachment is a Texture3 sized to the framebuffer. Optional depth and
 * stencil requests are added to the builder before buildFramebuffer runs. The overrides define how
 * each texture is created, attached and released.
 */
package weather;

import android.opengl.GLES20;

public class TextureFramebuffer extends FrameBuffer<Texture3> {
    public TextureFramebuffer(final TextureFormat textureFormat, final int width, final int height, final boolean withDepth) {
        this(textureFormat, width, height, withDepth, false);
    }

    public TextureFramebuffer(final TextureFormat textureFormat, final int width, final int height, final boolean withDepth, final boolean withStencil) {
        (this.config = new FrameBuffer.TextureFrameBufferBuilder(width, height)).addColorAttachment(textureFormat);
        if (withDepth) {
            this.config.withDepthComponent16();
        }
        if (withStencil) {
            this.config.withStencil8();
        }
        this.buildFramebuffer();
    }

    @Override
    public void attachTexture(final Texture3 texture3) {
        // Attaches the texture by its id at mipmap level 0.
        GLES20.glFramebufferTexture2D(36160, 36064, 3553, texture3.getTextureId(), 0);
    }

    @Override
    public Texture3 createTexture(final FrameBuffer.FrameBufferAttachment attachment) {
        final Texture3 texture3 = new Texture3(Texture.TextureFactory.createForGlType(attachment.format, this.getWidth(), this.getHeight()));
        // Uses linear filtering and clamps both axes, so samples at the borders do not wrap around
        // to the opposite edge.
        texture3.setFilter(Texture3.TextureFilter.Linear, Texture3.TextureFilter.Linear);
        texture3.setWrap(Texture3.TextureWrap.ClampToEdge, Texture3.TextureWrap.ClampToEdge);
        return texture3;
    }

    @Override
    public void releaseTexture(final Texture3 texture3) {
        texture3.release();
    }
}
