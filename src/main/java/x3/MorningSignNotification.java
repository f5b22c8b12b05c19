package x3;

import app.notify.NotificationData;

/**
 * Payload of the morning sign-in reminder: its views are filled from the context alone
 * (RemoteViewsHelper.fillMorningSign) and its tap opens LoadingAdsActivity (WeatherUtils).
 */
public final class MorningSignNotification implements NotificationData {
}
