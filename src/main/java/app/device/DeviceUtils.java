/*
 * Static helpers that check external storage, check network connectivity and format the Wi-Fi MAC
 * address. Errors in the network and MAC lookups are swallowed, so callers get false or null.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.SystemProperties;

import java.io.File;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class DeviceUtils {
    /**
     * Prefers the app-specific external files directory. If the context is null or that directory
     * is absent, it falls back to the external storage root. Returns null when storage is not
     * mounted.
     */
    public static String getExternalDataDir(Context context) {
        if (isExternalStorageMounted()) {
            if (context == null) {
                return Environment.getExternalStorageDirectory().toString();
            }
            File f = context.getExternalFilesDir(null);
            if (f == null || !f.exists()) {
                // fallback
                return Environment.getExternalStorageDirectory().toString();
            }
            return f.toString();
        }
        return null;
    }

    /**
     *   external storage is mounted or not
     * @return is or not
     */
    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return (Environment.MEDIA_MOUNTED.equals(state));
    }

    public static boolean isNetworkConnected(Context context) {
        boolean isNetworkConnected = false;
        try {
            // A null context or a failing service lookup throws here, and the catch returns false.
            ConnectivityManager connManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetworkInfo = connManager.getActiveNetworkInfo();
            isNetworkConnected = (activeNetworkInfo != null) && activeNetworkInfo.isConnected();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return isNetworkConnected;
    }

    public static String getWifiMacAddress() {
        try {
            // Property values not starting with "wlan" are replaced by "wlan0", which is also the
            // default.
            String wifiIface = SystemProperties.get("wifi.interface", "wlan0");
            if (!wifiIface.startsWith("wlan")) {
                wifiIface = "wlan0";
            }
            // If getNetworkInterfaces returns null, Collections.list throws and the method returns
            // null.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            // The first interface that is unnamed or matches the wifi interface decides the result
            for (NetworkInterface iface : interfaces) {
                String name = iface.getName();
                if (name == null || name.equalsIgnoreCase(wifiIface)) {
                    return formatMacAddress(iface);
                }
            }
        } catch (Throwable e) {
            // do nothing
        }
        return null;
    }

    /**
     * Returns uppercase hex pairs joined by colons: bytes 0x02,0,0,0,0,0x01 give
     * "02:00:00:00:00:01". %02X prints a negative byte as its unsigned value, so 0xAB prints as
     * "AB".
     */
    public static String formatMacAddress(NetworkInterface iface) throws SocketException {
        byte[] macBytes = iface.getHardwareAddress();
        if (macBytes == null) {
            return null;
        }
        StringBuilder buf = new StringBuilder();
        int totalValue = 0;
        for (byte b : macBytes) {
            totalValue = totalValue + b;
            buf.append(String.format(Locale.US, "%02X:", b));
        }
        // Addresses whose signed byte sum is zero are treated as missing
        if (totalValue == 0) {
            return null;
        }
        if (buf.length() > 0) {
            // Removes the colon after the last pair.
            buf.deleteCharAt(buf.length() - 1);
        }
        return buf.toString();
    }

}
