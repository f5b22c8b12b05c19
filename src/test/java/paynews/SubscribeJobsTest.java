/*
 * Opens the subscription page from the main screen's menu and checks its store rows, purchase
 * flows and restore against BillingStandIn, backend and WeatherUtils.isProUser. openFromMenu waits
 * until billing holds its purchase history and every adapter row is bound; tapping row 1 then
 * starts the flow for YEAR. A purchase added through BillingStandIn is confirmed only when backend
 * has registered it, which decides between the failure dialog and pro status.
 */
package paynews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.Purchase;
import com.syvitia.android.weather.pay.SubscribePageActivity;
import com.weather.forecast.channel.local.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.weather.WeatherUtils;

/** The subscription jobs from the main screen's menu: the page, a purchase, restore, pro status. */
public class SubscribeJobsTest extends AppTestBase {
    /**
     * The product the second row buys and that the added purchases carry.
     */
    private static final String YEAR = "weather_pro_year";

    /** The menu's subscribe row, then the page with its items priced by the store. */
    private SubscribePageActivity openFromMenu() throws Exception {
        main.findViewById(R.id.ll_ad).performClick();
        SubscribePageActivity page = (SubscribePageActivity) startNext(SubscribePageActivity.class);
        // Ready means adapter and billing exist, the purchase history map has entries, and the
        // list has one child view per adapter item.
        waitFor(() -> page.adapter != null && page.billing != null && !page.billing.purchaseHistoryMap.isEmpty()
                && page.payList.getChildCount() == page.adapter.getItemCount(), 100);
        // The rows are laid out on the page as the user sees it, below the benefits.
        assertTrue(page.payList.getChildAt(1).getHeight() > 0);
        return page;
    }

    @Test
    public void subscribePageListsTheStoreItemsWithPriceAndTrial() throws Exception {
        SubscribePageActivity page = openFromMenu();
        List<String> shown = new ArrayList<>();
        // Text is gathered field by field, then row by row, with "-" for a hidden view. With two
        // rows the expected list is titles, then descriptions, then discounts: index 4 is row 0's
        // hidden discount, index 5 row 1's "-44%".
        for (int id : new int[]{R.id.tv_pay_title, R.id.tv_pay_des, R.id.tv_discounts}) {
            for (int row = 0; row < page.payList.getChildCount(); row++) {
                TextView text = page.payList.getChildAt(row).findViewById(id);
                shown.add(text.getVisibility() == View.VISIBLE ? text.getText().toString() : "-");
            }
        }
        assertEquals(List.of("Monthly", "Free trial", "$4.99 / month", "Free for 3 days, then $29.99 / year", "-", "-44%"), shown);
    }

    @Test
    public void aTappedItemStartsAPurchaseTheStoreLeavesUnpaid() throws Exception {
        SubscribePageActivity page = openFromMenu();
        page.payList.getChildAt(1).findViewById(R.id.cl_item_pay_content).performClick();
        // The page dropping its billing reference is taken as the end of the purchase attempt.
        waitFor(() -> page.billing == null, 30);

        // The flow is seen only through the BillingClient log line naming the product.
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream().anyMatch(l -> l.msg.contains("Purchase flow for " + YEAR)));
        assertFalse(page.isFinishing());
        assertFalse(WeatherUtils.isProUser());
    }

    @Test
    public void aOneTimeProductStartsAPurchaseTheStoreLeavesUnpaid() throws Exception {
        SubscribePageActivity page = openFromMenu();
        String lifetime = "weather_pro_lifetime";
        // The one-time product is started through billing directly rather than by a row tap.
        page.billing.launchPurchaseFlow(new String[]{lifetime}, 0, false);
        waitFor(() -> ShadowLog.getLogsForTag("BillingClient").stream().anyMatch(l -> l.msg.contains("Purchase flow for " + lifetime)), 30);

        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream().anyMatch(l -> l.msg.contains("Purchase flow for " + lifetime)));
        assertFalse(WeatherUtils.isProUser());
    }

    @Test
    public void aPurchaseTheServerCannotVerifyEndsInTheFailureDialog() throws Exception {
        SubscribePageActivity page = openFromMenu();
        page.payList.getChildAt(1).findViewById(R.id.cl_item_pay_content).performClick();
        // The purchase arrives after the tap with no backend registration, so the server cannot
        // confirm it.
        BillingStandIn.addPurchaseForTest("subs", YEAR);
        waitFor(() -> page.purchaseLoader != null, 50);

        assertTrue(page.purchaseLoader.isShowing());
        assertEquals(page.getString(R.string.ad_txt_failed1), page.purchaseLoader.title.getText().toString());
        assertFalse(WeatherUtils.isProUser());
    }

    @Test
    public void restoreFromTheMenuFindsNothingAndTheUserStaysFree() throws Exception {
        main.findViewById(R.id.ll_recover).performClick();
        String nothing = main.getString(R.string.index_txt_verify1);
        waitFor(() -> nothing.equals(ShadowToast.getTextOfLatestToast()), 50);

        assertEquals(nothing, ShadowToast.getTextOfLatestToast());
        assertFalse(WeatherUtils.isProUser());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_ad).getVisibility());
    }

    @Test
    public void restoreFromTheMenuOfAPurchaseTheServerConfirmsMakesTheUserPro() throws Exception {
        Purchase purchase = BillingStandIn.addPurchaseForTest("subs", YEAR);
        // Registered with backend before restore, unlike the unverified case, so the server
        // confirms it.
        backend.registerPurchase(purchase.b(), YEAR);
        main.findViewById(R.id.ll_recover).performClick();
        waitFor(WeatherUtils::isProUser, 50);

        assertTrue(WeatherUtils.isProUser());
        // Pro status hides the menu's subscribe row.
        assertEquals(View.GONE, main.findViewById(R.id.ll_ad).getVisibility());
    }
}
