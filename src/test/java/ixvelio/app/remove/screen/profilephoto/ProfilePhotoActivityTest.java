/*
 * Robolectric tests for the profile photo screen, started with a picked photo and a running
 * backend. setUp enables the rewarded ad in config, clears the recorded analytics event names and
 * builds a 60x80 light-grey photo with a filled block through Screens.fill and Screens.picked.
 * open() only launches the activity; awaitProcessed then waits until the source is a processed
 * file, the image is shown and processing has ended. Save and Share both open a rewarded-ad dialog
 * first, which watchTheAd confirms before the tests check the written file or the share intent.
 * tearDown stops the server after each test.
 */
package ixvelio.app.remove.screen.profilephoto;

import static testing.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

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

import backend.BackendServer;
import testing.Screens;
import config.ConfigRepository;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The profile photo screen as the app opens it: the manifest's application and its Koin, a photo
 * handed over as the picker hands it, the backend stand-in for the passport photo.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfilePhotoActivityTest {
    private Application app;
    private Uri photo;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        // With the reward ad enabled, Save and Share show the dialog that watchTheAd confirms
        // before they act.
        ConfigRepository.getConfig().setRewardAdEnabled(true);
        FirebaseAnalytics.INSTANCE.names.clear();
        Bitmap image = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.rgb(230, 230, 230));
        photo = Screens.picked(app, Screens.fill(image, 15, 20, 45, 80, Color.rgb(160, 90, 60)));
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private ProfilePhotoActivity open() {
        Intent intent = new Intent(app, ProfilePhotoActivity.class).putExtra(Intent.EXTRA_STREAM, photo)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Unlike the other screens' helpers this does not wait, because processing starts on open
        // and the failure test needs to observe it from the start.
        return Robolectric.buildActivity(ProfilePhotoActivity.class, intent).setup().get();
    }

    /** Waits until the processed photo (a file of the app) is the screen's source and shows. */
    private static void awaitProcessed(ProfilePhotoActivity activity) throws InterruptedException {
        await(() -> {
            SourceState source = activity.screenViewModel().getSourceFlow().getValue();
            // The "file" scheme tells the processed result apart from the content URI the screen
            // was opened with; a shown drawable and processing=false make sure it has also been
            // displayed.
            return source != null && "file".equals(source.getUri().getScheme()) && activity.getBinding().imProfile.getDrawable() != null
                    && !activity.screenViewModel().isProcessing().getValue();
        });
    }

    private static View item(RecyclerView list, int position) {
        // The main looper is idled first, because findViewByPosition returns null for rows that
        // are not laid out yet.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Confirms the rewarded-ad dialog that Save and Share ask first. */
    private static void watchTheAd() {
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the rewarded-ad prompt opened by the Save or Share click just
        // before.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling again runs the work the positive button posts, such as the save or share that
        // follows the ad.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithThePhotoProcessedIntoAPassportPhoto() throws Exception {
        ProfilePhotoActivity activity = open();
        // The event is logged when the screen opens, before processing ends, so it is checked
        // before the wait.
        assertTrue(FirebaseAnalytics.INSTANCE.names.contains("PROFILE_PHOTO"));
        awaitProcessed(activity);
        File processed = new File(activity.screenViewModel().getSourceFlow().getValue().getUri().getPath());
        // The processed photo is written to the profile_photo folder inside the app's files
        // directory.
        assertTrue(processed.getParentFile().equals(new File(app.getFilesDir(), "profile_photo")));
        // After a successful processing run the retry button is not on screen.
        assertFalse(activity.getBinding().btnRetry.isShown());
    }

    @Test
    public void aColourFillsTheFrameAndARatioReshapesIt() throws Exception {
        ProfilePhotoActivity activity = open();
        awaitProcessed(activity);
        View background = activity.getBinding().imBackground;
        // Before any colour is chosen the frame background is white.
        assertEquals(Color.WHITE, ((ColorDrawable) background.getBackground()).getColor());
        item(activity.getBinding().colorList, 3).performClick();
        // Clicking colour item 3 sets the background to the fourth colour in ProfilePhotoConfig,
        // parsed with Color.parseColor.
        await(() -> ((ColorDrawable) background.getBackground()).getColor() == Color.parseColor(ixvelio.app.remove.data.ProfilePhotoConfig.INSTANCE.getColors().get(3)));

        item(activity.getBinding().ratioList, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConstraintLayout.LayoutParams frame = (ConstraintLayout.LayoutParams) background.getLayoutParams();
        // Ratio item 1 gives the frame a "2.0:2.0" ConstraintLayout ratio, which is square.
        assertEquals("2.0:2.0", frame.dimensionRatio);
        ConstraintLayout.LayoutParams profile = (ConstraintLayout.LayoutParams) activity.getBinding().imProfile.getLayoutParams();
        // The photo's ratio decides the branch, so exactly one of the two parent constraints below
        // is expected to hold.
        float ratio = activity.screenViewModel().getSourceFlow().getValue().getRatio();
        // A photo narrower than the square frame is pinned to its top, a wider one to its bottom.
        assertEquals(ratio < 1f, profile.topToTop == ConstraintLayout.LayoutParams.PARENT_ID);
        assertEquals(ratio >= 1f, profile.bottomToBottom == ConstraintLayout.LayoutParams.PARENT_ID);
    }

    @Test
    public void saveWritesTheComposedPhotoAfterTheRewardedAd() throws Exception {
        ProfilePhotoActivity activity = open();
        awaitProcessed(activity);
        activity.getBinding().btnSave.performClick();
        watchTheAd();
        // The save runs after the ad, so the test waits until the save state reports a SAVE action
        // with a URI.
        await(() -> activity.screenViewModel().getSaveState().getValue().getAction() == SaveAction.SAVE);
        File saved = new File(activity.screenViewModel().getSaveState().getValue().getUri().getPath());
        Bitmap written = BitmapFactory.decodeFile(saved.getPath());
        // The first frame, 3.5 x 4.5 cm at 118 pixels a centimetre, filled with the first colour.
        assertEquals(413, written.getWidth());
        assertEquals(531, written.getHeight());
        assertEquals(Color.WHITE, written.getPixel(1, 1));
    }

    @Test
    public void shareOffersTheSavedPhotoAsAContentUri() throws Exception {
        ProfilePhotoActivity activity = open();
        awaitProcessed(activity);
        activity.getBinding().btnShare.performClick();
        watchTheAd();
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity can
        // then take it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI uses the content scheme and opens through the app's own resolver, so a
        // receiving app gets data it can read.
        assertEquals("content", shared.getScheme());
        assertNotNull(app.getContentResolver().openInputStream(shared));
    }

    @Test
    public void aFailedProcessingOffersRetry() throws Exception {
        // The server is stopped before opening, so the first processing run fails.
        BackendServer.stop();
        ProfilePhotoActivity activity = open();
        await(() -> activity.getBinding().btnRetry.getVisibility() == View.VISIBLE);
        // Save stays enabled even when processing has failed.
        assertTrue(activity.getBinding().btnSave.isEnabled());
        BackendServer.start();
        activity.getBinding().btnRetry.performClick();
        // The processing flag turns true as soon as Retry is clicked, before the new result
        // arrives.
        assertTrue(activity.screenViewModel().isProcessing().getValue());
        awaitProcessed(activity);
        // After the retried processing succeeds, the retry button is GONE, not just invisible.
        assertEquals(View.GONE, activity.getBinding().btnRetry.getVisibility());
    }
}
