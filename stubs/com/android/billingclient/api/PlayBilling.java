// Stand-in for the Play Billing service: it sells nothing, so every purchase query answers unpaid
// (an empty list). Only a test's own call (setPurchaseForTest) hands it a purchase, with the product
// type and billing period that the store would report for it.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlayBilling {
    private static final Map<String, List<Purchase>> owned = new HashMap<>();
    private static final Map<String, String> billingPeriods = new HashMap<>();
    private static final Set<Purchase> acknowledged = new HashSet<>();

    private PlayBilling() {}

    /** The purchases the user owns of a product type ("subs" or "inapp"). */
    public static synchronized List<Purchase> queryPurchases(String productType) {
        List<Purchase> purchases = owned.get(productType);
        return purchases == null ? new ArrayList<>() : new ArrayList<>(purchases);
    }

    /** The subscription's billing period as the store lists it, or null for a one-off product. */
    public static synchronized String billingPeriod(String productId) {
        return billingPeriods.get(productId);
    }

    public static synchronized void acknowledge(Purchase purchase) {
        acknowledged.add(purchase);
    }

    public static synchronized boolean isAcknowledged(Purchase purchase) {
        return acknowledged.contains(purchase);
    }

    public static synchronized void setPurchaseForTest(String productType, Purchase purchase, String billingPeriod) {
        if (purchase == null) {
            owned.clear();
            billingPeriods.clear();
            acknowledged.clear();
            return;
        }
        owned.computeIfAbsent(productType, type -> new ArrayList<>()).add(purchase);
        for (String productId : purchase.a()) {
            billingPeriods.put(productId, billingPeriod);
        }
    }
}
