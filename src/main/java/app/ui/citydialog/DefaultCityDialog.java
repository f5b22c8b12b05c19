/*
 * Centered dialog that shows the default-city layout and closes when its OK button is tapped.
 */
package app.ui.citydialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.weather.forecast.channel.local.R;

import dialogs.BaseDialog;

public final class DefaultCityDialog extends BaseDialog implements View.OnClickListener {

    public DefaultCityDialog(Context context) {
        super(context, R.style.CommonDialogStyle_center);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_default_city);
        // Only btnOk gets this listener, and onClick dismisses on that id alone.
        findViewById(R.id.btnOk).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.btnOk) {
            dismiss();
        }
    }
}
