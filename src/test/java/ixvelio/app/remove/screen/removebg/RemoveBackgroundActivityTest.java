/*
 * Drives the remove-background screen end to end under Robolectric. Each test starts the local
 * backend and caps remove_background saves at three per day. It hands the activity a 64x48 grey
 * photo with a 24x24 red square, then waits for the editor fragment's mask before touching any
 * control. The helpers follow one chain, activity to editor fragment to view model UI state, and
 * read the mask's alpha at a pixel: 255 means kept and 0 means removed. Tests click buttons,
 * dispatch touch events and idle the main looper so that posted work runs before each assertion,
 * and the server is stopped after every test.
 */
package ixvelio.app.remove.screen.removebg;

import static testing.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Preferences;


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
import ixvelio.app.remove.R;
import ixvelio.app.remove.databinding.FragmentRemoveBackgroundMainEditorBinding;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.removebg.customview.BrushImageView;
import editor.MainEditorUiModel;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

/**
 * The remove-background screen as the app opens it: the manifest's application and its Koin, a
 * photo handed over as the picker hands it, the backend stand-in for the background removal.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RemoveBackgroundActivityTest {
    private Application app;
    private SharedPreferences prefs;
    /**
     * Content URI of the picked photo, made anew in setUp and passed as EXTRA_STREAM by launch.
     */
    private Uri photo;

    @Before
    public void setUp() throws Exception {
        // The activity asks for the removal as soon as it opens, so the server must be up before
        // launch; the failure test stops it to reach the error path.
        BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        prefs = Preferences.getPrefs();
        // Three saves per day; the limit test records three saves first to land exactly on this
        // cap.
        ConfigRepository.getConfig().setDailyLimitUsage("{\"remove_background\": 3}");
        Screens.sameAdRules();
        // A red object on a plain grey background.
        Bitmap image = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.rgb(200, 200, 200));
        // The red fill spans x 20 to 44 and y 12 to 36, a 24x24 square around (32,24); tests probe
        // (32,24) as the object and (2,2) as background.
        photo = Screens.picked(app, Screens.fill(image, 20, 12, 44, 36, Color.RED));
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /**
     * Runs create, start and resume with the photo as EXTRA_STREAM plus read permission, as a
     * share from a picker would; it does not wait for the removal.
     */
    private RemoveBackgroundActivity launch() {
        Intent intent = new Intent(app, RemoveBackgroundActivity.class).putExtra(Intent.EXTRA_STREAM, photo)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Robolectric.buildActivity(RemoveBackgroundActivity.class, intent).setup().get();
    }

    private static RemoveBackgroundMainEditorFragment editor(RemoveBackgroundActivity activity) {
        // The editor is found by the content container id, so this is null until the activity has
        // added the fragment.
        return (RemoveBackgroundMainEditorFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static MainEditorUiModel state(RemoveBackgroundActivity activity) {
        // Latest value of the view model's UI state; callers dereference it, so call it only once
        // the editor exists.
        return editor(activity).getViewModel().getUiState().getValue();
    }

    /** Opens the screen and waits for the background's removal. */
    private RemoveBackgroundActivity open() throws InterruptedException {
        RemoveBackgroundActivity activity = launch();
        // The conditions guard one another in order: the fragment must exist and its view binding
        // must be inflated before the mask is read.
        await(() -> editor(activity) != null && editor(activity).binding != null && state(activity).maskBitmap != null);
        // Flushes main-looper work queued while the mask arrived, so the views show the new state.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int kept(RemoveBackgroundActivity activity, int x, int y) {
        return Color.alpha(state(activity).maskBitmap.getPixel(x, y));
    }

    /** A stroke across the middle of the pad. */
    private static void stroke(View pad) {
        // All three events share one down time, as one gesture needs, with the move and up 10 and
        // 20 ms later.
        long down = SystemClock.uptimeMillis();
        float y = pad.getHeight() / 2f;
        // Runs from 30% to 70% of the pad width along its vertical middle; the tests expect this
        // path to cross mask pixel (32,24).
        pad.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, pad.getWidth() * 0.3f, y, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, pad.getWidth() * 0.7f, y, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, pad.getWidth() * 0.7f, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog dialog() {
        // Latest dialog shown anywhere in the app; callers assume it is an AppCompat AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void opensWithTheBackgroundRemoved() throws Exception {
        RemoveBackgroundActivity activity = open();
        // The centre of the red square is fully opaque and a grey corner fully transparent.
        assertEquals(255, kept(activity, 32, 24));
        assertEquals(0, kept(activity, 2, 2));
        FragmentRemoveBackgroundMainEditorBinding binding = editor(activity).binding;
        assertTrue(binding.save.isEnabled());
        // Retry shows only after a failed removal, so it stays hidden here.
        assertEquals(View.GONE, binding.btnRetry.getVisibility());
    }

    @Test
    public void eraseAndRestoreStrokesCanBeUndoneRedoneAndPreviewed() throws Exception {
        RemoveBackgroundActivity activity = open();
        FragmentRemoveBackgroundMainEditorBinding binding = editor(activity).binding;
        BrushImageView brush = (BrushImageView) binding.vSnapPad.binding.brushImageView;
        // The size slider sets the brush.
        binding.slider.setValue(80f);
        assertEquals(80f / binding.vSnapPad.engine.getScale() / 2, brush.getBrushRadius(), 0.01f);

        // The default tab erases, so this stroke clears the centre pixel.
        stroke(binding.vSnapPad);
        assertEquals(0, kept(activity, 32, 24));
        assertTrue(binding.undo.isEnabled());
        // Undo puts the mask back to before the stroke and enables redo; redo applies the stroke
        // again.
        binding.undo.performClick();
        assertEquals(255, kept(activity, 32, 24));
        assertTrue(binding.redo.isEnabled());
        binding.redo.performClick();
        assertEquals(0, kept(activity, 32, 24));

        // Restore brings back what the eraser took.
        binding.tabLayout.getTabAt(1).select();
        // Tab 1 restores; idling lets the mode change land before the next stroke.
        shadowOf(Looper.getMainLooper()).idle();
        stroke(binding.vSnapPad);
        assertEquals(255, kept(activity, 32, 24));

        long now = SystemClock.uptimeMillis();
        // While preview is held, the background pixel (2,2) reads 255, and after release it reads
        // 0 again; await allows for the change arriving later.
        binding.preview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        await(() -> kept(activity, 2, 2) == 255);
        binding.preview.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        await(() -> kept(activity, 2, 2) == 0);
    }

    @Test
    public void backAsksBeforeLeavingUnsavedWork() throws Exception {
        RemoveBackgroundActivity activity = open();
        // With unsaved edits, back opens a confirmation: its positive button stays on the screen
        // and its negative button finishes the activity.
        editor(activity).binding.back.performClick();
        assertEquals(activity.getString(R.string.popup_back_body), message(dialog()));
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("stay", activity.isFinishing());
        editor(activity).binding.back.performClick();
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("leave", activity.isFinishing());
    }

    @Test
    public void cropKeepsTheCutOutsAreaAndResetGoesBackToTheRemoval() throws Exception {
        RemoveBackgroundActivity activity = open();
        FragmentRemoveBackgroundMainEditorBinding binding = editor(activity).binding;
        // Crop trims to the mask's opaque bounds, the 24x24 red square, so the new top-left pixel
        // is red; it runs asynchronously, hence await.
        binding.btnCrop.performClick();
        await(() -> state(activity).initialBitmap.getWidth() == 24 && state(activity).initialBitmap.getHeight() == 24);
        assertEquals(Color.RED, state(activity).initialBitmap.getPixel(0, 0));
        // Refresh returns to the full 64-pixel-wide photo and the first removal's mask, so the
        // background is clear again.
        binding.btnRefresh.performClick();
        await(() -> state(activity).initialBitmap.getWidth() == 64);
        assertEquals(0, kept(activity, 2, 2));
    }

    @Test
    public void saveCountsTheSaveAndShowsTheSavedImage() throws Exception {
        RemoveBackgroundActivity activity = open();
        // Saving raises the stored remove-background count and the free save count, then shows the
        // saved-image dialog.
        editor(activity).binding.save.performClick();
        await(() -> prefs.getInt("SAVED_REMOVE_BG_IMAGE_COUNT", 0) == 1);
        assertEquals(1, Preferences.getFreeSaveCount());
        assertTrue(dialog().isShowing());
        assertEquals(activity.getString(R.string.popup_saved_image_title),
                ((TextView) dialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void atTheDailyLimitSaveAsksForPremium() throws Exception {
        // Three earlier saves reach the cap of three set in setUp, so the counter shows the limit
        // text.
        for (int i = 0; i < 3; i++) {
            ixvelio.app.remove.data.SaveCounter.load(prefs).increment("remove_background");
        }
        RemoveBackgroundActivity activity = open();
        // Child 1 of the save button is its counter label.
        TextView counter = (TextView) editor(activity).binding.save.getChildAt(1);
        await(() -> counter.getText().toString().equals(activity.getString(R.string.save_button_limit)));
        // At the cap, save opens the premium screen for a result instead of saving, so the stored
        // count stays 0.
        editor(activity).binding.save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PremiumPlanActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(0, prefs.getInt("SAVED_REMOVE_BG_IMAGE_COUNT", 0));
    }

    @Test
    public void aFailedRemovalShowsTheErrorWhoseRetryRemovesAgain() throws Exception {
        // With the server down before launch, the removal fails: a network error dialog appears
        // and retry becomes visible.
        BackendServer.stop();
        RemoveBackgroundActivity activity = launch();
        await(() -> dialog() != null && dialog().isShowing());
        assertEquals(activity.getString(R.string.popup_error_network_body), message(dialog()));
        assertEquals(View.VISIBLE, editor(activity).binding.btnRetry.getVisibility());
        // The server is back before the dialog's positive button retries; on success the dialog
        // closes and retry hides.
        BackendServer.start();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> state(activity).maskBitmap != null);
        assertFalse(dialog().isShowing());
        assertEquals(View.GONE, editor(activity).binding.btnRetry.getVisibility());
    }
}
