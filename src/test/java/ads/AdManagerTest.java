/*
 * Robolectric tests of the AdManager singleton. One test checks shouldShowAd against free-user
 * rules driven by preference values. The other drives SDK start-up, rewarded and interstitial ads
 * through IronSource and checks what each suspending call resumes with. setUp clears the
 * preferences and grants consent before each test, so values set by one test do not carry into the
 * next. Suspending calls run through await, which blocks the test thread with a one-second limit.
 */
package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import com.bumptech.glide.Preferences;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import an.AdConsent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;
import kotlin.jvm.internal.Ref;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final AdManager ads = AdManager.INSTANCE;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        Preferences.init(RuntimeEnvironment.getApplication());
        prefs = Preferences.getPrefs();
        // commit, not apply, so the cleared prefs and the consent are written before the test
        // reads them.
        prefs.edit().clear().putBoolean(AdConsent.KEY, true).commit();
        testing.Screens.sameAdRules();
    }

    /** Runs a suspending call to its end; a caller left waiting fails after a second. */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        // runBlocking holds this thread until call resumes; withTimeout throws after 1000 ms if it
        // never does.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> TimeoutKt.withTimeout(1_000L, call, cont));
    }

    @Test
    public void freeUserRulesDecideWhenAdsStart() {
        assertTrue("no rule", ads.shouldShowAd("RV_Profile_Photo"));

        // Session counter 3 blocks INT_Remove_Objects and 4 allows it.
        Preferences.putLong(3L, prefs, "SESSION_COUNTER");
        assertFalse("third free session", ads.shouldShowAd("INT_Remove_Objects"));
        Preferences.putLong(4L, prefs, "SESSION_COUNTER");
        assertTrue(ads.shouldShowAd("INT_Remove_Objects"));

        // An app opened 30 s ago blocks INT_Save_Enhance; one opened 90 s ago does not.
        Preferences.putLong(System.currentTimeMillis() - 30_000L, prefs, "OPENED_APP_TIME");
        assertFalse("inside the free minute", ads.shouldShowAd("INT_Save_Enhance"));
        Preferences.putLong(System.currentTimeMillis() - 90_000L, prefs, "OPENED_APP_TIME");
        assertTrue(ads.shouldShowAd("INT_Save_Enhance"));

        // A free save count of 1 blocks RV_Save_RemoveObjects and 2 allows it.
        Preferences.setFreeSaveCount(1);
        assertFalse("second free save", ads.shouldShowAd("RV_Save_RemoveObjects"));
        Preferences.setFreeSaveCount(2);
        assertTrue(ads.shouldShowAd("RV_Save_RemoveObjects"));

        // Withdrawing consent blocks even the placement that had no rule.
        Preferences.putBoolean(AdConsent.KEY, false, prefs);
        assertFalse("no consent", ads.shouldShowAd("RV_Profile_Photo"));
    }

    @Test
    public void adsAreShownThroughTheSdkAndResumeTheirCallers() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        await((scope, cont) -> ads.initSdk(activity, cont));
        assertTrue(ads.getInitialized());

        // With nothing loaded the call resumes true; then a video is available, and the second
        // call shows and uses it.
        assertTrue("nothing loaded: goes ahead", await((scope, cont) -> ads.showRewarded("RV_Profile_Photo", cont)));
        assertTrue(IronSource.isRewardedVideoAvailable());
        assertTrue("watched to the reward", await((scope, cont) -> ads.showRewarded("RV_Profile_Photo", cont)));
        assertFalse("the video was shown", IronSource.isRewardedVideoAvailable());
        // A callback is registered for the suspended caller and a close is fired with no reward,
        // so the caller must resume false.
        assertFalse("closed before the reward", await((scope, cont) -> CancellableContinuationKt.suspendCancellableCoroutine(waiting -> {
            ads.getRewardedCallbacks().add(new RewardedCallback(waiting, new Ref.BooleanRef()));
            new RewardedListener().onAdClosed();
            return Unit.INSTANCE;
        }, cont)));

        assertTrue(await((scope, cont) -> ads.awaitInterstitialReady(cont)));
        assertTrue(IronSource.isInterstitialReady());
        // Raised to 4 so INT_Remove_Objects passes the session rule.
        Preferences.putLong(4L, prefs, "SESSION_COUNTER");
        assertTrue(await((scope, cont) -> ads.showInterstitial("INT_Remove_Objects", false, cont)));
        assertFalse("the ad was shown", IronSource.isInterstitialReady());
        // With true as the second argument, the call waits for the load and then shows that ad.
        assertTrue("a retry waits only for the load", await((scope, cont) -> ads.showInterstitial("INT_Remove_Objects", true, cont)));
        assertFalse("the loaded ad was shown", IronSource.isInterstitialReady());

        // Every waiting list must end empty, so each caller was resumed and removed.
        assertTrue(ads.getInterstitialLoadCallbacks().isEmpty());
        assertTrue(ads.getInterstitialShowCallbacks().isEmpty());
        assertTrue(ads.getRewardedCallbacks().isEmpty());
    }
}
