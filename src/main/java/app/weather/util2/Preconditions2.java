/*
 * Collects static helpers for Kotlin coroutines (claiming cancellable continuations, launching,
 * switching context, delaying, wrapping results), null and state checks, display unit conversions,
 * and air-quality averaging, day filtering and colour-band selection. Every check throws an
 * exception that first passes through trimStackTrace, which removes this class's own frames so the
 * trace starts at the calling code. Display helpers read the system DisplayMetrics on each call
 * and keep no cached state. The same class also acts as the handler and view binder for the
 * bad-weather notification, as an Rx function that passes a throwable through, and as a listener
 * and completion callback that do nothing.
 */
package app.weather.util2;

import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.RemoteViews;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import rx.functions.Func1;
import rx.plugins.RxJavaPlugins;
import app.component.AppComponent;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.listener.LocationListener;
import notifyview.NotificationClickHandler;
import notifyview.NotificationViewBinder;
import app.notify.model.WeatherBadNotificationData;
import app.notify.NotificationData;
import util.TextBuilder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;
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

/**
 * One object plays several callback roles, and each interface method is stateless: it answers only
 * from its arguments or from constants.
 */
public final class Preconditions2 implements Func1<Object, Object>, NotificationClickHandler, NotificationViewBinder, TodayPageFragmentNew.Listener, LocationListener.Completion {
    public static volatile AppComponent defaultScope;
    /**
     * Upper-case hexadecimal digit characters, indexed by nibble value 0 to 15.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static Preconditions2 instance;

    /**
     * A continuation that is not a DispatchedContinuation always gets a fresh instance in mode 1.
     * A dispatched one first tries to claim its reusable cancellable continuation, and only when
     * that fails does it get a fresh instance in mode 2.
     */
    public static final CancellableContinuationImpl cancellableOf(Continuation continuation) {
        if (!(continuation instanceof DispatchedContinuation)) {
            return new CancellableContinuationImpl(continuation, 1);
        }
        CancellableContinuationImpl reusableCancellableContinuation = ((DispatchedContinuation) continuation).claimReusableCancellableContinuation();
        if (reusableCancellableContinuation != null) {
            // A wrapped continuation's cancellable is reused only while resetStateReusable() holds;
            // otherwise a new one is built in mode 2.
            if (!reusableCancellableContinuation.resetStateReusable()) {
                reusableCancellableContinuation = null;
            }
            if (reusableCancellableContinuation != null) {
                return reusableCancellableContinuation;
            }
        }
        return new CancellableContinuationImpl(continuation, 2);
    }

    /**
     * Only bit 0 of mask is read: mask 1 discards the passed context in favour of the empty
     * context, while mask 0 keeps it. The start mode is always DEFAULT.
     */
    public static Job launchCoroutine(CoroutineScope coroutineScope, CoroutineContext coroutineContext, Function2 suspendBlock, int mask) {
        int useEmptyContext = mask & 1;
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        if (useEmptyContext != 0) {
            coroutineContext = emptyCoroutineContext;
        }
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        // The library's launch builds the standalone (or lazy) coroutine on the scope's context.
        return BuildersKt.launch(coroutineScope, coroutineContext, coroutineStart, suspendBlock);
    }

    /**
     * Dividing by density and adding 0.5 before the int cast rounds positive values to the nearest
     * dp. For example, 75px at density 2.0 gives 37.5 + 0.5 = 38.
     */
    public static int pxToDp(float px) {
        return (int) ((px / displayMetrics().density) + 0.5f);
    }

