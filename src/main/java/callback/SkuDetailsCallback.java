package callback;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.t_2;
import com.syvitia.googlepay.GoogleBillingCallback;
import com.syvitia.googlepay.GoogleBillingUtil;

import java.util.List;

/**
 * The SKU lookup for a purchase on a client that has no product details. The found details go to
 * every registered callback (SKU list first, product list null); a failed or empty lookup sends a
 * PURCHASE error with code 2, as the product details path does.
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
        if (result.a_5 == 0 && skuDetails != null && !skuDetails.isEmpty()) {
            for (GoogleBillingCallback callback : (List<GoogleBillingCallback>) GoogleBillingUtil.listeners) {
                callback.onProductDetails(skuDetails, null, callback.sku.equals(productId));
            }
            return;
        }
        for (GoogleBillingCallback callback : (List<GoogleBillingCallback>) GoogleBillingUtil.listeners) {
            callback.onError(GoogleBillingUtil.GoogleBillingListenerTag.PURCHASE, 2, "");
        }
    }
}
