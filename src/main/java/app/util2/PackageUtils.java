/*
 * Reports whether a package is installed; a failed lookup returns false.
 */
package app.util2;

import android.content.Context;

import java.util.Locale;

public final class PackageUtils {
    public static boolean isPackageInstalled(Context context, String packageName) {

        try {
            // The argument is compared to the lowercased name, so an argument containing capitals
            // returns false.
            if (packageName.equals(context.getPackageManager().getPackageInfo(packageName, 0).packageName.toLowerCase(Locale.ENGLISH))) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

}
