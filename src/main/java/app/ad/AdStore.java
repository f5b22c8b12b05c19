package app.ad;

import app.util2.MmkvStore;

/** The ad settings store (MMKV "ad_store"), e.g. when an ad was last requested. */
public final class AdStore extends MmkvStore {
    private static volatile AdStore sInstance;

    private AdStore() {
        super("ad_store");
    }

    public static AdStore instance() {
        if (sInstance == null) {
            synchronized (AdStore.class) {
                if (sInstance == null) {
                    sInstance = new AdStore();
                }
            }
        }
        return sInstance;
    }
}
