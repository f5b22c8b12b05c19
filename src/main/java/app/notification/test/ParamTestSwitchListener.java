/*
 * Stateless check-change listener, shared through one static instance, that copies the switch
 * state into ParamTestDialog's static enabled flag.
 */
package app.notification.test;

import android.widget.CompoundButton;

import com.syvitia.android.weather.notification.test.ParamTestDialog;

public final class ParamTestSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public static final ParamTestSwitchListener instance = new ParamTestSwitchListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The flag is static, so it applies class-wide.
        ParamTestDialog.enabled = isChecked;
    }
}
