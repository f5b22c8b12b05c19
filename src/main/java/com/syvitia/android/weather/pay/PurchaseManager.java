/*
 * Connects one Activity to the shared GoogleBillingUtil singleton and its static billing client.
 * startBilling stores the product id as the tag, registers billingListener under it, builds or
 * rebinds the shared client and connects. Only after that can launchPurchaseFlow or queryOwnedSkus
 * be used, because both read billingUtil and tag. acknowledge and consume send follow-up requests
 * for a finished purchase. Replies come back through billingListener, which forwards them to the
 * current PurchaseListener. release() clears activity and listener, after which most callbacks
 * return early.
 */
package com.syvitia.android.weather.pay;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.e0_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.u_2;
import com.android.billingclient.api.x_2;
import com.android.billingclient.api.z_2;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.gson.Gson;
import com.syvitia.android.weather.ui.feedback.FeedbackSettingActivity;
import com.syvitia.googlepay.GoogleBillingCallback;
import com.syvitia.googlepay.GoogleBillingUtil;
import com.weather.forecast.channel.local.R;

import toast.ToastUtils;

import app.weather.util.WeatherAppUtils;

import payload.PurchasePayload;

import app.bits.LunarCalendar;

import app.clicks.AllPurchasesQueryCallback;

import app.util.GsonHolder;

import app.util.UserIdUtils;

import app.ui.widgets.CenterDialog;

import analytics.EventReporter;

