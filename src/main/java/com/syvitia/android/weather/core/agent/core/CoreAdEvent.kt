package com.syvitia.android.weather.core.agent.core

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.syvitia.app.common.ext.LogExt
import core.AppContext

/**
 * Ad events of the app, by ad kind: shouldShow marks a scene where the ad was due to show.
 */
object CoreAdEvent {
    object OpenAd {
        fun shouldShow(scene: String) {
            val params = Bundle()
            params.putString("scene", scene)
            LogExt.log("event[openad_should_show] --- scene=$scene", "AgentReport")
            FirebaseAnalytics.getInstance(AppContext.get()).logEvent("openad_should_show", params)
        }
    }
}
