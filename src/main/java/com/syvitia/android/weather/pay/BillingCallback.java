/*
 * Receives PurchaseManager events for one BasePayActivity and turns them into page changes. After
 * setup it copies the item ids into activity.skus and asks for owned SKUs. When SKU details arrive
 * it refreshes prices and, for a restore request, starts the purchase flow for the requested
 * product. A purchase is matched to a PayItem by product id, reported to analytics and passed to
 * the presenter. The callback shares activity.billing, skus and payItems with the activity and
 * clears billing when the manager finishes.
 */
package com.syvitia.android.weather.pay;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.syvitia.android.weather.ui.feedback.FeedbackSettingActivity;
import com.syvitia.weather.core.module.model.PayItem;
import com.weather.forecast.channel.local.R;

import toast.ToastUtils;

import app.billing.purchase.PurchaseView;
import app.bits.LunarCalendar;
import app.ui.widgets.CenterDialog;
import analytics.EventReporter;

import java.util.Iterator;
import java.util.List;

public final class BillingCallback implements PurchaseManager.PurchaseListener {
    /**
     * All state changes go through this activity's public fields.
     */
    public final BasePayActivity activity;
    /**
     * When true, loaded SKU details also launch a purchase of sku.
     */
    public final boolean restore;
    public final String sku;
    /**
     * Always true from the constructor; passed through to launchPurchaseFlow.
     */
    public final boolean acknowledge;

    @Override
    public final void onSetupSuccess() {
        // The d_2.v0 result on payItems chooses the branch: true only hides the loading view, and
        // nothing is queried.
        if (com.google.android.play.core.appupdate.d_2.v0(this.activity.payItems)) {
            this.activity.showLoading(false);
        } else if (activity.payItems != null) {
            // Rebuilt in payItems order so each index in skus names the same product as in
            // payItems; two items give a two-entry array.
            activity.skus = new String[this.activity.payItems.size()];
            int i = 0;
            for (PayItem payItem : this.activity.payItems) {
                this.activity.skus[i] = payItem.item_id;
                i++;
            }
            activity.billing.queryOwnedSkus(activity.skus);
        } else {
            // Reached only when payItems is null: prices are refreshed, which for an empty list
            // posts ClearItemsRunnable, and the error is reported.
            BasePayActivity.refreshPrices(this.activity);
            EventReporter.INSTANCE.onEvent("network_ero");
            Context context = this.activity;
            CenterDialog dialog = CenterDialog.createWithTexts(context, context.getString(R.string.remove_ads_erro), this.activity.getString(R.string.remind_txt_network_erro),
                    this.activity.getString(R.string.we_btn_unsupport1), this.activity.getString(R.string.we_txt_cancel), false);
            if (dialog != null) {
                // Confirming opens the feedback settings page; cancelling does nothing.
                dialog.mCallback = new CenterDialog.CenterDialogCallback() {
                    @Override
                    public final void onConfirm() {
                        FeedbackSettingActivity.start(BillingCallback.this.activity);
                    }

                    @Override
                    public final void onCancel() {
                    }
                };
            }
        }
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
        this.activity.showLoading(loading);
    }

    /**
     * Clearing the field makes the next startBilling build a new manager instead of reusing the
     * finished one.
     */
    @Override
    public final void onFinished() {
        this.activity.billing.release();
        this.activity.billing = null;
    }

    @Override
    public final void onPaySuccess() {}

    @Override
    public final void onConsumed(String sku) {
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            this.activity.onPayFailed();
        }
    }

    @Override
    public final void onPurchasesRestored(String skuType, List<Purchase> purchaseList) {}

    @Override
    public final void onPurchased(Purchase purchase, String skuType) {
        Iterator localIterator = this.activity.payItems.iterator();
        boolean found = false;
        while (localIterator.hasNext())
        {
            PayItem payItem = (PayItem)localIterator.next();
            if (!payItem.item_id.equals(purchase.c().get(0))) {
                continue;
            }
            found = true;
            if (payItem.trial_day > 0) {
                EventReporter.INSTANCE.onEvent("sub_free_suc");
            }
            if (payItem.item_id.endsWith("_year")) {
                EventReporter.INSTANCE.onEvent("sub_year_suc");
            } else if (payItem.item_id.endsWith("_month")) {
                EventReporter.INSTANCE.onEvent("sub_month_suc");
            }
            // The presenter from createPresenter is cast, so it must implement PurchaseView.
            PurchaseView terminalPurchaseView = (PurchaseView) activity.getPresenter();
            terminalPurchaseView.onPurchaseDone(purchase);
            if (skuType.equals("inapp")) {
                break;
            }
            if (skuType.equals("subs")) {
                break;
            }
            found = true;
            break;
        }
        if (found) {
            final StringBuffer sb = new StringBuffer();
            sb.append(new StringBuilder("debug:"+"购买订阅商品 ").append((String)purchase.c().get(0)).append(" 成功，服务端确认").toString());
            EventReporter.INSTANCE.onEvent("subscription_success");
            // Debug text appears only in non-release builds; the success event is reported in
            // both.
            if (!LunarCalendar.isRelease) {
                ToastUtils.show(sb.toString(), 0);
            }
        } else {
            if (!LunarCalendar.isRelease) {
                ToastUtils.show(new StringBuilder("debug:"+"没找到商品").append((String)purchase.c().get(0)).toString(), 0);
            }
            String purchaseItemId = (String)purchase.c().get(0);
            activity.showLoading(false);
        }
    }

    @Override
    public final void onSkuDetailsLoaded(boolean refreshPrice) {
        if (refreshPrice) {
            BasePayActivity.refreshPrices(this.activity);
            if (!com.google.android.play.core.appupdate.d_2.v0(this.activity.payItems)) {
                boolean found = this.restore;
                if (found) {
                    for (int i = 0; i < this.activity.payItems.size(); i++) {
                        PayItem payItem = this.activity.payItems.get(i);
                        if (payItem.item_id.equals(this.sku)) {
                            found = true;
                        } else {
                            // found is worked out again per item, so an earlier match does not
                            // carry over to later items.
                            found = payItem.item_id.equals(this.sku + "1");
                        }
                        if (found) {
                            BasePayActivity activity = this.activity;
                            activity.billing.launchPurchaseFlow(activity.skus, i, this.acknowledge);
                        }
                    }
                }
            }
        } else {
            this.activity.onSubscribed();
        }
    }

    /**
     * The sku and restore flag come from the startBilling call that created the manager.
     */
    public BillingCallback(BasePayActivity activity, boolean restore, String sku) {
        this.activity = activity;
        this.restore = restore;
        this.sku = sku;
        this.acknowledge = true;
    }

}
