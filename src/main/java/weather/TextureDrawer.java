package weather;

import android.opengl.GLES20;

import java.util.ArrayList;

/**
 * Copies textures over the whole view. draw() queues a texture and drawBatch() draws the queue in
 * order through the background shader, with the same texture as source and destination and no
 * fade or offset. init() must run before drawing and again after release().
 */
public class TextureDrawer implements Releasable {
    public final boolean isStatic;
    public final boolean flipY;
    public ShaderProgram shader;
    public BlendState quad;
    public BlendState flippedQuad;
    public int width = 1;
    public int height = 1;
    public final ArrayList<GlTexture> queuedTextures = new ArrayList<>();
    public final ArrayList<Boolean> queuedFlips = new ArrayList<>();

    public TextureDrawer(boolean isStatic, boolean flipY) {
        this.isStatic = isStatic;
        this.flipY = flipY;
    }

    public void init() {
        shader = new ShaderProgram("base.vert", "bg/bg.frag");
        quad = new BlendState(isStatic, flipY);
        flippedQuad = new BlendState(isStatic, !flipY);
    }

    public void setSize(int width, int height) {
        this.width = Math.max(width, 1);
        this.height = Math.max(height, 1);
    }

    /**
     * Queues the texture. flip turns it upside down relative to this drawer's own orientation.
     */
    public void draw(GlTexture texture, boolean flip) {
        queuedTextures.add(texture);
        queuedFlips.add(flip);
    }

    /**
     * Draws and empties the queue into the full view, binding each texture through the binder.
     */
    public void drawBatch(SpriteBatch binder) {
        GLES20.glViewport(0, 0, width, height);
        shader.use();
        for (int i = 0; i < queuedTextures.size(); i++) {
            int unit = binder.bindTexture(queuedTextures.get(i));
            shader.setUniform1i("u_texSrc", unit);
            shader.setUniform1i("u_texDst", unit);
            shader.setUniform1f("u_animateAlpha", 1.0f);
            shader.setUniform1f("u_slideUpAlpha", 1.0f);
            shader.setUniform1f("u_offsetY", 0.0f);
            shader.setUniform2f("u_resolution", width, height);
            (queuedFlips.get(i) ? flippedQuad : quad).render(shader);
        }
        shader.unuse();
        queuedTextures.clear();
        queuedFlips.clear();
    }

    @Override
    public void release() {
        if (shader != null) shader.release();
        if (quad != null) quad.release();
        if (flippedQuad != null) flippedQuad.release();
        shader = null;
        quad = null;
        flippedQuad = null;
        queuedTextures.clear();
        queuedFlips.clear();
    }
}
