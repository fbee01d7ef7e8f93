/*
 * Runs the restoration screen and the restyle tile under Robolectric. Screen tests launch
 * RestorationActivity with a 32x24 photo of one colour as EXTRA_STREAM. They wait until the image
 * fragment's before/after slider exists, the view model holds an after image and the block view is
 * hidden, then drive buttons and touches or edit the state directly. The change helper overwrites
 * the view model's state with a copy, which sets messages, flags and the after image without a
 * round trip to the backend. Save tests count files under the app's external Pictures directory
 * and read the stored save counters, while the tile test binds two styles from the fetched list
 * and checks their styling and clicks.
 */
package ixvelio.app.remove.screen.restore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.await;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.bumptech.glide.Preferences;
import com.google.gson.Gson;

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

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import animeresult.MediaType;
import app.restyle.RestyleItemModel;
import backend.BackendServer;
import config.ConfigRepository;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.BeforeAfterImageSlider;
import ixvelio.app.remove.data.RestyleEffectsResponse;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import restore.RestorationImageFragment;
import restore.RestorationUiModel;
import testing.Screens;
import uistate.UiMessage;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The restoration screen as the app opens it (kinds 10 and 11 of StateUpdateHandler) and the
 * restyle tile as Epoxy binds it, its thumbnail from the CDN stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RestorationAndRestyleTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The activity requests the restoration on launch, so the server runs before every test;
        // the failure test stops it first.
        BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        Screens.sameAdRules();
        // The recorded analytics event names live on one shared instance, so they are cleared to
        // keep earlier tests out of later checks.
        FirebaseAnalytics.INSTANCE.names.clear();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private Uri photo(int colour) throws Exception {
        // Builds a 32x24 bitmap of one colour and returns the URI that Screens.picked gives for
        // it.
        Bitmap image = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        image.eraseColor(colour);
        return Screens.picked(app, image);
    }

    private RestorationActivity open() throws Exception {
        Intent intent = new Intent(app, RestorationActivity.class).putExtra(Intent.EXTRA_STREAM, photo(Color.rgb(120, 90, 60)));
        RestorationActivity activity = Robolectric.buildActivity(RestorationActivity.class, intent).setup().get();
        // The backend restores the photo, and the copy goes on the slider beside it.
        await(() -> slider(activity) != null && after(activity) != null && activity.binding.blockView.getVisibility() == View.GONE);
        return activity;
    }

    private static BeforeAfterImageSlider slider(RestorationActivity activity) {
        // Looked up by tag; the binding is null before the fragment's view exists, so null here
        // means not ready yet.
        RestorationImageFragment fragment = (RestorationImageFragment) activity.getSupportFragmentManager().findFragmentByTag("RestorationImageFragment");
        return fragment != null && fragment.binding != null ? fragment.binding.imageSlider : null;
    }

    /** Changes the screen's state as its view model would, by copy mask. */
    private static void change(RestorationActivity activity, UiMessage message, boolean retry, boolean imageSaved, boolean videoSaved,
            String after, int mask) {
        // In copy$default each set bit of mask keeps the current value of that position's field,
        // and each clear bit takes the argument passed, so callers choose the mask for the fields
        // they change.
        activity.getViewModel().state.setValue(RestorationUiModel.copy$default((RestorationUiModel) activity.getViewModel().state.getValue(),
                null, after, null, message, null, retry, null, imageSaved, videoSaved, null, null, null, null, null, mask));
        // Idles so that the state's observers update the views before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogTitle() {
        // Reads the AppCompat title view of the latest dialog.
        return ((TextView) ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void opensWithThePhotoOnTheSliderAndSwitchesToVideo() throws Exception {
        RestorationActivity activity = open();
        // Children 0 and 1 of the slider are image views, and both get drawables once loading
        // ends.
        await(() -> ((ImageView) slider(activity).getChildAt(0)).getDrawable() != null);
        assertNotNull(((ImageView) slider(activity).getChildAt(1)).getDrawable());
        // The button for the current mode is disabled; video adds the video result fragment, and
        // image removes it again.
        assertFalse(activity.binding.btnImage.isEnabled());
        activity.binding.btnVideo.performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("RestorationVideoResultFragment") != null);
        assertFalse(activity.binding.btnVideo.isEnabled());
        activity.binding.btnImage.performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("RestorationVideoResultFragment") == null);
        assertNotNull(slider(activity));
    }

    private static String after(RestorationActivity activity) {
        // The after image as a string; open waits for it to be non-null.
        return ((RestorationUiModel) activity.getViewModel().state.getValue()).afterImage;
    }

    @Test
    public void aFailedRestorationOffersTheRetry() throws Exception {
        // With the server stopped before launch, the restoration fails and retry shows; with the
        // server restarted, retry succeeds and hides again.
        BackendServer.stop();
        Intent intent = new Intent(app, RestorationActivity.class).putExtra(Intent.EXTRA_STREAM, photo(Color.GRAY));
        RestorationActivity activity = Robolectric.buildActivity(RestorationActivity.class, intent).setup().get();
        await(() -> activity.binding.btnRetry.getVisibility() == View.VISIBLE);
        BackendServer.start();
        activity.binding.btnRetry.performClick();
        await(() -> after(activity) != null && activity.binding.btnRetry.getVisibility() == View.GONE);
    }

    @Test
    public void afterImageGoesOnTheSliderWhoseDividerFollowsTheFinger() throws Exception {
        RestorationActivity activity = open();
        BeforeAfterImageSlider slider = slider(activity);
        // Pushes a white photo's URI as the after image, with no message and the retry and saved
        // flags false.
        change(activity, null, false, false, false, photo(Color.WHITE).toString(), 16381);
        assertNotNull(((ImageView) slider.getChildAt(0)).getDrawable());
        // A 200-pixel-wide layout makes touch x match pixels: a move at x=50 clips child 1 to a
        // right edge of 50.
        slider.layout(0, 0, 200, 100);
        slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, 10, 0));
        assertEquals(50, slider.getChildAt(1).getClipBounds().right);
    }

    @Test
    public void saveWritesTheRestoredCopyAndASavedVideoCountsForFreeUsers() throws Exception {
        // Three restoration saves per day: the counter reads 3 before a save and 2 after one image
        // save.
        ConfigRepository.getConfig().setDailyLimitUsage("{\"restoration\": 3}");
        RestorationActivity activity = open();
        await(() -> "3".equals(activity.binding.saveCounter.counter.getText().toString()));
        activity.binding.btnSave.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "2".equals(activity.binding.saveCounter.counter.getText().toString()));
        assertEquals(app.getString(R.string.popup_saved_image_title), dialogTitle());
        // The view model resets imageSaved to false once the dialog has shown.
        assertFalse(((RestorationUiModel) activity.getViewModel().state.getValue()).imageSaved);
        // One file in Pictures shows that the image was written.
        assertEquals(1, new File(app.getExternalFilesDir(null), "Pictures").list().length);

        // Free save count before the video save, to check that it rises by exactly one.
        int free = Preferences.getFreeSaveCount();
        // The video of the restored copy, saved.
        activity.binding.btnVideo.performClick();
        await(() -> ((RestorationUiModel) activity.getViewModel().state.getValue()).videoUrl != null);
        activity.binding.btnSave.performClick();
        await(() -> Preferences.getPrefs().getInt("SAVED_RESTORATION_IMAGE_COUNT", 0) == 1 && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(String.join(" ", new File(app.getExternalFilesDir(null), "Pictures").list()).contains(".gif"));
        assertEquals(app.getString(R.string.popup_saved_video_title), dialogTitle());
        assertEquals(free + 1, Preferences.getFreeSaveCount());
        assertEquals(1, Preferences.getPrefs().getInt("SAVED_RESTORATION_IMAGE_COUNT", 0));
        assertFalse(((RestorationUiModel) activity.getViewModel().state.getValue()).videoSaved);
    }

    @Test
    public void theDefaultLimitStandsFromTheStartAndItsLastSaveOpensThePremiumScreen() throws Exception {
        // No limit is configured, yet the default allows three saves: the counter drops to 2, then
        // 1, and the third save swaps it for the diamond.
        RestorationActivity activity = open();
        for (int left = 2; left > 0; left--) {
            activity.binding.btnSave.performClick();
            String shown = String.valueOf(left);
            await(() -> shown.equals(activity.binding.saveCounter.counter.getText().toString()));
        }
        activity.binding.btnSave.performClick();
        await(() -> activity.binding.saveCounter.diamond.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.saveCounter.counter.getVisibility());
        // A fourth press opens the premium screen instead of saving, so only three files exist.
        activity.binding.btnSave.performClick();
        assertEquals(PremiumPlanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, new File(app.getExternalFilesDir(null), "Pictures").list().length);
    }

    @Test
    public void restyleTilesShowTheirThumbnailLabelAndSelection() throws Exception {
        RestyleEffectsResponse styles;
        // Parses the style list from the network stream with Gson; the tiles use its first two
        // entries.
        try (InputStreamReader in = new InputStreamReader(new URL("https://cdn.example/restyle/styles.json").openStream())) {
            styles = new Gson().fromJson(in, RestyleEffectsResponse.class);
        }
        List<String> clicked = new ArrayList<>();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // Adds tiles with ids 0 and 1; only the first is selected, and each click records its
        // style id.
        EpoxyController controller = new EpoxyController() {
            @Override
            protected void buildModels() {
                for (int i = 0; i < 2; i++) {
                    RestyleEffectsResponse.Style style = styles.getStyles().get(i);
                    RestyleItemModel model = new RestyleItemModel();
                    model.id(i);
                    model.styleThumbnail = style.getThumbnail();
                    model.label = style.getLabel();
                    model.selected = i == 0;
                    model.clickListener = v -> clicked.add(style.getId());
                    model.addTo(this);
                }
            }
        };
        // Adapter, build request, then content view: the list lays out only once attached, and
        // await waits for both tiles.
        list.setAdapter(controller.getAdapter());
        controller.requestModelBuild();
        activity.setContentView(list);
        await(() -> list.getChildCount() == 2);
        View selected = list.getChildAt(0);
        View other = list.getChildAt(1);
        ImageView thumbnail = other.findViewById(R.id.ivImage);
        // The anime placeholder is 96 pixels wide here; the stand-in's thumbnails are 128.
        await(() -> thumbnail.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth() == 128);
        // The selected tile has a white label on blue with its tick shown, and the other has a
        // gray label on a transparent background.
        TextView label = selected.findViewById(R.id.tvLabel);
        assertEquals(styles.getStyles().get(0).getLabel(), label.getText().toString());
        assertEquals(Color.WHITE, label.getCurrentTextColor());
        assertEquals(app.getColor(R.color.blue_500), ((ColorDrawable) label.getBackground()).getColor());
        assertEquals(View.VISIBLE, selected.findViewById(R.id.ivTick).getVisibility());
        TextView otherLabel = other.findViewById(R.id.tvLabel);
        assertEquals(app.getColor(R.color.gray), otherLabel.getCurrentTextColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) otherLabel.getBackground()).getColor());
        assertEquals(View.GONE, other.findViewById(R.id.selectedBackground).getVisibility());
        // Clicking the unselected tile records just its own style id.
        other.performClick();
        assertEquals(List.of(styles.getStyles().get(1).getId()), clicked);
    }
}
