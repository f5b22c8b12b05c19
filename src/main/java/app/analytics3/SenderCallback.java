/*
 * Listener hooks read from AnalyticsManager.eventListener: onPrepare fires before a behavior event
 * is built, and onLoad fires after a sender loads its data.
 */
package app.analytics3;

/**
 * @description SenderCallback
 */
public interface SenderCallback {

    void onInit();

    void onPrepare();

    void onLoad(EventSender sender);
}
