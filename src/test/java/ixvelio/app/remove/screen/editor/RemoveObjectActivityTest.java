/*
 * Drives the remove-object editor end to end under Robolectric. Each test seeds preferences and
 * config, opens the activity with a generated photo through open(), then acts on its views with
 * clicks, synthesized touch strokes and dialog buttons, and polls with await until the view model
 * or the pad shows the result. The application, its SharedPreferences and the photo Uri are shared
 * fields rebuilt in setUp. Whether the object is still on screen is read from one pixel inside the
 * red rectangle. Steps build on each other in order: scan before selectAll, and removeAll waits
 * for exactly one new undo entry before the test goes on.
 */
package ixvelio.app.remove.screen.editor;

import static testing.Screens.await;
import static testing.Screens.awaitInTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.InputStream;
import java.net.URL;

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
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ads.AdManager;
import ads.InterstitialListener;
import an.AdConsent;
import backend.BackendServer;
import testing.Screens;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import config.ConfigRepository;
import editor.EditorRepository;
import editor.SuperEraseUnlockDialog;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.R;
import ixvelio.app.remove.data.SaveCounter;
import lm.EditorMode;
import lm.ToolType;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The remove-object editor as the app opens it: the manifest's application and its Koin, a photo
 * handed over as the picker hands it, the backend stand-in for the scan, the erase and the save.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RemoveObjectActivityTest {
    /**
     * Background colour of the generated photo; it differs from Color.RED, so the pixel checks can
     * tell an erased object from a remaining one.
     */
    private static final int BACKGROUND = Color.rgb(120, 180, 240);
    private Application app;
    private SharedPreferences prefs;
    /**
     * Content Uri of the generated photo, rebuilt in each setUp and handed to the activity as
     * EXTRA_STREAM.
     */
    private Uri photo;

    @Before
    public void setUp() throws Exception {
        // Started before the activity exists so its scan, erase and save requests have a server to
        // reach; tearDown stops it, and aFailedSave stops it early to make the save fail.
        BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        prefs = Preferences.getPrefs();
        // Sets the remove_object daily save limit to 3; atTheDailyLimit increments the save
        // counter three times to reach it.
        ConfigRepository.getConfig().setDailyLimitUsage("{\"remove_object\": 3}");
        Screens.sameAdRules();
        // Cleared so that assertions on logged event names see only the events of the current
        // test.
        FirebaseAnalytics.INSTANCE.names.clear();
        // Gives the active network the internet capability; the network-error tests later set its
        // capabilities to null.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        // A light photo with one red object on it.
        Bitmap image = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        image.eraseColor(BACKGROUND);
        // showsRed samples (20, 18), which is the midpoint of 10..30 and 10..26, so it lands
        // inside this red rectangle.
        photo = Screens.picked(app, Screens.fill(image, 10, 10, 30, 26, Color.RED));
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        PlayBilling.setPurchaseForTest(null, null, null);
    }

    /**
     * Sets all three flags so open() skips the AI tutorial, its brush step and the super-erase
     * onboarding; commit() writes synchronously, so the flags are stored before the activity reads
     * them.
     */
    private void tutorialSeen() {
        prefs.edit().putBoolean("SHOWN_AI_TUTORIAL", true).putBoolean("show_brush", true)
                .putBoolean("IS_TURN_ON_SUPER_ERASE_ONBOARDING_SHOWN", true).commit();
    }

    /**
     * Extras come as key, value pairs; for example open("SERVICE", "remove_wire", "tab",
     * "auto_ai") adds two extras, while an odd count would index past the array at extras[i + 1].
     */
    private RemoveObjectActivity open(String... extras) throws InterruptedException {
        Intent intent = new Intent(app, RemoveObjectActivity.class).putExtra(Intent.EXTRA_STREAM, photo)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() takes the activity through create, start and resume. The photo loads
        // asynchronously, so open only returns once the pad shows a bitmap.
        RemoveObjectActivity activity = Robolectric.buildActivity(RemoveObjectActivity.class, intent).setup().get();
        await(() -> shown(activity) != null);
        return activity;
    }

    /** The photo the pad shows. */
    private static Bitmap shown(RemoveObjectActivity activity) {
        // Child 0 of the pad is cast to ImageView; the result stays null until a BitmapDrawable is
        // set, which is what open's await polls for.
        ImageView image = (ImageView) activity.binding.vSnapPad.getChildAt(0);
        return image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null;
    }

    private static boolean showsRed(RemoveObjectActivity activity) {
        // True while the object is still drawn at (20, 18), for example after an undo or while the
        // preview is held.
        return shown(activity).getPixel(20, 18) == Color.RED;
    }

    private static SnapDrawingView drawing(RemoveObjectActivity activity) {
        return (SnapDrawingView) activity.binding.vSnapPad.binding.drawingView;
    }

    /** A finger stroke across the pad, from (x0, y) to (x1, y). */
    private static void stroke(View view, float x0, float x1, float y, Runnable whileDown) {
        // All events share one downTime and are spaced 10 ms apart; the middle move lands at the
        // midpoint of x0 and x1.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, x1, y, 0));
        // whileDown runs after the last move and before ACTION_UP, so a test can check state that
        // exists only while the finger is down, such as the minimap.
        if (whileDown != null) {
            whileDown.run();
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 30, MotionEvent.ACTION_UP, x1, y, 0));
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Touches at (1, 1) with a single action; the preview test sends DOWN and then UP
        // separately to hold and release the button.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    private static AlertDialog dialog() {
        // The latest dialog is cast to AlertDialog; any other dialog type would throw
        // ClassCastException here.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Clicks a button of the latest dialog; its listener runs on the main looper. */
    private static void click(int button) {
        dialog().getButton(button).performClick();
        // Idling the main looper lets work posted by the button listener finish before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a dialog with a message; gives that message. */
    private static String awaitMessage() throws InterruptedException {
        // Each condition is checked in turn, so a missing dialog or message view makes the poll
        // return false instead of throwing; an empty message also keeps it waiting.
        await(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(android.R.id.message) != null
                && message(dialog()).length() > 0);
        return message(dialog());
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Chooses the AI tool and waits for the scan's objects; the list then offers them. */
    private static void scan(RemoveObjectActivity activity) throws InterruptedException {
        // Clicking the auto tool starts the scan; the photo has one red object, so one list item
        // means the scan has finished.
        activity.binding.bottomToolsView.autoTool.root.performClick();
        await(() -> activity.binding.autoAiToolView.adapter.getItemCount() == 1);
    }

    /** Scans, selects all that is found and removes it. */
    private static void removeAll(RemoveObjectActivity activity) throws InterruptedException {
        scan(activity);
        selectAll(activity);
        // The size is read before the click, so the wait below is for exactly one new history
        // entry.
        int before = activity.getViewModel().editHistory.undoStack.size();
        activity.binding.vRemove.performClick();
        // Also waits for the red pixel to go, so both the edit history and the displayed image
        // have been updated.
        await(() -> activity.getViewModel().editHistory.undoStack.size() == before + 1 && !showsRed(activity));
    }

    private static void selectAll(RemoveObjectActivity activity) {
        // Child 1 of the AI tool view is used as the select-all control.
        View selectAll = activity.binding.autoAiToolView.getChildAt(1);
        selectAll.performClick();
    }

    @Test
    public void opensWithThePhotoOnTheServicesTabAndTheTutorialOnTheFirstRun() throws Exception {
        // No tutorial flags are set yet, so the tutorial shows; the SERVICE extra remove_text
        // opens on the TEXT tab.
        RemoveObjectActivity first = open("SERVICE", "remove_text");
        assertEquals(64, shown(first).getWidth());
        assertEquals(ToolType.TEXT, first.binding.autoAiToolView.getCurrentTab());
        assertTrue(FirebaseAnalytics.INSTANCE.names.contains("REMOVE_OBJECT_LAUNCH"));
        // The AI step, Next to the brush step, then close.
        assertNotNull(first.tutorialBinding);
        assertEquals(View.VISIBLE, first.tutorialBinding.groupAutoAi.getVisibility());
        first.tutorialBinding.nextButton.performClick();
        assertEquals(View.VISIBLE, first.tutorialBinding.groupBrush.getVisibility());
        // SHOWN_AI_TUTORIAL is already stored at the brush step, before the close; show_brush is
        // checked after the close.
        assertTrue(prefs.getBoolean("SHOWN_AI_TUTORIAL", false));
        first.tutorialBinding.closeButton.performClick();
        assertEquals(View.GONE, first.tutorialBinding.root.getVisibility());
        assertTrue(prefs.getBoolean("show_brush", false));

        // The tab extra auto_ai opens AUTO mode with the AI tool visible. The tutorial flags are
        // now stored, so no tutorial appears.
        RemoveObjectActivity auto = open("SERVICE", "remove_wire", "tab", "auto_ai");
        assertEquals(ToolType.WIRE, auto.binding.autoAiToolView.getCurrentTab());
        assertEquals(EditorMode.AUTO, auto.binding.bottomToolsView.getMode());
        assertEquals(View.VISIBLE, auto.binding.autoAiToolView.getVisibility());
        assertNull(auto.tutorialBinding);
        assertNull(auto.turnOnSuperEraseController.contentView);

        // After the tutorial a free user sees the super-erase onboarding once.
        RemoveObjectActivity second = open();
        assertEquals(ToolType.OBJECTS, second.binding.autoAiToolView.getCurrentTab());
        assertEquals(View.VISIBLE, second.turnOnSuperEraseController.contentView.getVisibility());
        // The second open stored the onboarding as shown, so a third open has no onboarding view.
        assertNull(open().turnOnSuperEraseController.contentView);
    }

    @Test
    public void brushStrokesFollowTheBrushSizeAndTypeAndRemoveErasesThem() throws Exception {
        tutorialSeen();
        RemoveObjectActivity activity = open();
        View pad = activity.binding.vSnapPad;
        // Remove stays invisible until a stroke or a selection marks something.
        assertEquals(View.INVISIBLE, activity.binding.vRemove.getVisibility());
        stroke(pad, 200, 500, pad.getHeight() / 2f,
                () -> assertEquals(View.VISIBLE, activity.binding.minimap.getVisibility()));
        assertEquals(View.INVISIBLE, activity.binding.minimap.getVisibility());
        assertEquals(1, drawing(activity).paths.size());
        assertEquals(View.VISIBLE, activity.binding.vRemove.getVisibility());
        assertTrue(activity.binding.btnUndo.isEnabled());
        // thin is the count of marked pixels in a 64 by 48 mask, the photo's size; it is the
        // baseline for the wider brush and the lasso.
        int thin = marked(drawing(activity).createMask(64, 48));

        // The size slider at its end draws a wider stroke.
        View slider = ((android.view.ViewGroup) activity.binding.vEditor.getChildAt(1)).getChildAt(3);
        long now = SystemClock.uptimeMillis();
        float right = slider.getWidth() - 1;
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, right, slider.getHeight() / 2f, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, right, slider.getHeight() / 2f, 0));
        // Undo clears the thin stroke, so the next mask holds only the wide one.
        activity.binding.btnUndo.performClick();
        assertTrue(drawing(activity).paths.isEmpty());
        stroke(pad, 200, 500, pad.getHeight() / 2f, null);
        assertTrue(marked(drawing(activity).createMask(64, 48)) > thin);

        // A lasso only outlines: the same line marks less than a brush.
        ((android.view.ViewGroup) activity.binding.vEditor.getChildAt(1)).getChildAt(1).performClick();
        activity.binding.btnUndo.performClick();
        stroke(pad, 200, 500, pad.getHeight() / 2f, null);
        assertTrue(marked(drawing(activity).createMask(64, 48)) < thin);

        // Remove erases what the strokes mark.
        activity.binding.vRemove.performClick();
        // Remove adds an edit-history entry and clears the drawn paths.
        await(() -> activity.getViewModel().hasEditHistory() && drawing(activity).paths.isEmpty());
    }

    /**
     * Counts white pixels over the whole mask; a 64 by 48 mask gives between 0 and 3072.
     */
    private static int marked(Bitmap mask) {
        int count = 0;
        for (int x = 0; x < mask.getWidth(); x++) {
            for (int y = 0; y < mask.getHeight(); y++) {
                count += mask.getPixel(x, y) == Color.WHITE ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void undoTakesBackARemovalOrAStrokeAndRedoReappliesIt() throws Exception {
        tutorialSeen();
        RemoveObjectActivity activity = open();
        removeAll(activity);
        assertTrue(activity.binding.btnUndo.isEnabled());
        assertFalse(activity.binding.btnRedo.isEnabled());
        // Undo of the removal brings the red back and enables Redo.
        activity.binding.btnUndo.performClick();
        await(() -> showsRed(activity));
        assertTrue(activity.binding.btnRedo.isEnabled());
        activity.binding.btnRedo.performClick();
        // An empty redo stack confirms that the redo was consumed rather than left pending.
        await(() -> !showsRed(activity) && activity.getViewModel().editHistory.redoStack.isEmpty());

        // A stroke is undone before the removal under it.
        View pad = activity.binding.vSnapPad;
        stroke(pad, 200, 500, pad.getHeight() / 2f, null);
        // Undo takes back the newest step, the stroke, while the removal stays in history; Redo
        // then restores the stroke.
        activity.binding.btnUndo.performClick();
        assertTrue(drawing(activity).paths.isEmpty());
        assertTrue(activity.getViewModel().hasEditHistory());
        activity.binding.btnRedo.performClick();
        assertEquals(1, drawing(activity).paths.size());
    }

    @Test
    public void revertPreviewAndBackAskBeforeDroppingTheEdits() throws Exception {
        tutorialSeen();
        RemoveObjectActivity activity = open();
        removeAll(activity);

        // Holding the preview shows the original photo with the red object; releasing it returns
        // to the edited image.
        touch(activity.binding.btnPreview, MotionEvent.ACTION_DOWN);
        assertTrue(showsRed(activity));
        touch(activity.binding.btnPreview, MotionEvent.ACTION_UP);
        assertFalse(showsRed(activity));

        // A long press on Undo asks to revert; the positive button clears all history, restores
        // the original and disables Undo.
        activity.binding.btnUndo.performLongClick();
        AlertDialog revert = dialog();
        assertEquals(activity.getString(R.string.popup_revert_body), message(revert));
        click(AlertDialog.BUTTON_POSITIVE);
        await(() -> showsRed(activity) && !activity.getViewModel().hasEditHistory());
        assertFalse(activity.binding.btnUndo.isEnabled());

        removeAll(activity);
        // With edits present, back asks first: the negative button keeps the activity open and the
        // positive one finishes it.
        activity.onBackPressed();
        AlertDialog back = dialog();
        assertEquals(activity.getString(R.string.popup_back_body), message(back));
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());

        RemoveObjectActivity unedited = open();
        // With no edits, back finishes at once without a dialog.
        unedited.onBackPressed();
        assertTrue(unedited.isFinishing());
    }

    @Test
    public void theAiToolScansForObjectsToSelect() throws Exception {
        tutorialSeen();
        RemoveObjectActivity activity = open();
        scan(activity);
        // The scan selects nothing by itself; select-all then selects the one object and shows
        // Remove.
        assertTrue(activity.binding.vSnapPad.getSelectedIds().isEmpty());
        selectAll(activity);
        assertEquals(1, activity.binding.vSnapPad.getSelectedIds().size());
        assertEquals(View.VISIBLE, activity.binding.vRemove.getVisibility());

        // The text tab scans for text; this photo has none.
        ((android.view.ViewGroup) activity.binding.autoAiToolView.getChildAt(0)).getChildAt(1).performClick();
        await(() -> FirebaseAnalytics.INSTANCE.names.contains("REMOVE_OBJECT_AUTOAI_TEXT_NO_TEXT"));
    }

    @Test
    public void removeTextAtOpenScansThisPhotoOnceItHasLoaded() throws Exception {
        tutorialSeen();
        // An earlier photo, of another size, is still held.
        EditorRepository.setSourceImage(Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888));
        RemoveObjectActivity activity = open("SERVICE", "remove_text");
        await(() -> activity.getViewModel().uiState.getValue().textMaskUrl != null);
        // The mask is read from its URL and the stream is closed by try-with-resources; its width
        // must match the 64-pixel photo.
        try (InputStream mask = new URL(activity.getViewModel().uiState.getValue().textMaskUrl).openStream()) {
            assertEquals(64, BitmapFactory.decodeStream(mask).getWidth());
        }
    }

    @Test
    public void afterAnAiRemovalNothingIsSelectedAndRemoveHides() throws Exception {
        tutorialSeen();
        RemoveObjectActivity activity = open();
        removeAll(activity);
        await(() -> activity.binding.vSnapPad.getSelectedIds().isEmpty());
        assertNotEquals(View.VISIBLE, activity.binding.vRemove.getVisibility());
    }

    @Test
    public void aFreeUsersEditorShowsALoadedBanner() throws Exception {
        tutorialSeen();
        // Stores ad consent so a banner can load; the wait is for one child in the banner
        // container.
        prefs.edit().putBoolean(AdConsent.KEY, true).commit();
        RemoveObjectActivity activity = open();
        ViewGroup banner = activity.findViewById(R.id.banner_container);
        await(() -> banner.getChildCount() == 1);
        assertTrue(activity.getViewModel().uiState.getValue().hasEverShownBanner);
        assertTrue(activity.getViewModel().uiState.getValue().bannerAdLoaded);
    }

    @Test
    public void withoutNetworkTheAiToolShowsTheNetworkError() throws Exception {
        tutorialSeen();
        RemoveObjectActivity activity = open();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Null capabilities mean no network, so choosing the AI tool must show the network error.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), null);
        activity.binding.bottomToolsView.autoTool.root.performClick();
        assertEquals(activity.getString(R.string.popup_error_network_body), awaitMessage());
    }

    @Test
    public void aRemovalWithoutNetworkShowsTheErrorWhoseRetryRemovesAgain() throws Exception {
        tutorialSeen();
        RemoveObjectActivity activity = open();
        scan(activity);
        selectAll(activity);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The capabilities are saved here so the test can restore them before Retry; the failed
        // removal leaves history empty, and Retry then removes the object.
        NetworkCapabilities internet = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), null);
        activity.binding.vRemove.performClick();
        assertEquals(activity.getString(R.string.popup_error_network_body), awaitMessage());
        assertFalse(activity.getViewModel().hasEditHistory());
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        click(AlertDialog.BUTTON_POSITIVE);
        await(() -> activity.getViewModel().hasEditHistory() && !showsRed(activity));
    }

    @Test
    public void saveCountsTheSaveAndOpensTheResult() throws Exception {
        tutorialSeen();
        RemoveObjectActivity activity = open();
        // Save is dimmed to 0.4 alpha before any edit and turns fully opaque after one.
        assertEquals(0.4f, activity.binding.tvSave.getAlpha(), 0.01f);
        removeAll(activity);
        assertEquals(1f, activity.binding.tvSave.getAlpha(), 0.01f);
        activity.binding.tvSave.performClick();
        // One save raises the saved-image count, the free save count and the remove_object counter
        // to 1 each, then shows the saved-image dialog.
        await(() -> prefs.getInt("SAVED_REMOVE_IMAGE_COUNT", 0) == 1);
        assertEquals(1, Preferences.getFreeSaveCount());
        assertEquals(1, SaveCounter.load(prefs).getCounter("remove_object"));
        assertEquals(activity.getString(R.string.popup_saved_image_title), title(dialog()));
    }

    private static String title(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void atTheDailyLimitSaveOpensPremiumButPremiumUsersSave() throws Exception {
        tutorialSeen();
        // Three increments reach the limit of 3 set in setUp.
        for (int i = 0; i < 3; i++) {
            SaveCounter.load(prefs).increment("remove_object");
        }
        RemoveObjectActivity activity = open();
        removeAll(activity);
        // Child 1 of the save button shows the limit text; a click then opens the premium screen
        // for a result and saves nothing.
        TextView counter = (TextView) activity.binding.tvSave.getChildAt(1);
        assertEquals(activity.getString(R.string.save_button_limit), counter.getText().toString());
        activity.binding.tvSave.performClick();
        assertEquals(PremiumPlanActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(0, prefs.getInt("SAVED_REMOVE_IMAGE_COUNT", 0));

        // After a lifetime purchase the limit text is gone, and the save goes through without
        // using a free save.
        Screens.lifetimePurchase();
        RemoveObjectActivity premium = open();
        removeAll(premium);
        assertNotEquals(premium.getString(R.string.save_button_limit), ((TextView) premium.binding.tvSave.getChildAt(1)).getText().toString());
        premium.binding.tvSave.performClick();
        await(() -> prefs.getInt("SAVED_REMOVE_IMAGE_COUNT", 0) == 1);
        assertEquals(0, Preferences.getFreeSaveCount());
    }

    @Test
    public void aFailedSaveShowsTheErrorAndCountsNothing() throws Exception {
        tutorialSeen();
        RemoveObjectActivity activity = open();
        removeAll(activity);
        // With the server stopped the save request fails, so the API error shows, nothing is
        // counted and needsReload stays false.
        BackendServer.stop();
        activity.binding.tvSave.performClick();
        assertEquals(activity.getString(R.string.popup_error_api_body), awaitMessage());
        assertEquals(0, prefs.getInt("SAVED_REMOVE_IMAGE_COUNT", 0));
        assertEquals(0, Preferences.getFreeSaveCount());
        assertFalse(activity.getViewModel().needsReload);
    }

    @Test
    public void superEraseIsOfferedToFreeUsersAndTurnedOnForPremiumOnes() throws Exception {
        // The super-erase onboarding flag is not set here, so the free user sees the onboarding.
        prefs.edit().putBoolean("SHOWN_AI_TUTORIAL", true).putBoolean("show_brush", true).commit();
        RemoveObjectActivity free = open();
        View onboarding = free.turnOnSuperEraseController.contentView;
        // Turn on hides the onboarding and opens the premium screen; the switch opens it again and
        // leaves super erase off.
        onboarding.findViewById(R.id.turn_on_button).performClick();
        assertEquals(View.GONE, onboarding.getVisibility());
        assertEquals(PremiumPlanActivity.class.getName(), shadowOf(free).getNextStartedActivity().getComponent().getClassName());
        free.binding.superEraseSwitchView.performClick();
        assertNotNull(shadowOf(free).getNextStartedActivity());
        assertFalse(free.getViewModel().uiState.getValue().superEraseEnabled);

        Screens.lifetimePurchase();
        RemoveObjectActivity premium = open();
        // Premium users have it on, and the switch turns it off and on.
        await(() -> premium.getViewModel().uiState.getValue().superEraseEnabled);
        // The badge shows the pro text while super erase is on; each switch click toggles it
        // between the free and pro text.
        assertEquals(premium.getString(R.string.super_erase_badge_pro), premium.binding.superEraseBadge.getText().toString());
        premium.binding.superEraseSwitchView.performClick();
        await(() -> premium.binding.superEraseBadge.getText().toString().equals(premium.getString(R.string.super_erase_badge_free)));
        premium.binding.superEraseSwitchView.performClick();
        await(() -> premium.getViewModel().uiState.getValue().superEraseEnabled);
        // Toggling as a premium user starts no other activity.
        assertNull(shadowOf(premium).getNextStartedActivity());

        // The unlock dialog stores the unlock and closes on OK.
        SuperEraseUnlockDialog unlocked = new SuperEraseUnlockDialog();
        unlocked.show(premium.getSupportFragmentManager(), "unlocked");
        // binding is set once the dialog's view is created, so the wait ensures the OK button
        // exists before the click.
        await(() -> unlocked.binding != null);
        unlocked.binding.buttonOk.performClick();
        await(() -> unlocked.getDialog() == null || !unlocked.getDialog().isShowing());
    }

    @Test
    public void theInterstitialShowsAtStartAndTheRewardedAdGatesTheSave() throws Exception {
        tutorialSeen();
        // A free user past the free sessions and the free saves.
        prefs.edit().putBoolean(AdConsent.KEY, true).putLong("SESSION_COUNTER", 4L).commit();
        Preferences.setFreeSaveCount(2);
        RemoveObjectActivity first = open();
        assertTrue(AdManager.INSTANCE.getInitialized());
        // An array lets the listener below change the count from inside the anonymous class; it
        // counts closed interstitials.
        int[] closed = {0};
        // Each callback is passed to the app's InterstitialListener so the app still sees the ad
        // events while the test counts closes.
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady() {
                new InterstitialListener().onAdReady();
            }

            @Override
            public void onAdClosed() {
                closed[0]++;
                new InterstitialListener().onAdClosed();
            }
        });
        // Nothing is loaded at the first start: it loads one and shows it once it is ready.
        awaitInTime(() -> closed[0] == 1);
        // A second open shows another interstitial, bringing the count to 2.
        open();
        awaitInTime(() -> closed[0] == 2);

        removeAll(first);
        // The first save completes and loads a rewarded video; the second save uses it up.
        first.binding.tvSave.performClick();
        await(() -> prefs.getInt("SAVED_REMOVE_IMAGE_COUNT", 0) == 1);
        assertTrue("the first save loads a rewarded video", IronSource.isRewardedVideoAvailable());
        first.binding.tvSave.performClick();
        await(() -> prefs.getInt("SAVED_REMOVE_IMAGE_COUNT", 0) == 2);
        assertFalse("the second save watched it", IronSource.isRewardedVideoAvailable());
    }
}
