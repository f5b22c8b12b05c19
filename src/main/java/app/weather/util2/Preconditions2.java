package app.weather.util2;

import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.RemoteViews;

import app.base.AssertionError;
import app.base.ResultHelper;
import app.base.UninitializedError;
import app.base.Unit;
import app.callback.ThreadSafeHolder;
import app.component.AppComponent;
import app.context.ContinuationInterceptor;
import app.context.CoroutineContext;
import app.context.CoroutineContinuation;
import app.context.EmptyCoroutineContext;
import app.errors.ErrorHandlerHolder;
import app.functions.ResultCallback;
import app.functions.SuspendBlock;
import app.listener.LocationListener;
import notifyview.NotificationClickHandler;
import notifyview.NotificationViewBinder;
import app.notify.model.WeatherBadNotificationData;
import app.notify.NotificationData;
import util.TextBuilder;
import app.weather.CancelHandler;
import app.weather.CancellableContinuation;
import app.weather.CompletedWithCallback;
import app.weather.Continuation;
import app.weather.ContinuationDelayer;
import app.weather.CoroutineContextFactory;
import app.weather.CoroutineScope;
import app.weather.DefaultDelayer;
import app.weather.DeferredCoroutine;
import app.weather.DisposableHandle;
import app.weather.FailedResult;
import app.weather.JobImpl;
import app.weather.JobKey;
import app.weather.LazyCoroutine;
import app.weather.StandaloneCoroutine;
import app.weather.UndispatchedCoroutine;
import app.weather.internal.CancellableWrapper;
import app.weather.internal.ContextScope;
import app.weather.internal.ScopedCoroutine;
import app.weather.internal.ThreadContextUtils;
import app.weather.util.WeatherAppUtils;

import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.android.weather.ui.main2.fragment.TodayPageFragmentNew;
import com.syvitia.android.weather.utils.DateFormatUtils;
import com.syvitia.weather.core.module.weather.model.AirPollutionInfo;
import com.syvitia.weather.core.module.weather.model.AirPollutionItem;
import com.weather.forecast.channel.local.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineStart;

import weather.notification.WeatherBadNotifier;

public final class Preconditions2 implements ThreadSafeHolder, NotificationClickHandler, NotificationViewBinder, TodayPageFragmentNew.Listener, LocationListener.Completion {
    public static volatile AppComponent defaultScope;
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static Preconditions2 instance;

    public static final CancellableContinuation cancellableOf(CoroutineContinuation continuation) {
        // A plain continuation always gets a fresh wrapper in mode 1.
        if (!(continuation instanceof CancellableWrapper)) {
            return new CancellableContinuation(continuation, 1);
        }
        CancellableContinuation reusableCancellableContinuation = ((CancellableWrapper) continuation).getCancellable();
        if (reusableCancellableContinuation != null) {
            // A wrapped continuation's cancellable is reused only while isReusable() holds;
            // otherwise a new one is built in mode 2.
            if (!reusableCancellableContinuation.isReusable()) {
                reusableCancellableContinuation = null;
            }
            if (reusableCancellableContinuation != null) {
                return reusableCancellableContinuation;
            }
        }
        return new CancellableContinuation(continuation, 2);
    }

    public static JobKey launchCoroutine(CoroutineScope coroutineScope, CoroutineContext coroutineContext, SuspendBlock suspendBlock, int i) {
        int useEmptyContext = i & 1;
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        if (useEmptyContext != 0) {
            coroutineContext = emptyCoroutineContext;
        }
        CoroutineStart coroutineStart = (i & 2) != 0 ? CoroutineStart.DEFAULT : null;
        CoroutineContext newContext = CoroutineContextFactory.newCoroutineContext(coroutineScope, coroutineContext);
        StandaloneCoroutine abstractCoroutine = coroutineStart.isLazy() ? new LazyCoroutine(newContext, suspendBlock) : new StandaloneCoroutine(newContext, true);
        coroutineStart.invoke(suspendBlock, abstractCoroutine, abstractCoroutine);
        return abstractCoroutine;
    }

    public static int pxToDp(float px) {
        // Adding 0.5 before truncating rounds to the nearest dp for non-negative input, e.g. 101
        // px at density 3 gives 33.67 + 0.5 = 34.
        return (int) ((px / displayMetrics().density) + 0.5f);
    }

    public static final Object unboxResult(Object obj) {
        return obj instanceof FailedResult ? com.google.android.play.core.appupdate.d_2.C(((FailedResult) obj).exception) : obj;
    }

