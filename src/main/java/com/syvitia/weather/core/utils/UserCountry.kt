/*
 * Maps the device's country, as given by the telephony service's SIM and network ISO codes, to one
 * of a few enum values. detect checks codes in a fixed order and returns the first match, else
 * DEFAULT; isCountry tests a single code. Both go through matchesCountry, which reads each ISO
 * code once and keeps it in a companion field for later calls.
 */
package com.syvitia.weather.core.utils

import android.content.Context
import android.telephony.TelephonyManager
import app.component.AppComponent
import java.util.Objects

enum class UserCountry {

    // Default
    DEFAULT,

    // United States
    US,
    // GB
    GB,
    // Bahamas
    BS,
    // Belize
    BZ,
    // Cayman Islands
    KY,
    // Palau
    PW;

    companion object {

        /**
         * Order matters when the SIM and network codes differ. For example, SIM gb and network us
         * returns US, because US is checked first.
         */
        fun detect(): UserCountry {
            // Throws a NullPointerException if AppComponent has no instance yet, before appContext
            // is read.
            Objects.requireNonNull(AppComponent.getInstance())
            val telMgr: TelephonyManager =
                AppComponent.appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            if (matchesCountry(telMgr, "US")) return US
            if (matchesCountry(telMgr, "GB")) return GB
            if (matchesCountry(telMgr, "BS")) return BS
            if (matchesCountry(telMgr, "BZ")) return BZ
            if (matchesCountry(telMgr, "KY")) return KY
            if (matchesCountry(telMgr, "PW")) return PW

            // Add more countries here
            return DEFAULT
        }

        fun isCountry(code: String): Boolean {
            Objects.requireNonNull(AppComponent.getInstance())
            val telMgr: TelephonyManager =
                AppComponent.appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return matchesCountry(telMgr, code)
        }

        // cache the country so it's not spammed everytime
        private var simCountry: String? = null
        private var networkCountry: String? = null

        /**
         * Each field is fetched again only while it is still null. Once a non-null code is read,
         * it is never refreshed for the life of the process, even if the SIM or network changes.
         */
        fun matchesCountry(telMgr: TelephonyManager, country: String): Boolean {
            if (simCountry == null) {
                simCountry = telMgr.simCountryIso
            }
            if (networkCountry == null) {
                networkCountry = telMgr.networkCountryIso
            }

            // The comparison ignores case, so US matches the codes in either case, and a null
            // field simply fails the equals check.
            return country.equals(simCountry, ignoreCase = true) || country.equals(
                networkCountry, ignoreCase = true
            )
        }

    }
}
