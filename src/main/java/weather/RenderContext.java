package weather;

import android.content.Context;

/**
 * What scenes, effect managers and the weather-change states need from the view that renders
 * them: its state, the source and destination weather of a cross-fade, frame requests, and the
 * View's own context and message queue.
 */
public interface RenderContext {
    Context getContext();

    boolean postDelayed(Runnable action, long delayMillis);

    boolean removeCallbacks(Runnable action);

    /**
     * Asks for a frame; force asks even while rendering is paused.
     */
    void preRequestRender(boolean force);

    boolean isRenderPaused();

    boolean isContinuousRendering();

    /**
     * Called by a scene that starts or stops animating on its own.
     */
    void onContinuousRenderingChange(boolean continuousRendering);

    void setContinuousRendering(boolean continuousRendering);

    void resetTime();

    float getParticleScale();

    int getDeviceDpi();

    boolean getDarkMode();

    WeatherParticleSystem getSpringSystem();

    WeatherUpdateParams getWeatherUpdateParams();

    int getSrcWeatherType();

    int getDstWeatherType();

    void setSrcWeatherType(int weatherType);

    void setDstWeatherType(int weatherType);

    AdditionInfo getSrcAdditionInfo();

    AdditionInfo getDstAdditionInfo();

    void setSrcAdditionInfo(AdditionInfo additionInfo);

    void setDstAdditionInfo(AdditionInfo additionInfo);

    void setUseDstEffect(boolean useDst);

    void swapEffectHelperIndex();

    void setWeatherUpdateAlpha(float alpha);

    /**
     * Starts the cross-fade from the source weather to the destination.
     */
    void startPeriodChangeAnim();
}
