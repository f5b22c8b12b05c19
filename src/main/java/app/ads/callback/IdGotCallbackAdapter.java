/*
 * Adapts a device-ID result callback to the OnIdGotCallback interface by passing the ad ID and the
 * device ID along in that order.
 */
package app.ads.callback;

import app.device.DeviceIdManager;

import com.jalvator.ads.optAdApi.helper.OnIdGotCallback;

public final class IdGotCallbackAdapter implements DeviceIdManager.DeviceIdCallback {
    public final OnIdGotCallback callback;

    public IdGotCallbackAdapter(OnIdGotCallback onIdGotCallback) {
        this.callback = onIdGotCallback;
    }

    @Override
    public final void onResult(DeviceIdManager.DeviceIds deviceIds) {
        this.callback.onIdGot(deviceIds.adId, deviceIds.deviceId);
    }
}
