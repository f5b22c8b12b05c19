/*
 * Sends analytics events to AnalyticsManager, Firebase Analytics or AppsFlyer, depending on the
 * method, and logs each send through LogExt under the tag "AgentReport". Every method first asks
 * EventFilter.isEventListed and sends nothing when it returns true.
 */
package analytics

import app.analytics3.AnalyticsManager
import app.analytics3.SignUpReporter
import android.os.Bundle
import android.text.TextUtils
import core.AppContext
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.syvitia.app.common.ext.LogExt
import event.AnalyticsEvent

object EventReporter {
    /**
     * AnalyticsManager gets all pairs joined into one sub_behavior_id string, while Firebase gets
     * each pair under its own Bundle key. Null pairs are skipped, and an empty event name sends
     * nothing.
     */
    @JvmStatic
    fun logEventWithParams(event: String, vararg obtions: Pair<String, String>?) {
        if (TextUtils.isEmpty(event)) {
            return
        }
        if (EventFilter.isEventListed(event)) {
            return
        }
        val jsonObject = JsonObject()
        val b = Bundle()
        var group = ""
        for (ob in obtions) {
            if (ob != null) {
                // For pairs ("a","1") and ("b","2") this builds "a=1,b=2,". With no non-null pairs
                // the value stays "".
                group = "$group${ob.first}=${ob.second},"
                b.putString(ob.first, ob.second)
            }
        }
        // Drops the trailing comma, so "a=1,b=2," becomes "a=1,b=2".
        if (group.endsWith(",")) {
            group = group.substring(0, group.length - 1)
        }
        jsonObject.addProperty("sub_behavior_id", group)
        LogExt.log("event[$event] --- $jsonObject", "AgentReport")
        AnalyticsManager.INSTANCE.trackEvent(event,jsonObject)
        FirebaseAnalytics.getInstance(AppContext.get()).logEvent(event,b)
    }

    /**
     * AppsFlyer receives the parameter map that SignUpReporter builds from the app context, not
     * caller data.
     */
    fun logAppsFlyerEvent(event: String) {
        if (EventFilter.isEventListed(event)) {
            return
        }
        val signUpParams = SignUpReporter.buildEventParams(AppContext.get())
        AppsFlyerLib.getInstance().logEvent(AppContext.get(), event, signUpParams)
        LogExt.log("AF event $event --- $signUpParams", "AgentReport")
    }

    /**
     * All three strings must be non-empty. AnalyticsManager gets "key=value", but Firebase gets
     * only the value under sub_behavior_id.
     */
    fun logEventWithSubBehavior(event: String, key: String, value: String) {
        if (TextUtils.isEmpty(event) || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return
        }
        if (EventFilter.isEventListed(event)) {
            return
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty("sub_behavior_id", "$key=$value")
        LogExt.log("event[$event] --- $jsonObject", "AgentReport")
        AnalyticsManager.INSTANCE.trackEvent(event,jsonObject)
        val b = Bundle()
        b.putString("sub_behavior_id", value)
        FirebaseAnalytics.getInstance(AppContext.get()).logEvent(event,b)
    }

    /**
     * Passes an empty Bundle to logFirebaseEventWithBundle, which repeats the filter check.
     */
    fun logFirebaseEvent(event: String) {
        if (EventFilter.isEventListed(event)) {
            return
        }
        logFirebaseEventWithBundle(event, Bundle())
    }

    fun logFirebaseEventWithBundle(event: String, bundle: Bundle) {
        if (EventFilter.isEventListed(event)) {
            return
        }
        FirebaseAnalytics.getInstance(AppContext.get()).logEvent(event,bundle)
        LogExt.log("Firebase event $event --- $bundle", "AgentReport")
    }

    /**
     * AnalyticsManager receives the bare id through onEvent, and Firebase receives an empty
     * Bundle.
     */
    fun onEvent(eventId: String) {

        if (EventFilter.isEventListed(eventId)) {
            return
        }
        AnalyticsManager.INSTANCE.onEvent(eventId)

        val b = Bundle()
        FirebaseAnalytics.getInstance(AppContext.get()).logEvent(eventId,b)


        LogExt.log("event $eventId", "AgentReport")
    }

    /**
     * The event's toBundle() supplies the Firebase parameters, while AnalyticsManager receives
     * only name().
     */
    fun onEvent(event: AnalyticsEvent) {

        if (EventFilter.isEventListed(event.name())) {
            return
        }

        val b = event.toBundle()
        LogExt.log("Event - " + event.name() + " --- " + b, "AgentReport")

        AnalyticsManager.INSTANCE.onEvent(event.name())

        FirebaseAnalytics.getInstance(AppContext.get()).logEvent(event.name(),b)
    }


}
