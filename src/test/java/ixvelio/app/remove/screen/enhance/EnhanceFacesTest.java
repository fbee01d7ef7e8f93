/*
 * Enhances a generated photo with two coloured squares, then drives face and variant choices,
 * activity results and saves through the view model, view children and ActivityResultHandler,
 * polling with await. enhanced() is the entry point of every test: it opens the activity, waits
 * for the enhance button, clicks it and waits until the preview shows the view model's result with
 * two faces. Colours are read at the centre of each face box, in the preview or in a file written
 * under the external files' Pictures directory, and classified by grey() and sepia(). setUp
 * rebuilds the image and the photo Uri for each test.
 */
package ixvelio.app.remove.screen.enhance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.await;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Preferences;

import java.io.File;
import java.util.List;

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

import backend.BackendServer;
import config.ConfigRepository;
import editor.ActivityResultHandler;
import imageedit.AllFacesState;
import imageedit.EnhanceViewModel;
import imageedit.SingleFaceState;
import ixvelio.app.remove.R;
import ixvelio.app.remove.data.SaveCounter;
import ixvelio.app.remove.network.model.AdditionFaceResponse;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import testing.Screens;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The enhance screen's faces and the results it gets back, as the app opens it: the manifest's
 * application and its Koin, a photo with two faces (a large red and a small green square) handed
 * over as the picker hands it, the backend stand-in, whose enhancement finds them (variant 1 of a face
 * is sepia, variant 2 grey), and the ad stand-in.
 * Nothing on the screen chooses a face or launches the premium or download screen, and nothing
 * registers ActivityResultHandler variant 1: the tests call the view model and the handler.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EnhanceFacesTest {
    private Application app;
    private Uri photo;
    /**
     * Kept as a field so a test can draw a third face and pick the photo again before calling
     * enhanced().
     */
    private Bitmap image;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        // Sets the enhance_image daily save limit to 3; the limit test increments the counter
        // three times to reach it.
        ConfigRepository.getConfig().setDailyLimitUsage("{\"enhance_image\": 3}");
        Screens.sameAdRules();
        FirebaseAnalytics.INSTANCE.names.clear();
        image = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.rgb(120, 180, 240));
        Screens.fill(image, 8, 8, 24, 24, Color.RED);
        // Second, smaller square in green, so the two faces can be told apart by colour.
        Screens.fill(image, 40, 24, 52, 36, Color.rgb(0, 200, 0));
        photo = Screens.picked(app, image);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /** Opens the screen with the photo and enhances it; waits for the result and its two faces. */
    private EnhanceImageActivity enhanced() throws InterruptedException {
        Intent intent = new Intent(app, EnhanceImageActivity.class).putExtra(Intent.EXTRA_STREAM, photo)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        EnhanceImageActivity activity = Robolectric.buildActivity(EnhanceImageActivity.class, intent).setup().get();
        // The enhance button is enabled only after the photo has loaded.
        await(() -> activity.binding.enhanceButton.isEnabled());
        activity.binding.enhanceButton.performClick();
        // The identity check ends the wait only when the preview shows exactly the result bitmap,
        // not the original photo.
        await(() -> shown(activity) != null && shown(activity) == activity.getViewModel().getResult().getValue());
        assertEquals(2, faces(activity).size());
        return activity;
    }

    private static EnhanceViewModel model(EnhanceImageActivity activity) {
        return activity.getViewModel();
    }

    private static List<AdditionFaceResponse> faces(EnhanceImageActivity activity) {
        return model(activity).getFaceInfos().getValue().getFaces();
    }

    private static Bitmap shown(EnhanceImageActivity activity) {
        return activity.binding.preview.getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) activity.binding.preview.getDrawable()).getBitmap() : null;
    }

    /** The colour of the shown image in the middle of the face's box. */
    private static int middle(EnhanceImageActivity activity, AdditionFaceResponse face) {
        List<Integer> box = face.getBox();
        // x is the mean of box entries 0 and 2 and y the mean of 1 and 3; for example a box of 8,
        // 8, 24, 24 gives (16, 16).
        return shown(activity).getPixel((box.get(0) + box.get(2)) / 2, (box.get(1) + box.get(3)) / 2);
    }

    private static boolean grey(int colour) {
        // Each neighbouring channel pair must differ by under 12: (100, 105, 110) passes, while
        // the background (120, 180, 240) fails.
        return Math.abs(Color.red(colour) - Color.green(colour)) < 12 && Math.abs(Color.green(colour) - Color.blue(colour)) < 12;
    }

    /** Sepia: warm, red above green above blue. */
    private static boolean sepia(int colour) {
        // For example (150, 120, 90) passes, since 150 > 128, 120 > 98 and 150 > 80; pure red
        // (255, 0, 0) fails because green is not above blue + 8.
        return Color.red(colour) > Color.green(colour) + 8 && Color.green(colour) > Color.blue(colour) + 8 && Color.red(colour) > 80;
    }

    private static void result(EnhanceImageActivity activity, int code, String source) {
        // A null source gives a null data intent; the result goes straight to handler variant 1
        // with the given code.
        Intent data = source == null ? null : new Intent().putExtra("source", source);
        new ActivityResultHandler(activity, 1).onActivityResult(new ActivityResult(code, data));
    }

    private static boolean savedPopup(EnhanceImageActivity activity) {
        // Returns false unless the latest dialog is a showing AlertDialog whose title is the
        // saved-image title.
        if (!(ShadowDialog.getLatestDialog() instanceof AlertDialog) || !ShadowDialog.getLatestDialog().isShowing()) {
            return false;
        }
        TextView title = ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(androidx.appcompat.R.id.alertTitle);
        return title != null && title.getText().toString().equals(activity.getString(R.string.popup_saved_image_title));
    }

    // The faces.

    @Test
    public void aVariantChosenForAllFacesIsSavedIntoEachAndShown() throws Exception {
        EnhanceImageActivity activity = enhanced();
        // Each box holds its face in the image shown.
        assertTrue(Color.red(middle(activity, faces(activity).get(0))) > 200 && Color.green(middle(activity, faces(activity).get(1))) > 150);
        // Variant 2 applied to all faces turns both grey, sets step 2 and gives an image URL
        // ending in enhance_step_1.png.
        model(activity).selectFace(2);
        await(() -> grey(middle(activity, faces(activity).get(0))) && grey(middle(activity, faces(activity).get(1))));
        assertEquals(2, model(activity).getStepIndex());
        assertTrue(model(activity).getImageUrl().endsWith("enhance_step_1.png"));
        assertFalse(model(activity).getAdWatchedFlowState().getValue());
    }

    @Test
    public void moreFacesResultEnhancesAgainOnTheProEndpointForAllFaces() throws Exception {
        EnhanceImageActivity activity = enhanced();
        AdditionFaceResponse small = faces(activity).get(1);
        // Limits processing to the small face, then applies variant 1 so it turns sepia.
        model(activity).onStateChanged(new SingleFaceState(small.getFaceId()));
        model(activity).selectFace(1);
        await(() -> sepia(middle(activity, small)));
        // The purchase on the premium screen, then its result.
        Preferences.getPrefs().edit().putString("PRODUCT_ID", "premium").putBoolean("IS_LIFETIME", true).commit();
        result(activity, Activity.RESULT_OK, "image_enhance_more_face_detected");
        // Width 128, twice the 64-pixel photo, and two faces mark the pro result; the log line
        // confirms the POST went to the pro endpoint.
        await(() -> shown(activity).getWidth() == 128 && faces(activity).size() == 2);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "start POST https://backend.example/api/enhance/v2/pro".equals(log.msg)));
        assertSame(AllFacesState.INSTANCE, model(activity).getProcessingState());
        // The pro result resets to step 0 with all faces, so the earlier sepia is gone until
        // variant 1 is chosen again.
        assertEquals(0, model(activity).getStepIndex());
        assertFalse(sepia(middle(activity, faces(activity).get(1))));
        model(activity).selectFace(1);
        await(() -> sepia(middle(activity, faces(activity).get(0))) && sepia(middle(activity, faces(activity).get(1))));
    }

    @Test
    public void theChoicesOfOneFaceAndAVariantChangeOnlyThatFaceInTheSavedImage() throws Exception {
        EnhanceImageActivity activity = enhanced();
        List<AdditionFaceResponse> all = faces(activity);
        int before = middle(activity, all.get(0));
        // Face child 2 and variant child 0 pick the small face and variant 1, which turns that
        // face sepia.
        activity.binding.faceChoices.getChildAt(2).performClick();
        activity.binding.variantChoices.getChildAt(0).performClick();
        await(() -> sepia(middle(activity, all.get(1))));
        activity.binding.saveButton.performClick();
        await(() -> savedPopup(activity));
        // The first file in Pictures is decoded; the large face keeps its earlier colour and only
        // the small one is sepia.
        Bitmap saved = BitmapFactory.decodeFile(new File(app.getExternalFilesDir(null), "Pictures").listFiles()[0].getPath());
        List<Integer> large = all.get(0).getBox();
        List<Integer> small = all.get(1).getBox();
        assertEquals(before, saved.getPixel((large.get(0) + large.get(2)) / 2, (large.get(1) + large.get(3)) / 2));
        assertTrue(sepia(saved.getPixel((small.get(0) + small.get(2)) / 2, (small.get(1) + small.get(3)) / 2)));
    }

    @Test
    public void saveAtTheDailyLimitOpensThePremiumScreenAndWritesNothing() throws Exception {
        // Three increments reach the limit of 3 set in setUp.
        for (int i = 0; i < 3; i++) {
            SaveCounter.load(Preferences.getPrefs()).increment("enhance_image");
        }
        EnhanceImageActivity activity = enhanced();
        activity.binding.saveButton.performClick();
        // Save at the limit opens the premium screen with the download source; after idling, no
        // Pictures directory exists.
        Intent premium = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PremiumPlanActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals("select_enhance_download_popup", premium.getStringExtra("source"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(app.getExternalFilesDir(null), "Pictures").exists());
    }

    @Test
    public void threeFacesOnTheFreePlanOfferThePremiumScreen() throws Exception {
        // A third, yellow square is added and the photo is picked again, so enhanced() finds three
        // faces.
        photo = Screens.picked(app, Screens.fill(image, 28, 38, 36, 46, Color.YELLOW));
        EnhanceImageActivity activity = enhanced();
        // Waits for a showing dialog that is not the saved popup; its positive button opens
        // premium with the more-faces source.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && !savedPopup(activity));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("image_enhance_more_face_detected", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("source"));
    }

    // The results from the premium and download screens.

    @Test
    public void downloadResultSavesTheImageWithItsFaces() throws Exception {
        EnhanceImageActivity activity = enhanced();
        model(activity).selectFace(2);
        await(() -> model(activity).getStepIndex() == 2);
        // After variant 2, the download result saves one file whose large face is grey and counts
        // one enhance_image save.
        result(activity, Activity.RESULT_OK, "select_enhance_download_popup");
        await(() -> savedPopup(activity));
        File[] saved = new File(app.getExternalFilesDir(null), "Pictures").listFiles();
        assertEquals(1, saved.length);
        List<Integer> box = faces(activity).get(0).getBox();
        assertTrue(grey(BitmapFactory.decodeFile(saved[0].getPath()).getPixel((box.get(0) + box.get(2)) / 2, (box.get(1) + box.get(3)) / 2)));
        assertEquals(1, SaveCounter.load(Preferences.getPrefs()).getCounter("enhance_image"));
    }

    @Test
    public void anyOtherResultPressesSaveAndOnlyAnOkResultCounts() throws Exception {
        EnhanceImageActivity activity = enhanced();
        // A cancelled result saves nothing; an OK result with no data still saves.
        result(activity, Activity.RESULT_CANCELED, "select_enhance_download_popup");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(savedPopup(activity));
        result(activity, Activity.RESULT_OK, null);
        await(() -> savedPopup(activity));
    }

    // The rules the jobs rest on.

    @Test
    public void oneFaceChosenIsOfferedAloneAndTakesTheVariantOverTheFacesBefore() throws Exception {
        EnhanceImageActivity activity = enhanced();
        AdditionFaceResponse large = faces(activity).get(0);
        AdditionFaceResponse small = faces(activity).get(1);
        int before = middle(activity, large);
        // Choosing one face lists only that face; its variant leaves the other face as it was.
        model(activity).onStateChanged(new SingleFaceState(small.getFaceId()));
        await(() -> faces(activity).size() == 1);
        assertEquals(small.getFaceId(), faces(activity).get(0).getFaceId());
        model(activity).selectFace(1);
        await(() -> sepia(middle(activity, small)));
        assertEquals(before, middle(activity, large));
        model(activity).onStateChanged(new SingleFaceState(large.getFaceId()));
        // The large face now takes grey while the small face keeps sepia; AllFacesState lists both
        // faces again.
        model(activity).selectFace(2);
        await(() -> grey(middle(activity, large)));
        assertTrue(sepia(middle(activity, small)));
        model(activity).onStateChanged(AllFacesState.INSTANCE);
        await(() -> faces(activity).size() == 2);
    }
}
