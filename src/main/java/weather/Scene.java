/*
 * Base for animated scenes. advance moves a speed-scaled clock, derives alpha from a 1.5-unit
 * fade-in and a fade-out after duration, runs queued tasks and then calls the subclass update.
 * post can be called from any thread: it queues work under a lock on pendingTasks, and runPending
 * moves that work into runningTasks so tasks run without holding the lock. Sizes are clamped to
 * 1..5000, and duration depends on the host's particle scale.
 */
package weather;

import android.opengl.GLES20;
import android.os.Looper;

import java.util.ArrayList;

public abstract class Scene implements LongTouchListener, Releasable {
    public interface FinishListener {
        void onFinished();
    }

    public FinishListener finishCallback;

    public void post(Runnable t) {
        synchronized (pendingTasks) {
            pendingTasks.add(t);
        }
    }

    public void setFinishListener(FinishListener listener) {
        this.finishCallback = listener;
    }

    public final RenderContext host;

    public float duration = 0.0f;
    public float elapsed = 0.0f;
    public float alpha = 1.0f;
    public float alphaScale = 1.0f;
    public float intensity = 1.0f;
    public float speed = 1.0f;
    public boolean fading = false;
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    public final ArrayList<Runnable> runningTasks = new ArrayList<>();
    public int drawOrder = 0;
    public float aspectRatio;
    public int viewWidth;
    public int viewHeight;
    public int deviceDpi;
    public float particleScale;
    public boolean lowDensity;

    public Scene(RenderContext host, int w, int h) {
        this.host = host;
        this.viewWidth = MathUtil.clamp(w, 1, 5000);
        this.viewHeight = MathUtil.clamp(h, 1, 5000);
        this.aspectRatio = (float) this.viewWidth / this.viewHeight;
        this.elapsed = 0.0f;
        this.deviceDpi = host.getDeviceDpi();
        this.particleScale = host.getParticleScale();
        // A particle scale below 0.5 marks low density and shortens duration from 600 to 30.
        this.lowDensity = this.particleScale < 0.5f;
        this.duration = this.lowDensity ? 30.0f : 600.0f;
    }

    public void setSize(int w, int h) {
        this.viewWidth = MathUtil.clamp(w, 1, 5000);
        this.viewHeight = MathUtil.clamp(h, 1, 5000);
        this.aspectRatio = (float) this.viewWidth / this.viewHeight;
    }

    public abstract int getParticleCount();

    public void setContinuousRendering(boolean enable) {
        if (this.host != null) {
            this.host.onContinuousRenderingChange(enable);
        }
    }

    public void advance(float delta) {
        // Compute raw elapsed as advanced by speed
        this.elapsed += this.speed * delta;

        // Example with duration 600: at elapsed 0.75 fade-in is 0.5; at elapsed 600.75 fade-out is
        // (1.5 - 0.75) / 1.5 = 0.5; past 601.5 fade-out turns negative.
        float fadeInProgress = Math.max(0.0f, Math.min(1.0f, this.elapsed / 1.5f));
        // fading becomes true 0.5 before duration, before alpha starts to drop.
        this.fading = this.elapsed > (this.duration - 0.5f);
        float fadeOutProgress = (1.5f - (this.elapsed - this.duration)) / 1.5f;

        // If fading out has completed (i.e. progress < 0), call finishCallback if present
        if (!(fadeOutProgress >= 0.0f) && finishCallback != null) {
            finishCallback.onFinished();
            return;
        }

        float base = this.intensity * this.alphaScale;

        // Clamp the fade-out progress into [0, 1]
        fadeOutProgress = Math.max(0.0f, Math.min(1.0f, fadeOutProgress));

        // When intensity and alphaScale are set through their setters, each is clamped to [0, 1],
        // so alpha stays in that range.
        this.alpha = base * fadeInProgress * fadeOutProgress;

        // Queued tasks run before update, so update sees their changes in the same frame.
        runPending();
        update(delta);
    }

    public abstract void update(float delta);

    public void setSpeed(float s) {
        this.speed = s;
    }

    public void setDrawOrder(int order) {
        this.drawOrder = order;
    }

    public void setIntensity(float value) {
        this.intensity = Math.min(Math.max(value, 0.0f), 1.0f);
    }

    public int getViewWidth() {
        return this.viewWidth;
    }

    public void setAlphaScale(float scale) {
        this.alphaScale = Math.min(Math.max(scale, 0.0f), 1.0f);
    }

    public int getViewHeight() {
        return this.viewHeight;
    }

    public float getAspectRatio() {
        return this.aspectRatio;
    }

    public int getDrawOrder() {
        return this.drawOrder;
    }

    public boolean isActive() {
        return true;
    }

    public void resetElapsed() {
        this.elapsed = 0.0f;
    }

    public float getSpeed() {
        return this.speed;
    }

    public void runPending() {
        // The unlocked size check lets frames with an empty queue skip the lock; a task posted at
        // that moment runs on a later call.
        if (pendingTasks.size() == 0) {
            return;
        }
        synchronized (pendingTasks) {
            // Moving the tasks into runningTasks lets a running task call post without changing
            // the list being iterated; tasks posted that way run on the next call.
            runningTasks.clear();
            runningTasks.addAll(pendingTasks);
            pendingTasks.clear();
        }
        // Run the queued tasks outside the lock
        for (int i = 0, n = runningTasks.size(); i < n; ++i) {
            runningTasks.get(i).run();
        }
    }

    public void onPrepare(int screenId) {
    }

    public void onAfterDraw() {
    }

    public float getAlpha() {
        return this.alpha;
    }

    public float getElapsed() {
        return this.elapsed;
    }

    public boolean isFading() {
        return this.fading;
    }

    public void clearScreen() {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public void onPause() {
    }

    @Override
    public void onLongTouchMove(float x, float y, float prevX, float prevY) {
    }

    @Override
    public void onLongTouchDown() {
    }

    @Override
    public void onLongTouchUp() {
    }
}
