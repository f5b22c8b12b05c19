package weather;

import android.content.Context;

public final class AppInitializer {
    private AppInitializer() {
    }

    /**
     * Gives the renderer's asset reader the application's assets, once.
     */
    public static void initialize(Context context) {
        if (FileUtil.getAssets() == null) {
            FileUtil.setAssetManager(context.getApplicationContext().getAssets());
        }
    }
}
