/*
 * An abstract GLSurfaceView that draws an animated weather scene on demand, cross-fading from a
 * source weather state to a destination one. Setters, animators and the weather update call write
 * shared state under LOCK. onDrawFrame copies that state under the same lock, clears with a
 * blended background color, then advances a SlideTransitionRenderer and the source and destination
 * Scene effects produced by the effectHelpers slots. It hands the largest particle count to a
 * RenderScheduler. onSurfaceCreated must run before onSurfaceChanged, because it rebuilds the
 * renderer at 1x1 and the later call gives it the real size.
 */
package com.weather.liveview.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.Objects;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import weather.AdditionInfo;
import weather.AppInitializer;
import weather.ColorUtil;
import weather.DebugFlags;
import weather.EffectManager;
import weather.LongPressDetector;
import weather.LongTouchListener;
import weather.MathUtil;
import weather.RenderContext;
import weather.RenderScheduler;
import weather.Scene;
import weather.SlideTransitionRenderer;
import weather.TimeOfDay;
import weather.Vector3;
import weather.WeatherParticleSystem;
import weather.WeatherUpdateParams;
import weather.WeatherView;

public abstract class WeatherLiveViewImpl extends GLSurfaceView implements RenderContext, GLSurfaceView.Renderer, LongTouchListener {

    public WeatherParticleSystem springSystem;


    /**
     * Timestamp of the previous frame. onDrawFrame subtracts it from the current time to get the
     * frame delta, and resetTime moves it to "now" so that a pause is not counted as frame time.
     */
    public long lastFrameNanos = System.nanoTime();

    //是否暗色模式
    public boolean darkMode = false;

    //手指长按事件处理
    public LongPressDetector touchHandler;

    /**
     * Does nothing until the scheduler exists. The force flag is passed through unchanged.
     */
    @Override
    public void preRequestRender(boolean force) {
        if (renderScheduler != null) {
            renderScheduler.request(force);
        }
    }


    /**
     * Blends the two sky colors linearly by updateAlpha. For example, with updateAlpha 0.25,
     * source (1,0,0) and destination (0,0,1), the result is (0.25,0,0.75). effectAlpha becomes the
     * clear alpha.
     */
    public final void drawBlendedBackground(int weatherType, int timeOfDayType, AdditionInfo addition, int weatherType2, int timeOfDayType2, AdditionInfo addition2, float updateAlpha, float effectAlpha) {

        Vector3 currentColor = new Vector3(ColorUtil.computeColor(weatherType, timeOfDayType, addition)).scale(updateAlpha);

        Vector3 targetColor = new Vector3(ColorUtil.computeColor(weatherType2, timeOfDayType2, addition2)).scale(1.0f - updateAlpha);


        final Vector3 finalColor = currentColor.add(targetColor);

        GLES20.glClearColor(finalColor.x, finalColor.y, finalColor.z, effectAlpha);
        // 16384 is GLES20.GL_COLOR_BUFFER_BIT, so only the color buffer is cleared.
        GLES20.glClear(16384);

    }


