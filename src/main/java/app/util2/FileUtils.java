/*
 * File helpers for the app's storage layout. The base directory is cached in cachedBaseDir, and
 * the temp directory is derived from it and created on demand. The class also resolves content
 * URIs to file paths and copies streams into randomly named files.
 */
package app.util2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import app.device.DeviceUtils;

import app.weather.WeatherUtils;

import app.weather.util.WeatherAppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.UUID;

public final class FileUtils {

    public static String cachedBaseDir = null;

    /**
     * Returns the _data column of the first matching row. No row, a missing column or any
     * exception gives null. The cursor is closed in every case.
     */
    public static String getFilePathFromUri(Context context, Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        String[] projection = new String[]{"_data"};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(projection[0]);
                path = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    public static String getBaseDir(Context context) {
        // Recomputes the cached value when it is empty or contains the text "null"; otherwise the
        // first result is reused.
        if (TextUtils.isEmpty(cachedBaseDir) || cachedBaseDir.contains("null")) {
            cachedBaseDir = DeviceUtils.getExternalDataDir(context);
        }
        return cachedBaseDir;
    }

    public static String getTempDir(Context context) {
        // For example, a base of /x gives /x/Weather/temp. ensureDir is called so the directory
        // exists before files are written there.
        String dir = getBaseDir(context) + "/Weather" + "/temp";
        if (!TextUtils.isEmpty(dir)) {
            File file = new File(dir);
            WeatherUtils.ensureDir(file);
        }
        return dir;
    }


    /**
     * Works only when external storage is mounted; otherwise it returns null and leaves the input
     * stream open. When storage is mounted, it closes the input stream and returns the file even
     * if copying failed partway, so the file may be partial.
     */
    public static File saveStreamToFile(InputStream inputStream) {
        String fileName = UUID.randomUUID().toString();

        File file = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Fills the shared WeatherAppUtils.cachedName with getWeatherDir() + "/image" the
            // first time, then reuses it.
            if (WeatherAppUtils.isBlankOrNull(WeatherAppUtils.cachedName))
                WeatherAppUtils.cachedName = WeatherAppUtils.getWeatherDir() + "/image";
            String filepath = WeatherAppUtils.cachedName;
            file = new File(filepath + File.separator + fileName);

            if (!file.exists()) {
                // The name is a fresh random UUID, so the file normally does not exist yet and
                // ensureFile prepares it.
                WeatherUtils.ensureFile(file, true);
            }

            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(file);
                int read;
                byte[] bytes = new byte[4096];
                while ((read = inputStream.read(bytes)) != -1) {
                    outputStream.write(bytes, 0, read);
                }
                outputStream.flush();
                // Closing here and again in finally is harmless, because closing an already-closed
                // stream does nothing.
                outputStream.close();
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (outputStream != null) outputStream.close();
                } catch (Exception ignored) {
                }
                try {
                    if (inputStream != null) inputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
        return file;
    }


}
