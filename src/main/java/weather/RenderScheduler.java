package weather;

import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.view.Choreographer;

/**
 * Paces a GLSurfaceView drawn on request. Outside continuous mode a frame is drawn only when
 * asked for. In continuous mode, once a frame is drawn the next is requested on a later vsync of
 * the main thread's Choreographer, at the frame rate the frame asked for (60, 30 or 1 fps). Must
 * be created on the main thread; the other calls may come from any thread.
 */
public class RenderScheduler {
    public final Choreographer choreographer = Choreographer.getInstance();
    public final Choreographer.FrameCallback frameCallback = new NextFrame();
    public GLSurfaceView view;
    public volatile boolean continuous;
    public volatile boolean paused;
    public volatile boolean framePending;
    public long frameStartMillis;

    /**
     * Starts or restarts pacing for the view.
     */
    public void resume(GLSurfaceView view) {
        this.view = view;
        paused = false;
    }

    public void pause() {
        paused = true;
        cancelNextFrame();
    }

    public void release() {
        pause();
        view = null;
    }

    public void setContinuous(boolean continuous) {
        this.continuous = continuous;
        if (!continuous) {
            cancelNextFrame();
        }
    }

    public boolean isContinuous() {
        return continuous;
    }

    /**
     * Asks for one frame. While paused only a forced request goes through.
     */
    public void request(boolean force) {
        GLSurfaceView target = view;
        if (target != null && (force || !paused)) {
            target.requestRender();
        }
    }

    /**
     * Marks the start of a frame on the GL thread.
     */
    public void beginFrame() {
        frameStartMillis = SystemClock.uptimeMillis();
    }

    /**
     * Called at the end of a frame with the frame rate it wants next. In continuous mode the next
     * frame is due 1000 / fps ms after this one began, less the time the frame took.
     */
    public void scheduleFrames(int framesPerSecond) {
        if (!continuous || paused || view == null || framePending) {
            return;
        }
        long interval = 1000L / Math.max(framesPerSecond, 1);
        long delay = Math.max(0L, interval - (SystemClock.uptimeMillis() - frameStartMillis));
        framePending = true;
        choreographer.postFrameCallbackDelayed(frameCallback, delay);
    }

    public final void cancelNextFrame() {
        choreographer.removeFrameCallback(frameCallback);
        framePending = false;
    }

    public class NextFrame implements Choreographer.FrameCallback {
        @Override
        public void doFrame(long frameTimeNanos) {
            framePending = false;
            if (continuous && !paused) {
                request(false);
            }
        }
    }
}
