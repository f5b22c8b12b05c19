/*
 * Draws a transition between a source background texture (from resolveEveningTexture) and a
 * destination one (from resolveMorningTexture) by running a background shader into a
 * half-resolution offscreen target, then drawing that cached texture to the default framebuffer
 * every frame. Setters may be called from other threads: they record sizes and DayCycle values
 * under lock and raise dirty flags. advance, on the render thread, rebuilds stale textures through
 * updateTextures and re-renders the offscreen image only when paramsDirty was set. setSize must
 * run before advance, because it creates the render target that advance binds.
 */
package weather;

import android.opengl.GLES20;

import java.util.concurrent.atomic.AtomicBoolean;

public class SlideTransitionRenderer extends Scene {

    public Texture3 sourceTexture;
    public Texture3 destTexture;

    public TextureFramebuffer renderTarget;

    /**
     * These sizes and the DayCycle values are written by setSrcParams and setDstParams and read by
     * updateTextures, always under lock; srcDirty and dstDirty tell updateTextures which texture
     * to rebuild.
     */
    public int srcWidth = 0;
    public int srcHeight = 0;

    public DayCycle  srcParams = new DayCycle();
    public DayCycle  dstParams = new DayCycle();

    public boolean srcDirty = true;
    public int dstWidth = 0;
    public int dstHeight = 0;
    public boolean dstDirty = true;
    public final Object lock = new Object();

    //源下移的偏移量
    public float offsetY = 0.0f;
    //上滑时的透明度(0.0 - 1.0)
    public float slideUpAlpha = 1.0f;
    //动画透明度(0.0 - 1.0)
    public float animateAlpha = 1.0f;
    /**
     * Atomic so that setters on any thread can request a redraw of the cached image while advance
     * clears the flag with compareAndSet.
     */
    public AtomicBoolean paramsDirty = new AtomicBoolean(true);
    //背景着色器
    public final ShaderProgram  backgroundShader;
    //背景渲染程序
    public final BlendState quad;
    //背景混合程序
    public final BlendState  blendQuad;
    //纹理绘制程序
    public TextureDrawer  textureDrawer;
    //噪声处理效果
    public SpriteBatch textureUnits;
    //背景纹理工厂
    public final SceneBackground textureFactory;

    public SlideTransitionRenderer(final RenderContext context, final int viewWidth, final int viewHeight) 
    {
        super(context, viewWidth, viewHeight);
        //创建背景着色器绑定顶点/片元程序
        this.backgroundShader = new ShaderProgram("base.vert", "bg/bg.frag");
        //默认视口渲染
        this.quad = new BlendState(true, false);
        this.blendQuad = new BlendState(true, true);
        //绘制纹理程序
        this.textureDrawer = new TextureDrawer(true, false);
        //使用噪声纹理单位
        this.textureUnits = new NoiseEffect(0, 0, 6);
        //背景纹理功能类
        this.textureFactory = new SceneBackground();
        //标记参数需要刷新
        this.paramsDirty.set(true);
    }

    public final void ensureRenderTarget() {

        // Created only once; later resizes keep the first size, because a non-null target returns
        // here.
        if (this.renderTarget != null) {

            return;
        }
        // Half the view size on each side: a 1080x1920 view gives a 540x960 target, whose texture
        // is then given Nearest filtering.
        this.renderTarget = new TextureFramebuffer(TextureFormat.RGBA8888, this.getViewWidth() / 2, this.getViewHeight() / 2, false, false);
        this.renderTarget.getLastTexture().applyFilter(Texture3.TextureFilter.Nearest, Texture3.TextureFilter.Nearest);
    }

    @Override
    public int getParticleCount() {

        return 1;
    }

    @Override
    public void setSize(final int viewWidth, final int viewHeight) {

        super.setSize(viewWidth, viewHeight);

        // Must happen before advance, which binds renderTarget without checking it for null.
        ensureRenderTarget();

        if (this.textureDrawer != null) {

            this.textureDrawer.release();
        }
        this.textureDrawer.init();
        this.textureDrawer.setSize(this.getViewWidth(), this.getViewHeight());
        if (this.textureFactory != null) {

            this.textureFactory.release();
        }
        this.textureFactory.setViewport(this.textureUnits);
        this.textureFactory.resize(this.getViewWidth(), this.getViewHeight());
        // Marks both textures and the cached image as stale, so the next advance rebuilds them for
        // the new view size.
        this.srcDirty = true;
        this.dstDirty = true;
        this.paramsDirty.set(true);
    }

    @Override
    public void setAlphaScale(final float alpha) {

        // Clamped to the range 0 to 1, so 1.3 becomes 1.0; a redraw is requested only when the
        // clamped value differs from the stored one.
        final float newAlpha = Math.min(Math.max(alpha, 0.0f), 1.0f);
        if (newAlpha != this.slideUpAlpha) {

            this.slideUpAlpha = newAlpha;
            this.paramsDirty.set(true);
        }
    }

    @Override
    public void setIntensity(final float intensity) {

        final float animPct = Math.min(Math.max(intensity, 0.0f), 1.0f);
        if (animPct != this.animateAlpha) {

            this.animateAlpha = animPct;
            this.paramsDirty.set(true);
        }
    }

    public void setOffsetY(final float off) 
    {
        // Unlike the alpha setters, this value is not clamped; any change requests a redraw.
        if (this.offsetY != off) {

            this.paramsDirty.set(true);
            this.offsetY = off;
        }
    }

    @Override
    public void update(final float delta) {

        //什么都不做
    }

