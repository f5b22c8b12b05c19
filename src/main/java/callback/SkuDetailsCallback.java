package callback;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.t_2;
import com.syvitia.googlepay.GoogleBillingCallback;
import com.syvitia.googlepay.GoogleBillingUtil;

import java.util.List;

/**
 * The SKU lookup for a purchase on a client without product details (GoogleBillingUtil takes
 * this path when billingClient.a() is not OK). Its purchase flow takes product details only, so a
 * found SKU ends the purchase with FEATURE_NOT_SUPPORTED (-2); a failed or empty lookup with code 2,
 * as the product details path does. Every registered callback gets the PURCHASE error.
 */
public final class SkuDetailsCallback implements t_2 {
    public final String payload;
    public final Activity activity;
    public final String productId;

    public SkuDetailsCallback(String payload, Activity activity, String productId) {
        this.payload = payload;
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public void a(i_2 result, List<SkuDetails> skuDetails) {
        boolean found = result.a_5 == 0 && skuDetails != null && !skuDetails.isEmpty();
        int code = found ? -2 : 2;
        String message = found ? "Purchases need product details; " + productId + " has SKU details only." : "";
        for (GoogleBillingCallback callback : GoogleBillingUtil.listeners) {
            callback.onError(GoogleBillingUtil.GoogleBillingListenerTag.PURCHASE, code, message);
        }
    }
}