    // Drops every stack frame up to and including the last one belonging to the given class.
    public static Throwable trimStackTrace(Throwable th, String str) {
        StackTraceElement[] stackTrace = th.getStackTrace();
        int length = stackTrace.length;
        int i = -1;
        for (int index = 0; index < length; index++) {
            if (str.equals(stackTrace[index].getClassName())) {
                i = index;
            }
        }
        // Because the last match wins, a trace that passes through the class more than once is cut
        // after its deepest-listed frame, not its first.
        th.setStackTrace(Arrays.copyOfRange(stackTrace, i + 1, length));
        return th;
    }

    public static void throwUnreachable() {
        // The stack is trimmed so that the trace starts at the caller rather than inside this
        // helper.
        AssertionError assertionError = new AssertionError();
        trimStackTrace(assertionError, Preconditions2.class.getName());
        throw assertionError;
    }

    public static void throwUninitialized(String str) {
        String message = androidx.activity.result.c_2.f("lateinit property ", str, " has not been initialized");
        UninitializedError uninitializedError = new UninitializedError(message);
        trimStackTrace(uninitializedError, Preconditions2.class.getName());
        throw uninitializedError;
    }

    public static final Object wrapResult(Object obj, ResultCallback resultCallback) {
        Throwable exceptionOrNull = ResultHelper.exceptionOrNull(obj);
        // A failure becomes FailedResult, a success with a callback becomes CompletedWithCallback,
        // and a success with no callback is returned unchanged.
        return exceptionOrNull == null ? resultCallback != null ? new CompletedWithCallback(obj, resultCallback) : obj : new FailedResult(exceptionOrNull);
    }

    public static final Object runInContext(CoroutineContext coroutineContext, SuspendBlock suspendBlock, CoroutineContinuation continuation) {
        CoroutineContext context = continuation.getContext();
        // The scope's current context is merged with the requested one, so keys in
        // coroutineContext override matching keys from the caller.
        CoroutineContext combinedContext = CoroutineContextFactory.isIdentityContext(coroutineContext) ? CoroutineContextFactory.withCoroutineContext(context, coroutineContext, false) : context.plus(coroutineContext);
        com.google.android.play.core.appupdate.d_2.J(combinedContext);
        // If the merge changes nothing, the block runs in place with no dispatch and no
        // thread-context switch.
        if (combinedContext == context) {
            ScopedCoroutine scopedCoroutine = new ScopedCoroutine(combinedContext, continuation);
            return WeatherAppUtils.invokeSafely(scopedCoroutine, scopedCoroutine, suspendBlock);
        }
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
        // A different interceptor means the block must run elsewhere, so the caller gets the
        // deferred result instead of an immediate one.
        if (!Preconditions2.areEqual(combinedContext.get(key), context.get(key))) {
            DeferredCoroutine deferredCoroutine = new DeferredCoroutine(combinedContext, continuation);
            com.google.android.play.core.appupdate.d_2.g1(suspendBlock, deferredCoroutine, deferredCoroutine);
            return deferredCoroutine.awaitResult();
        }
        UndispatchedCoroutine undispatchedCoroutine = new UndispatchedCoroutine(combinedContext, continuation);
        // Same interceptor but a changed context: the block runs undispatched on this thread, and
        // the finally restores the thread context even when the block throws.
        Object updateThreadContext = ThreadContextUtils.updateThreadContext(combinedContext, null);
        try {
            return WeatherAppUtils.invokeSafely(undispatchedCoroutine, undispatchedCoroutine, suspendBlock);
        } finally {
            ThreadContextUtils.restoreThreadContext(combinedContext, updateThreadContext);
        }
    }

    public static final CoroutineScope newScope(CoroutineContext coroutineContext) {
        // Adds a JobImpl only when the context has none, so the scope always carries a job and
        // never replaces an existing one.
        return new ContextScope(coroutineContext.get(JobKey.Key.INSTANCE) == null ? coroutineContext.plus(new JobImpl(null)) : coroutineContext);
    }

