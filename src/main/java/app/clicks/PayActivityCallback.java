/*
 * Routes billing events from PurchaseView into BasePayActivity state and dialogs. A loaded item
 * list is stored, prices are refreshed and the item ids become the sku array used to query owned
 * products; a null list shows a network-error dialog whose confirm opens feedback settings.
 * onLoadingStart puts up a buttonless checking dialog in skuPriceLoader. onPurchaseResult
 * dismisses it, then either acknowledges or consumes the purchase, or shows a failure dialog.
 */
package app.clicks;

import com.android.billingclient.api.Purchase;
import com.syvitia.android.weather.pay.BasePayActivity;
import com.syvitia.android.weather.ui.feedback.FeedbackSettingActivity;
import com.syvitia.weather.core.module.account.model.UserWealthInfo;
import com.syvitia.weather.core.module.model.PayItem;
import com.weather.forecast.channel.local.R;

import app.billing.purchase.PurchaseView;
import app.bits.LunarCalendar;
import app.ui.widgets.CenterDialog;
import analytics.EventReporter;
import app.weather.util.WeatherAppUtils;
import com.syvitia.android.weather.utils.WidgetUtils;
import toast.ToastUtils;
import app.component.AppComponent;

import java.util.ArrayList;

public final class PayActivityCallback implements PurchaseView.BillingListener {
    public final BasePayActivity activity;

    public PayActivityCallback(BasePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPayItemsLoaded(ArrayList<PayItem> items) {
        if (items != null) {
            activity.payItems = items;
            BasePayActivity.refreshPrices(activity);
            // skus is index-aligned with payItems: items with ids p1 and p2 give skus {p1, p2}.
            activity.skus = new String[items.size()];
            int i = 0;
            for (PayItem item : items) {
                activity.skus[i] = item.item_id;
                i += 1;
            }
            // Billing may not be set up yet; its setup then queries the owned products itself.
            if (activity.billing != null) {
                activity.billing.queryOwnedSkus(activity.skus);
            }
        } else {
            BasePayActivity.refreshPrices(activity);
            EventReporter.INSTANCE.onEvent("network_ero");
            CenterDialog dialog = CenterDialog.createWithTexts(activity, activity.getString(R.string.remove_ads_erro), activity.getString(R.string.remind_txt_network_erro), activity.getString(R.string.we_btn_unsupport1), activity.getString(R.string.we_txt_cancel), false);
            // createWithTexts can return null, so the confirm handler is attached only to a
            // created dialog.
            if (dialog != null) {
                dialog.mCallback = new CenterDialog.CenterDialogCallback() {
                    @Override
                    public final void onConfirm() {
                        FeedbackSettingActivity.start(PayActivityCallback.this.activity);
                    }

                    @Override
                    public final void onCancel() {
                    }
                };
            }
        }
    }

    @Override
    public final void onPurchaseResult(int code, Purchase purchase) {
        // Cleared before the result code is checked, so failures also end the purchasing state.
        activity.setPurchasing(false);
        if (code == 0) {
            // Nulled after dismissing, so a later result does not dismiss the same dialog again.
            if (activity.skuPriceLoader != null) {
                activity.skuPriceLoader.dismiss();
                activity.skuPriceLoader = null;
            }
            if (!LunarCalendar.isRelease) {
                ToastUtils.show("debug:服务端确认商品 " + ((String) purchase.c().get(0)) + " Google发起进行确认中", 0);
            }
            UserWealthInfo info = ((AppComponent) WeatherAppUtils.getConfigInstance()).getAccountModule().getWealthInfo();
            int adExpire = info.ad_expire;
            // If ad_expire or pro_expire is 1 the purchase is acknowledged; otherwise it is
            // consumed only when ad_expire is 2. For example, ad_expire 2 with pro_expire 0
            // consumes, ad_expire 0 with pro_expire 1 acknowledges, and both 0 does neither.
            if (adExpire != 1 && info.pro_expire != 1) {
                if (adExpire == 2) {
                    activity.billing.consume(purchase.b(), (String) purchase.c().get(0));
                }
            } else {
                activity.billing.acknowledge(purchase.b(), (String) purchase.c().get(0));
            }
        } else {
            EventReporter.INSTANCE.onEvent("order_errors");


            // The checking dialog from onLoadingStart is dismissed before the failure dialog is
            // created.
            if (activity.skuPriceLoader != null) {
                activity.skuPriceLoader.dismiss();
                activity.skuPriceLoader = null;
            }
            activity.purchaseLoader = CenterDialog.createWithTexts(activity, activity.getString(R.string.ad_txt_failed1), activity.getString(R.string.ad_txt_restart1, new Object[]{WidgetUtils.getAppName(activity)}), activity.getString(R.string.we_btn_unsupport1), activity.getString(R.string.we_txt_cancel), false);
            if (activity.purchaseLoader != null) {
                activity.purchaseLoader.mCallback = new FeedbackDismissListener(this);
            }
        }
    }

    @Override
    public final void onLoadingStart() {
        // Both button texts are null and hideBtns removes the buttons; onPurchaseResult dismisses
        // and clears this dialog on either result.
        activity.skuPriceLoader = CenterDialog.createWithTexts(activity, activity.getString(R.string.ad_txt_checking), activity.getString(R.string.ad_txt_detect), null, null, false);
        if (activity.skuPriceLoader != null) {
            activity.skuPriceLoader.hideBtns();
        }
    }
}
