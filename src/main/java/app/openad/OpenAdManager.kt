/*
 * Loads interstitial and open-app ads, then on launch waits on a timer before choosing which ad to
 * show. immediateShowOpenAd builds local closures: showTaskAlias compares the ready ads' ecpm and
 * shows the winner, forceShowOpenAd receives each show result and falls back to the interstitial,
 * and three check closures let the timer poll readiness. The timer and a lifecycle observer share
 * Ref boxes for the shown, load-complete and tick flags, so either one can trigger the show or
 * dismiss the dialog. The observer is registered before the timer starts. loadAd2 schedules
 * preloadAndReport ten seconds later to reload missing slots and count preload successes.
 */
package app.openad

import android.app.Activity
import androidx.lifecycle.Lifecycle
import app.ads.callback.AdLoadCallback
import app.ads.callback.AppOpenAdSlot
import app.ads.callback.DelayedOpenAdTimer
import app.ads.callback.DismissAdDialogAction
import app.ads.callback.ForeGroundManager
import app.ads.callback.InterstitialAdSlot
import app.ads.callback.ShowOpenAdTask
import app.ads.callback.NativeAdHolder
import app.ads.callback.OpenAdCallback
import app.ads.callback.ShowAdAction
import app.ads.callback.ShowOpenAdBoolAction
import app.bits.LunarCalendar
import app.config2.AppConfig
import app.config2.AppConfig2
import core.AppContext
import app.lifecycle.ActivityTracker
import app.weather.WeatherUtils
import app.weather.util.NetworkUtils
import app.widget.init.AppInitializer
import analytics.EventReporter
import com.syvitia.android.weather.ad.AdDialogFragment
import com.syvitia.android.weather.ad.NativeAdActivity
import com.syvitia.android.weather.ad.OpenAdDelayedShowObserver
import com.syvitia.android.weather.core.agent.core.CoreAdEvent
import com.syvitia.app.common.ext.LogExt
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref

class OpenAdManager : OpenAdBase() {
    /**
     * Prints ecpm with seven decimals, so 0.5 becomes 0.5000000 and the missing value -1.0 becomes
     * -1.0000000. Every showTaskAlias call on this manager uses the same instance.
     */
    private val ecpmFormat = DecimalFormat("#0.0000000")

    /**
     * With isNeedBid the slots' ad() objects load, otherwise the values held by optInterstitial
     * and optAppOpen load. Both slot kinds load on each call, interstitial first, and each call
     * posts its own delayed check.
     */
    override fun loadAd2(event: String, isNeedBid: Boolean) {
        if (isNeedBid) {
            InterstitialAdSlot.ad().loadAd(false, AdLoadCallback(null))
        } else {
            InterstitialAdSlot.optInterstitial.value.loadAd(false, AdLoadCallback(null))
        }
        if (isNeedBid) {
            AppOpenAdSlot.ad().loadAd(false, AdLoadCallback(null))
        } else {
            AppOpenAdSlot.optAppOpen.value.loadAd(false, AdLoadCallback(null))
        }

        // preloadAndReport runs 10 s later on the main handler, whatever the load outcome.
        val task1 = Runnable { preloadAndReport() }
        AppInitializer.mainHandler.postDelayed(task1, 10000L)
    }

    /**
     * Counts the ready slots and reloads the others through the opt values. For example, an
     * interstitial that is ready and an open slot that is not gives count 1, reloads the open slot
     * and bumps the counter. With neither ready the counter is left unchanged, not reset.
     */
    override fun preloadAndReport() {
        var maxLoadCount = 0

        if (InterstitialAdSlot.isAdReady()) {
            maxLoadCount++
        } else {
            InterstitialAdSlot.optInterstitial.value.loadAd(false, AdLoadCallback(null))
        }
        if (AppOpenAdSlot.isAdReady()) {
            maxLoadCount++
        } else {
            AppOpenAdSlot.optAppOpen.value.loadAd(false, AdLoadCallback(null))
        }

        if (maxLoadCount > 0) {
            // The in-memory count is raised first and then written under the preference key, so
            // the stored value matches AppConfig2 after each success.
            AppConfig2.preloadContinuousSucTimes++
            AppConfig.getInstance().putInt2(
                "key_ad_preload_continuous_suc_times",
                AppConfig2.preloadContinuousSucTimes
            )
        }

    }

