/* Stand-in for Google Play Billing's ProductDetails (not served). */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The code also reaches this class as m_2, which extends it; the stand-in client creates m_2.
 */
public class ProductDetails {
    /** Product id. */
    public final String c;
    /** Subscription offers (null for an in-app product). */
    public final List<d_2> h;
    private final c_2 oneTimeOffer;

    ProductDetails(String productId, String productType, String formattedPrice) {
        this.c = productId;
        if ("subs".equals(productType)) {
            ArrayList<b_2> phases = new ArrayList<>();
            phases.add(new b_2(formattedPrice));
            ArrayList<d_2> offers = new ArrayList<>();
            offers.add(new d_2(productId + ":base", new e_2(phases)));
            this.h = offers;
            this.oneTimeOffer = null;
        } else {
            this.h = null;
            this.oneTimeOffer = new c_2(productId + ":once");
        }
    }

    /** The one-time purchase offer (null for a subscription). */
    public c_2 a() {
        return oneTimeOffer;
    }

    /** A pricing phase. */
    public static final class b_2 {
        /** Formatted price, e.g. "$4.99". */
        public final String a;

        b_2(String formattedPrice) {
            this.a = formattedPrice;
        }
    }

    /** A one-time purchase offer. */
    public static final class c_2 {
        /** Offer token. */
        public final String a;

        c_2(String offerToken) {
            this.a = offerToken;
        }
    }

    /** A subscription offer. */
    public static final class d_2 {
        /** Offer token. */
        public final String a;
        public final e_2 b;

        d_2(String offerToken, e_2 pricingPhases) {
            this.a = offerToken;
            this.b = pricingPhases;
        }
    }

    /** The pricing phases of an offer. */
    public static final class e_2 {
        public final ArrayList<b_2> a;

        e_2(ArrayList<b_2> phases) {
            this.a = phases;
        }
    }
}
