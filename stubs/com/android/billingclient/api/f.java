/*
 * Stand-in for Google Play Billing: the billing client (BillingClientImpl, obfuscated name). Play Billing
 * is not served and no Play Store runs here. The client is ready as soon as it is built; it answers
 * product queries from BillingStandIn's catalog, owns only purchases that a test gave BillingStandIn,
 * and its purchase flow never completes: the purchases-updated listener gets USER_CANCELED.
 * Callbacks arrive on the main thread.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class f extends e_2 {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version sent when binding. */
    public String b = "6.0.1";
    public i0_2 d;
    public Context e;
    public d0_2 g;
    /** Acknowledging purchases is supported. */
    public boolean m = true;

    final e_2.a_2 builder;
    private final Handler handler = new Handler(Looper.getMainLooper());

    f(Context context, e_2.a_2 builder) {
        Context app = context.getApplicationContext();
        this.e = app != null ? app : context;
        this.builder = builder;
        this.d = new i0_2(this.e, this);
        // Nothing to bind to: the stand-in store is in this process.
        this.a = 2;
        BillingStandIn.client = this;
    }

    /** Whether product details queries are supported. */
    public i_2 a() {
        return b() ? e0_2.k : e0_2.l;
    }

    /** Ready. */
    public boolean b() {
        return a == 2;
    }

    /** Launches the purchase flow. The stand-in store takes no payment, so the user leaves it. */
    public i_2 c(Activity activity, BillingFlowParams params) {
        if (!b()) {
            deliverPurchasesUpdated(e0_2.l, null);
            return e0_2.l;
        }
        for (BillingFlowParams.ProductDetailsParams product : params.products) {
            if (product.productDetails.h != null && (product.offerToken == null || product.offerToken.isEmpty())) {
                zzb.zzj("BillingClient", "An offer token is required for subscription " + product.productDetails.c);
                i_2 result = new i_2(5, "Offer token is required.");
                deliverPurchasesUpdated(result, null);
                return result;
            }
        }
        zzb.zzi("BillingClient", "Purchase flow for " + params.products.get(0).productDetails.c + " left without payment.");
        deliverPurchasesUpdated(e0_2.n, null);
        return e0_2.k;
    }

    /** Queries product details. */
    public void d(q_2 params, n_2 listener) {
        if (!b()) {
            handler.post(() -> listener.a(e0_2.l, new ArrayList<>()));
            return;
        }
        List<m_2> details = new ArrayList<>();
        for (q_2.b_2 product : params.products) {
            details.add(new m_2(product.a, product.b, BillingStandIn.formattedPrice(product.a)));
        }
        handler.post(() -> listener.a(e0_2.k, details));
    }

    /** Queries the purchases owned of one product type. */
    public void e(r_2 params, o_2 listener) {
        if (!b()) {
            handler.post(() -> listener.a(e0_2.l, new ArrayList<>()));
            return;
        }
        List<Purchase> owned = BillingStandIn.owned(params.productType);
        handler.post(() -> listener.a(e0_2.k, owned));
    }

    /** Queries SKU details. */
    public void f(s_2 params, t_2 listener) {
        if (!b()) {
            handler.post(() -> listener.a(e0_2.l, null));
            return;
        }
        if (params.a == null || params.b == null) {
            handler.post(() -> listener.a(new i_2(5, "SKU type and list must be set."), null));
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.b) {
            details.add(BillingStandIn.skuDetails(sku, params.a));
        }
        handler.post(() -> listener.a(e0_2.k, details));
    }

    /** Handler the callbacks run on. */
    public Handler g() {
        return handler;
    }

    /** The result to report when a request cannot be scheduled. */
    public i_2 i() {
        return (a == 0 || a == 3) ? e0_2.l : e0_2.j;
    }

    /**
     * Runs a request on the given handler; if it has not finished after timeoutMillis, cancels it
     * and runs onTimeout. Returns null when the request cannot be scheduled.
     */
    public Future<?> k(Callable<?> request, long timeoutMillis, Runnable onTimeout, Handler callbackHandler) {
        FutureTask<?> task = new FutureTask<>(request);
        Handler target = callbackHandler != null ? callbackHandler : handler;
        if (!target.post(task)) {
            return null;
        }
        target.postDelayed(() -> {
            if (!task.isDone()) {
                task.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return task;
    }

    i_2 acknowledge(String token) {
        return BillingStandIn.acknowledge(token) ? e0_2.k : e0_2.h;
    }

    i_2 consume(String token) {
        return BillingStandIn.consume(token) ? e0_2.k : e0_2.h;
    }

    void deliverPurchasesUpdated(i_2 result, List<Purchase> purchases) {
        handler.post(() -> {
            p_2 listener = builder.c;
            if (listener != null) {
                listener.a(result, purchases);
            }
        });
    }
}
