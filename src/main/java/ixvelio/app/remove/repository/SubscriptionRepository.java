package ixvelio.app.remove.repository;

import android.content.Context;

import com.android.billingclient.api.PlayBilling;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Preferences;

import java.util.ArrayList;
import java.util.List;

import app.network.IxveLioApi;
import billing.BillingPlan;
import core.AppConfig;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The user's purchases as the billing service reports them, each with the plan it belongs to, and
 * whether the stored purchase makes the user premium.
 */
public class SubscriptionRepository {
    public final Context context;
    /** Null until the first query; then the pairs of Purchase and BillingPlan. */
    public final MutableStateFlow<List<hj.g_2>> purchases = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Boolean> premium = StateFlowKt.MutableStateFlow(false);

    public SubscriptionRepository(Context context) {
        this.context = context;
    }

    /** The form Koin builds (ServiceDefinitions 25); nothing here reads the config or the API yet. */
    public SubscriptionRepository(Context context, AppConfig appConfig, IxveLioApi api) {
        this(context);
    }

    /**
     * Asks billing for the purchases of a product type ("subs" or "inapp") and publishes them with
     * the purchases of the other type that were known.
     */
    public List<hj.g_2> loadPurchases(String productType) {
        List<hj.g_2> pairs = new ArrayList<>();
        for (hj.g_2 known : purchases.getValue() == null ? pairs : purchases.getValue()) {
            if (!productType.equals(((BillingPlan) known.d).getSubscriptionType())) {
                pairs.add(known);
            }
        }
        for (Purchase purchase : PlayBilling.queryPurchases(productType)) {
            String productId = (String) ij.r_2.H0(purchase.a());
            String period = productId == null ? null : PlayBilling.billingPeriod(productId);
            boolean lifetime = "inapp".equals(productType);
            pairs.add(new hj.g_2(purchase, new BillingPlan(productId, lifetime, productType, period)));
        }
        purchases.setValue(pairs);
        return pairs;
    }

    public void refreshPremium() {
        premium.setValue(Preferences.isPremium());
    }
}
