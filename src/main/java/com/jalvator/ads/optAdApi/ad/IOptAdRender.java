package com.jalvator.ads.optAdApi.ad;

/**
 * A placement ad drawn into a view of the app (banner, native, mixed) rather than over the screen.
 */
public interface IOptAdRender extends IOptAd {
}
