/*
 * Helpers that load, orient and save photos on disk. getExifRotation turns a file's EXIF
 * orientation into degrees, which can then be passed to compressAndSave. compressAndSave decodes a
 * downsampled copy, rotates it with rotateBitmap, names it after the source plus the angle and
 * writes it through saveBitmap into FileUtils' temp directory. On Android Q and later, both
 * readers reach the file through a media-store URI from getMediaUriForPath rather than opening the
 * path directly.
 */
package app.util2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.weather.util2.Preconditions2;

import app.weather.WeatherUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;

public final class BitmapUtils {
    /**
     * Rotates about the origin with filtering on, keeping the full source size; a null bitmap
     * gives null. Bitmap.createBitmap may hand back the source object itself, which is why callers
     * compare before recycling.
     */
    public static Bitmap rotateBitmap(Bitmap original, float rotation) {
        if (original == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
    }

    /**
     * Maps only the normal, 90, 180 and 270 EXIF orientations. Flipped or transposed values, and
     * any exception while resolving or reading the file, leave the result at 0.
     */
    public static int getExifRotation(Context context, String filepath) {
        int rotation = 0;
        try {
            ExifInterface exifInterface = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                String path = filepath;
                // On Q and later the file is read through a content URI. Resolving that URI may
                // insert a media-store row for the path (see getMediaUriForPath).
                Uri uri = getMediaUriForPath(context, path);
                ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r");
                try {
                FileDescriptor fd = pfd.getFileDescriptor();

                exifInterface = new ExifInterface(fd);

                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotation = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotation = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotation = 270;
                        break;
                    case ExifInterface.ORIENTATION_NORMAL:
                        rotation = 0;
                        break;
                }
                } finally {
                    // Closes the descriptor even when reading the EXIF data throws; the outer
                    // catch then returns 0.
                    pfd.close();
                }
            } else {
                File file = new File(filepath);
                exifInterface = new ExifInterface(file.getAbsolutePath());

                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotation = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotation = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotation = 270;
                        break;
                    case ExifInterface.ORIENTATION_NORMAL:
                        rotation = 0;
                        break;
                }
            }
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        }

        return rotation;
    }

    public static Uri getMediaUriForPath(Context context, String filepath) {
        Uri mediaUri = null;

        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[] {filepath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            mediaUri = Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), "" + id);
            cursor.close();
            return mediaUri;
        }
        if (cursor != null) {
            cursor.close();
        }

        File imageFile = new File(filepath);
        if (imageFile.exists()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, filepath);
            mediaUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }

        return mediaUri;
    }

    /**
     * Decodes a downsampled copy, rotates it by orientation, and writes it as JPEG into the temp
     * directory. Returns the new path, or null when decoding or saving fails.
     */
    public static String compressAndSave(Context context, String imageFile, int orientation) {
        Bitmap bmp = null;
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Supplies a 32 KB scratch buffer for both decode passes.
            opts.inTempStorage = new byte[32 * 1024];
            // First pass reads only the dimensions into outWidth and outHeight, without allocating
            // pixels.
            opts.inJustDecodeBounds = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri uri = getMediaUriForPath(context, imageFile);
                ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r");
                try {
                FileDescriptor fd = pfd.getFileDescriptor();
                BitmapFactory.decodeFileDescriptor(fd, null, opts);
                int maxDim = Math.max(opts.outWidth, opts.outHeight);
                int minDim = Math.min(opts.outWidth, opts.outHeight);
                int maxScreenDim = Math.max(Preconditions2.screenWidth(), Preconditions2.screenHeight());
                int minScreenDim = Math.min(Preconditions2.screenWidth(), Preconditions2.screenHeight());
                // Halve the sample size while the image is at least twice the screen size
                int scale = 1;
                // Doubles the sample size while both sides are still at least twice the screen's
                // matching side. For example, a 4000x3000 image on a 1080x1920 screen: 4000 >=
                // 3840 and 3000 >= 2160 give 2000x1500 and scale 2. Then 2000 < 3840 stops the
                // loop, so the image decodes at 2000x1500.
                while (maxDim >= maxScreenDim * 2 && minDim >= minScreenDim * 2) {
                    maxDim /= 2;
                    minDim /= 2;
                    scale *= 2;
                }
                opts.inJustDecodeBounds = false;
                opts.inSampleSize = scale;
                // Decodes the same descriptor a second time. BitmapFactory leaves the descriptor's
                // position unchanged, so the full image is read again.
                bmp = BitmapFactory.decodeFileDescriptor(fd, null, opts);
                if (orientation != 0) {
                    Bitmap bmpTemp = bmp;
                    bmp = rotateBitmap(bmp, orientation);
                    // The old bitmap is recycled only when rotation produced a new object, so the
                    // result is never recycled.
                    if (bmpTemp != bmp) {
                        bmpTemp.recycle();
                    }
                }
                } finally {
                    // Closed in finally so the descriptor is released even if decoding or rotation
                    // throws.
                    pfd.close();
                }
            } else {

                BitmapFactory.decodeFile(imageFile, opts);
                int maxDim = Math.max(opts.outWidth, opts.outHeight);
                int minDim = Math.min(opts.outWidth, opts.outHeight);
                int maxScreenDim = Math.max(Preconditions2.screenWidth(), Preconditions2.screenHeight());
                int minScreenDim = Math.min(Preconditions2.screenWidth(), Preconditions2.screenHeight());
                // Halve the sample size while the image is at least twice the screen size
                int scale = 1;
                while (maxDim >= maxScreenDim * 2 && minDim >= minScreenDim * 2) {
                    maxDim /= 2;
                    minDim /= 2;
                    scale *= 2;
                }
                opts.inJustDecodeBounds = false;
                opts.inSampleSize = scale;
                bmp = BitmapFactory.decodeFile(imageFile, opts);
                if (orientation != 0) {
                    Bitmap bmpTemp = bmp;
                    bmp = rotateBitmap(bmp, orientation);
                    if (bmpTemp != bmp) {
                        bmpTemp.recycle();
                    }
                }
            }

            final File file = new File(imageFile);
            String filename = file.getName();
            // change the filename
            StringBuilder sb = new StringBuilder(filename);
            if (filename.lastIndexOf(".") >= 0) {
                // Inserts the angle before the last dot. For example, photo.jpg with 90 becomes
                // photo_90.jpg, and a.b.jpg becomes a.b_90.jpg.
                sb.insert(filename.lastIndexOf("."), "_" + orientation);
            } else {
                // A name with no dot gets the suffix at the end, so photo becomes photo_90.
                sb.append("_").append(orientation);
            }
            filename = sb.toString();
            // Save file
            String path = FileUtils.getTempDir(context);
            final String fullPath = path + File.separator + filename;
            // A failed decode leaves bmp null, which saveBitmap rejects, so the method returns
            // null. saveBitmap also recycles the bitmap.
            if (!saveBitmap(Bitmap.CompressFormat.JPEG, bmp, fullPath)) {
                return null;
            }
            return fullPath;
        } catch (OutOfMemoryError ome) {
            ome.getMessage();
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes the bitmap at quality 90, replacing any existing file. The bitmap is recycled in
     * every case once the write is attempted, so callers must not use it afterwards. Success is
     * judged by the written file having a nonzero length.
     */
    public static boolean saveBitmap(Bitmap.CompressFormat format, Bitmap bmp, String path) {
        if (bmp == null || TextUtils.isEmpty(path)) {
            return false;
        }
        FileOutputStream out = null;
        long length = 0;
        // WeatherUtils.ensureFile prepares the target. Any old file is deleted first so the stream
        // starts from an empty file.
        File file = WeatherUtils.ensureFile(new File(path), false);
        if (file.exists()) {
            file.delete();
        }
        try {
            out = new FileOutputStream(file);
            bmp.compress(format, 90, out);
            out.flush();
        } catch (OutOfMemoryError ome) {
            ome.getMessage();
            return false;
        } catch (Throwable ex) {
            ex.toString();
            return false;
        } finally {
            // The finally block runs on success and on every caught error alike, so the stream is
            // closed and the bitmap recycled before either return.
            WeatherUtils.closeQuietly(out);
            bmp.recycle();
        }
        if (!TextUtils.isEmpty(path)) {
            file = new File(path);
            length = (file.exists()) ? file.length() : 0;
        }
        return (length != 0);
    }
}
