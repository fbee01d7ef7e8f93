/*
 * Robolectric tests for the edit-background step of the remove-background screen, driven from
 * opening the photo through to saving. setUp starts the backend, sets a daily limit of three
 * remove_background saves, clears the recorded analytics event names and builds a 64x48 light
 * photo with a red block. open() waits until the main editor holds its cut-out mask.
 * editBackground() clicks Edit background and waits until the step fragment is the current
 * content, and, when asked, until its six background tabs and a selection have loaded. The tests
 * read the step's view-model state and the image its editor view exports. They cover tabs, opacity
 * and blur, saving and counting, the daily limit, load failure with retry, and going back to the
 * editor.
 */
package ixvelio.app.remove.screen.removebg;

import static testing.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.PlayBilling;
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
import ixvelio.app.remove.data.SaveCounter;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.removebg.customview.EditBackgroundView;
import ixvelio.app.remove.screen.removebg.editbackground.ColorBackground;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundUiModel;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The remove-background screen's edit-background step as the app opens it: the photo from the
 * picker, the main editor's cut-out from the backend stand-in, then Edit background.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditBackgroundTest {
    private Application app;
    private SharedPreferences prefs;
    private Uri photo;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        prefs = Preferences.getPrefs();
        // A limit of 3 matches the three increments in the daily-limit test, which puts that test
        // exactly at the limit.
        ConfigRepository.getConfig().setDailyLimitUsage("{\"remove_background\": 3}");
        Screens.sameAdRules();
        FirebaseAnalytics.INSTANCE.names.clear();
        // A light photo with a red object, which the stand-in cuts out.
        Bitmap image = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.rgb(200, 220, 240));
        // Later checks use (2,2) as a background pixel and (20,18) as a pixel on the red object.
        photo = Screens.picked(app, Screens.fill(image, 10, 10, 30, 26, Color.RED));
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        // Clears any purchase set by Screens.lifetimePurchase, so each test starts as a free user.
        PlayBilling.setPurchaseForTest(null, null, null);
    }

    /** Opens the screen with the photo and waits for the cut-out in the main editor. */
    private RemoveBackgroundActivity open() throws InterruptedException {
        Intent intent = new Intent(app, RemoveBackgroundActivity.class).putExtra(Intent.EXTRA_STREAM, photo)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        RemoveBackgroundActivity activity = Robolectric.buildActivity(RemoveBackgroundActivity.class, intent).setup().get();
        // editor() is null until the main editor is the current content, and a non-null mask shows
        // the cut-out has arrived.
        await(() -> editor(activity) != null && editor(activity).getViewModel().getUiState().getValue().maskBitmap != null);
        return activity;
    }

    private static RemoveBackgroundMainEditorFragment editor(RemoveBackgroundActivity activity) {
        // The editor and the step are both placed in android.R.id.content, so this lookup returns
        // whichever is current, and editor() and step() each return null while the other is shown.
        Object shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        return shown instanceof RemoveBackgroundMainEditorFragment ? (RemoveBackgroundMainEditorFragment) shown : null;
    }

    private static EditBackgroundFragment step(RemoveBackgroundActivity activity) {
        Object shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        return shown instanceof EditBackgroundFragment ? (EditBackgroundFragment) shown : null;
    }

    private static EditBackgroundUiModel state(EditBackgroundFragment step) {
        // state is read as a plain Object and cast to the step's UI model.
        return (EditBackgroundUiModel) step.getViewModel().state.getValue();
    }

    /** Clicks Edit background and waits for the step; with the backgrounds when loaded. */
    private static EditBackgroundFragment editBackground(RemoveBackgroundActivity activity, boolean loaded) throws InterruptedException {
        editor(activity).binding.editBackground.performClick();
        // A non-null binding means the step's view has been created, not just its fragment added.
        await(() -> step(activity) != null && step(activity).binding != null);
        EditBackgroundFragment step = step(activity);
        if (loaded) {
            // Six tabs plus a selection show that the backgrounds have loaded and the first one
            // has been applied.
            await(() -> step.binding.tabLayout.getTabCount() == 6 && state(step).selection != null);
        }
        return step;
    }

    /** The image the step would save, as it shows it. */
    private static Bitmap composed(EditBackgroundFragment step) {
        // export() returns the image as the editor view composes it, so pixels can be checked
        // without saving a file.
        return ((EditBackgroundView) step.binding.editorView).export();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(AlertDialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        // A missing view gives "", so await conditions compare as false instead of throwing.
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void editBackgroundOpensTheStepOnTheCutOutWithTheBackgroundsAsTabs() throws Exception {
        RemoveBackgroundActivity activity = open();
        EditBackgroundFragment step = editBackground(activity, true);
        // The step starts from the full-width 64-pixel cut-out.
        assertEquals(64, state(step).initialImage.getWidth());
        // Alpha 0 at (2,2) shows the background was removed in the cut-out handed to the step.
        assertEquals(0, Color.alpha(state(step).initialImage.getPixel(2, 2)));
        String[] names = {"White", "Sky", "Sunset", "Night"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], step.binding.tabLayout.getTabAt(i).getText().toString());
        }
        // The first tab's background is chosen: white under the red object, at full opacity.
        assertEquals(0, step.binding.tabLayout.getSelectedTabPosition());
        assertEquals(activity.getString(R.string.edit_background_label_opacity), step.binding.sliderLabel.getText().toString());
        // A slider value of 100 means full opacity.
        assertEquals(100f, step.binding.slider.getValue(), 0f);
        assertEquals(Color.WHITE, composed(step).getPixel(2, 2));
        assertEquals(Color.RED, composed(step).getPixel(20, 18));
    }

    @Test
    public void aTabAndTheOpacitySliderApplyToTheImage() throws Exception {
        EditBackgroundFragment step = editBackground(open(), true);
        // Tab 3 is "Night".
        step.binding.tabLayout.getTabAt(3).select();
        // Both the index and the selected background must match tab 3 before the pixels are read.
        await(() -> state(step).selectedTabIndex == 3 && state(step).selection.c == state(step).backgrounds.get(3));
        shadowOf(Looper.getMainLooper()).idle();
        int night = composed(step).getPixel(2, 2);
        // The Night background is dark (red below 80) and fully opaque.
        assertTrue(Color.red(night) < 80 && Color.alpha(night) == 255);

        step.binding.slider.setValue(40f);
        await(() -> state(step).opacity == 40f);
        shadowOf(Looper.getMainLooper()).idle();
        // Opacity 40 scales the background's alpha: 255 x 0.40 = 102.
        assertEquals(102, Color.alpha(composed(step).getPixel(2, 2)));
        assertEquals(Color.RED, composed(step).getPixel(20, 18));
        // Moving the slider on an image background changes opacity only, so blur stays 0.
        assertEquals(0f, state(step).blur, 0f);
    }

    @Test
    public void aColourBackgroundIsDrawnWithTheBlurInTheSavedImage() throws Exception {
        EditBackgroundFragment step = editBackground(open(), true);
        // Tab 5 holds the colour background.
        step.binding.tabLayout.getTabAt(5).select();
        await(() -> state(step).selection.c instanceof ColorBackground);
        // On a colour background the slider controls blur, and its label changes to match.
        assertEquals(step.getString(R.string.edit_background_label_blur), step.binding.sliderLabel.getText().toString());
        step.binding.slider.setValue(20f);
        await(() -> state(step).blur == 20f);
        step.binding.saveButton.performClick();
        await(() -> state(step).savedResult != null);
        Bitmap saved = BitmapFactory.decodeFile(((Uri) state(step).savedResult).getPath());
        // (50,24) lies away from both the object and the border, so the blur leaves the colour
        // unchanged there.
        assertEquals(Color.parseColor("#1E88E5"), saved.getPixel(50, 24));
        // Alpha below 200 at the corner shows the blur is applied in the saved file, not only in
        // the preview.
        assertTrue("blurred at the edge", Color.alpha(saved.getPixel(0, 0)) < 200);
    }

    @Test
    public void saveWritesTheComposedImageAndCountsTheSave() throws Exception {
        EditBackgroundFragment step = editBackground(open(), true);
        step.binding.saveButton.performClick();
        // The save is polled on the SAVED_REMOVE_BG_IMAGE_COUNT preference, which reaches 1 after
        // the first write.
        await(() -> prefs.getInt("SAVED_REMOVE_BG_IMAGE_COUNT", 0) == 1);
        // A free user's save is also added to the free-save count.
        assertEquals(1, Preferences.getFreeSaveCount());
        assertEquals(1, SaveCounter.load(prefs).getCounter("remove_background"));
        assertEquals(step.getString(R.string.popup_saved_image_title), text(dialog(), androidx.appcompat.R.id.alertTitle));
        // isSaved stays false after the write, while savedResult holds the file URI.
        assertFalse(state(step).isSaved);
        Bitmap saved = BitmapFactory.decodeFile(((Uri) state(step).savedResult).getPath());
        assertEquals(Color.WHITE, saved.getPixel(2, 2));
        assertEquals(Color.RED, saved.getPixel(20, 18));
    }

    @Test
    public void atTheDailyLimitSaveShowsLimitAndWritesNothingButPremiumUsersSave() throws Exception {
        // Three increments reach the limit of 3 before the screen opens.
        for (int i = 0; i < 3; i++) {
            SaveCounter.load(prefs).increment("remove_background");
        }
        RemoveBackgroundActivity activity = open();
        EditBackgroundFragment step = editBackground(activity, true);
        TextView counter = (TextView) step.binding.saveButton.getChildAt(1);
        // At the limit the save button's counter shows the limit text instead of a number.
        assertEquals(activity.getString(R.string.save_button_limit), counter.getText().toString());
        step.binding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A blocked save writes no file.
        assertNull(state(step).savedResult);
        Intent premiumScreen = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumPlanActivity.class.getName(), premiumScreen.getComponent().getClassName());
        // The premium screen is told which service sent the user there.
        assertEquals("remove_background", premiumScreen.getStringExtra("source"));

        // The purchase is set before a new screen is opened, so that screen starts as premium.
        Screens.lifetimePurchase();
        EditBackgroundFragment premium = editBackground(open(), true);
        premium.binding.saveButton.performClick();
        // The preference reaching only 1 shows the blocked save wrote nothing.
        await(() -> prefs.getInt("SAVED_REMOVE_BG_IMAGE_COUNT", 0) == 1);
        // A premium save does not add to the free-save count.
        assertEquals(0, Preferences.getFreeSaveCount());
        // Only the premium save was written and counted.
        assertEquals(4, SaveCounter.load(prefs).getCounter("remove_background"));
    }

    @Test
    public void aFailedLoadShowsTheErrorWhoseRetryLoadsTheBackgrounds() throws Exception {
        RemoveBackgroundActivity activity = open();
        // Stopped after the cut-out has loaded, so only the backgrounds request fails.
        BackendServer.stop();
        EditBackgroundFragment step = editBackground(activity, false);
        await(() -> dialog() != null && dialog().isShowing()
                && text(dialog(), android.R.id.message).equals(activity.getString(R.string.popup_error_network_body)));
        // When loading fails, no tabs are added.
        assertEquals(0, step.binding.tabLayout.getTabCount());
        BackendServer.start();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the retry that the positive button posts, which loads the backgrounds again.
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> step.binding.tabLayout.getTabCount() == 6 && state(step).selection != null);
    }

    @Test
    public void backLeavesTheStepAndTheEditorGetsTheEditResult() throws Exception {
        RemoveBackgroundActivity activity = open();
        RemoveBackgroundMainEditorFragment editor = editor(activity);
        editBackground(activity, true);
        // The cut-out comes back only as the editor's view comes back.
        assertTrue(editor.getRemoveBgViewModel().getCutOut().getValue().isRemoval());
        // Back goes through the activity's back dispatcher, as a system back would.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The same editor instance must return with a new binding, and its cut-out must now hold
        // the edit result instead of the removal.
        await(() -> editor(activity) == editor && editor.binding != null
                && !editor.getRemoveBgViewModel().getCutOut().getValue().isRemoval());
        // Back removes only the step and does not finish the activity.
        assertFalse(activity.isFinishing());
        // The editor's cut-out now points to the file saved by the step.
        assertTrue(editor.getRemoveBgViewModel().getCutOut().getValue().getPath().endsWith("remove_background_edit.png"));
        // The editor's mask keeps the photo's width of 64.
        assertEquals(64, editor.getViewModel().getUiState().getValue().maskBitmap.getWidth());
    }

    @Test
    public void theSliderShowsAndEditsBlurOnAColourBackground() throws Exception {
        EditBackgroundFragment step = editBackground(open(), true);
        EditBackgroundUiModel loaded = state(step);
        // Sets a blue colour background directly on the state at index 0, with opacity 100 and
        // blur 0, copying the loaded image, backgrounds and counter without clicking a tab.
        step.getViewModel().state.setValue(new EditBackgroundUiModel(loaded.initialImage, loaded.backgrounds, 0,
                new hj.g_2(new ColorBackground("Colour"), "#0000FF"), 100f, 0f, null, null, false, null, null, loaded.counter));
        // The label changes to blur as soon as the state holds a colour background.
        await(() -> step.binding.sliderLabel.getText().toString().equals(step.getString(R.string.edit_background_label_blur)));
        // (40,30) is outside the red object, so it shows the blue background.
        assertEquals(Color.BLUE, composed(step).getPixel(40, 30));
        step.binding.slider.setValue(30f);
        await(() -> state(step).blur == 30f);
        // Changing blur leaves opacity at 100.
        assertEquals(100f, state(step).opacity, 0f);
    }
}
