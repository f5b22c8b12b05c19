package task;

import com.android.billingclient.api.i_2;
import com.android.billingclient.api.q_2;
import com.android.billingclient.api.s_2;
import com.syvitia.googlepay.GoogleBillingUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Looks up the details (prices, offers) of the given products on the shared client. Results go
 * to the registered callbacks through GoogleBillingUtil's details listeners under tag. Product
 * details are asked for when the client has them, SKU details otherwise.
 */
public final class SubsQueryTask implements Runnable {
    public final GoogleBillingUtil util;
    public final String tag;
    public final String productType;
    public final String[] productIds;
    /** Tries left when the client is not ready yet (each run uses one). */
    public int tries;

    public SubsQueryTask(GoogleBillingUtil util, String tag, String productType, String[] productIds, int tries) {
        this.util = util;
        this.tag = tag;
        this.productType = productType;
        this.productIds = productIds;
        this.tries = tries;
    }

    @Override
    public void run() {
        com.android.billingclient.api.f client = GoogleBillingUtil.billingClient;
        if (client == null || productIds.length == 0 || tries-- <= 0) {
            return;
        }
        if (!client.b()) {
            // Not connected: connect, and try again once the client is ready.
            if (util.ensureConnected(tag)) {
                run();
            }
            return;
        }
        i_2 supported = client.a();
        if (supported != null && supported.a_5 == 0) {
            List<q_2.b_2> products = new ArrayList<>();
            for (String id : productIds) {
                q_2.b_2.a_2 builder = new q_2.b_2.a_2();
                builder.a = id;
                builder.b = productType;
                products.add(builder.a());
            }
            q_2.a_2 params = new q_2.a_2();
            params.a(products);
            client.d(new q_2(params), util.new ProductDetailsListener(tag, tag));
        } else {
            s_2 params = new s_2();
            params.a = productType;
            params.b = new ArrayList<>(Arrays.asList(productIds));
            client.f(params, util.new SkuDetailsListener(tag, tag));
        }
    }
}
