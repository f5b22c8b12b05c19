/*
 * Static helpers that find the current process name, read the package version code and name once
 * into public static fields, and pick the application context when one exists. getVersionCode
 * calls loadVersionInfo only while versionCode is still 0. loadVersionInfo sets each field only
 * while it is unset, so the first nonzero code and first non-empty name are kept.
 */
package app.device;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

public final class AppInfo {

  public static String versionName = "";
  public static int versionCode;

  public static String getProcessName(Context context) {
    // From API 28, Application.getProcessName is tried first. An empty result or a thrown error
    // falls through to a search of running processes by pid.
    if (Build.VERSION.SDK_INT >= 28) {
      try {
        String processName = Application.getProcessName();
        if (!TextUtils.isEmpty(processName)) {
          return processName;
        }
      } catch (Throwable th) {
        //ignored
      }
    }

    try {
      int pid = android.os.Process.myPid();
      ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      // If getRunningAppProcesses returns null, the for-each throws, the catch below swallows it,
      // and the method returns null.
      for (ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {
        if ((processInfo != null) && (processInfo.pid == pid)) {
          return processInfo.processName;
        }
      }
    } catch (Exception e) {
      //ignored
    }
    return null;
  }

  public static int getVersionCode(Context context) {
    // Zero marks "not loaded". If the package itself reports version code 0, every call loads
    // again.
    if (versionCode == 0) {
      loadVersionInfo(context);
    }
    return versionCode;
  }

  public static void loadVersionInfo(Context context) {
    if (context != null) {
      try {
        PackageManager pm = context.getPackageManager();
        String pkName = context.getPackageName();
        // A missing package throws, and the catch leaves both fields as they were.
        PackageInfo pkInfo = pm.getPackageInfo(pkName, 0);

        if ((versionCode == 0) && (pkInfo.versionCode != 0)) {
          versionCode = pkInfo.versionCode;
        }

        if (TextUtils.isEmpty(versionName) && !TextUtils.isEmpty(pkInfo.versionName)) {
          versionName = pkInfo.versionName;
        }
      } catch (Throwable e) {
        // ignored
      }
    }
  }

  public static Context getAppContext(Context context) {
    Context appContext = null;
    if (context != null) {
      appContext = context.getApplicationContext();
    }
    // Returns the input, possibly null, when it is null or has no application context.
    if (appContext != null) {
      return appContext;
    } else {
      return context;
    }
  }
}
