/*
 * Drives purchases through one static billing client and reports every outcome to all registered
 * GoogleBillingCallback listeners. launchBillingFlow calls ensureConnected, tags the shared
 * purchaseUpdateListener with the SKU, and then starts a SkuDetails or ProductDetails query
 * depending on billingClient.a(). queryPurchases sends its answer both to the listeners and to a
 * PurchaseQueryCallback. registerProductIds fills skuMap and subsProductIds, which decide whether
 * an updated purchase is reported as inapp or subs, so it must run before updates arrive. Results
 * are broadcast: some callbacks pass a flag saying whether the listener's sku matches the tag, and
 * others leave filtering to the listener.
 */
package com.syvitia.googlepay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.d0_2;
import com.android.billingclient.api.e0_2;
import com.android.billingclient.api.h0_2;
import com.android.billingclient.api.i0_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.o_2;
import com.android.billingclient.api.p_2;
import com.android.billingclient.api.q_2;
import com.android.billingclient.api.r_2;
import com.android.billingclient.api.s_2;
import com.android.billingclient.api.t_2;
import com.google.android.gms.internal.play_billing.zzb;

import callback.PurchaseQueryCallback;
import callback.SkuDetailsCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class GoogleBillingUtil {

    public static final GoogleBillingUtil INSTANCE = new GoogleBillingUtil();
    /**
     * Every method that reads this checks for null first and treats null as billing being
     * unavailable.
     */
    public static com.android.billingclient.api.f billingClient;
    public static boolean debugMode;
    /**
     * Only the keys are consulted, and each ID is stored mapped to itself.
     */
    public static HashMap skuMap = new HashMap(); // inapp
    public static HashMap subsProductIds = new HashMap(); //subs
    /**
     * Each callback here calls listener.sku.equals or endsWith, so every registered listener needs
     * a non-null sku.
     */
    public static ArrayList<GoogleBillingCallback> listeners = new ArrayList<>();
    public static HashMap cachedPurchases = new HashMap();
    public static com.android.billingclient.api.e_2.a_2 connectionListener;
    /**
     * A single shared instance. Its listenerId is the SKU of the latest launchBillingFlow call and
     * is also read by queryPurchases, so overlapping launches overwrite one another's tag.
     */
    public PurchaseUpdateListener purchaseUpdateListener = new PurchaseUpdateListener();
    /**
     * Only connection results are posted through here. The other callbacks call listeners
     * directly, on whatever thread invokes them.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * formatSkuDetails and skuDetailStr fill a one-item query. The Activity, skuId and productType
     * are handed to the query's callback object.
     */
    public final void launchBillingFlow(String skuId, Activity activity, String formatSkuDetails, String skuDetailStr, String productType) {
        i_2 billingResult;
        // Without a client no purchase can start, so each listener gets onEnd and nothing else
        // happens.
        if (billingClient == null) {
            for (GoogleBillingCallback listener : (ArrayList<GoogleBillingCallback>) listeners) {
                boolean skuMatched = listener.sku.equals(skuId);
                listener.onEnd();
            }
            return;
        } else {
            // ensureConnected returns false whenever it had to start or wait for a connection. In
            // that case this call only ends, and the purchase is not resumed when onConnected
            // later arrives.
            if (ensureConnected(skuId)) {
                // Later purchase updates compare listener skus against this value to compute their
                // match flag.
                this.purchaseUpdateListener.listenerId = skuId;
                billingResult = billingClient.a();
                // A null result, or any a_5 other than 0, selects the SkuDetails query. An a_5 of
                // 0 selects the ProductDetails query.
                if (billingResult == null || billingResult.a_5 != 0) {
                    ArrayList skuSingleList = new ArrayList();
                    skuSingleList.add(formatSkuDetails);
                    ArrayList skuList = new ArrayList<>(skuSingleList);
                    s_2 listener = new s_2();
                    listener.a = skuDetailStr;
                    listener.b = skuList;
                    billingClient.f(listener, new SkuDetailsCallback(productType, activity, skuId));
                } else {
                    q_2.b_2[] productListArr = new q_2.b_2[1];
                    q_2.b_2.a_2 builder = new q_2.b_2.a_2();
                    builder.a = formatSkuDetails;
                    builder.b = skuDetailStr;
                    productListArr[0] = builder.a();
                    List productList = Arrays.asList(productListArr);
                    q_2.a_2 param = new q_2.a_2();
                    param.a(productList);
                    q_2 price = new q_2(param);
                    billingClient.d(price, new com.syvitia.googlepay.ProductDetailsListener(activity, skuId));
                    return;
                }
            } else {
                // Listeners get onEnd now. The connection outcome reaches them later as
                // onConnected or onError from ensureConnected's listener.
                for (GoogleBillingCallback listener : (ArrayList<GoogleBillingCallback>) listeners) {
                    boolean skuMatched = listener.sku.equals(skuId);
                    listener.onEnd();
                }
            }
        }
    }

    /**
     * Gives listener null when there is no client, when b() is false, or when starting the query
     * throws. Otherwise the answer arrives asynchronously through the lambda below.
     */
    public final void queryPurchases(String skuType, PurchaseQueryCallback listener) {
        com.android.billingclient.api.f query = billingClient;
        if (query == null) {
            listener.onResult(null);
            return;
        }
        if (!query.b()) {
            listener.onResult(null);
            return;
        }

        try {
            com.android.billingclient.api.f client = billingClient;
            r_2.a_2 builder = new r_2.a_2();
            builder.a = skuType;
            PurchaseCallbackAdapter adapter = new PurchaseCallbackAdapter(listener);
            // The answer reaches the callbacks of the tag the shared purchases listener points at
            // (onQueryPurchases) first, then the caller.
            PurchasesListener purchasesListener = new PurchasesListener(skuType, purchaseUpdateListener.listenerId);
            // PurchasesListener runs first, so if a listener throws inside it, the adapter and the
            // caller's callback are never reached.
            client.e(new r_2(builder), (result, purchases) -> {
                purchasesListener.a(result, purchases);
                adapter.a(result, purchases);
            });
        } catch (Throwable err) {
            listener.onResult(null);
            err.printStackTrace();
        }
    }

    /**
     * Either array may be null and is then skipped, and duplicates overwrite the same key. An ID
     * present in both arrays is reported as inapp, because PurchaseUpdateListener checks skuMap
     * first.
     */
    public final void registerProductIds(@Nullable String[] skuArray, @Nullable String[] subsArray) {
        if (skuArray != null) {
            for (String skuId : skuArray)
                this.skuMap.put(skuId, skuId);
        }
        if (subsArray != null) {
            for (String skuId : subsArray)
                this.subsProductIds.put(skuId, skuId);
        }
    }

    /**
     * Returns true only when billingClient.b() is already true. Otherwise it runs the connection
     * attempt itself on the client's fields and returns false on every branch. The outcome reaches
     * every listener later through the g_2 callback.
     */
    public final boolean ensureConnected(final String skuId) {
        if (billingClient == null) {
            return false;
        }
        if (!billingClient.b()) {
            final com.android.billingclient.api.f localBillingClient = billingClient;
            final com.android.billingclient.api.g_2 listener = new com.android.billingclient.api.g_2() {
                public final void a(final i_2 result) {
                    // An a_5 of 0 tells each listener onConnected, with a flag that is true when
                    // its sku equals skuId. Any other code becomes onError tagged SETUP.
                    if (result.a_5 == 0) {
                        for (final GoogleBillingCallback listener : (ArrayList<GoogleBillingCallback>) listeners) {
                            // Posting to the main looper means a call to ensureConnected made on
                            // the main thread returns before any listener hears the result.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    boolean matched = listener.sku.equals(skuId);
                                    listener.onConnected(matched);
                                }
                            });
                        }
                    } else {
                        for (final GoogleBillingCallback listener : (ArrayList<GoogleBillingCallback>) listeners) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    boolean matched = listener.sku.equals(skuId);
                                    GoogleBillingListenerTag tag = GoogleBillingListenerTag.SETUP;
                                    int responseCode = result.a_5;
                                    String debugMessage = result.b;
                                    listener.onError(tag, responseCode, debugMessage);
                                }
                            });
                        }
                    }
                }
            };
            // Each of these three exits answers the listener at once with a fixed e0_2 result and
            // leaves the client state unchanged.
            if (billingClient.b()) {
                zzb.zzi("BillingClient", "Service connection is valid. No need to re-initialize.");
                listener.a(e0_2.k);
                return false;
            }
            // State 1 is set below for the length of a bind attempt, so a second caller during
            // that time gets e0_2.d instead of binding again.
            if (billingClient.a == 1) {
                zzb.zzj("BillingClient", "Client is already in the process of connecting to billing service.");
                listener.a(e0_2.d);
                return false;
            }
            if (billingClient.a == 3) {
                zzb.zzj("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                listener.a(e0_2.l);
                return false;
            } else {
                // Set before any work and reset to 0 at the end if no service could be bound,
                // which lets a later call try again.
                billingClient.a = 1;
                i0_2 broadcastManager = billingClient.d;
                Objects.requireNonNull(broadcastManager);
                IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                h0_2 receiver = broadcastManager.b;
                Context context = broadcastManager.a;
                // receiver.c keeps the receiver from being registered a second time when setup is
                // retried.
                if (!receiver.c) {
                    context.registerReceiver(receiver.d.b, intentFilter);
                    receiver.c = true;
                }
                zzb.zzi("BillingClient", "Starting in-app billing setup.");
                billingClient.g = new d0_2(localBillingClient, listener);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> services = billingClient.e.getPackageManager().queryIntentServices(intent, 0);
                // Only the first resolved service is tried, and only if it belongs to the package
                // the intent names. Every failed check falls through to the reset below.
                if ((services != null) && (!services.isEmpty())) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String name = serviceInfo.name;
                        if (("com.android.vending".equals(packageName)) && (name != null)) {
                            ComponentName component = new ComponentName(packageName, name);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(component);
                            bindIntent.putExtra("playBillingLibraryVersion", billingClient.b);
                            // Flag value 1 is Context.BIND_AUTO_CREATE. Success also returns
                            // false, so the caller hears about the connection only through the
                            // listener.
                            if (billingClient.e.bindService(bindIntent, billingClient.g, 1)) {
                                zzb.zzi("BillingClient", "Service was bonded successfully.");
                                return false;
                            }
                            zzb.zzj("BillingClient", "Connection to Billing service is blocked.");
                        } else {
                            zzb.zzj("BillingClient", "The device doesn't have valid Play Store.");
                        }
                    }
                }
                billingClient.a = 0;
                zzb.zzi("BillingClient", "Billing service unavailable on device.");
                listener.a(e0_2.c);
            }
            return false;
        }
        return true;
    }

    /**
     * Every onError call in this class passes one of these, to say which operation failed. tag
     * holds the lowercase name.
     */
    public enum GoogleBillingListenerTag {
        QUERY("query"),
        PURCHASE("purchase"),
        SETUP("setup"),
        INAPPCOMSUME("inappcomsume"),
        SUBSCOMSUME("subscomsume");

        public String tag;

        private GoogleBillingListenerTag(String tag) {
            this.tag = tag;
        }
    }

    /**
     * With an a_5 of 0, every listener gets onMessage with the stored token. Otherwise each gets
     * onError tagged SUBSCOMSUME.
     */
    public final class SubsConsumeListener implements com.android.billingclient.api.b_2 {
        public String listenerId;
        public String consumeToken;

        public SubsConsumeListener(String idStr, String token) {
            this.listenerId = idStr;
            this.consumeToken = token;
        }

        public final void a(i_2 result) {
            if (result.a_5 == 0) {
                for (GoogleBillingCallback callback : (ArrayList<GoogleBillingCallback>) listeners) {
                    boolean equals = callback.sku.equals(listenerId);
                    callback.onMessage(this.consumeToken);
                }
            } else {
                for (GoogleBillingCallback callback : (ArrayList<GoogleBillingCallback>) listeners) {
                    GoogleBillingListenerTag tag = GoogleBillingListenerTag.SUBSCOMSUME;
                    int responseCode = result.a_5;
                    String debugMessage = result.b;
                    boolean equals = callback.sku.equals(this.listenerId);
                    callback.onError(tag, responseCode, debugMessage);
                }
            }
        }
    }

    /**
     * Same shape as SubsConsumeListener, except success calls onSuccess and failure is tagged
     * INAPPCOMSUME.
     */
    public final class InAppConsumeListener implements k_2 {
        public String listenerId;
        public String consumeToken;

        public InAppConsumeListener(String idStr, String token) {
            this.listenerId = idStr;
            this.consumeToken = token;
        }

        public final void a(i_2 result) {
            if (result.a_5 == 0) {
                for (GoogleBillingCallback callback : (ArrayList<GoogleBillingCallback>) listeners) {
                    boolean inAppEqual = callback.sku.equals(listenerId);
                    callback.onSuccess(this.consumeToken);
                }
            } else {
                for (GoogleBillingCallback callback : (ArrayList<GoogleBillingCallback>) listeners) {
                    GoogleBillingListenerTag tag = GoogleBillingListenerTag.INAPPCOMSUME;
                    int responseCode = result.a_5;
                    String debugMessage = result.b;
                    boolean equals = callback.sku.equals(this.listenerId);
                    callback.onError(tag, responseCode, debugMessage);
                }
            }
        }
    }

    public final class PurchaseUpdateListener implements p_2 {
        public String listenerId;

        /**
         * Each non-null string from purchase.c() is looked up in skuMap, then in subsProductIds.
         * For example, with "gold" registered as in-app and "vip" as a subscription, a purchase
         * listing both gives each listener one inapp and one subs call, while an unregistered
         * string gives none.
         */
        public final void a(final i_2 result, @Nullable final List<Purchase> purchases) {
            if (result.a_5 == 0) {
                for (final GoogleBillingCallback listener : (ArrayList<GoogleBillingCallback>) listeners) {
                    // A null list with an a_5 of 0 produces no callbacks at all.
                    if (purchases != null) {
                        for (Purchase purchase : purchases) {
                            for (String skuId : purchase.c()) {
                                if (skuId != null) {
                                    String productType = (skuMap.containsKey(skuId)) ? "inapp" : ((subsProductIds.containsKey(skuId)) ? "subs" : null);
                                    if (productType != null) {
                                        if (productType.equals("inapp")) {
                                            // The flag is true only for listeners whose sku equals
                                            // the latest launch's SKU. Before any launch,
                                            // listenerId is null, so every flag is false.
                                            listener.onPurchaseUpdated(purchase, listener.sku.equals(listenerId), "inapp"); // inapp call back
                                        } else if (productType.equals("subs")) {
                                            boolean skuMatched = listener.sku.equals(listenerId);
                                            listener.onPurchaseUpdated(purchase, skuMatched, "subs"); // subs call back
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Errors go to all listeners tagged PURCHASE, with the response code and debug
                // message passed on unchanged.
                for (final GoogleBillingCallback listener : (ArrayList<GoogleBillingCallback>) listeners) {
                    GoogleBillingListenerTag tag = GoogleBillingListenerTag.PURCHASE;
                    int responseCode = result.a_5;
                    String debugMessage = result.b;
                    boolean skuMatched = listener.sku.equals(listenerId);
                    listener.onError(tag, responseCode, debugMessage);
                }
            }
        }
    }

    /**
     * As built by queryPurchases, listenerId holds the queried purchase type and queryKey holds
     * the SKU tag from purchaseUpdateListener.
     */
    public final class PurchasesListener implements o_2 {
        public String listenerId;
        public String queryKey;

        public PurchasesListener(String listenerId, String queryKey) {
            this.listenerId = listenerId;
            this.queryKey = queryKey;
        }

        @Override
        public final void a(@NonNull i_2 result, @NonNull List<Purchase> purchases) {
            // A null list counts as a failure even when a_5 is 0.
            if (result.a_5 == 0 && purchases != null) {
                for (GoogleBillingCallback listener : (ArrayList<GoogleBillingCallback>) listeners) {
                    // The match uses endsWith, so a listener sku "pack_gold" matches the queryKey
                    // "gold".
                    listener.onQueryPurchases(this.listenerId, purchases, listener.sku.endsWith(this.queryKey));
                }
            } else {
                for (GoogleBillingCallback listener : (ArrayList<GoogleBillingCallback>) listeners) {
                    GoogleBillingListenerTag tag = GoogleBillingListenerTag.QUERY;
                    int responseCode = result.a_5;
                    String debugMessage = result.b;
                    boolean skuMatched = listener.sku.equals(this.queryKey);
                    listener.onError(tag, responseCode, debugMessage);
                }
            }
        }
    }

    /**
     * On success, onProductDetails gets null in its first slot and the list in the second, so
     * listeners can tell this query from a SkuDetails one by which argument is non-null.
     */
    public final class ProductDetailsListener implements n_2 {
        public String listenerId;
        public String queryKey;

        public ProductDetailsListener(String listenerId, String queryKey) {
            this.listenerId = listenerId;
            this.queryKey = queryKey;
        }

        @Override
        public final void a(@NonNull i_2 result, @NonNull List<m_2> productDetails) {
            if (result.a_5 == 0) {
                for (GoogleBillingCallback listener : (ArrayList<GoogleBillingCallback>) listeners) {
                    listener.onProductDetails(null, productDetails, listener.sku.equals(this.queryKey));
                }
            } else {
                for (GoogleBillingCallback listener : (ArrayList<GoogleBillingCallback>) listeners) {
                    GoogleBillingListenerTag tag = GoogleBillingListenerTag.QUERY;
                    int responseCode = result.a_5;
                    String debugMessage = result.b;
                    boolean skuMatched = listener.sku.equals(this.queryKey);
                    listener.onError(tag, responseCode, debugMessage);
                }
            }
        }
    }

    /**
     * Mirrors ProductDetailsListener with the slots swapped: the SkuDetails list goes first and
     * null second. A null list is reported as a QUERY error.
     */
    public final class SkuDetailsListener implements t_2 {
        public String listenerId;
        public String queryKey;

        public SkuDetailsListener(String listenerId, String queryKey) {
            this.listenerId = listenerId;
            this.queryKey = queryKey;
        }

        @Override
        public final void a(i_2 result, List<SkuDetails> skuDetails) {
            if (result.a_5 == 0 && skuDetails != null) {
                for (GoogleBillingCallback listener : (ArrayList<GoogleBillingCallback>) listeners) {
                    boolean skuMatched = listener.sku.equals(this.queryKey);
                    listener.onProductDetails(skuDetails, null, skuMatched);
                }
            } else {
                for (GoogleBillingCallback listener : (ArrayList<GoogleBillingCallback>) listeners) {
                    GoogleBillingListenerTag tag = GoogleBillingListenerTag.QUERY;
                    int responseCode = result.a_5;
                    String debugMessage = result.b;
                    boolean skuMatched = listener.sku.equals(this.queryKey);
                    listener.onError(tag, responseCode, debugMessage);
                }
            }
        }
    }
}