    public static void checkExpressionNotNull(Object obj, String str) {
        if (obj == null) {
            IllegalStateException exception = new IllegalStateException(TextBuilder.concat(str, " must not be null"));
            trimStackTrace(exception, Preconditions2.class.getName());
            throw exception;
        }
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException();
            trimStackTrace(exception, Preconditions2.class.getName());
            throw exception;
        }
    }

    public static void checkNotNullWithMessage(Object obj, String str) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException(str);
            trimStackTrace(exception, Preconditions2.class.getName());
            throw exception;
        }
    }

    public static void checkFieldNotNull(Object obj, String str) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException(TextBuilder.concat(str, " must not be null"));
            trimStackTrace(exception, Preconditions2.class.getName());
            throw exception;
        }
    }

    public static void checkParamNotNull(Object obj, String str) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException(parameterNullMessage(str));
            trimStackTrace(exception, Preconditions2.class.getName());
            throw exception;
        }
    }

    public static void checkArgumentNotNull(Object obj, String str) {
        if (obj == null) {
            IllegalArgumentException exception = new IllegalArgumentException(parameterNullMessage(str));
            trimStackTrace(exception, Preconditions2.class.getName());
            throw exception;
        }
    }

    public static final Object startUndispatched(SuspendBlock suspendBlock, CoroutineContinuation continuation) {
        ScopedCoroutine scopedCoroutine = new ScopedCoroutine(continuation.getContext(), continuation);
        return WeatherAppUtils.invokeSafely(scopedCoroutine, scopedCoroutine, suspendBlock);
    }

    // Frame 4 is the method that received the null parameter.
    public static String parameterNullMessage(String str) {
        // The fixed index is correct only when this is called directly from checkParamNotNull or
        // checkArgumentNotNull; adding another method between them shifts the frame read here.
        StackTraceElement element = Thread.currentThread().getStackTrace()[4];
        return androidx.constraintlayout.core.a_2.f("Parameter specified as non-null is null: method ",
                element.getClassName(), ".", element.getMethodName(), ", parameter ").append(str).toString();
    }

    public static final Object delayCoroutine(long timeMillis, CoroutineContinuation continuation) {
        // A zero or negative delay returns at once without suspending.
        if (timeMillis <= 0) {
            return Unit.INSTANCE;
        }
        CancellableContinuation cancellableContinuation = new CancellableContinuation(com.google.android.play.core.appupdate.d_2.r0(continuation), 1);
        cancellableContinuation.prepare();
        // For Long.MAX_VALUE no resume is scheduled here, so the wait is not ended by this method.
        if (timeMillis < Long.MAX_VALUE) {
            CoroutineContext context = cancellableContinuation.getContext();
            int i = ContinuationInterceptor.DELAY_MODE;
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key.INSTANCE);
            if (!(element instanceof ContinuationDelayer)) {
                element = null;
            }
            ContinuationDelayer continuationDelayer = (ContinuationDelayer) element;
            // Falls back to DefaultDelayer when the context's interceptor cannot schedule delays
            // itself.
            if (continuationDelayer == null) {
                continuationDelayer = DefaultDelayer.INSTANCE;
            }
            continuationDelayer.scheduleResume(timeMillis, cancellableContinuation);
        }
        Object result = cancellableContinuation.getResult();
        // COROUTINE_SUSPENDED is passed through unchanged; any completed result is reported as
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static final double averageO3(List<AirPollutionItem> list) {
        // An empty list returns 0.0 instead of NaN from 0/0; an average of zero therefore cannot
        // be told apart from no data.
        if (list.isEmpty()) {
            return 0.0d;
        }
        Iterator<AirPollutionItem> it = list.iterator();
        double d = 0.0d;
        while (it.hasNext()) {
            d += ((AirPollutionItem) it.next()).components.o3;
        }
        return d / list.size();
    }

    public static final double averagePm25(List<AirPollutionItem> list) {
        if (list.isEmpty()) {
            return 0.0d;
        }
        Iterator<AirPollutionItem> it = list.iterator();
        double d = 0.0d;
        while (it.hasNext()) {
            d += ((AirPollutionItem) it.next()).components.pm2_5;
        }
        return d / list.size();
    }

    public static final double averagePm10(List<AirPollutionItem> list) {
        if (list.isEmpty()) {
            return 0.0d;
        }
        Iterator<AirPollutionItem> it = list.iterator();
        double d = 0.0d;
        while (it.hasNext()) {
            d += ((AirPollutionItem) it.next()).components.pm10;
        }
        return d / list.size();
    }

    public static final List<AirPollutionItem> filterAirForDay(int i, AirPollutionInfo airPollutionInfo) {
        checkParamNotNull(airPollutionInfo, "airPollutionInfos");
        // Returns null, not an empty list, when this check on air succeeds.
        if (com.google.android.play.core.appupdate.d_2.v0(airPollutionInfo.air)) {
            return null;
        }
        // Day 1 is the date of the first item; each later day adds 86,400 seconds to its dt, which
        // is in seconds and scaled to milliseconds for formatting.
        String formatDate = DateFormatUtils.formatDate((airPollutionInfo.air.get(0).dt + (60 * 60 * 24 * (i - 1))) * 1000, DateFormatUtils.slashDateFormat);
        List<AirPollutionItem> list = airPollutionInfo.air;
        ArrayList arrayList = null;
        if (list != null) {
            ArrayList matchingItems = new ArrayList();
            for (Object obj : list) {
                // Items are matched by formatted date string, so day boundaries follow the
                // formatter's time zone rather than UTC.
                if (Preconditions2.areEqual(formatDate, DateFormatUtils.formatDate(((AirPollutionItem) obj).dt * 1000, DateFormatUtils.slashDateFormat))) {
                    matchingItems.add(obj);
                }
            }
            arrayList = matchingItems;
        }
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                AirPollutionItem airPollutionItem = (AirPollutionItem) it.next();
                DateFormatUtils.formatDate(airPollutionItem.dt * 1000, DateFormatUtils.slashDateFormat);
            }
        }
        return arrayList;
    }

    public static final String formatAirDate(int i, AirPollutionInfo airPollutionInfo) {
        checkParamNotNull(airPollutionInfo, "airPollutionInfos");
        if (com.google.android.play.core.appupdate.d_2.v0(airPollutionInfo.air)) {
            return null;
        }
        // Uses the same day offset as filterAirForDay but formats with dateFormat rather than
        // slashDateFormat.
        return DateFormatUtils.formatDate((airPollutionInfo.air.get(0).dt + (60 * 60 * 24 * (i - 1))) * 1000, DateFormatUtils.dateFormat);
    }

    @Override
    public Object call(Object obj) {
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(ErrorHandlerHolder.INSTANCE.getHandler());
        return th;
    }

    @Override
    public void bindViews(NotificationData notificationData, RemoteViews remoteViews) {
        WeatherBadNotifier.fillBadWeatherViews((WeatherBadNotificationData) notificationData, remoteViews);
    }

    @Override
    public void applyIntentExtras(NotificationData notificationData, Intent intent) {
        // The same entry-source extra is added for every notification; notificationData is not
        // read.
        intent.putExtra("enter_app_from_type", "enter_app_from_active_notification");
    }

    /**
     * Metrics come from system resources, not from a particular Context, so they do not follow an
     * activity's own configuration.
     */
    public static DisplayMetrics displayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static final int uvIndexBackground(double d) {
        // Thresholds are inclusive upper bounds, so 39 is low and 39.5 already counts as middle.
        return d <= 39.0d ? R.drawable.shape_uv_bg : d <= 69.0d ? R.drawable.shape_uv_middle_bg : R.drawable.shape_uv_high_bg;
    }

    public static final int aqiBackground(double d) {
        // Five inclusive bands: up to 34, 74, 114, 149, then everything above.
        return d <= 34.0d ? R.drawable.shape_uv_bg : d <= 74.0d ? R.drawable.shape_uv_middle_bg : d <= 114.0d ? R.drawable.shape_uv_high_bg : d <= 149.0d ? R.drawable.shape_uv_very_high_bg : R.drawable.shape_uv_serious_bg;
    }

    public static int screenHeight() {
        return displayMetrics().heightPixels;
    }

    public static int screenWidth() {
        return displayMetrics().widthPixels;
    }

    public static void throwReifiedOnly() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    public static String concatString(String str, Object obj) {
        return str + obj;
    }

    public static boolean areEqual(Object obj, Object obj2) {
        // Null-safe: two nulls are equal, while a null and a non-null value are not.
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    public static int compareInts(int i, int j) {
        // Returns exactly -1, 0 or 1, with no subtraction that could overflow.
        return i < j ? -1 : i == j ? 0 : 1;
    }

    public static void attachDisposable(Continuation continuation, DisposableHandle disposableHandle) {
        ((CancellableContinuation) continuation).addCancelHandler(new CancelHandler(disposableHandle, 0));
    }

    public static int dpToPxInt(float dp) {
        // Unit 1 is dp, and the cast truncates, e.g. 10 dp at density 2.75 gives 27.5, which
        // becomes 27 px.
        return (int) TypedValue.applyDimension(1, dp, displayMetrics());
    }

    /**
     * Returns 1 to 5; a value just over a boundary, such as 49.5, moves up a level.
     */
    public static final int aqiLevel(double aqiLevel) {
        if (aqiLevel <= 49.0d) {
            return 1;
        }
        if (aqiLevel <= 99.0d) {
            return 2;
        }
        if (aqiLevel <= 149.0d) {
            return 3;
        }
        return aqiLevel <= 199.0d ? 4 : 5;
    }

    @Override
    public void onDone() {
    }

    @Override
    public Class getActivityClass(NotificationData notificationData) {
        return MainActivity.class;
    }

    @Override
    public int getLayoutId(NotificationData notificationData) {
        return R.layout.view_notification_weather_bad_12;
    }

    @Override
    public void release() {
    }
}
