/*
 * Click handler that opens the subscription page.
 */
package airpollution;

import android.view.View;

import com.syvitia.android.weather.pay.SubscribePageActivity;
import com.syvitia.android.weather.ui.weatherview.GetVip15View;

public final class SubscribeClickListener implements View.OnClickListener {

    public final GetVip15View view;

    public SubscribeClickListener(GetVip15View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Uses the owning GetVip15View's context, not the clicked view that the parameter of the
        // same name refers to.
        SubscribePageActivity.start(this.view.getContext());
    }
}