    /**
     * Reverses the failure side of wrapResult. A CompletedExceptionally state becomes a Result
     * failure that carries its cause, and any other state is returned as the plain value.
     */
    public static final Object unboxResult(Object result) {
        return result instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) result).cause) : result;
    }

    // Drops every stack frame up to and including the last one belonging to the given class.
    public static Throwable trimStackTrace(Throwable th, String className) {
        StackTraceElement[] stackTrace = th.getStackTrace();
        int length = stackTrace.length;
        // Stays -1 when no frame matches, so copyOfRange starts at 0 and the whole trace is kept.
        int lastIndex = -1;
        // The scan does not stop at the first match, so the cut is made after the deepest frame of
        // the class. For example, the trace [checkNotNull, caller, ...] becomes [caller, ...].
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        th.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
        return th;
    }

    /**
     * Always throws an AssertionError whose trace begins at the code that called this method.
     */
    public static void throwUnreachable() {
        AssertionError assertionError = new AssertionError();
        trimStackTrace(assertionError, Preconditions2.class.getName());
        throw assertionError;
    }

    /**
     * Builds the message "lateinit property <name> has not been initialized" and throws it as an
     * UninitializedPropertyAccessException with a trimmed trace.
     */
    public static void throwUninitialized(String propertyName) {
        String message = androidx.activity.result.c_2.f("lateinit property ", propertyName, " has not been initialized");
        UninitializedPropertyAccessException uninitializedError = new UninitializedPropertyAccessException(message);
        trimStackTrace(uninitializedError, Preconditions2.class.getName());
        throw uninitializedError;
    }

    /**
     * A failed Result becomes CompletedExceptionally holding its exception, with the handled flag
     * false. A successful value paired with a non-null callback is wrapped in
     * CompletedWithCancellation. Any other value is returned unchanged.
     */
    public static final Object wrapResult(Object result, Function1 resultCallback) {
        Throwable exceptionOrNull = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        return exceptionOrNull == null ? resultCallback != null ? new CompletedWithCancellation(result, resultCallback) : result : new CompletedExceptionally(exceptionOrNull, false);
    }

    public static final Object runInContext(CoroutineContext coroutineContext, Function2 suspendBlock, Continuation continuation) {
        // Merges the caller's context with the new elements. ensureActive then throws at once if
        // the merged Job is already cancelled, before any of the block runs.
        CoroutineContext context = continuation.getContext();
        CoroutineContext combinedContext = CoroutineContextKt.newCoroutineContext(context, coroutineContext);
        JobKt.ensureActive(combinedContext);
        // When nothing changed, the block runs directly on the current thread inside a
        // ScopeCoroutine, just as in startUndispatched.
        if (combinedContext == context) {
            ScopeCoroutine scopedCoroutine = new ScopeCoroutine(combinedContext, continuation);
            return WeatherAppUtils.INSTANCE.invokeSafely(scopedCoroutine, scopedCoroutine, suspendBlock);
        }
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
        // A different dispatcher forces a real dispatch. The block is started cancellably on a
        // DispatchedCoroutine, and getResult hands back COROUTINE_SUSPENDED unless the coroutine
        // has already finished.
        if (!Preconditions2.areEqual(combinedContext.get(key), context.get(key))) {
            DispatchedCoroutine deferredCoroutine = new DispatchedCoroutine(combinedContext, continuation);
            CancellableKt.startCoroutineCancellable(suspendBlock, deferredCoroutine, deferredCoroutine, null);
            return deferredCoroutine.getResult();
        }
        // The dispatcher is the same but other elements differ, so the block runs without
        // dispatch. Thread-context elements are installed around the call and restored in the
        // finally block even if the block throws.
        UndispatchedCoroutine undispatchedCoroutine = new UndispatchedCoroutine(combinedContext, continuation);
        Object updateThreadContext = ThreadContextKt.updateThreadContext(combinedContext, null);
        try {
            return WeatherAppUtils.INSTANCE.invokeSafely(undispatchedCoroutine, undispatchedCoroutine, suspendBlock);
        } finally {
            ThreadContextKt.restoreThreadContext(combinedContext, updateThreadContext);
        }
    }

    /**
     * Adds a parentless JobImpl when the context lacks a Job, so the returned scope always carries
     * a Job that its coroutines can attach to.
     */
    public static final CoroutineScope newScope(CoroutineContext coroutineContext) {
        return new ContextScope(coroutineContext.get(Job.Key) == null ? coroutineContext.plus(new JobImpl(null)) : coroutineContext);
    }

    /**
     * Throws an IllegalStateException with the message "<expression> must not be null". The null
     * checks below differ only in exception type and message.
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            IllegalStateException exception = new IllegalStateException(TextBuilder.concat(expression, " must not be null"));
            trimStackTrace(exception, Preconditions2.class.getName());
            throw exception;
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            NullPointerException exception = new NullPointerException();
            trimStackTrace(exception, Preconditions2.class.getName());
            throw exception;
        }
    }

    public static void checkNotNullWithMessage(Object value, String message) {
        if (value == null) {
            NullPointerException exception = new NullPointerException(message);
            trimStackTrace(exception, Preconditions2.class.getName());
            throw exception;
        }
    }

    /**
     * Uses the same "<expression> must not be null" message as checkExpressionNotNull, but throws
     * a NullPointerException instead.
     */
    public static void checkFieldNotNull(Object value, String expression) {
        if (value == null) {
            NullPointerException exception = new NullPointerException(TextBuilder.concat(expression, " must not be null"));
            trimStackTrace(exception, Preconditions2.class.getName());
            throw exception;
        }
    }

    /**
     * The message comes from parameterNullMessage, which reads a class and method name from the
     * current thread's stack. Its depth therefore depends on being called from this method or from
     * checkArgumentNotNull.
     */
    public static void checkParamNotNull(Object value, String paramName) {
        if (value == null) {
            NullPointerException exception = new NullPointerException(parameterNullMessage(paramName));
            trimStackTrace(exception, Preconditions2.class.getName());
            throw exception;
        }
    }

    public static void checkArgumentNotNull(Object value, String paramName) {
        if (value == null) {
            IllegalArgumentException exception = new IllegalArgumentException(parameterNullMessage(paramName));
            trimStackTrace(exception, Preconditions2.class.getName());
            throw exception;
        }
    }

    /**
     * Runs the block at once on the caller's thread inside a ScopeCoroutine that shares the
     * caller's context. The result is either the block's value or COROUTINE_SUSPENDED.
     */
    public static final Object startUndispatched(Function2 suspendBlock, Continuation continuation) {
        ScopeCoroutine scopedCoroutine = new ScopeCoroutine(continuation.getContext(), continuation);
        return WeatherAppUtils.INSTANCE.invokeSafely(scopedCoroutine, scopedCoroutine, suspendBlock);
    }

    // Frame 4 is the method that received the null parameter.
    public static String parameterNullMessage(String paramName) {
        StackTraceElement element = Thread.currentThread().getStackTrace()[4];
        return common.ParamBuilder.builderOf("Parameter specified as non-null is null: method ",
                element.getClassName(), ".", element.getMethodName(), ", parameter ").append(paramName).toString();
    }

    public static final Object delayCoroutine(long timeMillis, Continuation continuation) {
        // Zero or negative delays return Unit immediately and never suspend.
        if (timeMillis <= 0) {
            return Unit.INSTANCE;
        }
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        // Long.MAX_VALUE schedules no resume, so the continuation can only end through
        // cancellation.
        if (timeMillis < Long.MAX_VALUE) {
            CoroutineContext context = cancellableContinuation.getContext();
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
            if (!(element instanceof Delay)) {
                element = null;
            }
            Delay continuationDelayer = (Delay) element;
            // Falls back to the default delay when the context's interceptor cannot schedule delays
            // itself.
            if (continuationDelayer == null) {
                continuationDelayer = DefaultExecutorKt.getDefaultDelay();
            }
            continuationDelayer.scheduleResumeAfterDelay(timeMillis, cancellableContinuation);
        }
        Object result = cancellableContinuation.getResult();
        // Returns COROUTINE_SUSPENDED while the wait is pending. If the continuation has already
        // resumed, Unit is returned instead.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Arithmetic mean of each item's o3 component. An empty list returns 0.0 instead of computing
     * 0/0, which would be NaN. For example, values 10, 20 and 60 give 30.0.
     */
    public static final double averageO3(List<AirPollutionItem> list) {
        if (list.isEmpty()) {
            return 0.0d;
        }
        Iterator<AirPollutionItem> it = list.iterator();
        double sum = 0.0d;
        while (it.hasNext()) {
            sum += ((AirPollutionItem) it.next()).components.o3;
        }
        return sum / list.size();
    }

    /**
     * Same mean as averageO3 but over pm2_5, with 0.0 for an empty list.
     */
    public static final double averagePm25(List<AirPollutionItem> list) {
        if (list.isEmpty()) {
            return 0.0d;
        }
        Iterator<AirPollutionItem> it = list.iterator();
        double sum = 0.0d;
        while (it.hasNext()) {
            sum += ((AirPollutionItem) it.next()).components.pm2_5;
        }
        return sum / list.size();
    }

    /**
     * Same mean as averageO3 but over pm10, with 0.0 for an empty list.
     */
    public static final double averagePm10(List<AirPollutionItem> list) {
        if (list.isEmpty()) {
            return 0.0d;
        }
        Iterator<AirPollutionItem> it = list.iterator();
        double sum = 0.0d;
        while (it.hasNext()) {
            sum += ((AirPollutionItem) it.next()).components.pm10;
        }
        return sum / list.size();
    }

    /**
     * Day 1 is the formatted date of the first item's dt, and each further day adds 86400 seconds;
     * day 3, for example, adds 172800. dt is treated as seconds and scaled by 1000 for formatDate.
     * Returns the items whose formatted date equals that target, in list order. The result is null
     * when the v0 check on air holds, and empty when no item matches.
     */
    public static final List<AirPollutionItem> filterAirForDay(int day, AirPollutionInfo airPollutionInfo) {
        checkParamNotNull(airPollutionInfo, "airPollutionInfos");
        if (com.google.android.play.core.appupdate.d_2.v0(airPollutionInfo.air)) {
            return null;
        }
        String formatDate = DateFormatUtils.formatDate((airPollutionInfo.air.get(0).dt + (60 * 60 * 24 * (day - 1))) * 1000, DateFormatUtils.dateFormat);
        List<AirPollutionItem> list = airPollutionInfo.air;
        ArrayList arrayList = null;
        if (list != null) {
            ArrayList matchingItems = new ArrayList();
            // Matching compares whole formatted strings, so two items count as the same day
            // exactly when dateFormat renders them identically.
            for (Object item : list) {
                if (Preconditions2.areEqual(formatDate, DateFormatUtils.formatDate(((AirPollutionItem) item).dt * 1000, DateFormatUtils.dateFormat))) {
                    matchingItems.add(item);
                }
            }
            arrayList = matchingItems;
        }
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                AirPollutionItem airPollutionItem = (AirPollutionItem) it.next();
                DateFormatUtils.formatDate(airPollutionItem.dt * 1000, DateFormatUtils.dateFormat);
            }
        }
        return arrayList;
    }

    /**
     * Returns the same target date string that filterAirForDay matches against, or null under the
     * same v0 check.
     */
    public static final String formatAirDate(int day, AirPollutionInfo airPollutionInfo) {
        checkParamNotNull(airPollutionInfo, "airPollutionInfos");
        if (com.google.android.play.core.appupdate.d_2.v0(airPollutionInfo.air)) {
            return null;
        }
        // Uses the same day offset and the same dateFormat as filterAirForDay.
        return DateFormatUtils.formatDate((airPollutionInfo.air.get(0).dt + (60 * 60 * 24 * (day - 1))) * 1000, DateFormatUtils.dateFormat);
    }

    @Override
    public Object call(Object obj) {
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(RxJavaPlugins.getInstance().getObservableExecutionHook());
        return th;
    }

    @Override
    public void bindViews(NotificationData notificationData, RemoteViews remoteViews) {
        WeatherBadNotifier.fillBadWeatherViews((WeatherBadNotificationData) notificationData, remoteViews);
    }

    @Override
    public void applyIntentExtras(NotificationData notificationData, Intent intent) {
        intent.putExtra("enter_app_from_type", "enter_app_from_active_notification");
    }

    /**
     * Resources.getSystem() reports the device-wide display metrics, without app or window
     * configuration overrides. Every pixel and dp helper here is based on them.
     */
    public static DisplayMetrics displayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Three inclusive bands: up to 39, up to 69, and above. For example, 39.5 is above 39 and at
     * most 69, so it gets the middle drawable.
     */
    public static final int uvIndexBackground(double value) {
        return value <= 39.0d ? R.drawable.shape_uv_bg : value <= 69.0d ? R.drawable.shape_uv_middle_bg : R.drawable.shape_uv_high_bg;
    }

    /**
     * Five inclusive bands capped at 34, 74, 114 and 149. For example, 74.5 is above 74 and at
     * most 114, so it gets the high drawable.
     */
    public static final int aqiBackground(double value) {
        return value <= 34.0d ? R.drawable.shape_uv_bg : value <= 74.0d ? R.drawable.shape_uv_middle_bg : value <= 114.0d ? R.drawable.shape_uv_high_bg : value <= 149.0d ? R.drawable.shape_uv_very_high_bg : R.drawable.shape_uv_serious_bg;
    }

    public static final int pm25Background(double value) {
        // PM2.5 bands in the same inclusive style: up to 34, 74, 114, 149, then everything above.
        return value <= 34.0d ? R.drawable.shape_uv_bg : value <= 74.0d ? R.drawable.shape_uv_middle_bg : value <= 114.0d ? R.drawable.shape_uv_high_bg : value <= 149.0d ? R.drawable.shape_uv_very_high_bg : R.drawable.shape_uv_serious_bg;
    }

    public static final int pm10Background(double value) {
        // PM10 bands: up to 49, 149, 249, 349, then everything above.
        return value <= 49.0d ? R.drawable.shape_uv_bg : value <= 149.0d ? R.drawable.shape_uv_middle_bg : value <= 249.0d ? R.drawable.shape_uv_high_bg : value <= 349.0d ? R.drawable.shape_uv_very_high_bg : R.drawable.shape_uv_serious_bg;
    }

    /**
     * Height in pixels from the system metrics, so it may differ from the size of the app's
     * window.
     */
    public static int screenHeight() {
        return displayMetrics().heightPixels;
    }

    public static int screenWidth() {
        return displayMetrics().widthPixels;
    }

    /**
     * Always throws UnsupportedOperationException with a fixed message.
     */
    public static void throwReifiedOnly() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * Uses Java string concatenation, so a null on either side appears as the text "null".
     */
    public static String concatString(String str, Object obj) {
        return str + obj;
    }

    /**
     * Null-safe equality: two nulls are equal, a null and a non-null are never equal, and
     * otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Compares directly instead of subtracting, so pairs like Integer.MIN_VALUE and 1 still give
     * -1 instead of an overflowed sign.
     */
    public static int compareInts(int i, int j) {
        return i < j ? -1 : i == j ? 0 : 1;
    }

    /**
     * Registers the handle so it is disposed if the continuation is cancelled.
     */
    public static void attachDisposable(CancellableContinuation continuation, DisposableHandle disposableHandle) {
        CancellableContinuationKt.disposeOnCancellation(continuation, disposableHandle);
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times density, truncated toward
     * zero by the cast. For example, 10.6dp at density 2.0 gives 21.2, which becomes 21.
     */
    public static int dpToPxInt(float dp) {
        return (int) TypedValue.applyDimension(1, dp, displayMetrics());
    }

    /**
     * Maps to levels 1 to 5 with inclusive upper bounds of 49, 99, 149 and 199. For example, 120
     * returns 3 and 200 returns 5. NaN fails every comparison and falls through to 5.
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
