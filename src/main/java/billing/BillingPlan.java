package billing;

/**
 * A plan on sale: its product, whether it is a one-off lifetime purchase, its type ("subs" or
 * "inapp") and, for a subscription, its ISO-8601 billing period ("P1W", "P1M", "P1Y" ...).
 */
public final class BillingPlan {
    private final String productId;
    private final Boolean lifetime;
    private final String subscriptionType;
    private final String billingPeriod;

    public BillingPlan(String productId, Boolean lifetime, String subscriptionType, String billingPeriod) {
        this.productId = productId;
        this.lifetime = lifetime;
        this.subscriptionType = subscriptionType;
        this.billingPeriod = billingPeriod;
    }

    public String getProductId() {
        return productId;
    }

    public Boolean isLifetime() {
        return lifetime;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public String getBillingPeriod() {
        return billingPeriod;
    }
}
