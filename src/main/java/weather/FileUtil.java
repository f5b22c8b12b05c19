package weather;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 读取文本及位图
 */
public class FileUtil {

    /**
     * Must be set through setAssetManager before any read. openAsset throws AssetException while
     * it is null.
     */
    public static AssetManager assets;
    
      /**
     * Returns the contents of a text asset as a string
     * 
     * @param asset 资源
     * @return 文本内容
     */
    public static String readTextAsset(final String asset) {

        String line = null;

        final StringBuilder assetText = new StringBuilder();

        // An IOException while reading returns the text gathered so far. A missing asset surfaces
        // as AssetException thrown by openAsset.
        try {

            final InputStream file = openAsset(asset);
            final BufferedReader reader = new BufferedReader(new InputStreamReader(file));
            // readLine strips "\r\n" or "\n", and every line, the last included, gets "\n" back.
            // An asset "a\r\nb" yields "a\nb\n"; an empty asset yields "".
            while ((line = reader.readLine()) != null) {

                assetText.append(line);
                assetText.append("\n");
            }
            file.close();
        }
        catch (final IOException ex) {
        }
        catch (final Resources.NotFoundException ex) {

            throw new AssetException("Asset not found: " + asset, ex);
        }
        return assetText.toString();
    }

    
    public static AssetManager getAssets() {
        return assets;
    }

    /*
     * Opens an asset for reading
     * 
     * @param asset 资源
     * @return Read access to the asset
     */
    public static InputStream openAsset(final String asset) {

        if (assets == null) {

            throw new AssetException("FileUtil have not init.");
        }
        //获取到资源流
        final InputStream stream;
        //读取文字
        try {

            stream = assets.open(asset);
        }
        catch (final IOException ex) {

            // The checked IOException is turned into an unchecked AssetException that carries only
            // its text.
            throw new AssetException("Error reading internal file: " + ex);
        }
        return stream;
    }

    public static void setAssetManager(AssetManager assetManager) {
        assets = assetManager;
    }
	
	/**
     * Loads and returns a bitmap from an asset with the default decoding options
     * 
     * @param asset Asset to load from
     * @return 解码得到的位图，无法解码时为 null
     */
    public static Bitmap loadBitmap(final String asset) {
        try (InputStream in = openAsset(asset)) {
            return BitmapFactory.decodeStream(in);
        }
        catch (final IOException ex) {
            return null;
        }
    }

    /**
     * Loads and returns a bitmap from an asset that is to be loaded without being scaled by the current device display
     * density
     * 
     * @param asset Asset to load from
     * @return 解码得到的位图，无法解码时为 null
     */
    public static Bitmap loadBitmapUnscaled(final String asset) {

        Bitmap bitmap = null;
        try {

            final InputStream in = openAsset(asset);

            final BitmapFactory.Options loadingOptions = new BitmapFactory.Options();
            // Keeps the pixel size stored in the asset regardless of screen density.
            loadingOptions.inScaled = false;
            // decodeStream returns null for undecodable data, and that null is returned to the
            // caller.
            bitmap = BitmapFactory.decodeStream(in, null, loadingOptions);

            in.close();
        }
        catch (final IOException ex) {
        }
        return bitmap;
    }

}
