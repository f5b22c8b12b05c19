/*
 * Draws a lightning bolt and flash as one full-screen quad using the thunder shader. load creates
 * the shader, the quad and the flash texture, and must run before draw, which uses them directly.
 * draw accumulates elapsed milliseconds, wraps them at SnowCurve.SECOND_PHASE_END and picks a new
 * bolt texture whenever the total passes that period. It draws only while the wrapped time is at
 * most SnowCurve.FIRST_PHASE_END. updateState turns that time into the flash stage, flash strength
 * and light strength, and draw scales both strengths by alpha.
 */
package weather;

import android.opengl.GLES20;

/**
 * 闪电效果。
 */
public class ThunderEffect extends Sprite {
    public AdditionInfo mViewport;

    public ShaderProgram shader;
    public BlendState quadMesh;
    public Texture3 lightTexture;
    public Texture3 flashTexture;
    public float aspect = 0.01f;
    /**
     * -1 matches no texture index, so the first draw after construction or release loads a bolt
     * texture.
     */
    public int currentIndex = -1;
    public int targetIndex = 0;

    /** 闪光阶段索引（0~2） */
    public int flashIndex = 0;
    /** 闪电强度 */
    public float lightStrength = 0;
    /** 闪光强度 */
    public float flashStrength = 0;
    public float alpha = 1.0f;
    /** 累计的毫秒数，按周期取余 */
    public long elapsedMillis = 0;

    public ThunderEffect(AdditionInfo viewport) {
        mViewport = viewport != null ? viewport : new AdditionInfo();
    }

    /**
     * @param alpha 透明度
     */
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public void release() {
        if (shader != null)
            shader.release();
        if (quadMesh != null)
            quadMesh.release();
        if (flashTexture != null)
            flashTexture.release();
        if (lightTexture != null)
            lightTexture.release();
        lightTexture = null;
        currentIndex = -1;

    }

    /**
     * 加载着色器、网格和闪光纹理
     */
    public void load() {
        release();
        //加载着色器
        shader = new ShaderProgram("base.vert", "thunder/thunderSprite.frag");
        quadMesh = new BlendState(true, false);
        flashTexture = new Texture3("aw7/a");
        flashTexture.applyWrap(Texture3.TextureWrap.ClampToEdge, Texture3.TextureWrap.ClampToEdge);
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // Height is clamped to 1 to avoid dividing by zero; for example, 1080x1920 gives 0.5625,
        // and the result never drops below 0.01.
        final float screen = (float) width / Math.max(height, 1);
        aspect = Math.max(screen, 0.01f);
    }

    /**
     * 随机选取一个与当前不同的闪电纹理索引
     */
    public final void pickNewIndex() {
        int index;
        do {
            // Loops until the result differs from targetIndex, so two consecutive cycles never use
            // the same bolt.
            index = MathUtil.randomInt(4);
        } while (targetIndex == index);

        targetIndex = index;
    }

    public void draw(float delta, SpriteBatch batch) {
        //累加经过的毫秒数
        elapsedMillis = (long) (delta * 1000.0f + elapsedMillis);
        final long secondAnim = SnowCurve.SECOND_PHASE_END;

        // A new bolt is chosen only when the total passes the period; a total exactly equal to it
        // wraps to 0 without a new pick.
        if (elapsedMillis > secondAnim) {
            //随机选取闪电纹理
            pickNewIndex();
        }

        //按周期取余
        elapsedMillis = elapsedMillis % secondAnim;
        if (elapsedMillis <= SnowCurve.FIRST_PHASE_END) {
            //更新当前闪电能量
            updateState(elapsedMillis);

            // The flash is blended with (ONE, DST_ALPHA); after the quad, blending is switched
            // back to (SRC_ALPHA, ONE_MINUS_SRC_ALPHA).
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_DST_ALPHA);
            //纹理索引变化时重新加载闪电纹理
            if (currentIndex != targetIndex) {
                currentIndex = targetIndex;
                if (lightTexture != null)
                    lightTexture.release();

                // The texture path is looked up in SnowCurve.TEXTURE_PATHS by the index chosen in
                // pickNewIndex.
                lightTexture = new Texture3(SnowCurve.TEXTURE_PATHS[targetIndex]);
            }
            //使用
            shader.use();
            shader.setUniform1f("u_lightStrength", lightStrength * alpha);
            shader.setUniform1f("u_flashStrength", flashStrength * alpha);
            shader.setUniform2f("u_resolution", getWidth(), getHeight());
            //纹理宽高比除以屏幕宽高比
            shader.setUniform1f("u_lightTexAspect",
                    lightTexture.getWidth() * 1.0f / lightTexture.getHeight() / aspect);
            shader.setUniform1f("u_flashTexAspect",
                    flashTexture.getWidth() * 1.0f / flashTexture.getHeight() / aspect);

            shader.setUniform1i("u_texLight", batch.bindTexture(lightTexture));
            shader.setUniform1i("u_texFlash", batch.bindTexture(flashTexture));
            shader.setUniform1i("u_flashIndex", flashIndex);
            shader.setUniform1f("u_alpha", alpha);
            quadMesh.render(shader);
            //解除使用
            shader.unuse();

            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        }
    }

    /**
     * 更新当前闪电能量
     */
    public final void updateState(long time) {
        //根据周期内的毫秒数确定闪光阶段
        flashIndex = time < 167L ? 0
                : (time < 601L ? 1 : 2);
        //根据周期内的毫秒数计算闪光强度
        flashStrength = SnowCurve.curveAt(time);
        // Maps the first 450 ms onto 0–1 and holds at 1 afterwards, so the edges 0.444445 and
        // 0.777778 fall at about 200 ms and 350 ms.
        final float value = Math.min(time * 1.0f / 450.0f, 1.0f);

        // A rising edge minus a falling edge: the first term governs roughly the first 200 ms, and
        // the subtracted term acts between about 350 and 450 ms.
        lightStrength = Easing.smoothStep(0.0f, 0.444445f, value);
        lightStrength -= Easing.smoothStep(0.777778f, 1.0f, value);
    }

}
