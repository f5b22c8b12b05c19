/*
 * DownloadTask whose verify step unpacks the downloaded zip in targetFile into appwidget/res under
 * the FileUtils base directory, then posts a WidgetRecommendDownloadedEvent through EventBusUtils.
 * Entry names are re-decoded from GB2312, and each output path is checked with isInsideDir, so
 * entries that resolve outside that directory are skipped. Directory entries become single mkdir
 * calls. File entries get their parent folders built name by name, and their bytes are then copied
 * in 1024-byte chunks.
 */
package widget.download;

import android.os.Build;

import com.syvitia.android.weather.desk_widget.model.WidgetRecommendDownloadedEvent;

import app.download.DownloadTask;

import app.weather.util.WeatherAppUtils;

import app.util2.FileUtils;

import app.component.AppComponent;

import app.util.EventBusUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * WidgetResourceUnzipTask:解压桌面资源包
 */
public final class WidgetResourceUnzipTask extends DownloadTask {

    @Override
    public final String getDownloadDir() {
        Objects.requireNonNull((AppComponent) WeatherAppUtils.getConfigInstance());
        return FileUtils.getBaseDir(AppComponent.appContext) + "/appwidget/res" + File.separator;
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void verify() throws Throwable {
        // Uses the inherited targetFile; desDir ends with a separator, so entry names can be
        // appended to it directly.
        File zipFile = targetFile;
        String desDir = getDownloadDir();

        // Names are read byte for byte (as Latin-1, where Android can), so that the GB2312
        // decoding below gets the raw bytes.
        ZipFile zf = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? new ZipFile(zipFile, Charset.forName("8859_1")) : new ZipFile(zipFile);
        // The outer finally closes the zip even when an entry fails; the exception then leaves
        // verify and no event is posted.
        try {
        for (Enumeration<?> entries = zf.entries(); entries
                .hasMoreElements(); ) {
            ZipEntry entry = ((ZipEntry) entries.nextElement());

            if (entry.isDirectory()) {
                //如果是文件夹，就创建个文件夹
                String dirstr = desDir + entry.getName();
                //创建解压目录
                dirstr = new String(dirstr.getBytes("8859_1"), "GB2312");
                // Unlike the file path below, the whole string including desDir goes through the
                // 8859_1 to GB2312 round trip, and an UnsupportedEncodingException here is not
                // caught.
                File f = new File(dirstr);
                if (isInsideDir(new File(desDir), f)) {
                    // mkdir creates one level only, so it returns false without error when the
                    // parent is missing; file entries later create missing parents with mkdirs.
                    f.mkdir();
                }
                continue;
            }
            // Zip paths use '/', so "a/b/c.png" gives the parents a and b and the file name c.png,
            // while "c.png" goes straight into desDir.
            String[] names = entry.getName().split("/");
            File parentFile = new File(desDir);
            if (names.length > 1) {
                for (int i = 0; i < names.length - 1; i++) {
                    String fileName = names[i];
                    //文件名按GB2312重新解码
                    try {
                        fileName = new String(fileName.getBytes("8859_1"), "GB2312");
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    }
                    parentFile = new File(parentFile, fileName);
                }
                // Checked on the decoded, canonical parent chain, so ".." segments that climb
                // above desDir drop the entry before any folder is created.
                if (!isInsideDir(new File(desDir), parentFile)) {
                    continue;
                }
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }

                String fileName = names[names.length - 1];
                try {
                    fileName = new String(fileName.getBytes("8859_1"), "GB2312");
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
                parentFile = new File(parentFile, fileName);
            } else {
                String fileName = names[0];
                try {
                    fileName = new String(fileName.getBytes("8859_1"), "GB2312");
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
                parentFile = new File(parentFile, fileName);
            }

            // Checked again on the full file path, which also catches a last segment of ".." or a
            // one-part name resolving outside desDir.
            if (!isInsideDir(new File(desDir), parentFile)) {
                continue;
            }
            // Existing files are overwritten. The output is opened before the entry's input, and
            // the nested finally blocks close both streams even if the copy fails.
            FileOutputStream out = new FileOutputStream(parentFile);
            BufferedOutputStream Bout = new BufferedOutputStream(out);
            try {
                InputStream in = zf.getInputStream(entry);
                BufferedInputStream Bin = new BufferedInputStream(in);
                try {
                    int c;
                    byte[] buffer = new byte[1024];
                    // Each read fills up to 1024 bytes and only the c bytes read are written; -1
                    // marks the end of the entry.
                    while ((c = Bin.read(buffer, 0, buffer.length)) != -1) {
                        Bout.write(buffer, 0, c);
                    }
                } finally {
                    Bin.close();
                }
            } finally {
                Bout.close();
            }
        }
        } finally {
            zf.close();
        }
        // Reached only after every entry was handled and the zip closed without an exception.
        EventBusUtils.post(new WidgetRecommendDownloadedEvent());
    }

    /**
     * Compares canonical paths, so "." and ".." and symbolic links are resolved first; the
     * appended separator keeps a sibling from passing: with base /x/res, /x/res/a passes and
     * /x/res2/a fails. getCanonicalPath can throw IOException, which leaves verify.
     */
    private static boolean isInsideDir(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
    }

}
