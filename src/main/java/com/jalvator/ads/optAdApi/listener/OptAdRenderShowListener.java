package com.jalvator.ads.optAdApi.listener;

/**
 * Show listener of the ads drawn into a view (banner, native, mixed); failures are reported as
 * for the full-screen ads.
 */
public interface OptAdRenderShowListener extends OptAdShowListener {
}