    @Override
    public void advance(final float delta) {

        // Pending tasks and texture rebuilds run first, so any paramsDirty they set is picked up
        // in this same frame.
        this.runPending();
        this.updateTextures();

        this.textureUnits.begin();

        // compareAndSet redraws at most once per change; a setter that fires after this check
        // leaves the flag set for the next frame.
        if (this.paramsDirty.compareAndSet(true, false)) {

            this.renderTarget.bindWithViewport();
            this.clearScreen();

            // Blending is off, so the shader output replaces the target's pixels instead of mixing
            // with the cleared color.
            GLES20.glDisable(GLES20.GL_BLEND);

            this.backgroundShader.use();
            // Each sampler uniform receives whatever unit bindTexture returns for its texture.
            this.backgroundShader.setUniform1i("u_texSrc", this.textureUnits.bindTexture(this.sourceTexture));
            this.backgroundShader.setUniform1f("u_offsetY", this.offsetY);
            this.backgroundShader.setUniform1f("u_animateAlpha", this.animateAlpha);
            this.backgroundShader.setUniform1f("u_slideUpAlpha", this.slideUpAlpha);
            this.backgroundShader.setUniform1i("u_texDst", this.textureUnits.bindTexture(this.destTexture));
            this.backgroundShader.setUniform2f("u_resolution", this.getViewWidth(), this.getViewHeight());

            this.blendQuad.render(this.backgroundShader);
            this.backgroundShader.unuse();
            // Binds the default framebuffer with a full-view viewport, so the cached texture below
            // is drawn on screen rather than into the target.
            this.renderTarget.setViewport(0, 0, this.getViewWidth(), this.getViewHeight());

            GLES20.glEnable(GLES20.GL_BLEND);
        }

        GLES20.glEnable(GLES20.GL_BLEND);
        // Runs every frame, so the screen shows the last cached result even when no redraw was
        // needed.
        this.textureDrawer.draw(this.renderTarget.getLastTexture(), false);
        this.textureDrawer.drawBatch(this.textureUnits);

        this.textureUnits.end();
    }

    public final void updateTextures() {

        // The lock is held for the whole rebuild, so a setter cannot change the size or DayCycle
        // between reading and clearing a dirty flag.
        synchronized (this.lock) {

            if (this.srcDirty) {

                this.srcDirty = false;

                if (this.sourceTexture != null) {

                    this.sourceTexture.release();
                }
                // The old texture is released before its replacement is made, and each rebuild
                // sets paramsDirty so the cached image is redrawn with the new texture.
                this.sourceTexture = this.textureFactory.resolveEveningTexture(this.srcWidth, this.srcHeight, this.srcParams);
                this.sourceTexture.applyFilter(Texture3.TextureFilter.Linear, Texture3.TextureFilter.Linear);
                this.sourceTexture.applyWrap(Texture3.TextureWrap.ClampToEdge, Texture3.TextureWrap.ClampToEdge);
                this.paramsDirty.set(true);
            }
            if (this.dstDirty) {

                this.dstDirty = false;

                if (this.destTexture != null) {

                    this.destTexture.release();
                }

                this.destTexture = this.textureFactory.resolveMorningTexture(this.dstWidth, this.dstHeight, this.dstParams);
                this.destTexture.applyFilter(Texture3.TextureFilter.Linear, Texture3.TextureFilter.Linear);
                this.destTexture.applyWrap(Texture3.TextureWrap.ClampToEdge, Texture3.TextureWrap.ClampToEdge);
                this.paramsDirty.set(true);
            }
        }
    }

    @Override
    public void release() {

        if (this.backgroundShader != null) {

            this.backgroundShader.release();
        }

      
        if (this.quad != null) {
            
            this.quad.release();
        }
        if (this.blendQuad != null) {
         
            this.blendQuad.release();
        }
        if (this.textureDrawer != null) {
           
            this.textureDrawer.release();
        }
        if (this.textureFactory != null) {
           
            this.textureFactory.release();
        }
        if (this.renderTarget != null) {
            
            this.renderTarget.release();
        }
        if (this.sourceTexture != null) {

            this.sourceTexture.release();
        }
        if (this.destTexture != null) {

            this.destTexture.release();
        }

        // Nulling these lets a later ensureRenderTarget build a fresh target and keeps the
        // released textures from being released again.
        this.renderTarget = null;
        this.sourceTexture = null;
        this.destTexture = null;
    }

    public void setSrcParams(final int textureWidth, final int textureHeight,  final DayCycle dayCycle) {

        synchronized (this.lock) {

            // Nothing is marked dirty when the size and DayCycle all match the stored ones, so
            // repeated identical calls cause no rebuild.
            if (this.srcWidth != textureWidth || this.srcHeight != textureHeight || !this.srcParams.equals(dayCycle)) {

                this.srcDirty = true;

                this.srcWidth = textureWidth;
                this.srcHeight = textureHeight;
                // A null DayCycle is replaced by a default one; otherwise a clone is stored
                // instead of the caller's object.
                this.srcParams = ((dayCycle == null) ? (new DayCycle()) : (dayCycle.clone()));
                this.paramsDirty.set(true);
            }
        }
    }

    //=======================================================================

    public void setDstParams(final int textureWidth, final int textureHeight,
                             final DayCycle dayCycle) {

        synchronized (this.lock) {

            // Follows the same change check and null handling as setSrcParams, applied to the
            // destination texture.
            if (this.dstWidth != textureWidth || this.dstHeight != textureHeight || !this.dstParams.equals(dayCycle)) {

                this.dstDirty = true;

                this.dstWidth = textureWidth;
                this.dstHeight = textureHeight;
                this.dstParams = ((dayCycle == null) ? (new DayCycle()) : (dayCycle.clone()));

                this.paramsDirty.set(true);
            }
        }
    }
}
