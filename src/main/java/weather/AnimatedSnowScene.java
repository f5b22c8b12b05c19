/*
 * Draws two layered effects each frame, a NightSunEffect sized from the chosen StarType and a
 * ShootingStarEffect, through one begin/end on the shakeParams batch. Separately, frameTicker
 * fires the shooting star every 5000 ms on the host and reposts itself. onPause and release cancel
 * it, and onAfterDraw queues it again on the next draw.
 */
package weather;

public class AnimatedSnowScene extends Scene {
    public SpriteBatch shakeParams;
    public NightSunEffect blurEffect;
    public ShootingStarEffect grainEffect;
    public StarType starType;
    public Runnable frameTicker = new FrameTicker();
    /**
     * True while frameTicker is queued on host. onAfterDraw checks it so a ticker cancelled by
     * onPause is queued once again instead of being stacked on every draw.
     */
    private volatile boolean tickerPosted;
    public AdditionInfo windSettings;

    public AnimatedSnowScene(RenderContext host, int width, int height, AdditionInfo settings) {
        super(host, width, height);
        this.windSettings = settings == null ? new AdditionInfo() : settings;
        // Must run after windSettings is assigned and before blurEffect is built, because that
        // constructor reads starType.
        chooseStarType();
        this.shakeParams = new NoiseEffect(0, 6, 7);
        // Scale is the device DPI over 640, so 480 dpi gives 0.75.
        this.blurEffect = new NightSunEffect(starType.particleCount, starType.motion, deviceDpi / 640.0f);
        this.blurEffect.initShaders();
        this.blurEffect.resize(getViewWidth(), getViewHeight());
        ShootingStarEffect shootingStarEffect = new ShootingStarEffect();
        this.grainEffect = shootingStarEffect;
        shootingStarEffect.init();
        this.grainEffect.resize(getViewWidth(), getViewHeight());
        // Without a host nothing is posted, so the shooting star is never triggered.
        if (this.host != null) {
            this.host.postDelayed(frameTicker, 5000L);
            tickerPosted = true;
        }
        setContinuousRendering(true);
    }

    @Override
    public void release() {
        ShootingStarEffect shootingStarEffect = grainEffect;
        if (shootingStarEffect != null) {
            shootingStarEffect.release();
        }
        NightSunEffect nightSunEffect = blurEffect;
        if (nightSunEffect != null) {
            nightSunEffect.release();
        }
        setContinuousRendering(false);
        if (host != null) {
            host.removeCallbacks(frameTicker);
            tickerPosted = false;
        }
    }

    @Override
    public int getParticleCount() {
        return this.lowDensity ? 30 : 60;
    }

    @Override
    public void onAfterDraw() {
        // Requeues the ticker on the first draw after onPause or release cleared the flag. While
        // it stays queued the flag remains true and later draws add nothing.
        if (host != null && !tickerPosted) {
            tickerPosted = true;
            host.postDelayed(frameTicker, 5000L);
        }
    }

    @Override
    public void update(float delta) {
        // Both effects share the same batch pass, and the blur effect is drawn before the shooting
        // star.
        shakeParams.begin();
        blurEffect.setRenderPass(getDrawOrder());
        blurEffect.setAlpha(getAlpha());
        blurEffect.draw(delta, shakeParams);
        grainEffect.setAlpha(getAlpha());
        grainEffect.render(getElapsed(), shakeParams);
        shakeParams.end();
    }

    public final void chooseStarType() {
        // Only FOLDED maps to NORMAL_STARS; every other fold state gets FOLDABLE_STARS.
        if (windSettings.getPhoneFoldState() == FoldMode.FOLDED) {
            this.starType = StarType.NORMAL_STARS;
        } else {
            this.starType = StarType.FOLDABLE_STARS;
        }
    }

    @Override
    public void onPause() {
        if (host != null) {
            host.removeCallbacks(frameTicker);
            tickerPosted = false;
        }
    }

    public class FrameTicker implements Runnable {
        @Override
        public void run() {
            // Reposting itself keeps it firing every 5000 ms until removeCallbacks. It leaves
            // tickerPosted untouched because it is still queued.
            grainEffect.trigger();
            if (host != null) {
                host.postDelayed(this, 5000L);
            }
        }
    }
}