    /**
     * When the period animation ends, it unfreezes the update params and has animController
     * re-read them. Both steps run under LOCK so the draw thread sees a consistent state.
     */
    public class AnimationEndListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            synchronized (LOCK) {
                weatherUpdateParams.frozen = false;
                animController.refresh();
            }
        }
    }

    /**
     * Resets every effect helper slot when run.
     */
    public class RenderTask implements Runnable {
        @Override
        public void run() {
            for (int i = 0; i < effectHelpers.length; i++) effectHelpers[i].reset();
        }

    }


    @Override
    public boolean isRenderPaused() {
        return renderPaused;
    }

    @Override
    public int getDstWeatherType() {
        return dstWeatherType;
    }

    @Override
    public int getSrcWeatherType() {
        return srcWeatherType;
    }

    @Override
    public float getParticleScale() {
        return particleScale;
    }

    @Override
    public AdditionInfo getSrcAdditionInfo() {
        return srcAdditionInfo;
    }

    @Override
    public AdditionInfo getDstAdditionInfo() {
        return dstAdditionInfo;
    }

    @Override
    public boolean getDarkMode() {
        return darkMode;
    }

    /**
     * Uses the same clock as onDrawFrame, so the next delta is measured from this moment.
     */
    @Override
    public void resetTime() {
        lastFrameNanos = SystemClock.elapsedRealtimeNanos();
    }

    @Override
    public WeatherParticleSystem getSpringSystem() {
        return springSystem;
    }


    @Override
    public int getDeviceDpi() {
        return deviceDpi;
    }


    @Override
    public void onDrawFrame(GL10 gl) {
        final long now = SystemClock.elapsedRealtimeNanos();
        // The delta is in seconds. A gap longer than 1.5 s, such as a 2 s stall, becomes 0, so
        // effects do not jump forward.
        this.frameDelta = ((float) (now - lastFrameNanos)) / 1.0E9f;
        if (this.frameDelta > 1.5f) {
            frameDelta = 0;
        }
        lastFrameNanos = now;

        int srcHelperIndex;
        int dstHelperIndex;
        int srcWeatherType;
        int dstWeatherType;
        AdditionInfo srcAddition;
        AdditionInfo dstAddition;
        float updateAlpha;
        boolean useDstEffect;

        // Copies the shared fields under LOCK and works on clones, so the frame uses its own
        // AdditionInfo instances while setters keep running on other threads.
        synchronized (LOCK) {
            // 同步副本，减少锁内操作
            srcHelperIndex = this.srcEffectIndex;
            dstHelperIndex = this.dstEffectIndex;
            srcWeatherType = this.srcWeatherType;
            dstWeatherType = this.dstWeatherType;
            srcAddition = this.srcAdditionInfo.clone();
            dstAddition = this.dstAdditionInfo.clone();
            updateAlpha = this.weatherUpdateAlpha;
            useDstEffect = this.useDstEffect;
        }

        // Resolves the time info to a time of day, then resolves that result again together with
        // darkMode.
        final int srcTimeOfDayType = TimeOfDay.resolve(TimeOfDay.resolve(srcAddition.getTimeInfo()), darkMode);
        final int dstTimeOfDayType = TimeOfDay.resolve(TimeOfDay.resolve(dstAddition.getTimeInfo()), darkMode);


        // The index must stay within effectHelpers, because getEffectHelperByIndex returns null
        // for an index out of range.
        srcEffect = getEffectHelperByIndex(srcHelperIndex).apply(this, srcAddition, srcWeatherType, srcTimeOfDayType);

        // When the destination effect is no longer wanted but still exists, it is dropped, its
        // helper is reset, and continuous rendering is switched on.
        if (useDstEffect) {
            dstEffect = getEffectHelperByIndex(dstHelperIndex).apply(this, dstAddition, dstWeatherType, dstTimeOfDayType);
        } else if (dstEffect != null) {
            dstEffect = null;
            getEffectHelperByIndex(dstHelperIndex).reset();
            onContinuousRenderingChange(true);
        }

        renderScheduler.beginFrame();

        // 1. 绘制背景渐变
        float revealAlpha = (float) translationY / 1.0f / (float) pullRangePx + 1;
        drawBlendedBackground(srcWeatherType, srcTimeOfDayType, srcAddition, dstWeatherType, dstTimeOfDayType, dstAddition, updateAlpha, 1.0f - revealAlpha);

        // The renderer still runs when no source effect exists yet.
        boolean shouldDrawSrc = srcEffect == null || srcEffect.isActive();
        boolean shouldDrawDst = dstEffect != null && dstEffect.isActive();

        // Starts at 1 so the scheduler is never given fewer than one particle.
        int maxParticleCount = 1;

        if (weatherRenderer != null && (shouldDrawSrc || shouldDrawDst)) {
            weatherRenderer.setSrcParams(srcWeatherType, srcTimeOfDayType, srcAddition.getTimeInfo());
            weatherRenderer.setDstParams(dstWeatherType, dstTimeOfDayType, dstAddition.getTimeInfo());

            // The offset is a fraction of the view height.
            weatherRenderer.setOffsetY((float) translationY / (float) getHeight());
            weatherRenderer.setAlphaScale(revealAlpha);
            weatherRenderer.setIntensity(updateAlpha);
            weatherRenderer.advance(frameDelta);
            maxParticleCount = weatherRenderer.getParticleCount();

        }

        if (srcEffect != null) {

            srcEffect.setAlphaScale(revealAlpha);
            srcEffect.setIntensity(updateAlpha);
            // Shifts the viewport by translationY so the effect follows the pull. With -100 the
            // viewport starts at y=100. It is restored right after, so later drawing uses the full
            // surface.
            GLES20.glViewport(0, -translationY, surfaceWidth, surfaceHeight);
            srcEffect.setDrawOrder(-translationY);
            srcEffect.advance(frameDelta);
            GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
            maxParticleCount = Math.max(maxParticleCount, srcEffect.getParticleCount());
        }

        if (dstEffect != null) {
            dstEffect.setAlphaScale(revealAlpha);
            // The destination intensity is the complement of the source intensity, so the two
            // weights always sum to 1.
            dstEffect.setIntensity((1.0f - updateAlpha));
            GLES20.glViewport(0, -translationY, surfaceWidth, surfaceHeight);
            dstEffect.setDrawOrder(-translationY);
            dstEffect.advance(frameDelta);
            GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
            maxParticleCount = Math.max(maxParticleCount, dstEffect.getParticleCount());
        }

        // The scheduler decides the following frames from the largest particle count seen in this
        // frame.
        renderScheduler.scheduleFrames(maxParticleCount);


    }

    /**
     * Records what the effects want. setContinuousRendering later combines this flag with the
     * external request.
     */
    @Override
    public void onContinuousRenderingChange(boolean continuousRendering) {
        if (renderScheduler != null) {
            this.continuousRendering = continuousRendering;
            renderScheduler.setContinuous(continuousRendering);
            preRequestRender(false);
        }
    }

    /**
     * An external request can only turn continuous mode on if the effects also want it. For
     * example, true && false gives false. A render is requested in every case.
     */
    @Override
    public void setContinuousRendering(boolean continuousRendering) {
        if (renderScheduler != null) {
            renderScheduler.setContinuous(continuousRendering && this.continuousRendering);
        }
        preRequestRender(false);
    }


    @Override
    public WeatherUpdateParams getWeatherUpdateParams() {
        return weatherUpdateParams;
    }

    @Override
    public void setUseDstEffect(boolean useDst) {
        useDstEffect = useDst;
    }

    /**
     * Swaps the slots, so the helper that served the destination now serves the source.
     */
    @Override
    public void swapEffectHelperIndex() {
        int temp = srcEffectIndex;
        srcEffectIndex = dstEffectIndex;
        dstEffectIndex = temp;
    }

    public final EffectManager getEffectHelperByIndex(int index) {
        if (index < 0 || index >= effectHelpers.length) return null;
        return effectHelpers[index];
    }

    /**
     * Creates one 500 ms animator from 0 to 1 on first use and reuses it afterwards, so listeners
     * are not added twice. Calling start again restarts it.
     */
    @Override
    public void startPeriodChangeAnim() {
        if (periodAnimator == null) {
            periodAnimator = ValueAnimator.ofFloat(0f, 1.0f);
            periodAnimator.setDuration(500);
            periodAnimator.addUpdateListener(new AnimationUpdateListener());
            periodAnimator.addListener(new AnimationEndListener());
        }
        periodAnimator.start();

    }

    @Override
    public void setSrcAdditionInfo(AdditionInfo srcAdditionInfo) {
        this.srcAdditionInfo = srcAdditionInfo;
    }

    @Override
    public void setDstAdditionInfo(AdditionInfo dstAdditionInfo) {
        this.dstAdditionInfo = dstAdditionInfo;
    }

    @Override
    public void setSrcWeatherType(int weatherType) {
        this.srcWeatherType = weatherType;
    }

    @Override
    public void setDstWeatherType(int weatherType) {
        this.dstWeatherType = weatherType;
    }

    @Override
    public void setWeatherUpdateAlpha(float alpha) {
        weatherUpdateAlpha = alpha;
    }

    /**
     * Stores the value truncated to int and does not call super, so the view itself is not moved.
     * Only the GL viewport and the effects are offset.
     */
    @Override
    public void setTranslationY(float translationY) {
        this.translationY = (int) translationY;
    }

    /**
     * Maps progress to weatherUpdateAlpha = 1 - value, so the source weight falls from 1 to 0. At
     * value 0.3 the source color weight is 0.7. Each tick forces a render.
     */
    public class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {


        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float value = (Float) animation.getAnimatedValue();
            synchronized (LOCK) {
                weatherUpdateAlpha = 1.0f - value;
            }
            preRequestRender(true);
        }
    }


    /**
     * Stores the target under LOCK and sets frozen, which setRenderPaused checks. It then marks
     * each helper for a pending reset and requests a render.
     */
    public void doWeatherUpdateAnim(int targetWeatherType, AdditionInfo targetAdditionInfo, int currWeatherType) {
        Objects.toString(targetAdditionInfo);

        synchronized (LOCK) {
            weatherUpdateParams.targetWeatherType = targetWeatherType;
            weatherUpdateParams.targetAdditionInfo = targetAdditionInfo;
            weatherUpdateParams.currWeatherType = currWeatherType;
            weatherUpdateParams.frozen = true;
            animController.refresh();
        }

        for (int i = 0; i < effectHelpers.length; i++) {
            effectHelpers[i].markPendingReset();
        }
        preRequestRender(false);

    }

    /**
     * Pauses first, then resets each helper and releases the scheduler. onDetachedFromWindow calls
     * this method.
     */
    public void onDestroy() {
        onPause();

        for (int i = 0; i < effectHelpers.length; i++) effectHelpers[i].reset();

        if (renderScheduler != null) {
            renderScheduler.release();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow(); // 添加到窗口时
        AppInitializer.initialize(getContext());
        DebugFlags.checkApplication(getContext());
        // A new particle system is created on each attach. onDetachedFromWindow sets it to null.
        springSystem = WeatherParticleSystem.create();

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onDestroy();
        springSystem = null;
    }


    @Override
    public void onPause() {
        super.onPause();      // 1. 先交给父类暂停 RenderThread
        // The scheduler, renderer and both effects are paused after the GL thread.
        if (renderScheduler != null) {
            renderScheduler.pause();
        }
        if (weatherRenderer != null) {
            weatherRenderer.onPause();
        }

        if (srcEffect != null) {
            srcEffect.onPause();
        }
        if (dstEffect != null) {
            dstEffect.onPause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the frame clock, so the paused time is not used as the next delta.
        resetTime();

        if (renderScheduler != null) {
            // The scheduler is resumed with this view as its target, and a frame is requested.
            renderScheduler.resume(this);
            preRequestRender(false);
        }

        if (weatherRenderer != null) {
            weatherRenderer.onAfterDraw();
        }

        if (srcEffect != null) {
            srcEffect.onAfterDraw();
            srcEffect.resetElapsed();
        }
        if (dstEffect != null) {
            dstEffect.onAfterDraw();
            dstEffect.resetElapsed();
        }


    }


    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Objects.toString(srcAdditionInfo);
        resetTime();
        // Clamps each side to the range 1..5000, so a width of 0 becomes 1. The particle scale,
        // helpers and renderer are all updated from the clamped values.
        surfaceWidth = MathUtil.clamp(width, 1, MAX_SIZE);
        surfaceHeight = MathUtil.clamp(height, 1, MAX_SIZE);
        GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
        updateParticleScale();

        for (int i = 0; i < effectHelpers.length; i++) effectHelpers[i].setSize(surfaceWidth, surfaceHeight);

        if (weatherRenderer != null) {
            weatherRenderer.setSize(surfaceWidth, surfaceHeight);
        }

    }

    /**
     * Scales by the tighter ratio against 1080x1920. 720x1600 gives min(0.667, 0.833) = 0.667. Any
     * ratio above 0.95, including 1.33 at 1440x3200, snaps to 1, so the result always lies in
     * 0.2..1.
     */
    private void updateParticleScale() {
        float proportionalScale = Math.min((float) surfaceWidth / BASE_WIDTH, (float) surfaceHeight / BASE_HEIGHT);
        if (proportionalScale > 0.95f) proportionalScale = 1f;
        particleScale = Math.max(proportionalScale, 0.2f);

    }

    /**
     * Releases any previous renderer, then builds a new one at the current surface size and gives
     * it the current source and destination parameters.
     */
    private void rebuildWeatherRenderer() {
        if (weatherRenderer != null) {
            weatherRenderer.release();
        }
        weatherRenderer = new SlideTransitionRenderer(this, surfaceWidth, surfaceHeight);

        final int srcTimeOfDayType = TimeOfDay.resolve(TimeOfDay.resolve(srcAdditionInfo.getTimeInfo()), darkMode);
        final int dstTimeOfDayType = TimeOfDay.resolve(TimeOfDay.resolve(dstAdditionInfo.getTimeInfo()), darkMode);
        weatherRenderer.setSrcParams(srcWeatherType, srcTimeOfDayType, srcAdditionInfo.getTimeInfo());
        weatherRenderer.setDstParams(dstWeatherType, dstTimeOfDayType, dstAdditionInfo.getTimeInfo());
    }


    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Objects.toString(srcAdditionInfo);
        // 启用透明背景的关键设置
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        // 设置清除颜色为透明（RGBA: 0,0,0,0）
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        resetTime();
        surfaceWidth = 1;
        surfaceHeight = 1;
        rebuildWeatherRenderer();
        for (int i = 0; i < effectHelpers.length; i++) effectHelpers[i].reset();

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a detector, touches are not consumed.
        if (touchHandler != null) return touchHandler.onTouchEvent(event);
         return false;
    }

    @Override
    public void onLongTouchDown() {

        // Long-press input is ignored while paused and only ever reaches the source effect.
        if (renderPaused) return;

        if (srcEffect != null) srcEffect.onLongTouchDown();

    }

    @Override
    public void onLongTouchUp() {
        if (renderPaused)
            return;
        if (srcEffect != null)
            srcEffect.onLongTouchUp();
    }

    @Override
    public void onLongTouchMove(float deltaX, float deltaY, float absX, float absY) {

        if (renderPaused) return;
        if (srcEffect != null)
            srcEffect.onLongTouchMove(deltaX, deltaY, absX, absY);

    }

    private void setRenderPaused(boolean paused) {
        // Acts only on a change. While an update is frozen, the continuous-rendering mode is left
        // as it is.
        if (renderPaused != paused) {
            synchronized (LOCK) {
                renderPaused = paused;
            }
            if (!weatherUpdateParams.frozen) {
                setContinuousRendering(!paused);
            }
        }
    }

    private static final int MAX_SIZE = 5000;
    private static final int BASE_WIDTH = 1080;
    private static final int BASE_HEIGHT = 1920;

    /**
     * Guards the state shared between the UI-thread setters and animators and onDrawFrame on the
     * GL thread.
     */
    public final Object LOCK = new Object();


    /**
     * frozen is true from doWeatherUpdateAnim until the period animation ends.
     */
    public WeatherUpdateParams weatherUpdateParams = new WeatherUpdateParams();

    public WeatherView animController;
    /**
     * Indices into effectHelpers for the source and destination slots.
     */
    public int srcEffectIndex = 0;
    public int dstEffectIndex = 1;

    public EffectManager[] effectHelpers = new EffectManager[]{new EffectManager(), new EffectManager()};

    public boolean useDstEffect = false;

    public int srcWeatherType = 0;
    public int dstWeatherType = 0;

    public AdditionInfo srcAdditionInfo = new AdditionInfo();
    public AdditionInfo dstAdditionInfo = new AdditionInfo();

    /**
     * The weight of the source state: 1 shows only the source, 0 only the destination.
     */
    public float weatherUpdateAlpha = 1.0f;
    /**
     * Set in init to 248 dp. At density 3 it is 744 px.
     */
    public int pullRangePx;

    public int surfaceWidth = 1;
    public int surfaceHeight = 1;

    public Scene srcEffect;

    public Scene dstEffect;

    /**
     * Pull offset in pixels. A value of -pullRangePx makes revealAlpha 0.
     */
    public int translationY = 0;
    //设备 dpi，默认 640
    public int deviceDpi = 640;


    public ValueAnimator periodAnimator;


    public final float baseScale = 1.0f;

    //粒子相对于基准长度的缩放
    public float particleScale = 1.0f;
    //当前帧相对于上一帧的时间间隔
    public float frameDelta = 0.0f;

    public boolean renderPaused = false;

    public RenderScheduler renderScheduler;
    /**
     * Whether the effects themselves want continuous rendering.
     */
    public boolean continuousRendering = false;

    public SlideTransitionRenderer weatherRenderer;

    public WeatherLiveViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Replaces the default of 640 with the device's real density.
        this.deviceDpi = context.getResources().getDisplayMetrics().densityDpi;
        init();
    }

    public final void init() {
        //设置openGl es 版本
        setEGLContextClientVersion(3);
        setPreserveEGLContextOnPause(true);
        setRenderer(this);
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        final float density = getResources().getDisplayMetrics().density;
        pullRangePx = (int) (248f * density);

        animController = new WeatherView(this);
        //手指长按事件处理
        touchHandler = new LongPressDetector(this, this);

        // Starts in on-demand mode, matching the continuousRendering flag set just below.
        renderScheduler = new RenderScheduler();
        renderScheduler.setContinuous(false);
        continuousRendering = false;

    }

}
