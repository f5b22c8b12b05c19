/*
 * Check-change listener that writes the inverse of a switch into the dialog's disabled field:
 * checking the switch clears the field, unchecking sets it.
 */
package app.notification.test;

import android.widget.CompoundButton;

import com.syvitia.android.weather.notification.test.NotificationTestDialog;

public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Dialog whose disabled field is overwritten on every check change.
     */
    public final NotificationTestDialog dialog;

    public NotificationSwitchListener(NotificationTestDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        NotificationTestDialog notificationTestDialog = this.dialog;
        notificationTestDialog.disabled = !isChecked;
    }
}
