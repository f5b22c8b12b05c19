package popup;

import android.view.View;

import com.syvitia.android.weather.notification.fullintent.NotificationRemindHalfScreenActivity;

/** Shows the half-sheet's set/close menu, which the sheet posts a few seconds after opening. */
public final class MenuRunnable implements Runnable {
    public final NotificationRemindHalfScreenActivity activity;

    public MenuRunnable(NotificationRemindHalfScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.menuLayout.setVisibility(View.VISIBLE);
        }
    }
}
