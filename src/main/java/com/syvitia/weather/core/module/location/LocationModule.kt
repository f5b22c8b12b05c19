/*
 * Gets the device location once location permission is granted, looks up its address off the main
 * thread, and hands the listener either a LocationInfo or a negative error code on the main
 * thread. startPositionUpdates checks permission, then asks the shared GeoLocator for updates with
 * the flag false. If that request fails, handleGeolocatorError retries once with the flag true,
 * but only while the activity is alive and Play Services reports SUCCESS. Otherwise it reports
 * CODE_ERROR_GEOLOCATOR_GOOGLE. Both success paths end in startGeocoder.
 */
package com.syvitia.weather.core.module.location

import android.app.Activity
import android.location.Location
import com.baseflow.geolocator.errors.ErrorCodes
import com.baseflow.geolocator.errors.PermissionUndefinedException
import com.baseflow.geolocator.permission.LocationPermission
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.syvitia.weather.core.module.BaseModule
import com.syvitia.weather.core.module.system.ConfigMngKt
import com.syvitia.weather.core.module.system.model.LocationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.GeoLocator
import java.lang.ref.WeakReference

/**
 * @DESCRIPTION: 定位模块
 */
class LocationModule : BaseModule() {

    companion object {

        private const val TAG = "CityLocator"

        // 其中有负数则为定位失败，可根据定位结果错误码来定位错误原因
        const val CODE_SUC = 0
        const val CODE_ERROR_PERMISSION_NOT_GRANTED = -1
        const val CODE_ERROR_GEOLOCATOR_GOOGLE = -2
        const val CODE_ERROR_GEOLOCATOR_ANDROID = -3
    }

    /**
     * The same instance serves both the first request and the fallback request.
     */
    private var geoLocator = GeoLocator()

    interface OnLocationListener {
        fun onSuccess(locationInfo: LocationInfo)
        fun onError(code: Int, msg: String)
    }

    /**
     * Errors are posted to Main. With a null listener they are dropped without any signal. The
     * permission error passes no message, so msg keeps its empty default.
     */
    private fun onLocationUpdatesError(listener: OnLocationListener?, code: Int, msg: String = "") {
        CoroutineScope(Dispatchers.Main).launch {
            listener?.onError(code, msg)
        }
    }

    /**
     * 启动地理信息解析
     */
    private fun startGeocoder(location: Location?, listener: OnLocationListener?) {
        // The address lookup runs on IO. onSuccess is delivered on Main only after getGeoAddress
        // has returned for this locationInfo.
        CoroutineScope(Dispatchers.IO).launch {
            val locationInfo = LocationInfo(location)
            LocationGeoUtil.getGeoAddress(appContext, locationInfo)
            withContext(Dispatchers.Main) {
                listener?.onSuccess(locationInfo)
            }
        }
    }

    fun startPositionUpdates(activity: Activity, listener: OnLocationListener?) {
        // The timestamp is written before the permission check, so attempts that fail still update
        // it.
        ConfigMngKt.locationRunLastTime = System.currentTimeMillis()
        // A weak reference lets the later error callback check whether the activity still exists,
        // without keeping it alive.
        val activityWeakReference = WeakReference(activity)
        val permissionStatus = try {
            geoLocator.permissionManager.checkPermissionStatus(activity.applicationContext)
        } catch (e: PermissionUndefinedException) {
            e.printStackTrace()
            // If the permission state cannot be determined, it is treated as denied.
            LocationPermission.denied
        }
        // This compares enum order, so only whileInUse or any value declared after it passes.
        if (permissionStatus < LocationPermission.whileInUse) {
            onLocationUpdatesError(listener, CODE_ERROR_PERMISSION_NOT_GRANTED)
            return
        }
        // This is the first attempt, with the flag false. Its errors go to handleGeolocatorError,
        // which may start the fallback.
        geoLocator.requestUpdates(activity, false, { location ->
            onLocation(this, listener, location)
        }, { errorCodes ->
            handleGeolocatorError(activityWeakReference, this, listener, errorCodes)
        })
    }

    private fun onLocation(module: LocationModule, listener: OnLocationListener?, location: Location) {
        module.startGeocoder(location, listener)
    }

    private fun onLocationAndroid(module: LocationModule, listener: OnLocationListener?, location: Location) {
        module.startGeocoder(location, listener)
    }

    private fun onLocationErrorAndroid(module: LocationModule, listener: OnLocationListener?, errorCodes: ErrorCodes) {
        // A fallback failure reports -3 with the error text and does not retry again.
        module.onLocationUpdatesError(listener, CODE_ERROR_GEOLOCATOR_ANDROID, errorCodes.toString())
    }

    private fun startPositionUpdatesAndroid(activity: Activity, listener: OnLocationListener?) {
        // The fallback passes true. Its errors end in onLocationErrorAndroid.
        geoLocator.requestUpdates(activity, true, { location ->
            onLocationAndroid(this, listener, location)
        }, { errorCodes ->
            onLocationErrorAndroid(this, listener, errorCodes)
        })
    }

    private fun handleGeolocatorError(
        activityWeakReference: WeakReference<Activity>,
        module: LocationModule,
        listener: OnLocationListener?,
        errorCodes: ErrorCodes
    ) {

        val activity = activityWeakReference.get()
        // The fallback is skipped if the activity was collected, is finishing or is destroyed.
        if (activity != null && activity.isFinishing.not() && activity.isDestroyed.not()) {
            // Play Services may be missing entirely on some devices
            val playServicesAvailable = try {
                GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS
            } catch (e: NoClassDefFoundError) {
                // A missing Play Services class counts as unavailable instead of crashing.
                false
            }
            if (playServicesAvailable) {
                module.startPositionUpdatesAndroid(activity, listener)
                return
            }
        }
        // This is reached when the activity is unusable or Play Services does not return SUCCESS.
        // It reports -2.
        module.onLocationUpdatesError(listener, CODE_ERROR_GEOLOCATOR_GOOGLE, errorCodes.toString())
    }
}