import task.SubsQueryTask;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class PurchaseManager {
    /**
     * Set to null by release(). The callbacks and entry points check it first, so nothing is shown
     * on a screen that has gone.
     */
    public Activity activity;

    public PurchaseManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keyed by skuDetails.a(). Rebuilt from scratch on each successful product-details callback.
     */
    public HashMap<String, SkuDetails> skuDetailsMap = new HashMap<>();
    /**
     * Keyed by the record's c field, and rebuilt together with skuDetailsMap.
     */
    public HashMap<String, m_2> purchaseHistoryMap = new HashMap<>();

    public GoogleBillingUtil billingUtil;

    /**
     * The product id from the latest startBilling call. Every request made here captures it, and
     * the shared utility uses it to route replies.
     */
    public String tag;

    public PurchaseListener listener;

    /**
     * Set only by a SETUP error and not cleared anywhere in this class. Once set, later
     * startBilling calls no longer show the loading state while connecting.
     */
    public boolean setupFailed;
    /**
     * A single callback object per manager. startBilling writes its sku field, and uses that field
     * to drop older registrations under the same product id.
     */
    public GoogleBillingCallback billingListener = new GoogleBillingCallback() {
        @Override
        public void onConnected(boolean connected) {
            if (!connected)
                return;
            if (activity == null)
                return;
            if (listener != null) {
                listener.onSetupSuccess();
            }
        }

        @Override
        public void onProductDetails(@Nullable List skuDetailsList, @Nullable List purchaseHistoryList, boolean success) {
            if (!success)
                return;
            if (activity == null)
                return;
            // Both maps are cleared before refilling. A successful reply with a null list
            // therefore leaves a map empty instead of keeping stale entries.
            skuDetailsMap.clear();
            if (skuDetailsList != null) {
                for (SkuDetails skuDetails : (List<SkuDetails>) skuDetailsList) {
                    skuDetailsMap.put(skuDetails.a(), skuDetails);
                }
            }
            purchaseHistoryMap.clear();
            if (purchaseHistoryList != null) {
                for (m_2 purchaseHistoryRecord : (List<m_2>) purchaseHistoryList) {
                    purchaseHistoryMap.put(purchaseHistoryRecord.c, purchaseHistoryRecord);
                }
            }
            if (listener != null) {
                // The loading state is hidden before the load is reported, so the listener sees a
                // finished spinner when it reacts.
                listener.onLoadingChanged(false);
                listener.onSkuDetailsLoaded(true);
            }
        }

        @Override
        public void onQueryPurchases(@NonNull String type, @NonNull List<Purchase> purchases, boolean success) {
            if (!success)
                return;
            if (listener != null) {
                listener.onPurchasesRestored(type, purchases);
            }
        }

        @Override
        public void onPurchaseUpdated(@NonNull Purchase purchase, boolean success, String sku) {
            if (!success)
                return;
            if (listener != null) {
                listener.onPurchased(purchase, sku);
            }
        }

        @Override
        public void onSuccess(String sku) {
            if (activity == null)
                return;

            // This debug toast is shown only when LunarCalendar.isRelease is false.
            if (!LunarCalendar.isRelease) {
                ToastUtils.show("debug:消耗商品成功...", 0);
            }
            if (listener != null) {
                listener.onLoadingChanged(false);

                listener.onConsumed(sku);
            }
        }

        @Override
        public void onMessage(String sku) {
            if (activity == null)
                return;

            if (!LunarCalendar.isRelease) {
                ToastUtils.show("debug:确认订阅商品成功...", 0);
            }
            if (listener != null) {
                listener.onLoadingChanged(false);

                // Same as onSuccess, but it also calls onFinished so the listener closes the whole
                // flow.
                listener.onConsumed(sku);
                listener.onFinished();
            }
        }

        @Override
        public void onStart() {
            if (activity == null)
                return;
            if (listener != null) {
                listener.onLoadingChanged(false);
            }
            // The tips toast is shown even when the listener is already null, as long as the
            // activity is still set.
            ToastUtils.show(R.string.index_txt_tips1, 0);
        }

        @Override
        public void onEnd() {
            if (activity == null)
                return;
            if (listener != null) {
                listener.onLoadingChanged(false);
                listener.onSkuDetailsLoaded(false);
            }
        }

        @Override
        public void onError(@NonNull GoogleBillingUtil.GoogleBillingListenerTag googleBillingListenerTag, int responseCode, String message) {
            Objects.toString(googleBillingListenerTag);
            if (activity == null)
                return;
            // The loading state is always cleared first, whatever the tag or code.
            if (listener != null) {
                listener.onLoadingChanged(false);
            }
            if (googleBillingListenerTag == GoogleBillingUtil.GoogleBillingListenerTag.PURCHASE
                    || googleBillingListenerTag == GoogleBillingUtil.GoogleBillingListenerTag.INAPPCOMSUME
                    || googleBillingListenerTag == GoogleBillingUtil.GoogleBillingListenerTag.SUBSCOMSUME
                    || googleBillingListenerTag == GoogleBillingUtil.GoogleBillingListenerTag.QUERY) {
                // For purchase, consume and query tags, code 7 shows nothing and reports nothing.
                // Code 1 only reports a failed load, and code 2 also shows the tips toast. Any
                // other code shows the server error text with the code and message; for example,
                // code 5 with "x" gives "<error> responseCode:5, errmsg:x".
                if (responseCode == 1) {
                    if (listener != null) {
                        listener.onSkuDetailsLoaded(false);
                    }
                } else if (responseCode == 7) {
                } else if (responseCode == 2) {
                    if (listener != null) {
                        listener.onSkuDetailsLoaded(false);
                    }
                    ToastUtils.show(R.string.index_txt_tips1, 0);

                } else {
                    if (listener != null) {
                        listener.onSkuDetailsLoaded(false);
                    }
                    Objects.requireNonNull((AppComponent) WeatherAppUtils.getConfigInstance());
                    ToastUtils.show(AppComponent.appContext.getString(R.string.error_unified_server_txt) + " responseCode:" + responseCode + ", errmsg:" + message, 0);
                }
            } else if (googleBillingListenerTag == GoogleBillingUtil.GoogleBillingListenerTag.SETUP) {
                // A setup error is remembered so that later startBilling calls skip the loading
                // state.
                setupFailed = true;
                ToastUtils.show(R.string.remind_tips_google, 0);

                if (listener != null) {
                    listener.onSkuDetailsLoaded(false);
                }
            } else {
                Objects.requireNonNull((AppComponent) WeatherAppUtils.getConfigInstance());
                ToastUtils.show(AppComponent.appContext.getString(R.string.error_unified_server_txt) + ":" + responseCode, 0);
            }

            // onFinished runs after every error path, including code 7, as long as a listener is
            // set.
            if (listener != null) {
                listener.onFinished();
            }
        }
    };

    /**
     * Acknowledges a purchase through the shared client, reporting each early outcome to a
     * SubsConsumeListener bound to the current tag and sku. The checks run in order: client.b(),
     * then an empty token, then client.m; each failure sends a fixed e0_2 result instead of
     * throwing. A null token throws IllegalArgumentException, and a null client makes the call do
     * nothing. The request is scheduled with a 30000 ms timeout. If scheduling returns null,
     * client.i() is reported instead.
     */
    public void acknowledge(String purchaseToken, String sku) {
        String currentTag = tag;
        com.android.billingclient.api.f client = GoogleBillingUtil.billingClient;
        if (client != null) {
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            com.android.billingclient.api.a_2 params = new com.android.billingclient.api.a_2();
            params.a = purchaseToken;
            GoogleBillingUtil.SubsConsumeListener responseListener = GoogleBillingUtil.INSTANCE.new SubsConsumeListener(currentTag, sku);
            if (!client.b()) {
                responseListener.a(e0_2.l);
            } else if (TextUtils.isEmpty(params.a)) {
                zzb.zzj("BillingClient", "Please provide a valid purchase token.");
                responseListener.a(e0_2.i);
            } else if (!client.m) {
                responseListener.a(e0_2.b);
            } else if (client.k(new z_2(client, params, responseListener, 2), 30000L, new u_2(responseListener, 0), client.g()) == null) {
                // The request could not be scheduled, report the client's current result
                responseListener.a(client.i());
            }
        }
    }

    /**
     * The payload carries only the current user id. It is serialized with the shared Gson and
     * passed to launchBillingFlow.
     */
    public PurchasePayload createPayload() {
        PurchasePayload payload = new PurchasePayload();

        payload.userId = UserIdUtils.getUserId().longValue();
        return payload;
    }

    /**
     * Consumes a purchase through the same path as acknowledge, but with an InAppConsumeListener
     * and z_2 mode 1. There is no empty-token or client.m check. A null token throws, and a null
     * client makes the call do nothing.
     */
    public void consume(String purchaseToken, String sku) {
        String currentTag = tag;
        com.android.billingclient.api.f client = GoogleBillingUtil.billingClient;
        if (client != null) {
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            j_2 params = new j_2();
            params.a = purchaseToken;
            GoogleBillingUtil.InAppConsumeListener responseListener = GoogleBillingUtil.INSTANCE.new InAppConsumeListener(currentTag, sku);
            if (!client.b()) {
                responseListener.a(e0_2.l);
            } else if (client.k(new z_2(client, params, responseListener, 1), 30000L, new x_2(responseListener, params, 1), client.g()) == null) {
                // The request could not be scheduled, report the client's current result
                responseListener.a(client.i());
            }
        }
    }

    /**
     * The steps must run in this order. Set the tag and listener, register the callback, make sure
     * the shared client exists and points at the utility's purchase listener, then connect.
     * Nothing happens once release() has run.
     */
    public void startBilling(String productId, PurchaseListener listener) {
        if (activity == null) {
            return;
        }
        tag = productId;
        this.listener = listener;
        GoogleBillingUtil.debugMode = false;

        GoogleBillingUtil billingInstance = GoogleBillingUtil.INSTANCE;
        GoogleBillingCallback callback = this.billingListener;
        callback.sku = productId;
        // Drop callbacks registered earlier under the same tag before adding this one
        int size = GoogleBillingUtil.listeners.size();
        while (--size >= 0) {
            GoogleBillingCallback registered = (GoogleBillingCallback) GoogleBillingUtil.listeners.get(size);
            if (registered.sku.equals(productId)) {
                GoogleBillingUtil.listeners.remove(registered);
            }
        }
        GoogleBillingUtil.listeners.add(callback);

        // Create the shared billing client once, otherwise just rebind its purchase listener
        if (GoogleBillingUtil.billingClient == null) {
            // Double-checked creation, so concurrent callers build the static client only once. A
            // caller that loses the race just rebinds the purchase listener.
            synchronized (GoogleBillingUtil.INSTANCE) {
                if (GoogleBillingUtil.billingClient == null) {
                    e_2.a_2 builder = new e_2.a_2(activity);
                    GoogleBillingUtil.connectionListener = builder;
                    builder.a = true;
                    builder.c = billingInstance.purchaseUpdateListener;
                    GoogleBillingUtil.billingClient = (com.android.billingclient.api.f) builder.a();
                } else {
                    GoogleBillingUtil.connectionListener.c = billingInstance.purchaseUpdateListener;
                }
            }
        } else {
            GoogleBillingUtil.connectionListener.c = billingInstance.purchaseUpdateListener;
        }

        billingUtil = GoogleBillingUtil.INSTANCE;
        // A true result means onSetupSuccess is called at once. Otherwise the loading state is
        // shown and the result arrives later through onConnected or onError.
        if (!billingUtil.ensureConnected(tag)) {
            if (!setupFailed && this.listener != null) {
                this.listener.onLoadingChanged(true);
            }
        } else {
            if (this.listener != null) {
                this.listener.onSetupSuccess();
            }
        }
    }

    public void release() {
        listener = null;
        activity = null;
    }

    /**
     * skuItem[item] must be a valid index. Subscription ids are registered as the second argument
     * and in-app ids as the first, and the flow type string follows that choice.
     */
    public void launchPurchaseFlow(final String[] skuItem, final int item, final boolean paySubscribe) {
        if (activity == null) {
            return;
        }
        if (listener != null) {
            listener.onLoadingChanged(true);
        }
        // A user id of 0 means no purchase is started. Instead the loading state is hidden, a
        // network_ero event is reported and a dialog is shown whose confirm button opens the
        // feedback screen.
        if (UserIdUtils.getUserId() != 0) {
            if (paySubscribe) {
                billingUtil.registerProductIds(null, skuItem);
                Gson gson = GsonHolder.GSON;
                gson.toJson(createPayload());
                billingUtil.launchBillingFlow(tag, activity, skuItem[item], "subs", gson.toJson(createPayload()));
            } else {
                billingUtil.registerProductIds(skuItem, null);
                billingUtil.launchBillingFlow(tag, activity, skuItem[item], "inapp", GsonHolder.GSON.toJson(createPayload()));
            }

        } else {
            if (listener != null) {
                listener.onLoadingChanged(false);
            }
            EventReporter.INSTANCE.onEvent("network_ero");
            CenterDialog dialog = CenterDialog.createWithTexts(activity, activity.getString(R.string.remove_ads_erro),
                activity.getString(R.string.remind_txt_network_erro), activity.getString(R.string.we_btn_unsupport1), activity.getString(R.string.we_txt_cancel), false);
            if (dialog != null) {
                dialog.mCallback = new CenterDialog.CenterDialogCallback() {
                    @Override
                    public void onConfirm() {

                        FeedbackSettingActivity.start(activity);
                    }

                    @Override
                    public void onCancel() {

                    }
                };
            }
        }
    }

    /**
     * Needs billingUtil from startBilling, or the first line throws. The per-sku query runs only
     * if the client is already connected. The query for all "subs" purchases runs either way, even
     * when skuItem is null.
     */
    public void queryOwnedSkus(String[] skuItem) {
        GoogleBillingUtil util = billingUtil;
        String currentTag = tag;
        util.purchaseUpdateListener.listenerId = currentTag;
        if (skuItem != null) {
            SubsQueryTask task = new SubsQueryTask(util, currentTag, "subs", skuItem, 2);
            if (util.ensureConnected(currentTag)) {
                task.run();
            }
        }

        ArrayList arrayList = new ArrayList<>();
        billingUtil.queryPurchases("subs", new AllPurchasesQueryCallback(this, arrayList));
    }

    /**
     * The listener that receives every billing outcome. It is replaced by each startBilling call
     * and cleared by release().
     */
    public interface PurchaseListener {
        void onSetupSuccess();

        void onLoadingChanged(boolean loading);

        void onSkuDetailsLoaded(boolean success);

        void onFinished();

        void onConsumed(String sku);

        void onPurchased(Purchase purchase, String sku);

        void onPurchasesRestored(String type, List<Purchase> list);

        void onPaySuccess();
    }
}
