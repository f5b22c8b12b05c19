/* Stand-in for Google Play Billing's Purchase (not served): a purchase as Play's JSON. */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {
    final String json;
    public final JSONObject c;

    /**
     * The signature argument is ignored here, unlike Play Billing's Purchase, which keeps it and
     * returns it from getSignature.
     */
    public Purchase(String json, String signature) throws JSONException {
        this.json = json;
        this.c = new JSONObject(json);
    }

    /** Order id. */
    public String a() {
        String orderId = c.optString("orderId");
        return orderId.isEmpty() ? null : orderId;
    }

    /** Purchase token. */
    public String b() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    /** Product ids. */
    public ArrayList<String> c() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + json;
    }
}
