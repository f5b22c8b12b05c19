/*
 * Holds the Play Billing state shared by subscription pages and lets a subclass fill in the layout
 * and hooks. onCreate sets the layout from getLayoutId, then calls initViews and initData. After
 * 200 ms it calls startBilling, which builds a PurchaseManager whose events go to a
 * BillingCallback. That callback fills skus from payItems, refreshes prices through refreshPrices
 * and calls back into onSubscribed or onPayFailed. The manager is released on destroy, or when the
 * callback's onFinished clears it.
 */
package com.syvitia.android.weather.pay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.m_2;
import com.syvitia.app.framework.wl.ui.BaseActivity;
import com.syvitia.weather.core.module.model.PayItem;

import java.util.ArrayList;
import java.util.List;

import app.clicks.ClearItemsRunnable;
import app.clicks.PayActivityCallback;
import app.clicks.ShowItemsRunnable;
import app.ui.widgets.CenterDialog;

import mvp.BasePresenterView;
import paypresenter.PayPresenter;

/**
 * 订阅页面基础Activity
 *
 */
public abstract class BasePayActivity extends BaseActivity {
    /**
     * Replaced by BillingCallback.onSetupSuccess with the item ids of payItems in list order.
     * launchPurchaseFlow picks an entry by the same index as payItems, so the two must stay
     * aligned.
     */
    public String[] skus = new String[]{"weathertest1"};

    /**
     * Null until startBilling runs and again after release; every user checks it or recreates it.
     */
    public PurchaseManager billing;

    /**
     * Filled elsewhere; refreshPrices writes prices into these items, and purchases are matched
     * against their item_id.
     */
    public ArrayList<PayItem> payItems = new ArrayList<>();
    public CenterDialog purchaseLoader;
    public CenterDialog skuPriceLoader;
    public boolean purchasing;
    public boolean translucentBars;

    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread posts it.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        initViews();
        initData();

        // The delay lets onCreate return and the page draw before billing starts; the empty sku
        // with restore false only connects and never launches a purchase.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startBilling("", false);
            }
        }, 200);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Releasing and clearing the manager keeps a late callback from finding a live one after
        // the page is gone.
        if (billing != null) {
            billing.release();
            billing = null;
        }
    }

    /**
     * The layout used by onCreate; it must contain every view that the subclass's initViews looks
     * up.
     */
    public abstract int getLayoutId();

    /**
     * Lays the page out behind translucent status and navigation bars; called before onCreate,
     * it also keeps the base from colouring the status bar.
     */
    public void enableTranslucentBars() {
        translucentBars = true;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    @Override
    public boolean useDefaultWindowStyle() {
        return !translucentBars;
    }

    /**
     * Runs right after setContentView, so findViewById already works here.
     */
    public void initViews() {}

    public void initData() {}

    @Override
    public final BasePresenterView createPresenter() {
        // getPresenter returns this PayPresenter; subclasses and BillingCallback cast it to
        // PurchaseView.
        return new PayPresenter(new PayActivityCallback(this));
    }

    /**
     * Static, so the callback can call it with its own activity. With no items it only posts
     * ClearItemsRunnable. Otherwise each item takes the price string from the cached SkuDetails
     * for its id, or from the product details. An item left without a price keeps its old gpPrice.
     * ShowItemsRunnable is posted even when billing is null, so the items still show with the
     * prices they had.
     */
    public static void refreshPrices(BasePayActivity activity) {
        if (activity.payItems.size() > 0) {
            if (activity.billing != null) {
                for (PayItem payItem : activity.payItems) {
                    PurchaseManager billing = activity.billing;
                    String itemId = payItem.item_id;
                    SkuDetails skuDetails = billing.skuDetailsMap.get(itemId);
                    String price;
                    if (skuDetails != null) {
                        // The SKU details entry wins; the product-details lookup below runs only
                        // when it is missing.
                        price = skuDetails.b.optString("price");
                    } else {
                        // Fall back to the first pricing phase of the first subscription offer
                        m_2 productDetails = billing.purchaseHistoryMap.get(itemId);
                        if (productDetails != null) {
                            List offerDetails = productDetails.h;
                            if (offerDetails != null && offerDetails.size() > 0) {
                                ArrayList pricingPhases = ((m_2.d_2) offerDetails.get(0)).b.a;
                                if (pricingPhases.size() > 0) {
                                    price = ((m_2.b_2) pricingPhases.get(0)).a;
                                } else {
                                    price = null;
                                }
                            } else {
                                price = null;
                            }
                        } else {
                            price = null;
                        }
                    }
                    if (price != null) {
                        payItem.gpPrice = price;
                    }
                }
            }
            activity.runOnUiThread(new ShowItemsRunnable(activity));
        } else {
            activity.runOnUiThread(new ClearItemsRunnable(activity));
        }
    }

    /**
     * Hook for the loaded item list; empty here, so pages that ignore items need no override.
     */
    public void onPayItemsLoaded(List<PayItem> items) {
    }

    /**
     * True from a purchase's start until its result is in; the loading view shows meanwhile.
     */
    public void setPurchasing(boolean purchasing) {
        this.purchasing = purchasing;
        showLoading(purchasing);
    }

    /**
     * Called by BillingCallback.onSkuDetailsLoaded when its flag is false.
     */
    public void onSubscribed() {
    }

    /**
     * Called by BillingCallback.onConsumed, and only while the page is neither destroyed nor
     * finishing.
     */
    public void onPayFailed() {
    }


    /**
     * The first call creates and connects the manager; the sku and restore flag wait in the
     * callback until the SKU details arrive. Later calls launch at once, and only when restore is
     * set and the d_2.v0 check on payItems returns false. Each item whose id equals sku starts a
     * flow at that index of skus.
     */
    public final void startBilling(String sku, boolean restore) {
        if (billing == null) {
            billing = new PurchaseManager(this);
            billing.startBilling("BasePayActivity", new BillingCallback(this, restore, sku));
        } else if (!com.google.android.play.core.appupdate.d_2.v0(payItems) && restore) {
            for (int i = 0; i < payItems.size(); i++) {
                PayItem payItem = payItems.get(i);
                if (payItem.item_id.equals(sku)) {
                    billing.launchPurchaseFlow(skus, i, true);
                }
            }
        }
    }
}
