/*
 * Serves as the click handler for rain notifications and also holds shared static helpers. It
 * builds coroutine shared flows after checking their buffer arguments, and caches one `Gson`
 * instance behind a soft reference. As a handler, it tags the launch intent with rain extras and
 * routes every notification to `MainActivity`. The `Symbol` and `ValueWrapper` constants name lock
 * states.
 */
package app.prefs;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.syvitia.android.weather.ui.main2.MainActivity;

import java.lang.ref.SoftReference;

import androidx.lifecycle.ViewModelStore;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import app.listener.EventListener;
import app.lock.ValueWrapper;
import app.notify.NotificationData;
import notifyview.NotificationClickHandler;
import kotlinx.coroutines.internal.Symbol;
import notifydata.RainNotifyData;

import kotlinx.coroutines.channels.BufferOverflow;

public final class RainNavigator implements NotificationClickHandler {

    public static boolean unlockedFlag;
    public static Application application;
    public static SoftReference gsonCache;
    public static ViewModelStore store;
    public static EventListener config;
    public static final Symbol noValue = new Symbol("NO_VALUE");
    public static final Symbol unlockFailed = new Symbol("UNLOCK_FAIL");
    public static final Symbol locked = new Symbol("LOCKED");
    public static final Symbol unlocked = new Symbol("UNLOCKED");
    public static final ValueWrapper lockedState = new ValueWrapper(locked);
    public static final ValueWrapper unlockedState = new ValueWrapper(unlocked);


    /**
     * The extra capacity of `Integer.MAX_VALUE` makes the summed capacity overflow, so the buffer
     * becomes unbounded. For example, replay 1 gives 1 + MAX_VALUE, which wraps negative and
     * becomes a capacity of MAX_VALUE.
     */
    public static MutableSharedFlow createReplayFlow(int replay) {
        return createFlow(replay, Integer.MAX_VALUE, BufferOverflow.SUSPEND);
    }


    public static final MutableSharedFlow createFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        // A negative replay or extra capacity is rejected with `IllegalArgumentException` before
        // any flow is built.
        boolean flag = replay >= 0;
        if (!flag) {
            throw new IllegalArgumentException("replay cannot be negative, but was " + replay);
        }
        boolean flag1 = extraBufferCapacity >= 0;
        if (!flag1) {
            throw new IllegalArgumentException("extraBufferCapacity cannot be negative, but was " + extraBufferCapacity);
        }
        // When both sizes are zero there is no buffer to drop from, so only SUSPEND is allowed.
        // For example, `createFlow(0, 0, DROP_OLDEST)` throws.
        boolean flag2 = replay > 0;
        if (!flag2) {
            flag2 = extraBufferCapacity > 0;
        }
        if (!flag2) {
            boolean flag3 = onBufferOverflow == BufferOverflow.SUSPEND;
            if (!flag3) {
                throw new IllegalArgumentException("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + onBufferOverflow);
            }
        }
        // The total capacity counts the replay slots as well. For example, replay 2 with extra 3
        // gives a capacity of 5.
        extraBufferCapacity = replay + extraBufferCapacity;
        // An overflowing sum means an unbounded buffer
        int cap = extraBufferCapacity >= 0 ? extraBufferCapacity : Integer.MAX_VALUE;
        return new SharedFlowImpl(replay, cap, onBufferOverflow);
    }

    /**
     * Returns the cached instance without locking while the soft reference still holds it. Once
     * the garbage collector has cleared it, the cache is rebuilt under the class lock, and the
     * recheck there stops two threads from both creating one.
     */
    public static Gson getGson() {
        SoftReference ref = gsonCache;
        if (ref != null) {
            Gson gson = (Gson) ref.get();
            if (gson != null) return gson;
        }
        synchronized (RainNavigator.class) {
            SoftReference ref2 = gsonCache;
            Gson g = null;
            if (ref2 != null) {
                g = (Gson) ref2.get();
            }
            if (g == null) {
                g = new Gson();
                gsonCache = new SoftReference(g);
            }
            return g;
        }
    }

    @Override
    public void applyIntentExtras(NotificationData data, Intent intent) {
        // Only RainNotifyData is accepted; any other type throws ClassCastException.
        RainNotifyData rainData = (RainNotifyData) data;
        // Marks the entry source as the rain notification and passes the notification's tag under
        // "raintype".
        intent.putExtra("enter_app_from_type", "enter_app_from_big_rain_notification");
        intent.putExtra("raintype", rainData.tag);
    }

    @Override
    public Class getActivityClass(NotificationData data) {
        // The result is always `MainActivity`, but the cast still throws `ClassCastException` for
        // data other than `RainNotifyData`.
        RainNotifyData rainData = (RainNotifyData) data;
        return MainActivity.class;
    }
}
