/*
 * Resolves a device id and an advertising id and hands one DeviceIds result to every queued
 * callback. requestDeviceId always queues its callback, but only the caller that flips loading
 * from false to true does the work; other callers just wait in pendingCallbacks. When the value
 * read under "gad_id" passes d_2.z0 and a device id can be found or derived, callbacks run at once
 * on the calling thread. Otherwise a background task fetches the advertising id, and its
 * continuation dispatches on the UI thread executor.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;

import app.async.BackgroundTask;
import app.async.TaskContinuation;
import app.storage.MmkvStorage;
import com.google.android.play.core.appupdate.d_2;
import com.syvitia.common.AdvertisingId;
import com.tencent.mmkv.MMKV;

import java.util.LinkedList;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceIdManager {

    public static final class DeviceIds {
        public String deviceId;
        public String adId;

        public DeviceIds(String deviceId, String adId) {
            this.deviceId = deviceId;
            this.adId = adId;
        }
    }

    /**
     * True while a load is running. The load resets it only after the queue has been drained.
     */
    public static final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Callbacks wait here until the next dispatch. Every access synchronizes on this list.
     */
    public static final LinkedList<DeviceIdCallback> pendingCallbacks = new LinkedList<>();
    public static volatile String cachedDeviceId;
    public static volatile String cachedAdId;

    public interface DeviceIdCallback {
        void onResult(DeviceIds deviceIds);
    }

    public static void saveDeviceId(Context application, String deviceId) {
        d_2.c1(application, "key_app_dud", deviceId);
    }

    // Strips dashes, then pads with '0' up to 32 characters or cuts longer values
    public static String normalizeUuid(String adId) {
        String noDash = adId.replace("-", "");
        int noDashLength = noDash.length();
        // Example: "a1b2-c3" becomes "a1b2c3" of 6 characters, so def is 26 and 26 zeros are
        // appended. A 36-character dashed UUID loses its 4 dashes, gives def 0 and is returned
        // unchanged. A null adId throws.
        int def = 32 - noDashLength;
        if (def > 0) {
            StringBuilder sb = new StringBuilder(noDash);
            for (int i = 0; i < def; ++i) {
                sb.append('0');
            }
            return sb.toString();
        } else if (def < 0) {
            return noDash.substring(0, 32);
        } else {
            return noDash;
        }
    }

    public static String getCachedDeviceId(Context application) {
        // A value that d_2.z0 rejects leaves the cache null, so the next call reads it again.
        if (cachedDeviceId == null) {
            String value = d_2.c0(application, "key_app_dud");
            if (d_2.z0(value, false)) {
                cachedDeviceId = value;
            }
        }
        return cachedDeviceId;
    }

    /**
     * Drains the queue first-in first-out and prints any callback exception without stopping the
     * rest. Callbacks run while the lock is held. A callback that calls requestDeviceId on the
     * same thread re-enters the lock and queues itself, finds loading still true, and is then
     * polled by this same loop.
     */
    public static void dispatchCallbacks(DeviceIds deviceIds) {
        synchronized (pendingCallbacks) {
            while (pendingCallbacks.size() > 0) {
                DeviceIdCallback callback = pendingCallbacks.poll();
                if (callback != null) {
                    try {
                        callback.onResult(deviceIds);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public static void requestDeviceId(final Context context, DeviceIdCallback callback) {
        if (callback != null) {
            synchronized (pendingCallbacks) {
                pendingCallbacks.add(callback);
            }
        }
        if (loading.compareAndSet(false, true)) {
            // Initialize MMKV once; the flag is reset on failure so a later call retries
            if (!MmkvStorage.initialized) {
                MmkvStorage.initialized = true;
                try {
                    MMKV.initialize(context);
                } catch (Throwable e) {
                    MmkvStorage.initialized = false;
                }
            }

            String adId = d_2.c0(context, "gad_id");
            DeviceIds cachedAdIdValues = null;
            // Fast path that skips the background fetch.
            if (d_2.z0(adId, true)) {
                String deviceId = getCachedDeviceId(context);
                boolean udNeedUpdate = !d_2.z0(deviceId, false);
                if (udNeedUpdate) {
                    deviceId = normalizeUuid(adId);
                    saveDeviceId(context, deviceId);
                    // normalizeUuid always returns 32 characters, so once an id is derived here
                    // the fast path goes ahead.
                    udNeedUpdate = TextUtils.isEmpty(deviceId);
                }
                if (!udNeedUpdate) {
                    cachedAdIdValues = new DeviceIds(deviceId, adId);
                }
            }
            if (cachedAdIdValues != null) {
                // Dispatching and resetting loading in one lock hold means a callback queued by
                // another thread is either delivered now or finds loading false and starts a new
                // load.
                synchronized (pendingCallbacks) {
                    dispatchCallbacks(cachedAdIdValues);
                    loading.set(false);
                }
            } else {
                BackgroundTask.callInBackground(new Callable<DeviceIds>() {
                    @Override
                    public DeviceIds call() throws Exception {
                        String adId = null;
                        try {
                            // If the fetch fails, the error is printed and d_2.T(context) is tried
                            // as the advertising id instead.
                            AdvertisingId.fetchAdvertisingId(context);
                            adId = AdvertisingId.INSTANCE.advertisingId;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (TextUtils.isEmpty(adId)) {
                            adId = d_2.T(context);
                        }

                        String deviceId = null;
                        if (!TextUtils.isEmpty(adId)) {
                            // An accepted adId reuses the device id found by getCachedDeviceId, or
                            // derives one from adId.
                            if (d_2.z0(adId, true)) {
                                deviceId = getCachedDeviceId(context);
                                if (!d_2.z0(deviceId, false)) {
                                    deviceId = normalizeUuid(adId);
                                    saveDeviceId(context, deviceId);
                                }
                            } else {
                                // A rejected adId is replaced by a random UUID, and d_2.T(context)
                                // becomes the device id.
                                adId = UUID.randomUUID().toString();
                                deviceId = d_2.T(context);

                                saveDeviceId(context, deviceId);
                            }
                            // This is the same "gad_id" key that the fast path reads on later
                            // requests.
                            d_2.c1(context, "gad_id", adId);
                        }

                        // When no advertising id was found, deviceId stays null and callbacks
                        // still receive a DeviceIds.
                        return new DeviceIds(deviceId, adId);
                    }
                }).continueWith(new TaskContinuation<DeviceIds, Void>() {

                    @Override
                    public void then(BackgroundTask<DeviceIds> tTask) throws Exception {
                        DeviceIds deviceIds = tTask.getResult();
                        // Same lock rule as the fast path, here on the UI thread.
                        synchronized (pendingCallbacks) {
                            dispatchCallbacks(deviceIds);
                            loading.set(false);
                        }
                    }

                }, BackgroundTask.UI_THREAD_EXECUTOR);
            }
        }
    }
}
