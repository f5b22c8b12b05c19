package paypresenter;

import com.android.billingclient.api.Purchase;
import com.syvitia.weather.core.module.model.PayConfirmRs;
import com.syvitia.weather.core.module.model.PayItem;

import java.util.ArrayList;

import app.billing.purchase.PurchaseView;
import app.component.AppComponent;

/**
 * The subscribe page's presenter. Starting to load asks the server for the pay items; a finished
 * Play purchase is sent to the server to confirm, and the user's wealth record it answers with
 * is stored before the listener hears the result (0 when the server confirmed it).
 */
public final class PayPresenter implements PurchaseView {
    public final PurchaseView.BillingListener listener;

    public PayPresenter(PurchaseView.BillingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoadingStart() {
        AppComponent.getInstance().getPayModule().getPayItems((code, msg, data) ->
                listener.onPayItemsLoaded(code == 0 && data != null ? new ArrayList<PayItem>(data.list) : null));
    }

    @Override
    public void onPurchaseDone(Purchase purchase) {
        // The "checking" dialog stays up until the server has answered.
        listener.onLoadingStart();
        AppComponent component = AppComponent.getInstance();
        component.getPayModule().confirmPayItem(purchase.c().get(0), purchase.b(), purchase.a(),
                (int code, String msg, PayConfirmRs data) -> {
                    boolean confirmed = code == 0 && data != null && data.user_wealth != null;
                    if (confirmed) {
                        component.getAccountModule().setWealthInfo(data.user_wealth);
                    }
                    listener.onPurchaseResult(confirmed ? 0 : (code != 0 ? code : -1), purchase);
                });
    }
}
