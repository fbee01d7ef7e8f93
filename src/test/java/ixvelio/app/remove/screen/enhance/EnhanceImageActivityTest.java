/*
 * Robolectric tests that drive the enhance screen the way the app launches it, with no direct
 * calls into its internals. Each test starts the backend server, sets a daily limit of three
 * enhancements, clears the recorded analytics event names and passes a 32x24 bitmap of one colour
 * through Screens.picked. open() launches the activity with that URI and waits until the preview
 * shows a bitmap. enhance() clicks the button and waits until a new view-model result is the exact
 * bitmap on screen. requested() searches the request log for one POST path. tearDown stops the
 * server and clears any test purchase, so a premium state set in one test is gone before the next.
 */
package ixvelio.app.remove.screen.enhance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.await;
import static testing.Screens.awaitInTime;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.PlayBilling;
import com.bumptech.glide.Preferences;
import com.ironsource.mediationsdk.IronSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import an.AdConsent;
import backend.BackendServer;
import config.ConfigRepository;
import ixvelio.app.remove.R;
import testing.Screens;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The enhance screen as the app opens it: the manifest's application and its Koin, a photo handed
 * over as the picker hands it, the backend stand-in for the enhancement and the ad stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EnhanceImageActivityTest {
    private Application app;
    private SharedPreferences prefs;
    private Uri photo;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        prefs = Preferences.getPrefs();
        // The JSON gives enhance_image a limit of 3, which is the counter value the first test
        // waits for on an untouched screen.
        ConfigRepository.getConfig().setDailyLimitUsage("{\"enhance_image\": 3}");
        Screens.sameAdRules();
        // Cleared so the analytics checks see only events logged by this test's activity.
        FirebaseAnalytics.INSTANCE.names.clear();
        // The width of 32 comes back in the first test as the width of the bitmap the preview
        // shows.
        Bitmap image = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.rgb(90, 140, 200));
        photo = Screens.picked(app, image);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        // Passing nulls removes any purchase set by Screens.lifetimePurchase, so the next test
        // opens as a free user.
        PlayBilling.setPurchaseForTest(null, null, null);
    }

    private EnhanceImageActivity open() throws InterruptedException {
        // EXTRA_STREAM together with the read-grant flag passes the photo the same way a picked
        // image reaches the screen.
        Intent intent = new Intent(app, EnhanceImageActivity.class).putExtra(Intent.EXTRA_STREAM, photo)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // binding and view model exist before the wait starts.
        EnhanceImageActivity activity = Robolectric.buildActivity(EnhanceImageActivity.class, intent).setup().get();
        // The photo loads asynchronously, so the test polls for a preview bitmap instead of
        // checking straight after setup.
        await(() -> shown(activity) != null);
        return activity;
    }

    private static Bitmap shown(EnhanceImageActivity activity) {
        // Returns null while the preview has no drawable or one that is not a BitmapDrawable,
        // which await treats as not ready yet.
        return activity.binding.preview.getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) activity.binding.preview.getDrawable()).getBitmap() : null;
    }

    /** Enhances and waits for the result on the screen. */
    private static void enhance(EnhanceImageActivity activity) throws InterruptedException {
        // The current result is read before the click so the wait can tell a new result from an
        // old one; the check compares references, so any new result object counts as a change.
        Object before = activity.getViewModel().getResult().getValue();
        activity.binding.enhanceButton.performClick();
        // Both parts are needed: the view model must hold a new result, and the preview must show
        // that same bitmap instance, so the wait covers rendering as well as the request.
        await(() -> activity.getViewModel().getResult().getValue() != before && shown(activity) == activity.getViewModel().getResult().getValue());
    }

    /** Whether the app's request log shows a request to this path of the backend. */
    private static boolean requested(String path) {
        // The log message must match exactly, so "/api/enhance/v2" does not match a
        // "/api/enhance/v2/pro" request, and the free-user test can check that the pro path was
        // never called.
        return ShadowLog.getLogs().stream().anyMatch(log -> ("start POST https://backend.example" + path).equals(log.msg));
    }

    @Test
    public void opensWithThePhotoAndItsEnhancementsLeft() throws Exception {
        EnhanceImageActivity activity = open();
        assertEquals(32, shown(activity).getWidth());
        assertTrue(FirebaseAnalytics.INSTANCE.names.contains("EDITOR_LOAD_IMAGE"));
        assertTrue(activity.binding.enhanceButton.isEnabled());
        // The counter is the save button's second child, and it shows how many saves are left.
        TextView counter = (TextView) activity.binding.saveButton.getChildAt(1);
        // The counter text may arrive after the image, so it is polled until it reads the full
        // limit of 3.
        await(() -> counter.getText().toString().equals("3"));
    }

    @Test
    public void enhanceShowsTheResultAndSaveKeepsIt() throws Exception {
        EnhanceImageActivity activity = open();
        enhance(activity);
        // A free user's enhancement goes to the plain v2 path only.
        assertTrue(requested("/api/enhance/v2"));
        assertFalse(requested("/api/enhance/v2/pro"));
        activity.binding.saveButton.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(androidx.appcompat.R.id.alertTitle) != null);
        TextView title = ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(activity.getString(R.string.popup_saved_image_title), title.getText().toString());
        // One confirmed save adds exactly 1 to the enhance_image counter.
        assertEquals(1, ixvelio.app.remove.data.SaveCounter.load(prefs).getCounter("enhance_image"));
    }

    @Test
    public void premiumUsersAreEnhancedByTheProEndpoint() throws Exception {
        // The purchase is set before open() so the screen starts with a premium user.
        Screens.lifetimePurchase();
        EnhanceImageActivity activity = open();
        enhance(activity);
        assertTrue(requested("/api/enhance/v2/pro"));
        // For a premium user the view model does not ask for ads to be loaded.
        assertFalse(activity.getViewModel().getLoadAds().getValue());
    }

    @Test
    public void aFreeUserWatchesTheRewardedAdWhileEnhancing() throws Exception {
        // Consent is stored and committed before the screen opens, so the screen starts with
        // consent already given.
        prefs.edit().putBoolean(AdConsent.KEY, true).commit();
        EnhanceImageActivity activity = open();
        // Nothing is loaded at the first enhancement: it goes on and loads one.
        enhance(activity);
        // The first enhancement starts a rewarded-video load; the test waits, with a time limit,
        // for the video to become available.
        awaitInTime(IronSource::isRewardedVideoAvailable);
        enhance(activity);
        // The second enhancement shows the loaded video, which makes it unavailable again.
        awaitInTime(() -> !IronSource.isRewardedVideoAvailable());
        // Running the main looper's pending tasks lets any dialog posted after the reward appear
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("no must-watch dialog after a reward", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedEnhancementShowsTheErrorWhoseRetryEnhancesAgain() throws Exception {
        EnhanceImageActivity activity = open();
        // The server is stopped only after the screen has opened, so the photo loads and only the
        // enhance request fails.
        BackendServer.stop();
        activity.binding.enhanceButton.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE) != null);
        // The server runs again before Retry is clicked, so the retried request can succeed.
        BackendServer.start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A non-null result shows that Retry sent the enhancement again and it completed.
        await(() -> activity.getViewModel().getResult().getValue() != null);
    }
}
