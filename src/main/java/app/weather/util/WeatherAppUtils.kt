/*
 * Gathers app-wide helpers in one singleton: device, network and location checks, Play Store
 * launch intents, colour blending in linear light, a lazily built storage path, and low-level
 * RxJava and coroutine plumbing such as request counting, blocking subscription and dispatched
 * resumption. The same object also acts as an RxJava 1 Func1, as the callback of a centre dialog
 * that turns on the weather background animation, and as a notification handler that fills a wind
 * layout and sets launch extras. The mutable fields baseDir, weatherDir and appContext hold shared
 * process-wide state; getWeatherDir fills the path cache on first use. The file-level suppressions
 * let the coroutine helpers reach kotlinx members that are normally invisible outside that
 * library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.weather.util

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

import analytics.EventReporter
import app.ad.AdStore
import app.bits.LunarCalendar
import app.component.AppComponent
import appcontext.AppContextHolder
import app.device.DeviceUtils
import org.greenrobot.eventbus.EventBus
import app.notify.NotificationData
import notifyview.NotificationClickHandler
import notifyview.NotificationViewBinder
import app.notify.model.WeatherBadNotificationData
import app.notify.model.WindNotificationData
import rx.Subscription
import rx.functions.Func1
import rx.plugins.RxJavaPlugins as RxJava1Plugins
import toast.ToastUtils
import app.ui.click.DebouncedClickListener
import app.ui.widgets.CenterDialog
import app.util2.PackageUtils
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletedWithCancellation
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlinx.coroutines.toState
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.unboxState
import app.weather.WeatherUtils
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import com.google.common.collect.Ordering
import com.google.common.collect.SortedIterable
import com.syvitia.android.weather.MyApplication
import com.syvitia.android.weather.ui.main.model.WeatherTypeEvent
import com.syvitia.android.weather.ui.main2.MainActivity
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs
import com.syvitia.weather.core.module.system.ConfigMng
import com.weather.forecast.channel.local.R
import weather.notification.WindWarningNotifier

import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.exceptions.ProtocolViolationException
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.BlockingObserver
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.util.NotificationLite
import io.reactivex.plugins.RxJavaPlugins

import java.io.BufferedReader
import java.io.Closeable
import java.io.IOException
import java.io.InputStreamReader
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Comparator
import java.util.Locale
import java.util.Objects
import java.util.Random
import java.util.SortedSet
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicLong

import kotlin.coroutines.Continuation
import kotlin.math.pow

object WeatherAppUtils : Func1<Any?, Any?>, NotificationClickHandler, NotificationViewBinder,
    CenterDialog.CenterDialogCallback {

    var lastStatus: Int = -1
    var lastTitle = ""
    var lastTag = ""
    var lastValue = ""
    var lastLabel = ""
    /**
     * Held statically for the life of the process; the lint suppression acknowledges that a
     * context stored in a static field outlives any single screen.
     */
    @SuppressLint("StaticFieldLeak")
    var app: MyApplication? = null
    @JvmField
    var cachedName: String? = null
    var cachedPath: String? = null
    @JvmField
    var baseDir: String? = null
    /**
     * Cache behind getWeatherDir; it stays null or blank until that method builds it.
     */
    private var weatherDir: String? = null

    /**
     * Passed as-is to DeviceUtils.getExternalDataDir when getWeatherDir has to resolve baseDir.
     */
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var appContext: Context? = null

    /**
     * Returns false when there is no holder context, no active network, or the system service
     * lookup throws; only a present and available active network gives true.
     */
    fun isNetworkAvailable(): Boolean {
        var result = false
        AppContextHolder.getInstance().context?.let {
            try {
                val cm = it
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val netInfo = cm.activeNetworkInfo
                if (netInfo != null) {
                    result = netInfo.isAvailable
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun isEmptyCollection(c: Collection<*>?): Boolean {
        return c == null || c.size == 0
    }

    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        // Either provider being on is enough, so a device with only network-based location still
        // counts as enabled.
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gpsEnabled || networkEnabled

    }

    /**检查字符串是否为空,null和是否包含"null"字符串*/
    @JvmStatic
    fun isBlankOrNull(s: String?): Boolean {
        // Besides null and "", any string that contains "null" anywhere, such as "/data/null/x",
        // is reported as blank, so cached paths like that are rebuilt by getWeatherDir.
        return s.isNullOrEmpty() || s.contains("null")
    }

    /**当前设备是否为Samsung*/
    fun isSamsungDevice(): Boolean {
        // Matching by contains() also accepts manufacturer strings with extra words, after
        // trimming and lowercasing in the default locale.
        val manufacturer = Build.MANUFACTURER.trim().lowercase(Locale.getDefault())
        return manufacturer.contains("samsung")
    }

    /**当前设备是否为Xiaomi*/
    @JvmStatic
    fun isXiaomiDevice(): Boolean {
        val manufacturer = Build.MANUFACTURER.trim().lowercase(Locale.getDefault())
        return manufacturer.contains("xiaomi")
    }

    fun openAppStore(context: Context, packName: String?, uri: String?) {
        try {
            // An empty or null package name makes the call a silent no-op, with no intent started.
            if (packName.isNullOrEmpty()) {
                return
            }
            // The Play Store check uses the AppComponent's context, while the activity is started
            // from the caller's context, so both must be usable here.
            if (PackageUtils.isPackageInstalled((getConfigInstance() as AppComponent).context, "com.android.vending")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${packName}"))
                intent.setPackage("com.android.vending")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else {
                // A caller-supplied uri wins over the built web URL only when the store app is
                // missing.
                val realUri = if (uri.isNullOrEmpty()) {
                    "https://play.google.com/store/apps/details?id=${packName}"
                } else {
                    uri
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(realUri))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } catch (e1: Exception) {
            // Any failure in the first attempt, including no activity to handle the intent, falls
            // back to the web page pinned to the stock browser; if that component is absent too,
            // the last try lets the system choose a handler, and its exceptions propagate.
            try {
                val url = "https://play.google.com/store/apps/details?id=${packName}"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity")
                context.startActivity(intent)
            } catch (e2: Exception) {
                val url = "https://play.google.com/store/apps/details?id=${packName}"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Alternates characters starting with a, so "ace" and "bd" give "abcde"; equal lengths give a
     * result whose last character comes from b.
     */
    fun interleave(a: String, b: String): String {
        // a must be as long as b or exactly one character longer
        if (a.length - b.length < 0 || a.length - b.length > 1) {
            throw IllegalArgumentException("Invalid input received")
        }

        // Create a StringBuilder to hold the resulting string
        val result = StringBuilder(a.length + b.length)

        // Interleave the strings character by character
        for (i in a.indices) { // Iterate over the indices of 'a'
            result.append(a[i])
            if (b.length > i) { // Check if 'b' has a character at this index
                result.append(b[i])
            }
        }

        return result.toString()
    }


    @JvmStatic
    fun openMarketPage(context: Context) {
        val appPackageName = context.packageName
        // Only activities that resolve the market URI are considered, and the first one belonging
        // to the Play Store package is targeted explicitly by component.
        val intentMarket = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
        val manager = context.packageManager
        val infos = manager.queryIntentActivities(intentMarket, 0)
        var isHasMarket = false
        for (info in infos) {
            val activityInfo = info.activityInfo
            if (activityInfo.applicationInfo.packageName == "com.android.vending") {  // 根据要打开的应用市场包名修改
                val componentName = ComponentName(
                    activityInfo.applicationInfo.packageName,
                    activityInfo.name
                )
                intentMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intentMarket.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                intentMarket.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intentMarket.component = componentName
                context.startActivity(intentMarket)
                isHasMarket = true
                break
            }
        }
        // Without a matching store activity, the web details page is opened instead; exceptions
        // from startActivity are not caught in either branch.
        if (!isHasMarket) {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Accumulates values with as few allocations as possible: null plus "a" gives "a", "a" plus
     * "b" gives a new list [a, b], and that list plus "c" is appended in place and the same
     * instance returned. A non-list first value always starts a new list of capacity 4.
     */
    fun addToList(first: Any?, second: Any?): Any? {
        if (first == null) {
            return second
        }
        if (first is ArrayList<*>) {
            val lastArrayElement = first as ArrayList<Any?>
            lastArrayElement.add(second)
            return first
        }
        val array = ArrayList<Any?>(4)
        array.add(first)
        array.add(second)
        return array
    }

    /**
     * Lock-free decrement of an outstanding request count that returns the new value. An unbounded
     * count (Long.MAX_VALUE) is left untouched; producing more than requested, such as 5 minus 7,
     * reports an error and stores 0. A failed compareAndSet means another thread changed the
     * count, so the loop rereads and retries.
     */
    fun subtractRequested(requested: AtomicLong, n: Long): Long {
        do {
            val current = requested.get()
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE
            }
            var update = current - n
            if (update < 0) {
                RxJavaPlugins.onError(
                    IllegalStateException(
                        "More produced than " +
                                "requested: $update"
                    )
                )
                update = 0L
            }
            if (requested.compareAndSet(current, update)) {
                return update
            }
        } while (true)
    }

    /**
     * Despite the name, the ProtocolViolationException is handed to RxJavaPlugins.onError rather
     * than thrown, so the call returns normally unless the plugin's error handler throws.
     */
    fun throwAlreadySubscribed(observer: Class<*>) {
        val className = observer.name
        RxJavaPlugins.onError(
            ProtocolViolationException("It is not allowed to subscribe with a(n) " + className +
                    " multiple times. " +
                    "Please create a fresh instance of " + className +
                    " and subscribe that to the target source instead."
            )
        )
    }

    /** Resumes the continuation with the result, dispatching it first when its dispatcher requires that. */
    fun dispatchResume(
        suspendCancellableCoroutineReusable: Continuation<Any?>,
        receiver: Result<Any?>,
        block: ((Throwable) -> Unit)?,
    ) {
        // Continuations that are not DispatchedContinuation are resumed directly at the end; only
        // dispatched ones go through the dispatcher logic.
        if (suspendCancellableCoroutineReusable is DispatchedContinuation<*>) {
            val suspendCancellableContinuationDispatched =
                suspendCancellableCoroutineReusable as DispatchedContinuation<Any?>
            // The result is converted to the stored state form, which carries the cancellation
            // handler when one is given, so a later cancellation can still invoke it.
            val actualBlock = receiver.toState(block)
            if (suspendCancellableContinuationDispatched.dispatcher.isDispatchNeeded(
                    suspendCancellableContinuationDispatched.context
                )
            ) {
                // State and resume mode are written before dispatch because the dispatched task
                // reads them when it runs on the other thread.
                suspendCancellableContinuationDispatched._state = actualBlock
                suspendCancellableContinuationDispatched.resumeMode = 1
                suspendCancellableContinuationDispatched.dispatcher.dispatch(
                    suspendCancellableContinuationDispatched.context,
                    suspendCancellableContinuationDispatched
                )
            } else {
                val eventLoop = ThreadLocalEventLoop.eventLoop
                // When an unconfined event loop is already running on this thread, the resumption
                // is queued on it instead of run inline, which keeps nested resumes from growing
                // the stack.
                if (eventLoop.isUnconfinedLoopActive) {
                    suspendCancellableContinuationDispatched._state = actualBlock
                    suspendCancellableContinuationDispatched.resumeMode = 1
                    eventLoop.dispatchUnconfined(suspendCancellableContinuationDispatched)
                } else {
                    // Marks the event loop as in use so resumptions made while this one runs are
                    // queued and drained below rather than nesting.
                    eventLoop.incrementUseCount(true)
                    try {
                        val job =
                            suspendCancellableContinuationDispatched.context[Job.Key]
                        // A missing Job or an active one allows the inline resume; a cancelled Job
                        // instead resumes with its cancellation exception after running the
                        // cancellation handler.
                        if (job == null || job.isActive) {
                            val delegate =
                                suspendCancellableContinuationDispatched.continuation
                            val value = suspendCancellableContinuationDispatched.countOrElement
                            val context =
                                delegate.context
                            // Thread-context elements of the coroutine are installed for the
                            // duration of resumeWith and restored in finally, unless the
                            // undispatched completion reports that another frame still owns them.
                            val oldValue = updateThreadContext(
                                context,
                                value
                            )
                            val result = if (oldValue !== NO_THREAD_ELEMENTS)
                                delegate.updateUndispatchedCompletion(
                                    context,
                                    oldValue
                                ) else null
                            try {
                                suspendCancellableContinuationDispatched.continuation.resumeWith(receiver)
                            } finally {
                                if (result == null || result.clearThreadContext()) {
                                    restoreThreadContext(
                                        context,
                                        oldValue
                                    )
                                }
                            }
                        } else {
                            val cause = job.getCancellationException()
                            if (actualBlock is CompletedWithCancellation) {
                                actualBlock.onCancellation.invoke(cause)
                            }
                            suspendCancellableContinuationDispatched.resumeWith(
                                Result.failure(cause)
                            )
                        }
                        // Drains any resumptions queued during the inline run before the use count
                        // is released.
                        while (eventLoop.processUnconfinedEvent()) {
                        }
                    } catch (e: Throwable) {
                        // Any throwable escaping the inline path is routed to the continuation's
                        // fatal-exception handler instead of the caller.
                        suspendCancellableContinuationDispatched.handleFatalException(e, null)
                    } finally {
                        eventLoop.decrementUseCount(true)
                    }
                }
            }
        } else {
            suspendCancellableCoroutineReusable.resumeWith(receiver)
        }
    }

    fun saveAdRequestTime(saveCurr: Long) {
        try {
            // Failures while storing are swallowed, so a broken store never interrupts the ad
            // request flow.
            AdStore.instance().putLong2("key_ad_request_time", saveCurr)//广告请求时间
        } catch (e: Exception) {
        }
    }

    /**
     * Captures the full trace, including causes and suppressed exceptions, as printed by
     * printStackTrace; the flush ensures buffered output reaches the StringWriter first.
     */
    fun stackTraceToString(e: Throwable): String {
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        e.printStackTrace(printWriter)
        printWriter.flush()
        return stringWriter.toString()
    }

    /** Runs the block with the coroutine as its completion; returns its unboxed result or COROUTINE_SUSPENDED. */
    fun invokeSafely(
        coroutine: ScopeCoroutine<*>,
        suspendCancellableContinuationReusable: Any?,
        block: suspend Any?.() -> Any?,
    ): Any? {
        // The suspend block is called as a plain function with the coroutine as its continuation;
        // a thrown exception is wrapped as an exceptional completion instead of propagating.
        val result: Any? = try {
            (block as (Any?, Continuation<*>) -> Any?).invoke(suspendCancellableContinuationReusable, coroutine)
        } catch (e: Throwable) {
            CompletedExceptionally(e, false)
        }
        val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        // A suspended block will complete the coroutine later through its continuation, so nothing
        // more is done here.
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        // COMPLETING_WAITING_CHILDREN means the coroutine cannot finish until its children do,
        // which the caller sees as a suspension too.
        val result2: Any? = coroutine.makeCompletingOnce(result)
        if (result2 === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        // An exceptional final state is rethrown to the caller; a normal one is unboxed from its
        // internal wrapper.
        return if (result2 is CompletedExceptionally) {
            throw result2.cause
        } else {
            result2.unboxState()
        }
    }

    fun subscribeBlocking(
        source: ObservableSource<Any?>?,
        onNext: Consumer<in Any?>,
        onError: Consumer<in Throwable?>,
        onComplete: Action,
    ) {
        // The three callbacks are null-checked up front so a missing one fails before the source
        // is subscribed.
        Objects.requireNonNull(onNext, "onNext is null")
        Objects.requireNonNull(onError, "onError is null")
        Objects.requireNonNull(onComplete, "onComplete is null")
        // The empty consumer serves as the onSubscribe callback of the lambda observer.
        runBlockingSubscribe(source, LambdaObserver(onNext, onError, onComplete, Functions.emptyConsumer()))
    }

    /** Subscribes on the calling thread and delivers the queued events to the observer until it terminates or is disposed. */
    fun runBlockingSubscribe(source: ObservableSource<Any?>?, observer: Observer<Any?>) {
        // The BlockingObserver pushes each upstream event into this queue, so emissions on other
        // threads are delivered here on the calling thread in order.
        val queue = LinkedBlockingQueue<Any?>()
        val e = BlockingObserver<Any?>(queue)
        // onSubscribe is called before subscribing, so the observer can dispose the blocking
        // observer before any event arrives.
        observer.onSubscribe(e)
        source!!.subscribe(e)
        while (true) {
            if (e.get() === DisposableHelper.DISPOSED) {
                return
            }
            // poll is tried first to avoid blocking when an event is already queued; take then
            // waits for the next one.
            var v = queue.poll()
            if (v == null) {
                try {
                    v = queue.take()
                } catch (ex: InterruptedException) {
                    // An interrupt while waiting cancels the upstream and is reported to the
                    // observer as an error.
                    e.dispose()
                    observer.onError(ex)
                    return
                }
            }
            // TERMINATED is the marker the blocking observer enqueues when it is disposed, which
            // wakes a waiting take.
            if (e.get() === DisposableHelper.DISPOSED || v === BlockingObserver.TERMINATED) {
                break
            }
            // acceptFull delivers the event to the observer and returns true for onError or
            // onComplete, which ends the loop.
            if (NotificationLite.acceptFull(v, observer)) {
                break
            }
        }
    }

    /**
     * Only JVM-fatal errors are rethrown; every other throwable returns normally so the caller can
     * handle it as an ordinary failure.
     */
    fun rethrowFatal(throwable: Throwable) {
        if (throwable is VirtualMachineError) {
            throw throwable
        }
        if (throwable is ThreadDeath) {
            throw throwable
        }
        if (throwable is LinkageError) {
            throw throwable
        }
    }

    /**
     * Adds to a request count with saturation and returns the value before the add. For example, 5
     * plus 3 stores 8 and returns 5; a sum that overflows past Long.MAX_VALUE turns negative and
     * is capped to Long.MAX_VALUE, which is also treated as unbounded and never changed.
     */
    fun addRequestedCapped(requested: AtomicLong, toAdd: Long): Long {
        while (true) {
            val current = requested.get()
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE
            }
            var update = current + toAdd
            if (update < 0) {
                update = Long.MAX_VALUE
            }
            if (requested.compareAndSet(current, update)) {
                return current
            }
        }
    }

    fun requireNonNullAt(nullableArray: Any?, index: Int): Any {
        return nullableArray ?: throw NullPointerException("at index $index")
    }

    /**
     * Fails on the first null with an exception naming its index, so (a, null, b) throws "at index
     * 1"; otherwise returns the same array.
     */
    fun requireAllNonNull(vararg nullableArray: Any?): Array<out Any?> {
        for (i in nullableArray.indices) {
            requireNonNullAt(nullableArray[i], i)
        }
        return nullableArray
    }

    /**
     * Ensures that key and value are not null.
     */
    fun checkEntry(key: Any?, value: Any?) {
        if (key == null) {
            throw NullPointerException("null key in entry: null=$value")
        } else if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
        }
    }

    @JvmStatic
    fun isFlymeDevice(): Boolean {
        // The display id is read through getprop, so a failed or empty read counts as not Flyme.
        val flymeOSFlag = getSystemProperty("ro.build.display.id")
        if (flymeOSFlag.isNullOrEmpty()) return false
        // The first check is case-sensitive; the lowercased second check also catches "Flyme" in
        // any case.
        return flymeOSFlag.contains("flyme") || flymeOSFlag.lowercase(Locale.getDefault()).contains("flyme")
    }

    /**
     * Rounds up to a power of two: for 5, x-1 is 4 with 29 leading zeros, so 1 shl 3 gives 8; 8
     * stays 8 and 1 gives 1.
     */
    fun nextPowerOfTwo(x: Int): Int = 1 shl 32 - Integer.numberOfLeadingZeros(x - 1)

    fun pairOf(first: Any?, second: Any?): Pair<Any?, Any?> = Pair(first, second)

    fun setDebouncedClickListener(view: View, onClickAction: (view: View) -> Unit) {
        // Each call gets its own debouncer, so the 500 ms window applies per view and is not
        // shared across views.
        val debouncer = ClickDebouncer()
        val debouncedClickListener = DebouncedClickListener(debouncer, 500L, onClickAction)
        view.setOnClickListener(debouncedClickListener)
    }

    /**
     * With no primary throwable, an exception from close propagates; otherwise it is attached as
     * suppressed so the primary error is the one that surfaces.
     */
    fun closeWithSuppressed(inputStream: Closeable, throwable: Throwable?) {
        if (throwable == null) {
            inputStream.close()
        } else {
            try {
                inputStream.close()
            } catch (closeException: Throwable) {
                addSuppressed(throwable, closeException)
            }
        }
    }

    fun dpToPx(dp: Float): Int {
        // System resources are used, so the result follows the device display metrics rather than
        // any per-context configuration.
        val metrics = Resources.getSystem().displayMetrics
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
        // The pixel value is truncated toward zero, so 10 dp at density 2.75 gives 27 rather than
        // 28.
        return px.toInt()
    }

    /**
     * Standard sRGB encoding: a linear segment near black and a 1/2.4 power curve above the
     * threshold.
     */
    fun linearToSrgb(value: Float): Float {
        return if (value <= 0.0031308f) {
            value * 12.92f
        } else {
            (value.toDouble().pow((1.0f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
        }
    }
    /**
     * Inverse of linearToSrgb, turning an sRGB channel in 0..1 back into linear light.
     */
    fun srgbToLinear(value: Float): Float {
        return if (value <= 0.04045f) {
            value / 12.92f
        } else {
            ((value + 0.055f) / 1.055f).toDouble().pow(2.4f.toDouble()).toFloat()
        }
    }
    /**
     * Interpolates in linear light, with ratio 0 giving color1 and 1 giving color2. Opaque black
     * and opaque white at 0.5 give linear 0.5 per channel, which encodes to about 0.7354, so 187.5
     * rounds to 188 and the result is 0xFFBCBCBC, lighter than a plain sRGB average.
     */
    fun blendColors(ratio: Float, color1: Int, color2: Int): Int {
        if (color1 == color2) {
            return color1 // 两个颜色相同，不需要混合，直接返回
        }

        // Alpha is interpolated directly, while the colour channels are decoded to linear values
        // before mixing.
        val a1 = (color1 shr 24 and 0xFF) / 255F
        val r1 = srgbToLinear((color1 shr 16 and 0xFF) / 255F)
        val g1 = srgbToLinear((color1 shr 8 and 0xFF) / 255F)
        val b1 = srgbToLinear((color1 and 0xFF) / 255F)
        val a2 = (color2 shr 24 and 0xFF) / 255F
        val r2 = srgbToLinear((color2 shr 16 and 0xFF) / 255F)
        val g2 = srgbToLinear((color2 shr 8 and 0xFF) / 255F)
        val b2 = srgbToLinear((color2 and 0xFF) / 255F)

        val a = a1 + ratio * (a2 - a1)
        val r = r1 + ratio * (r2 - r1)
        val g = g1 + ratio * (g2 - g1)
        val b = b1 + ratio * (b2 - b1)

        val rgb = (Math.round(linearToSrgb(r) * 255) shl 16) or
                (Math.round(linearToSrgb(g) * 255) shl 8) or
                Math.round(linearToSrgb(b) * 255)
        // Alpha 255 shifted by 24 sets the sign bit of the Int, which is still the correct ARGB
        // bit pattern once combined with rgb.
        val alpha = Math.round(a * 255) shl 24
        return alpha or rgb
    }
    /** The app's one AppComponent. */
    @JvmStatic
    fun getConfigInstance(): AppComponent {
        return AppComponent.getInstance()
    }
    @JvmStatic
    fun getWeatherDir(): String? {
        // The path is built once and cached; a baseDir of "/x" yields "/x/Weather".
        if (isBlankOrNull(weatherDir)) {
            val sdcardPath = StringBuilder()
            if (isBlankOrNull(baseDir)) {
                baseDir = DeviceUtils.getExternalDataDir(appContext)
            }
            sdcardPath.append(baseDir).append("/Weather")
            weatherDir = sdcardPath.toString()
        }
        return weatherDir
    }


    @JvmStatic
    fun randomAlphanumeric(): String {
        val characters = ("abcdefghijklmnopqrstuvwxyzAB"
                + "CDEFGHIJKLMNOPQRSTUVWXYZ0123456789")
        val randomStringBuilder = StringBuilder()
        val random = Random()
        // The range is inclusive, giving 16 characters, each drawn from the 62-character alphabet
        // above.
        for (i in 0..15) {
            val index = random.nextInt(characters.length)
            randomStringBuilder.append(characters[index])
        }
        return randomStringBuilder.toString()
    }

    fun getSystemProperty(name: String): String? {
        var line: String? = null
        var input: BufferedReader? = null
        try {
            // Runs the getprop shell command and returns only its first output line, or null if
            // the command gives no output or an IOException occurs.
            val p = Runtime.getRuntime().exec("getprop $name")
            input = BufferedReader(
                InputStreamReader(p.inputStream), 1024
            )
            line = input.readLine()
            input.close()
        } catch (e: IOException) {
            return null
        } finally {
            // The reader is closed again in finally so it is released even when readLine throws.
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                }
            }
        }
        return line
    }

    // true when the iterable is known to be ordered by an equal comparator
    fun isSortedBy(comparator: Comparator<*>, iterable: Iterable<*>?): Boolean {
        // Null comparator or iterable fails immediately with a NullPointerException.
        Objects.requireNonNull(comparator)
        Objects.requireNonNull(iterable)
        var sortedBy: Comparator<*>?
        if (iterable is SortedSet<*>) {
            sortedBy = iterable.comparator()
            // A SortedSet without a comparator is ordered naturally, so the natural Ordering
            // stands in for the comparison.
            if (sortedBy == null) {
                sortedBy = Ordering.natural<Comparable<Any>>()
            }
        } else {
            // Any other iterable that does not carry its own comparator is reported as not known
            // to be sorted.
            if (iterable !is SortedIterable<*>) {
                return false
            }
            sortedBy = iterable.comparator()
        }
        // Comparators are compared with equals, so two different instances that are equal still
        // match.
        return comparator == sortedBy
    }

    fun addSuppressed(throwable: Throwable, toAdd: Throwable) {
        // Throwable.addSuppressed rejects adding an exception to itself, so that case is skipped.
        if (throwable !== toAdd) {
            throwable.addSuppressed(toAdd)
        }
    }

    fun checkNonNegative(count: Int, name: String?): Int {
        if (count < 0) {
            // Returns the count unchanged so callers can validate and assign in one step; -1 for
            // "size" reports "size cannot be negative but was: -1".
            throw IllegalArgumentException("$name cannot be negative but was: $count")
        }
        return count
    }

    fun checkRemoved(canRemove: Boolean) {
        // Throws IllegalStateException when remove() has not been preceded by a fresh next() call.
        check(canRemove) { "no calls to next() since the last call to remove()" }
    }

    override fun call(obj: Any?): Any? {
        // A non-Subscription argument throws ClassCastException; otherwise the same subscription
        // is returned.
        val subscription =  obj as Subscription
        RxJava1Plugins.getInstance().observableExecutionHook
        return subscription
    }

    override fun onConfirm() {
        EventReporter.onEvent("animation_on")
        // Stored where the main screen reads it (ConfigMng.getWeatherBgAnim).
        ConfigMng.setWeatherBgAnim(true)
        // The event is posted only when the current weather has a code, so the main screen can
        // switch to the animated background for that weather.
        val liveData = (getConfigInstance() as AppComponent).weatherLiveData()
        val rs: CurrWeatherRs? = liveData.value
        rs?.weather_code?.value?.let {
            EventBus.getDefault().post(
                WeatherTypeEvent(
                    (getConfigInstance() as AppComponent).placeLiveData().value,
                    it as String,
                    rs.weather_icon,
                    WeatherUtils.getWindSpeedKmh(rs.wind_speed)
                )
            )
        }
        // The success toast is shown whether or not an event was posted.
        ToastUtils.show(R.string.we_toast_success, 0)
    }

    override fun onCancel() {
        // Declining only records the choice; the animation setting is left as it was.
        EventReporter.onEvent("animation_later")
    }

    override fun getActivityClass(data: NotificationData?): Class<*>? {
        return MainActivity::class.java
    }

    override fun bindViews(data: NotificationData?, views: RemoteViews?) {
        // The data is cast to WindNotificationData and the views must be non-null; afterwards the
        // two bad-weather backgrounds are set over the wind content.
        WindWarningNotifier.fillWindViews(data as WindNotificationData, views!!)
        views.setImageViewResource(
            R.id.iv_bg_bottom,
            R.drawable.bg_notification_weather_bad
        )
        views.setImageViewResource(
            R.id.iv_bg, R.drawable.push_bad_weather
        )
    }

    override fun applyIntentExtras(data: NotificationData?, intent: Intent?) {
        // This cast expects WeatherBadNotificationData, and the intent must be non-null.
        val alertData = data as WeatherBadNotificationData
        // More than one alert opens the app with the "4" action extra; a single alert passes its
        // headline as the detail, and an empty list makes the index 0 access throw.
        if (alertData.alerts.list.size > 1) {
            intent!!.putExtra("enter_app_from_type", "enter_app_from_bad_notification_more")
            intent.putExtra("action", "4")
        } else {
            intent!!.putExtra("enter_app_from_type", "enter_app_from_bad_notification")
            intent.putExtra("detail", alertData.alerts.list[0].headline_text)
        }
    }

    /**
     * The big wind layout is used for every data value, including null.
     */
    override fun getLayoutId(data: NotificationData?): Int {
        return R.layout.view_notification_weather_wind_big
    }

    override fun release() {
    }

    /**
     * Holds a single empty String array.
     */
    val EMPTY_ARRAYS = arrayOf<Array<String>>(
        arrayOf<String>()
    )

    /**
     * Marker objects compared by identity; each one has its own name so it prints distinctly.
     */
    val RESUME_TOKEN: Symbol = Symbol("RESUME_TOKEN")
    val NONE: Symbol = Symbol("NONE")
    val PENDING: Symbol = Symbol("PENDING")
    val NULL_VALUE: Symbol = Symbol("NULL")
    val UNDEFINED: Symbol = Symbol("UNDEFINED")
    val REUSABLE_CLAIMED: Symbol = Symbol("REUSABLE_CLAIMED")
}
