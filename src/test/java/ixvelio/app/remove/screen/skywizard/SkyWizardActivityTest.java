/*
 * Drives SkyWizardActivity under Robolectric, starting each test from a 64x48 photo whose top 24
 * rows are the SKY colour and whose lower rows are green. setUp starts BackendServer, fixes the ad
 * rules and clears the recorded analytics names, and tearDown stops the server. Tests check
 * results in two ways: through the view model's current SkyWizardViewState, and through pixels
 * that the editor view actually draws. The helpers open, tap and choose each run the main looper
 * through await until one particular settled state holds, so later assertions see finished loads
 * rather than work still in flight.
 */
package ixvelio.app.remove.screen.skywizard;

import static testing.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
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
import editor.ActivityResultHandler;
import ixvelio.app.remove.R;
import com.google.firebase.analytics.FirebaseAnalytics;

/** The sky wizard as the app opens it, with a photo (sky above, grass below) from the picker and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SkyWizardActivityTest {
    /**
     * Assertions compare drawn pixels to this colour exactly, so it must stay distinct from the
     * green grass and from every background's sky. Its blue (230) is above its red (100), which
     * the sunset check relies on.
     */
    private static final int SKY = Color.rgb(100, 160, 230);
    private Application app;
    private Uri photo;

    @Before
    public void setUp() throws Exception {
        // The mask and the background tiles only arrive while the server runs; with it stopped,
        // the retry button shows instead and no tiles appear.
        BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        Screens.sameAdRules();
        // The list of names is shared across tests, so without this reset a contains check could
        // pass on an event logged by an earlier test.
        FirebaseAnalytics.INSTANCE.names.clear();
        Bitmap image = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.rgb(70, 140, 60));
        // Rows 0 to 23 become SKY, so the point (32, 5) lies in the sky and the point (32, 40)
        // lies on the grass.
        photo = Screens.picked(app, Screens.fill(image, 0, 0, 64, 24, SKY));
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private SkyWizardActivity open() throws InterruptedException {
        // The read grant lets the activity open the provider's content Uri carried in
        // EXTRA_STREAM.
        Intent intent = new Intent(app, SkyWizardActivity.class).putExtra(Intent.EXTRA_STREAM, photo)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        SkyWizardActivity activity = Robolectric.buildActivity(SkyWizardActivity.class, intent).setup().get();
        // Returns only once the image and the mask exist and exactly three tiles are laid out;
        // with any other tile count, await gives up after its tries and fails.
        await(() -> state(activity).getImage() != null && state(activity).getMask() != null && activity.binding.backgroundList.getChildCount() == 3);
        return activity;
    }

    private static SkyWizardViewState state(SkyWizardActivity activity) {
        // Read anew on every call because the view model replaces the state object on each change;
        // one test relies on that identity.
        return (SkyWizardViewState) activity.getViewModel().uiState.getValue();
    }

    private static String url(SkyWizardActivity activity, int index) {
        return state(activity).getBackgrounds().get(index).getImageUrl();
    }

    /** Taps the tile at index and waits until nothing is loading. */
    private static void tap(SkyWizardActivity activity, int index) throws InterruptedException {
        activity.binding.backgroundList.getChildAt(index).performClick();
        // Both must be clear: loadingUrl null alone can hold before the select event has been
        // handled.
        await(() -> state(activity).getLoadingUrl() == null && state(activity).getSelectEvent() == null);
    }

    /** Chooses the background at index and waits until its sky is drawn over the photo. */
    private static void choose(SkyWizardActivity activity, int index) throws InterruptedException {
        // The current sky and layer are captured so the wait can detect by identity that both were
        // replaced; this works even when both start out null.
        Bitmap sky = state(activity).getSky();
        Bitmap layer = state(activity).getSkyLayer();
        tap(activity, index);
        // Only the sky changes, so a new layer is drawn with the new sky.
        await(() -> state(activity).getSky() != sky && state(activity).getSkyLayer() != layer && activity.binding.compareButton.isEnabled());
    }

    /** The colour the editor shows at the photo's point (x, y). */
    private static int shown(SkyWizardActivity activity, int x, int y) {
        View view = activity.binding.editorView;
        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        // Assumes the photo is fit-centred in the view. For a 720x960 view, scale = min(11.25, 20)
        // = 11.25, the photo fills 720x540 with a top offset of (960-540)/2 = 210, and (32, 5)
        // maps to (360, 266).
        float scale = Math.min(view.getWidth() / 64f, view.getHeight() / 48f);
        return screen.getPixel(Math.round((view.getWidth() - 64 * scale) / 2 + x * scale), Math.round((view.getHeight() - 48 * scale) / 2 + y * scale));
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Builds a single-pointer event at the view's vertical middle, with the down time and the
        // event time both set to now.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
    }

    @Test
    public void opensWithThePhotoItsSkyMaskAndTheBackgroundTiles() throws Exception {
        SkyWizardActivity activity = open();
        // Before any choice, the photo's own sky is shown unchanged.
        assertEquals(SKY, shown(activity, 32, 5));
        // The mask: opaque over the grass, clear over the sky.
        assertEquals(255, Color.alpha(state(activity).getMask().getPixel(32, 40)));
        assertEquals(0, Color.alpha(state(activity).getMask().getPixel(32, 5)));
        for (int i = 0; i < 3; i++) {
            SkyBackgroundItemView tile = (SkyBackgroundItemView) activity.binding.backgroundList.getChildAt(i);
            // The tiles are expected in this fixed order: Clear, Sunset, Overcast.
            assertEquals(new String[]{"Clear", "Sunset", "Overcast"}[i], tile.binding.title.getText().toString());
            // After opening, no tile shows as selected.
            assertEquals(View.GONE, tile.binding.selectedView.getVisibility());
        }
        assertEquals(View.GONE, activity.binding.retry.getVisibility());
    }

    @Test
    public void choosingABackgroundPutsItsSkyOverThePhotosSky() throws Exception {
        SkyWizardActivity activity = open();
        choose(activity, 1);
        int sky = shown(activity, 32, 5);
        // SKY has more blue than red, so red above blue here shows that the sunset replaced the
        // photo's sky.
        assertTrue(Color.red(sky) > Color.blue(sky));
        assertEquals(View.VISIBLE, ((SkyBackgroundItemView) activity.binding.backgroundList.getChildAt(1)).binding.selectedView.getVisibility());
        // The first choice is already an undoable step.
        assertTrue(activity.binding.undo.isEnabled());
        // A tap on the shown sky's tile opens the filter panel; a touch on the photo closes it.
        tap(activity, 1);
        assertEquals(View.VISIBLE, activity.binding.filterLayout.getVisibility());
        touch(activity.binding.editorView, MotionEvent.ACTION_DOWN, 10);
        assertEquals(View.GONE, activity.binding.filterLayout.getVisibility());
    }

    @Test
    public void theSlidersSetOpacityAndBlend() throws Exception {
        SkyWizardActivity activity = open();
        choose(activity, 1);
        tap(activity, 1);
        // Idling lays out the filter panel so the sliders have real widths before they are
        // touched.
        shadowOf(Looper.getMainLooper()).idle();
        touch(activity.binding.opacitySlider, MotionEvent.ACTION_DOWN, 0);
        touch(activity.binding.opacitySlider, MotionEvent.ACTION_UP, 0);
        // A touch at x 0 drives the opacity slider to its minimum; a touch at width - 1 drives the
        // blend slider to its maximum.
        touch(activity.binding.blendSlider, MotionEvent.ACTION_DOWN, activity.binding.blendSlider.getWidth() - 1);
        touch(activity.binding.blendSlider, MotionEvent.ACTION_UP, activity.binding.blendSlider.getWidth() - 1);
        assertEquals(0f, state(activity).opacity, 0f);
        assertEquals(100f, state(activity).blend, 0f);
        // At no opacity the sky shows only as the blend's light, a quarter strength at full blend.
        await(() -> Color.alpha(state(activity).getSkyLayer().getPixel(32, 5)) == 64
                && Color.alpha(state(activity).getSkyLayer().getPixel(32, 40)) == 64);
    }

    @Test
    public void undoAndRedoStepThroughTheChosenSkies() throws Exception {
        SkyWizardActivity activity = open();
        choose(activity, 0);
        choose(activity, 1);
        activity.binding.undo.performClick();
        // Undo brings back tile 0's sky and makes redo available.
        await(() -> url(activity, 0).equals(state(activity).getSkyUrl()) && activity.binding.redo.isEnabled());
        activity.binding.redo.performClick();
        // Redo brings back tile 1; with nothing left to redo, the button turns disabled.
        await(() -> url(activity, 1).equals(state(activity).getSkyUrl()) && !activity.binding.redo.isEnabled());
        assertTrue(FirebaseAnalytics.INSTANCE.names.contains("SKY_EDITOR_CLICK_UNDO"));
        assertTrue(FirebaseAnalytics.INSTANCE.names.contains("SKY_EDITOR_CLICK_REDO"));
    }

    @Test
    public void revertAsksThenGoesBackToThePhotosOwnSky() throws Exception {
        SkyWizardActivity activity = open();
        choose(activity, 2);
        // setValue alone is enough to reach the listener, as the opacity check that follows shows.
        activity.binding.opacitySlider.setValue(40f);
        activity.binding.blendSlider.setValue(10f);
        assertEquals(40f, state(activity).opacity, 0f);
        activity.binding.revert.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog is read back through the platform's message id and matched against the app's
        // string.
        assertEquals(activity.getString(R.string.popup_revert_body), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(FirebaseAnalytics.INSTANCE.names.contains("SKY_EDITOR_REVERT_LAUNCH"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the confirmed revert post its work before the wait starts.
        shadowOf(Looper.getMainLooper()).idle();
        // Revert leaves no sky layer and an empty undo history.
        await(() -> state(activity).getSkyLayer() == null && !activity.binding.undo.isEnabled());
        assertNull(state(activity).getSkyUrl());
        assertEquals(100f, state(activity).opacity, 0f);
        // Revert restores opacity to 100 and blend to 50, the same values the slider test treats
        // as the state's starting values.
        assertEquals(50f, state(activity).blend, 0f);
        assertEquals(SKY, shown(activity, 32, 5));
    }

    @Test
    public void retryLoadsWhatFailedAgain() throws Exception {
        // The server is stopped before the screen opens so that both loads fail; open is not used
        // here because its wait would fail.
        BackendServer.stop();
        Intent intent = new Intent(app, SkyWizardActivity.class).putExtra(Intent.EXTRA_STREAM, photo);
        SkyWizardActivity activity = Robolectric.buildActivity(SkyWizardActivity.class, intent).setup().get();
        // Waiting for the mask to stop loading ensures the failure has been fully handled, not
        // merely that the retry button has been shown.
        await(() -> activity.binding.retry.getVisibility() == View.VISIBLE && !state(activity).getLoadingMask());
        assertEquals(0, activity.binding.backgroundList.getChildCount());
        BackendServer.start();
        activity.binding.retry.performClick();
        // A single retry has to reload both the mask and the tiles.
        await(() -> state(activity).getMask() != null && activity.binding.backgroundList.getChildCount() == 3);
        assertEquals(View.GONE, activity.binding.retry.getVisibility());
    }

    @Test
    public void backClosesTheScreen() throws Exception {
        SkyWizardActivity activity = open();
        activity.binding.back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void holdingCompareShowsThePhotoAlone() throws Exception {
        SkyWizardActivity activity = open();
        choose(activity, 0);
        // Once tile 0 is chosen, the sky point no longer shows SKY.
        assertFalse(SKY == shown(activity, 32, 5));
        View compare = activity.binding.compareButton;
        touch(compare, MotionEvent.ACTION_DOWN, 1);
        assertTrue(compare.isPressed());
        // While compare is held, the editor shows the photo's own sky.
        assertEquals(SKY, shown(activity, 32, 5));
        assertTrue(FirebaseAnalytics.INSTANCE.names.contains("SKY_EDITOR_CLICK_COMPARE"));
        touch(compare, MotionEvent.ACTION_UP, 1);
        assertFalse(compare.isPressed());
        // On release, the chosen sky is drawn again.
        assertFalse(SKY == shown(activity, 32, 5));
    }

    @Test
    public void aPurchaseResultFromThePremiumScreenReachesTheViewModel() throws Exception {
        SkyWizardActivity activity = open();
        // commit writes the preferences synchronously, so they are in place before the result is
        // delivered.
        Preferences.getPrefs().edit().putString("PRODUCT_ID", "premium").putBoolean("IS_LIFETIME", true).commit();
        assertFalse(activity.getViewModel().getSubscriptionRepository().premium.getValue());
        // The test expects the view model's premium flag to turn true once the handler receives
        // RESULT_OK with no data, after the lifetime product has been written to preferences.
        new ActivityResultHandler(activity, 7).onActivityResult(new ActivityResult(Activity.RESULT_OK, null));
        assertTrue(activity.getViewModel().getSubscriptionRepository().premium.getValue());
    }

    // The rules the jobs rest on.

    @Test
    public void aSliderAtTheStatesValueWritesNothing() throws Exception {
        SkyWizardActivity activity = open();
        SkyWizardViewState before = state(activity);
        // Listener index 0 writes opacity and index 1 writes blend; both values given here equal
        // the current ones (100 and 50).
        new SkyWizardSliderListener(activity, 0).onValueChange(activity.binding.opacitySlider, 100f, true);
        new SkyWizardSliderListener(activity, 1).onValueChange(activity.binding.blendSlider, 50f, true);
        // Writing an unchanged value must not publish a new state object at all.
        assertSame(before, state(activity));
        new SkyWizardSliderListener(activity, 1).onValueChange(activity.binding.blendSlider, 70f, true);
        // Changing blend to 70 must leave opacity at its value of 100.
        assertEquals(70f, state(activity).blend, 0f);
        assertEquals(100f, state(activity).opacity, 0f);
    }

    @Test
    public void aNewChoiceEmptiesRedoAndChoosingTheShownSkyAddsNoStep() throws Exception {
        SkyWizardActivity activity = open();
        choose(activity, 0);
        choose(activity, 1);
        activity.binding.undo.performClick();
        await(() -> activity.binding.redo.isEnabled());
        choose(activity, 2);
        // A new choice made after an undo empties the redo stack.
        assertTrue(activity.getViewModel().redoStack.isEmpty());
        activity.getViewModel().setSelectedIndex(2);
        await(() -> state(activity).getSelectEvent() == null);
        // Choosing 0 and 1 added two steps, undo took one away, and choosing 2 added one back, so
        // the count is 2; reselecting the tile already shown adds nothing.
        assertEquals(2, activity.getViewModel().undoStack.size());
        // Undo with nothing to take back still logs the click.
        activity.getViewModel().undoStack.clear();
        FirebaseAnalytics.INSTANCE.names.clear();
        activity.binding.undo.performClick();
        // With an empty undo stack, the shown sky stays at tile 2.
        assertEquals(url(activity, 2), state(activity).getSkyUrl());
        assertTrue(FirebaseAnalytics.INSTANCE.names.contains("SKY_EDITOR_CLICK_UNDO"));
    }
}
