package com.syvitia.android.weather.ui.main.model;

/**
 * Posted when a purchase or subscription has been confirmed, so that screens showing ads or the
 * premium state refresh.
 */
public class SubscribeFinishEvent {
}
