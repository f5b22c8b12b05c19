package weather;

/**
 * Draws a sky from two background images blended by a factor, 0 showing the first and 1 the
 * second, through the background shader. The images come either as asset paths (loadLayers),
 * loaded and released here, or as textures the caller owns (setBackgrounds).
 */
public class SkyBackground implements Releasable {
    public final boolean flipY;
    public ShaderProgram shader;
    public BlendState quad;
    public Texture3 firstTexture;
    public Texture3 secondTexture;
    public String firstPath;
    public String secondPath;
    public boolean ownsTextures;
    public float blendFactor;
    public float alpha = 1.0f;
    public int width = 1;
    public int height = 1;

    public SkyBackground(boolean flipY) {
        this.flipY = flipY;
    }

    /**
     * Creates the shader and quad; needed before render.
     */
    public void load() {
        shader = new ShaderProgram("base.vert", "bg/bg.frag");
        quad = new BlendState(true, flipY);
    }

    /**
     * Loads the two images by path. Paths equal to the loaded ones keep their textures, so this
     * may be called every frame.
     */
    public void loadLayers(String first, String second) {
        if (ownsTextures && first.equals(firstPath) && second.equals(secondPath)) {
            return;
        }
        releaseTextures();
        firstTexture = new Texture3(first);
        secondTexture = first.equals(second) ? firstTexture : new Texture3(second);
        firstPath = first;
        secondPath = second;
        ownsTextures = true;
    }

    /**
     * Uses textures the caller keeps and releases.
     */
    public void setBackgrounds(Texture3 first, Texture3 second) {
        releaseTextures();
        firstTexture = first;
        secondTexture = second;
        ownsTextures = false;
    }

    public void setBlendFactor(float blendFactor) {
        this.blendFactor = Math.min(Math.max(blendFactor, 0.0f), 1.0f);
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void resize(int width, int height) {
        this.width = Math.max(width, 1);
        this.height = Math.max(height, 1);
    }

    /**
     * Draws into the current target and viewport.
     */
    public void render(float delta, SpriteBatch binder) {
        binder.begin();
        shader.use();
        shader.setUniform1i("u_texSrc", binder.bindTexture(firstTexture));
        shader.setUniform1i("u_texDst", binder.bindTexture(secondTexture));
        // The shader shows the source at 1 and the destination at 0.
        shader.setUniform1f("u_animateAlpha", 1.0f - blendFactor);
        shader.setUniform1f("u_slideUpAlpha", alpha);
        shader.setUniform1f("u_offsetY", 0.0f);
        shader.setUniform2f("u_resolution", width, height);
        quad.render(shader);
        shader.unuse();
        binder.end();
    }

    public final void releaseTextures() {
        if (ownsTextures) {
            if (firstTexture != null) firstTexture.release();
            if (secondTexture != null && secondTexture != firstTexture) secondTexture.release();
        }
        firstTexture = null;
        secondTexture = null;
        firstPath = null;
        secondPath = null;
        ownsTextures = false;
    }

    @Override
    public void release() {
        releaseTextures();
        if (shader != null) shader.release();
        if (quad != null) quad.release();
        shader = null;
        quad = null;
    }
}
