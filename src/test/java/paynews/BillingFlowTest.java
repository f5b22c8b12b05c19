package paynews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.f;
import com.android.billingclient.api.m_2;
import com.syvitia.googlepay.GoogleBillingCallback;
import com.syvitia.googlepay.GoogleBillingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import callback.PurchaseQueryCallback;
import task.SubsQueryTask;

/**
 * The subscription's billing side as the subscribe page drives it: prices of the offered
 * products, a purchase that the store leaves uncompleted, and restoring owned purchases.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingFlowTest {
    private static final String YEAR = "weather_pro_year";

    private final GoogleBillingUtil util = GoogleBillingUtil.INSTANCE;
    private final List<String> events = new ArrayList<>();
    private List<m_2> details;

    @Before
    public void connect() {
        BillingStandIn.clearPurchasesForTest();
        GoogleBillingUtil.listeners.clear();
        GoogleBillingCallback page = new GoogleBillingCallback() {
            @Override
            public void onError(GoogleBillingUtil.GoogleBillingListenerTag what, int code, String value) {
                events.add("error " + what + " " + code);
            }

            @Override
            public void onPurchaseUpdated(Purchase purchase, boolean matched, String type) {
                events.add("purchased " + purchase.c());
            }

            @Override
            public void onProductDetails(List skuDetails, List productDetails, boolean matched) {
                details = productDetails;
            }
        };
        page.sku = "BasePayActivity";
        GoogleBillingUtil.listeners.add(page);
        // As PurchaseManager.startBilling builds the shared client.
        e_2.a_2 builder = new e_2.a_2(Robolectric.buildActivity(Activity.class).setup().get());
        builder.a = true;
        builder.c = util.purchaseUpdateListener;
        GoogleBillingUtil.connectionListener = builder;
        GoogleBillingUtil.billingClient = (f) builder.a();
    }

    @Test
    public void subscriptionPricesAreLookedUp() {
        new SubsQueryTask(util, "BasePayActivity", "subs", new String[]{"weather_pro_month", YEAR}, 2).run();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(details);
        assertEquals(2, details.size());
        assertEquals(YEAR, details.get(1).c);
        assertEquals("$29.99", details.get(1).h.get(0).b.a.get(0).a);
    }

    @Test
    public void purchaseFlowStartsAndEndsWithoutPayment() {
        util.registerProductIds(null, new String[]{YEAR});
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        util.launchBillingFlow("BasePayActivity", activity, YEAR, "subs", "{\"userId\":7}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("error PURCHASE 1"), events);
    }

    @Test
    public void restoreFindsOnlyWhatTheStoreOwns() {
        List<List<Purchase>> results = new ArrayList<>();
        PurchaseQueryCallback collect = new PurchaseQueryCallback() {
            @Override
            public void onResult(List<Purchase> purchases) {
                results.add(purchases);
            }
        };
        util.queryPurchases("subs", collect);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(results.get(0).isEmpty());

        BillingStandIn.addPurchaseForTest("subs", YEAR);
        util.queryPurchases("subs", collect);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(YEAR), results.get(1).get(0).c());
    }
}