    override fun immediateShowOpenAd(
        activity: Activity,
        lifecycle: Lifecycle,
        sdkEvent: String,
        afterOpenAdVoid: () -> Unit,
        onProgress: (value: Float, isFinish: Boolean) -> Unit,
    ) {
        // Every show attempt ends here. True means an ad was shown, so the caller continues
        // through afterOpenAdVoid. False tries the interstitial once more as a fallback with
        // isBidWin false. Unlike the branches of showTaskAlias, it checks only the network and
        // interstitial readiness, not pro status or foreground.
        val forceShowOpenAd = fun(showAd: Boolean) {
            if (showAd) {
                afterOpenAdVoid()
                return
            }

            val adType = adType

            val callback = fun() {
                afterOpenAdVoid()
            }

            if (!NetworkUtils.isNetworkAvailable(AppContext.context)) {
                LogExt.log("immediateShowOpenAd-Force Fail No Network", "AdHelper")
                callback()
                return
            }

            // Progress is reported as finished before the readiness check, so a failed fallback
            // still closes the progress display first.
            onProgress(1.0f, true)

            val scene = "start_ad"
            ForeGroundManager.setShowStart(scene)
            CoreAdEvent.OpenAd.shouldShow(scene)
            InterstitialAdSlot.ad().shouldShow(scene)
            val platChoiceInfo = InterstitialAdSlot.ad().isReady()
            // A non-null result whose adType is 4 counts as not ready here, the same as null.
            val isAdReady = platChoiceInfo != null && platChoiceInfo.adType != 4
            if (platChoiceInfo == null || !isAdReady) {
                LogExt.log("immediateShowOpenAd-Force Fail isReadyAd false", "AdHelper")
                // The failure event records whether the activity tracker had reported foreground,
                // sent as from front or hide.
                val hasForegroundScene = ActivityTracker.foregroundNotified
                val from = if (hasForegroundScene) {
                    "front"
                } else {
                    "hide"
                }
                val msgPair2 = "reason" to "fail"
                val msgPair3 = "from" to from
                val msgPair1 =
                    "scene" to "start_ad"
                EventReporter.logEventWithParams(
                    "ad_times",
                    msgPair1,
                    msgPair2,
                    msgPair3
                )
                callback()
                return
            }

            // isReady() is queried again, and if it now returns null the show proceeds with
            // platform id 0.
            val platformId: Int = InterstitialAdSlot.ad().isReady()?.platformId ?: 0

            LogExt.log("immediateShowOpenAd-Force Suc", "AdHelper")

            EventReporter.logEventWithSubBehavior("openad_start_show", "type", sdkEvent)
            // ShowOpenAdTask gets the plain callback, so after this fallback the flow ends in
            // afterOpenAdVoid instead of returning into forceShowOpenAd.
            InterstitialAdSlot.showAd(
                activity,
                adType,
                false,
                platformId,
                ShowOpenAdTask(activity, callback)
            )
        }
        // Chooses the ad to show by ecpm, using -1.0 for an absent ad. The interstitial counts
        // only when isReady() is non-null with an adType other than 4.
        val showTaskAlias = fun() {
            val optInterstitialPri: Double =
                InterstitialAdSlot.ad().isReady().let { it2 ->
                    if (it2 != null && it2.adType != 4) {
                        return@let InterstitialAdSlot.ad().isReady()?.ecpm ?: -1.0
                    }
                    return@let -1.0
                }
            val optOpenAdPri: Double =
                AppOpenAdSlot.ad().isReady()?.ecpm ?: -1.0
            val ecpmFormat = ecpmFormat
            val optInterstitialPriStr = ecpmFormat.format(optInterstitialPri)
            val optOpenAdPriStr = ecpmFormat.format(optOpenAdPri)
            val nativeAdPriStr = ecpmFormat.format(-1.0)

            // 0 none  1 interstitial  2 open  3 native
            var ready: Int
            val isBidWin: Boolean
            // For example, interstitial 0.5 and open 0.3 give ready 1 with isBidWin true.
            // Interstitial -1.0 and open 0.2 give ready 2 without a bid win. Both at -1.0 give 0,
            // which goes straight to forceShowOpenAd(false). A tie picks the interstitial.
            if (optInterstitialPri == -1.0 || optOpenAdPri == -1.0) {
                ready = if (optInterstitialPri != -1.0 && optOpenAdPri == -1.0) {
                    1
                } else if (optInterstitialPri == -1.0 && optOpenAdPri != -1.0) {
                    2
                } else {
                    0
                }
                isBidWin = false
            } else if (optInterstitialPri >= optOpenAdPri) {
                ready = 1
                isBidWin = true
            } else {
                ready = 2
                isBidWin = true
            }

            when (ready) {
                1 -> {
                    val adType = adType

                    // Each branch passes its show result into forceShowOpenAd, so any failed guard
                    // below falls back to the interstitial attempt.
                    val callback = fun(showAd: Boolean) {
                        forceShowOpenAd(showAd)
                    }

                    // The guards run in a fixed order: pro user, network, foreground, then slot
                    // readiness. The first one that fails logs and stops the branch.
                    if (WeatherUtils.isProUser()) {
                        LogExt.log("immediateShowOpenAd Fail isProAdUser", "AdHelper")
                        callback(false)
                        return
                    }

                    if (!NetworkUtils.isNetworkAvailable(AppContext.context)) {
                        LogExt.log("immediateShowOpenAd Fail No Network", "AdHelper")
                        callback(false)
                        return
                    }

                    if (!ActivityTracker.foregroundNotified) {
                        LogExt.log("immediateShowOpenAd Fail is Not Foreground", "AdHelper")
                        callback(false)
                        return
                    }


                    if (!InterstitialAdSlot.isAdReady()) {
                        LogExt.log("immediateShowOpenAd Fail isReadyAd false", "AdHelper")
                        callback(false)
                        return
                    }

                    // platformId falls back to 0 when isReady() returns null. isBidWin tells the
                    // slot whether it won the ecpm comparison.
                    val platChoiceInfo = InterstitialAdSlot.ad().isReady()
                    val platformId: Int = platChoiceInfo?.platformId ?: 0

                    LogExt.log("immediateShowOpenAd Suc", "AdHelper")

                    onProgress(1.0f, true)

                    val scene = "start_ad"
                    ForeGroundManager.setShowStart(scene)
                    CoreAdEvent.OpenAd.shouldShow(scene)
                    InterstitialAdSlot.ad().shouldShow(scene)

                    EventReporter.logEventWithSubBehavior("openad_start_show", "type", sdkEvent)
                    InterstitialAdSlot.showAd(
                        activity,
                        adType,
                        isBidWin,
                        platformId,
                        ShowOpenAdBoolAction(activity, callback)
                    )
                }
                2 -> {
                    val adType = adType

                    val callback = fun(showAd: Boolean) {
                        forceShowOpenAd(showAd)
                    }

                    if (WeatherUtils.isProUser()) {
                        LogExt.log("immediateShowOpenAd2 Fail isProAdUser", "AdHelper")
                        callback(false)
                        return
                    }

                    if (!NetworkUtils.isNetworkAvailable(AppContext.context)) {
                        LogExt.log("immediateShowOpenAd2 Fail No Network", "AdHelper")
                        callback(false)
                        return
                    }

                    if (!ActivityTracker.foregroundNotified) {
                        LogExt.log("immediateShowOpenAd2 Fail is Not Foreground", "AdHelper")
                        callback(false)
                        return
                    }

                    if (!AppOpenAdSlot.isAdReady()) {
                        LogExt.log("immediateShowOpenAd2 Fail isReadyAd false", "AdHelper")
                        callback(false)
                        return
                    }

                    LogExt.log("immediateShowOpenAd2 Suc", "AdHelper")

                    onProgress(1.0f, true)

                    // The slot and the ad event use scene start_ad2, while ForeGroundManager is
                    // still given start_ad.
                    val scene = "start_ad2"
                    ForeGroundManager.setShowStart("start_ad")
                    CoreAdEvent.OpenAd.shouldShow(scene)
                    AppOpenAdSlot.ad().shouldShow(scene)

                    EventReporter.logEventWithSubBehavior("openad_start_show", "type", sdkEvent)
                    val scene1: Pair<String, String> = "scene" to scene
                    val reason1: Pair<String, String> = "reason" to "suc"
                    val platForm1: Pair<String, String> = "from" to if (ActivityTracker.foregroundNotified) {
                        "front"
                    } else "hide"
                    // Two events are logged before showing: ad_times with reason suc and front or
                    // hide, then ad_show_times with adType and bidopen or open, depending on
                    // isBidWin.
                    EventReporter.logEventWithParams(
                        "ad_times",
                        scene1,
                        reason1,
                        platForm1
                    )
                    val scene2: Pair<String, String> = "scene" to scene
                    val typePair: Pair<String, String> = "type" to "$adType"
                    val bidPair: Pair<String, String> = "bid" to if (isBidWin) "bidopen" else "open"
                    EventReporter.logEventWithParams(
                        "ad_show_times",
                        scene2,
                        typePair,
                        bidPair
                    )
                    // isApplyProAd is set, and the result goes through OpenAdCallback into
                    // ShowOpenAdBoolAction, which holds the callback leading back to
                    // forceShowOpenAd.
                    AppOpenAdSlot.ad().show(
                        activity,
                        scene,
                        ShowAdAction(
                            isApplyProAd = true,
                            adCallback = OpenAdCallback(
                                ShowOpenAdBoolAction(
                                    activity,
                                    callback
                                ), scene
                            )
                        )
                    )
                }
                3 -> {
                    val adType = adType

                    val callback = fun(showAd: Boolean) {
                        forceShowOpenAd(showAd)
                    }

                    if (WeatherUtils.isProUser()) {
                        LogExt.log("immediateShowOpenAd3 Fail isProAdUser", "AdHelper")
                        callback(false)
                        return
                    }

                    if (!NetworkUtils.isNetworkAvailable(AppContext.context)) {
                        LogExt.log("immediateShowOpenAd3 Fail No Network", "AdHelper")
                        callback(false)
                        return
                    }

                    if (!ActivityTracker.foregroundNotified) {
                        LogExt.log("immediateShowOpenAd3 Fail is Not Foreground", "AdHelper")
                        callback(false)
                        return
                    }


                    // Native readiness only requires a non-null isReady() result, with no adType
                    // filter as the interstitial has.
                    if (NativeAdHolder.getNativeAd().isReady() == null) {
                        LogExt.log("immediateShowOpenAd3 Fail isReadyAd false", "AdHelper")
                        callback(false)
                        return
                    }

                    LogExt.log("immediateShowOpenAd3 Suc", "AdHelper")


                    onProgress(1.0f, true)

                    val scene = "start_ad3"
                    ForeGroundManager.setShowStart("start_ad")
                    CoreAdEvent.OpenAd.shouldShow(scene)
                    NativeAdHolder.getNativeAd().shouldShow(scene)

                    EventReporter.logEventWithSubBehavior("openad_start_show", "type", sdkEvent)
                    val scene1: Pair<String, String> = "scene" to scene
                    val reason1: Pair<String, String> = "reason" to "suc"
                    val platForm1: Pair<String, String> = "from" to if (ActivityTracker.foregroundNotified) {
                        "front"
                    } else "hide"
                    EventReporter.logEventWithParams(
                        "ad_times",
                        scene1,
                        reason1,
                        platForm1
                    )
                    val scene2: Pair<String, String> = "scene" to scene
                    val typePair: Pair<String, String> = "type" to "$adType"
                    val bidPair: Pair<String, String> = "bid" to if (isBidWin) "bidnative" else "native"
                    EventReporter.logEventWithParams(
                        "ad_show_times",
                        scene2,
                        typePair,
                        bidPair
                    )
                    // The native ad is shown by starting NativeAdActivity with the same callback
                    // chain as the open-ad branch.
                    NativeAdActivity.start(
                        activity,
                        scene,
                        ShowAdAction(
                            isApplyProAd = true,
                            adCallback = OpenAdCallback(
                                ShowOpenAdBoolAction(activity, callback), scene
                            )
                        )
                    )
                }
                else -> {
                    forceShowOpenAd(false)
                }
            }
        }

        // Polled by the timer. Readiness of all three sources is queried, but only the
        // interstitial's isLoadComplete() decides the result.
        val adLoadCompleteCheck = fun(): Boolean {
            InterstitialAdSlot.isAdReady()
            AppOpenAdSlot.isAdReady()
            NativeAdHolder.getNativeAd().isReady()
            return InterstitialAdSlot.ad().isLoadComplete()
        }

        // True when either the interstitial or the open slot is ready. adAfterForceWaitCheck below
        // applies the same test.
        val adReadyCheck = fun(): Boolean {
            return InterstitialAdSlot.isAdReady() || AppOpenAdSlot.isAdReady()
        }

        val adAfterForceWaitCheck = fun(): Boolean {
            return InterstitialAdSlot.isAdReady() || AppOpenAdSlot.isAdReady()
        }

        val startTime = System.currentTimeMillis()
        // These Ref boxes are mutable state shared by DelayedOpenAdTimer and
        // OpenAdDelayedShowObserver. Both receive the same instances, so a flag set by one is seen
        // by the other.
        val dialogRef = Ref.ObjectRef<AdDialogFragment>()
        val dismissAdDialogAction =
            DismissAdDialogAction(
                dialogRef
            )
        val hasShownAdRef = Ref.BooleanRef()
        val isAdLoadCompleteRef = Ref.BooleanRef()
        val isAdLoadCompleteInThisStageRef = Ref.BooleanRef()
        val isEvenTickRef = Ref.BooleanRef()

        LunarCalendar.load()
        val totalMillis = LunarCalendar.totalMillis
        LunarCalendar.load()
        val eachStepMillis = LunarCalendar.lastTickMillis
        LunarCalendar.load()
        val stopBeforeMillis = LunarCalendar.stopBeforeMillis

        // The remaining time starts at the full total, and the timer receives the box itself
        // rather than a copy of the number.
        val restMillisRef = Ref.LongRef().also {
            it.element = totalMillis
        }
        // These are thirds of the total with integer division, so a total of 10000 ms gives 3333
        // and 6666. The timer receives the two-thirds value before the one-third value.
        val simpleTimeout1 = 1L * totalMillis / 3
        val simpleTimeout2 = 2L * totalMillis / 3

        val freeAdHelperTimer = DelayedOpenAdTimer(
            totalMillis, simpleTimeout2, simpleTimeout1, onProgress,
            restMillisRef, adLoadCompleteCheck,
            stopBeforeMillis,
            isAdLoadCompleteInThisStageRef, adAfterForceWaitCheck, eachStepMillis,
            adReadyCheck,
            isAdLoadCompleteRef,
            activity,
            showTaskAlias,
            dismissAdDialogAction,
            sdkEvent,
            startTime,
            hasShownAdRef,
            isEvenTickRef)
        // The observer is added before start(), so lifecycle events during the countdown reach it.
        // It holds the same refs, show task and dismiss action as the timer.
        lifecycle.addObserver(
            OpenAdDelayedShowObserver(
                hasShownAdRef,
                isAdLoadCompleteRef,
                isEvenTickRef,
                showTaskAlias,
                dismissAdDialogAction,
                freeAdHelperTimer
            )
        )

        freeAdHelperTimer.start()
    }
}
