/*
 * Takes raw touch events from its view: on finger down it posts one LongPressTask on the view, and
 * it removes that task on up, on cancel or on a move beyond the slop. When the task runs it sets
 * longPressActive, and from then on moves are forwarded with their deltas. Every callback goes to
 * the single LongTouchListener and is skipped if the listener is null.
 */
package weather;

import android.view.MotionEvent;
import android.view.View;

/**
 * 长按侦测器：按下后停留500毫秒触发长按回调，移动超过20像素则取消。
 */
public class LongPressDetector {
    public View view;
    public LongTouchListener listener;
    public boolean cancelled = false;

    public float downX;
    public float downY;
    public float lastX;
    public float lastY;

    public boolean longPressActive = false;
    /**
     * A single Runnable instance is kept so that removeCallbacks removes exactly the one that was
     * posted.
     */
    public Runnable longPressTask = new LongPressTask();

    public LongPressDetector(View view, LongTouchListener listener) {
        this.view = view;
        this.listener = listener;
    }

    /**
     * 处理触摸事件
     * @param e
     * @return 始终返回 true
     */
    public boolean onTouchEvent(MotionEvent e) {

        final float x = e.getX();
        final float y = e.getY();

        switch (e.getAction()) {
            //手指点击屏幕
            case MotionEvent.ACTION_DOWN:
                //按下时的坐标x
                downX = x;
                //按下时的坐标y
                downY = y;
                //上一次的坐标x
                lastX = x;
                //上一次的坐标y
                lastY = y;
                cancelled = false;
                //延时触发长按
                scheduleLongPress();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //取消待触发的长按
                cancelLongPress();
                // Sent on every up or cancel, even if the long press never fired.
                if (listener != null)
                    listener.onLongTouchUp();
                longPressActive = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final float tempLastX = lastX;
                final float tempLastY = lastY;
                lastX = x;
                lastY = y;

                if (longPressActive && listener != null) {
                    //手指移动时，发送移动坐标差值
                    listener.onLongTouchMove(x, y, x - tempLastX, y - tempLastY);
                }

                // Once cancelled, the slop test is skipped for the rest of the gesture, but move
                // deltas are still sent if the press had already fired.
                if (cancelled)
                    break;

                // The test is per axis, not by distance: 15 px on both axes still passes, while 21
                // px on one axis cancels.
                if (!(Math.abs(downX - x) <= 20) || !(Math.abs(downY - y) <= 20)) {
                    //移动过远，取消长按
                    cancelled = true;
                    // If the task has already run, this only sets the flag; longPressActive stays
                    // true until the finger goes up.
                    cancelLongPress();
                }
                break;
        }

        //始终消费该事件
        return true;
    }

    /**
     * 500毫秒后触发长按
     */
    public final void scheduleLongPress() {
        // Without a view nothing is posted, so the long press never fires.
        if (view != null)
            view.postDelayed(longPressTask, 500);
    }

    /**
     * 取消待触发的长按
     */
    public final void cancelLongPress() {
        if (view != null)
            view.removeCallbacks(longPressTask);
    }

    public class LongPressTask implements Runnable {
        @Override
        public void run() {
            longPressActive = true;
            if (listener != null)
                listener.onLongTouchDown();
        }
    }

}
