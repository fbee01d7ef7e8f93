/*
 * Checks SubscriptionViewModel's daily feature limits and how billing purchases set premium
 * status, expiry and the stored purchase details. Each test runs in UTC with cleared preferences
 * and a daily limit of 2 for remove_object. The default time zone is restored and the billing test
 * hook is cleared afterwards. PlayBilling.setPurchaseForTest supplies what billing reports for a
 * purchase type. Idling the main looper lets the view model's posted updates land before each
 * assertion.
 */
package app.remove.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.PlayBilling;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Preferences;

import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.TimeZone;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiService;
import billing.BillingPlan;
import config.ConfigRepository;
import editor.EditorRepository;
import ixvelio.app.remove.repository.SubscriptionRepository;
import ixvelio.app.remove.screen.photoeditor.EditorActivity;
import model.SubscriptionInfo;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionViewModelTest {
    /**
     * A fixed purchase moment on the last day of a month, so adding a month has to clamp to a
     * shorter month.
     */
    private static final long PURCHASED = ZonedDateTime.parse("2026-01-31T10:00:00Z").toInstant().toEpochMilli();
    /**
     * Captured at construction, before setUp changes it, so tearDown can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private SharedPreferences prefs;
    private SubscriptionViewModel vm;

    @Before
    public void setUp() {
        // UTC makes calendar additions line up with the Z timestamps in the expected values.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Preferences.init(RuntimeEnvironment.getApplication());
        prefs = Preferences.getPrefs();
        // Cleared so that no purchase or counter from another test leaks in.
        prefs.edit().clear().commit();
        // Only remove_object has a limit, so keys absent from this JSON, such as anime, are not
        // limited.
        ConfigRepository.getConfig().setDailyLimitUsage("{\"remove_object\": 2}");
        vm = new SubscriptionViewModel(new EditorRepository(), new SubscriptionRepository(RuntimeEnvironment.getApplication()),
                RuntimeEnvironment.getApplication(), new ApiService() {});
        // Lets the view model's startup loading finish before each test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        PlayBilling.setPurchaseForTest(null, null, null);
    }

    private static Purchase purchase(long time) throws JSONException {
        // A minimal purchase JSON with one product, a token, an order ID and the given purchase
        // time in epoch milliseconds.
        return new Purchase("{\"productIds\":[\"pro\"],\"purchaseToken\":\"tok\",\"orderId\":\"GPA.1\",\"packageName\":\"ixvelio.app.remove\",\"purchaseTime\":" + time + "}");
    }

    @Test
    public void dailyLimitCountsUsesAndSparesPremium() {
        assertFalse(vm.isOverLimit("remove_object"));
        vm.recordFeatureUsage("remove_object");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("one of two uses", vm.isLimitReached("remove_object"));
        // removeObject holds the uses left: the limit of 2 minus 1 recorded use gives 1, and the
        // second use below gives 0.
        assertEquals(Integer.valueOf(1), ((SubscriptionInfo) vm.subscriptionState.getValue()).removeObject);

        vm.recordFeatureUsage("remove_object");
        vm.recordFeatureUsage("anime");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("at the limit", vm.isLimited("remove_object"));
        assertEquals(Integer.valueOf(0), ((SubscriptionInfo) vm.subscriptionState.getValue()).removeObject);
        assertFalse("no limit for the key", vm.isOverLimit("anime"));

        // With no counter loaded, the check answers not-over-limit instead of failing.
        vm.saveCounter = null;
        assertFalse("no counter loaded", vm.isOverLimit("remove_object"));

        vm.reloadUsage();
        shadowOf(Looper.getMainLooper()).idle();
        // A stored lifetime product makes the user premium, and premium skips the limit even with
        // no uses left.
        prefs.edit().putString("PRODUCT_ID", "pro").putBoolean("IS_LIFETIME", true).commit();
        assertFalse("premium", vm.isOverLimit("remove_object"));

        // Every counter goes back to zero.
        vm.resetCounters();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, vm.saveCounter.getCounter("remove_object"));
    }

    private long expiryFor(String billingPeriod) throws JSONException {
        // Feeds one purchase with the given ISO-8601 billing period and reads the expiry the view
        // model stores, or -1 if it stores none.
        vm.onPurchasesUpdated(Collections.singletonList(new hj.g_2(purchase(PURCHASED), new BillingPlan("pro", false, "subs", billingPeriod))));
        return prefs.getLong("SUBSCRIPTION_EXPIRED_AT", -1);
    }

    @Test
    public void billingPeriodSetsTheExpiry() throws JSONException {
        // From the last day of a month, P1W adds seven days and P1M clamps to the last day of the
        // shorter next month. P1Y keeps the same day one year on.
        assertEquals(ZonedDateTime.parse("2026-02-07T10:00:00Z").toInstant().toEpochMilli(), expiryFor("P1W"));
        assertEquals(ZonedDateTime.parse("2026-02-28T10:00:00Z").toInstant().toEpochMilli(), expiryFor("P1M"));
        assertEquals(ZonedDateTime.parse("2027-01-31T10:00:00Z").toInstant().toEpochMilli(), expiryFor("P1Y"));
        assertEquals("seven days when the period can't be read",
                ZonedDateTime.parse("2026-02-07T10:00:00Z").toInstant().toEpochMilli(), expiryFor("monthly"));
        assertEquals("pro", prefs.getString("PRODUCT_ID", null));
        assertEquals("tok", prefs.getString("PURCHASE_TOKEN", null));
        assertEquals("GPA.1", prefs.getString("ORDER_ID", null));
        // The management URL is built from the product ID and the package name.
        assertEquals("https://play.google.com/store/account/subscriptions?sku=pro&package=ixvelio.app.remove",
                prefs.getString("SUBSCRIPTION_MANAGEMENT_URL", null));
        assertFalse("expired long ago", Preferences.isPremium());
    }

    @Test
    public void billingPurchaseMakesPremiumAndClearsCounters() throws JSONException {
        // Before any purchase, a free user has both daily uses left.
        assertEquals(Integer.valueOf(2), ((SubscriptionInfo) vm.subscriptionState.getValue()).removeObject);
        Purchase purchase = purchase(System.currentTimeMillis());
        PlayBilling.setPurchaseForTest("subs", purchase, "P1M");

        // Loading the purchases stores them, acknowledges the purchase and clears the limits. A
        // null removeObject means no limit applies.
        vm.loadPurchasesFor("subs");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(Preferences.isPremium());
        assertTrue(PlayBilling.isAcknowledged(purchase));
        assertEquals("subs", prefs.getString("SUBSCRIPTION_TYPE", null));
        assertNull(((SubscriptionInfo) vm.subscriptionState.getValue()).removeObject);
    }

    @Test
    public void unpaidBillingLeavesTheUserFree() {
        // No test purchase is set, so billing reports nothing and PRODUCT_ID is written as empty.
        vm.loadPurchasesFor("subs");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Preferences.isPremium());
        assertEquals("", prefs.getString("PRODUCT_ID", null));
    }

    @Test
    public void theExpiryCheckEndsPremiumAtTheExpiry() throws Exception {
        // Bought 604800000 ms (one week) minus 1500 ms ago with a one-week period, so the expiry
        // is about 1.5 seconds away and the user is still premium.
        PlayBilling.setPurchaseForTest("subs", purchase(System.currentTimeMillis() - 7 * 24 * 3600_000L + 1_500), "P1W");
        vm.loadPurchasesFor("subs");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Preferences.isPremium());
        assertNull(((SubscriptionInfo) vm.subscriptionState.getValue()).removeObject);
        // Not renewed: at the expiry premium ends and the day's uses count again.
        PlayBilling.setPurchaseForTest(null, null, null);
        // Waits for the view model's own expiry check to bring the counter back to 2, without the
        // test calling anything.
        testing.Screens.awaitInTime(() -> Integer.valueOf(2).equals(((SubscriptionInfo) vm.subscriptionState.getValue()).removeObject));
        assertFalse(Preferences.isPremium());
    }

    @Test
    public void theFirstScreenEndsAStoredSubscriptionThatBillingDoesNotConfirm() {
        // A subscription stored with an hour left that billing does not report.
        prefs.edit().putString("PRODUCT_ID", "pro").putLong("SUBSCRIPTION_EXPIRED_AT", System.currentTimeMillis() + 3600_000L).commit();
        // Starting the first screen runs the billing check, which ends the stored subscription.
        Robolectric.buildActivity(EditorActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Preferences.isPremium());
    }

    @Test
    public void theFirstScreenStoresALifetimePurchaseThatNoSubscriptionAnswerClears() throws JSONException {
        // Only an in-app purchase is reported. The subscription query answers nothing, and the
        // lifetime purchase still stands.
        PlayBilling.setPurchaseForTest("inapp", purchase(System.currentTimeMillis()), null);
        Robolectric.buildActivity(EditorActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Preferences.isPremium());
        assertEquals("inapp", prefs.getString("SUBSCRIPTION_TYPE", null));
    }
}
