package banner;

import kotlin.jvm.functions.Function0;

/**
 * Run when a screen's banner ad has loaded (CommonBannerView.loadBanner).
 */
public interface BannerLoadCallback extends Function0<Object> {
}
