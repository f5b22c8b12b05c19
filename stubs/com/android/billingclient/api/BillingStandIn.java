/*
 * Stand-in for Google Play Billing: the store behind the stand-in client f. Its catalog prices any
 * product id asked for; it owns no purchase unless a test adds one with addPurchaseForTest.
 */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class BillingStandIn {
    static f client;
    private static final List<Purchase> subs = new ArrayList<>();
    private static final List<Purchase> inapp = new ArrayList<>();
    private static int orders;

    private BillingStandIn() {
    }

    /**
     * Test-only: gives the store an owned purchase of productId ("subs" or "inapp" as
     * productType), as if the user had paid elsewhere. Queries of owned purchases return it, and
     * the live client's purchases-updated listener is told of it. The app's pro status still comes
     * only from its server.
     */
    public static synchronized Purchase addPurchaseForTest(String productType, String productId) {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", String.format(Locale.US, "GPA.0000-0000-0000-%05d", ++orders));
            json.put("productIds", new JSONArray().put(productId));
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", UUID.randomUUID().toString());
            json.put("acknowledged", false);
            Purchase purchase = new Purchase(json.toString(), "");
            listFor(productType).add(purchase);
            if (client != null) {
                List<Purchase> updated = new ArrayList<>();
                updated.add(purchase);
                client.deliverPurchasesUpdated(e0_2.k, updated);
            }
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Test-only: forgets every purchase given with addPurchaseForTest. */
    public static synchronized void clearPurchasesForTest() {
        subs.clear();
        inapp.clear();
    }

    static synchronized List<Purchase> owned(String productType) {
        return new ArrayList<>(listFor(productType));
    }

    static synchronized boolean acknowledge(String token) {
        for (List<Purchase> list : new List[]{subs, inapp}) {
            for (int i = 0; i < list.size(); i++) {
                Purchase purchase = list.get(i);
                if (purchase.b().equals(token)) {
                    try {
                        JSONObject json = new JSONObject(purchase.json);
                        json.put("acknowledged", true);
                        list.set(i, new Purchase(json.toString(), ""));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    static synchronized boolean consume(String token) {
        for (List<Purchase> list : new List[]{subs, inapp}) {
            for (Iterator<Purchase> it = list.iterator(); it.hasNext(); ) {
                if (it.next().b().equals(token)) {
                    it.remove();
                    return true;
                }
            }
        }
        return false;
    }

    /** Catalog price in micros, by the billing period the product id names. */
    static long priceMicros(String productId) {
        String id = productId.toLowerCase(Locale.ROOT);
        if (id.contains("year")) {
            return 29_990_000L;
        }
        if (id.contains("month")) {
            return 4_990_000L;
        }
        if (id.contains("week")) {
            return 1_990_000L;
        }
        return 990_000L;
    }

    static String formattedPrice(String productId) {
        return NumberFormat.getCurrencyInstance(Locale.US).format(priceMicros(productId) / 1_000_000.0);
    }

    static SkuDetails skuDetails(String sku, String type) {
        try {
            JSONObject json = new JSONObject();
            json.put("productId", sku);
            json.put("type", type);
            json.put("price", formattedPrice(sku));
            json.put("price_amount_micros", priceMicros(sku));
            json.put("price_currency_code", "USD");
            return new SkuDetails(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Purchase> listFor(String productType) {
        return "inapp".equals(productType) ? inapp : subs;
    }
}
