/*
 * Opens EffectSelectionActivity and AnimeResultActivity under Robolectric with native graphics and
 * a local BackendServer. It checks what the screens show and start: views, dialogs, started
 * intents, saved files, preferences and analytics names. Some tests let the backend's answers
 * drive the view model. Others stop the server and write the view model's MutableStateFlow through
 * setState, which swaps in a copy$default copy and idles the main looper so the activity renders
 * it before the asserts. await polls until a condition holds, while idle runs only what is already
 * queued.
 */
package ixvelio.app.remove.screen.anime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.await;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.PlayBilling;
import com.bumptech.glide.Preferences;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.UnaryOperator;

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
import org.robolectric.shadows.ShadowToast;

import animeresult.AnimeImageFragment;
import animeresult.AnimeResult;
import animeresult.AnimeResultUiModel;
import backend.BackendServer;
import config.ConfigRepository;
import ixvelio.app.remove.R;
import ixvelio.app.remove.data.Effect;
import ixvelio.app.remove.screen.anime.effects.EffectCategory;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionUiModel;
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import testing.Screens;
import uistate.UiMessage;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.google.firebase.analytics.FirebaseAnalytics;

/** The anime effect and result screens as the app opens them, showing their state as StateUpdateHandler (kinds 1-3) writes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AnimeScreensTest {
    /**
     * Used in the fixed categories, as the expected first catalogue style, and as the style passed
     * to selectEffect in the limit tests.
     */
    private static final Effect POSTER = new Effect("poster", "Poster");
    /**
     * Two categories of one style each, giving the pager two pages with a single tile on each.
     */
    private static final List<EffectCategory> CATEGORIES = Arrays.asList(
            new EffectCategory("art", "Art", Collections.singletonList(POSTER)),
            new EffectCategory("old", "Old", Collections.singletonList(new Effect("sepia", "Sepia"))));
    private Application app;
    private Uri photo;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        Screens.sameAdRules();
        // Cleared so the tutorial event check sees only names logged during this test.
        FirebaseAnalytics.INSTANCE.names.clear();
        // A 32x24 bitmap turned into a picked-photo Uri. The result tests send it as EXTRA_STREAM,
        // and the picker test hands it back as the chosen image.
        photo = Screens.picked(app, Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888));
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        // Clears any purchase set by Screens.lifetimePurchase so the next test starts without it.
        PlayBilling.setPurchaseForTest(null, null, null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setState(MutableStateFlow state, UnaryOperator<Object> change) {
        // Applying the change to the current value keeps every field the change does not touch.
        // idle then lets the activity's collectors on the main looper render the new value.
        state.setValue(change.apply(state.getValue()));
        idle();
    }

    /** The result state with these message, retry, counter and one-shot fields, the rest kept. */
    private static void set(AnimeResultActivity activity, UiMessage message, boolean imageSaved, boolean videoSaved, boolean tooltip,
            boolean retry, boolean close, Long rateLimit, Integer saveCount) {
        // In Kotlin's copy$default, a set mask bit keeps the existing field at that position. Here
        // 1|2|4|16|128 = 151 sets bits 0, 1, 2, 4 and 7, which are positions 1, 2, 3, 5 and 8, the
        // ones passed as null. So only message, the two saved flags, tooltip, retry, close, rate
        // limit and save count are replaced.
        setState(activity.getViewModel().state, m -> AnimeResultUiModel.copy$default((AnimeResultUiModel) m, null, null, null, message, null,
                imageSaved, videoSaved, null, tooltip, retry, close, rateLimit, saveCount, 1 | 2 | 4 | 16 | 128));
    }

    private static EffectSelectionUiModel effects(EffectSelectionActivity activity) {
        return (EffectSelectionUiModel) activity.getViewModel().state.getValue();
    }

    private static AnimeResultUiModel result(AnimeResultActivity activity) {
        return (AnimeResultUiModel) activity.getViewModel().state.getValue();
    }

    /** The effect screen with two categories of one style each. */
    private EffectSelectionActivity openEffects() throws InterruptedException {
        // With the backend down the styles can't load: the network message shows, and the pager is empty for these.
        BackendServer.stop();
        // setup() takes the activity through create, start and resume, so its first load runs
        // against the stopped server.
        EffectSelectionActivity activity = Robolectric.buildActivity(EffectSelectionActivity.class, new Intent(app, EffectSelectionActivity.class)).setup().get();
        // The network error toast marks the failed load; only after it does the fixed state below
        // replace what the failure left.
        await(() -> app.getString(R.string.popup_error_network_body).equals(ShadowToast.getTextOfLatestToast()));
        // The mask 4|8|16|32|128 = 188 keeps positions 3 to 6 and 8. So this sets the selected
        // category to the first one, the list to both, and positions 7 and 9 to false.
        setState(activity.getViewModel().state, m -> EffectSelectionUiModel.copy$default((EffectSelectionUiModel) m, CATEGORIES.get(0), CATEGORIES,
                null, false, false, false, false, false, false, 4 | 8 | 16 | 32 | 128));
        return activity;
    }

    /** The result screen once the backend's first result for the picked photo shows. */
    private AnimeResultActivity openResult() throws InterruptedException {
        // style names the effect to apply; poster matches the first fixed effect.
        Intent intent = new Intent(app, AnimeResultActivity.class).putExtra(Intent.EXTRA_STREAM, photo).putExtra("style", "poster");
        AnimeResultActivity activity = Robolectric.buildActivity(AnimeResultActivity.class, intent).setup().get();
        // Waits for a current result with no message, meaning loading ended without error. It also
        // waits for the image fragment and its view binding, since the tests tap buttons inside
        // it.
        await(() -> result(activity).current != null && result(activity).message == null && fragment(activity) != null
                && fragment(activity).getBinding() != null);
        return activity;
    }

    private static AnimeImageFragment fragment(AnimeResultActivity activity) {
        // Null until the activity has added the image fragment under this tag.
        return (AnimeImageFragment) activity.getSupportFragmentManager().findFragmentByTag("AnimeImageFragment");
    }

    /**
     * The server stays up here, so the categories come from the backend's catalogue rather than
     * from setState.
     */
    @Test
    public void theEffectScreenLoadsTheCatalogueStylesAsOneCategory() throws Exception {
        EffectSelectionActivity activity = Robolectric.buildActivity(EffectSelectionActivity.class, new Intent(app, EffectSelectionActivity.class)).setup().get();
        await(() -> !effects(activity).categories.isEmpty());
        EffectCategory styles = effects(activity).selectedCategory;
        // The backend's styles arrive as one category, which is also the selected one.
        assertEquals(Collections.singletonList(styles), effects(activity).categories);
        assertEquals(Arrays.asList(POSTER, new Effect("sepia", "Sepia")), styles.effects);
        // The tutorial view is bound after the state arrives, so it is awaited; it names the first
        // style.
        await(() -> activity.tutorialBinding != null);
        assertTrue(activity.tutorialBinding.effectName.getText().toString().contains("Poster"));
        // A tile per style, with the catalogue's thumbnail; a tap selects it.
        RecyclerView pages = (RecyclerView) ((ViewPager2) activity.binding.viewPager).getChildAt(0);
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, and lays them
        // out after setup, hence the waits for view holders and tiles.
        await(() -> pages.findViewHolderForAdapterPosition(0) != null);
        ViewGroup tiles = (ViewGroup) pages.findViewHolderForAdapterPosition(0).itemView;
        await(() -> tiles.getChildCount() == 2);
        assertEquals("Sepia", ((TextView) tiles.getChildAt(1).findViewById(R.id.tvLabel)).getText().toString());
        ImageView thumbnail = tiles.getChildAt(0).findViewById(R.id.ivImage);
        // The thumbnail loads asynchronously; the wait ends once it is a bitmap 128 pixels wide.
        await(() -> thumbnail.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth() == 128);
        // Tapping the second tile moves the tick to it and hides the first tile's tick.
        tiles.getChildAt(1).performClick();
        await(() -> tiles.getChildAt(1).findViewById(R.id.ivTick).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tiles.getChildAt(0).findViewById(R.id.ivTick).getVisibility());

    }

    @Test
    public void effectSelectionShowsCategoriesTutorialCostDialogAndOpensTheResult() throws Exception {
        // Works on the fixed two-category state from openEffects, not on the backend catalogue.
        EffectSelectionActivity activity = openEffects();
        assertEquals(2, activity.binding.categoryList.getAdapter().getItemCount());
        assertEquals(2, ((ViewPager2) activity.binding.viewPager).getAdapter().getItemCount());
        // The tutorial counts as viewed as soon as the screen launches, before any tap on it.
        assertTrue(FirebaseAnalytics.INSTANCE.names.contains("TUTORIAL_VIEW_ANIME_STYLE_PICKER_LAUNCH"));
        activity.tutorialBinding.getRoot().performClick();
        idle();
        assertEquals(View.GONE, activity.tutorialBinding.getRoot().getVisibility());
        // Tapping the second category scrolls the pager to page 1.
        activity.binding.categoryList.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(1, ((ViewPager2) activity.binding.viewPager).getCurrentItem());

        RecyclerView pages = (RecyclerView) ((ViewPager2) activity.binding.viewPager).getChildAt(0);
        // Page 1 is laid out only after the scroll, so its view holder is awaited.
        await(() -> pages.findViewHolderForAdapterPosition(1) != null);
        ViewGroup tiles = (ViewGroup) pages.findViewHolderForAdapterPosition(1).itemView;
        await(() -> tiles.getChildCount() == 1);
        // Tapping the lone Sepia tile opens the cost dialog. Its positive button launches the
        // photo picker for a result, tagged with the anime service.
        tiles.getChildAt(0).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("anime", picker.getStringExtra("SERVICE"));
        // The picked photo opens the result screen, which the manifest must declare.
        shadowOf(app).checkActivities(true);
        // Returning the photo as the picker's result starts the result screen with the tapped
        // style, sepia, and the same photo Uri.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        Intent result = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AnimeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("sepia", result.getStringExtra("style"));
        assertEquals(photo, result.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aFreeUserAtTheLimitGetsThePremiumScreen() throws Exception {
        // With the anime entry of the daily limit at 0, choosing a style starts the premium screen
        // with select_anime_effect as its source. The openPremium flag is then reset.
        ConfigRepository.getConfig().setDailyLimitUsage("{\"anime\": 0}");
        EffectSelectionActivity activity = openEffects();
        activity.getViewModel().selectEffect(POSTER);
        idle();
        Intent premium = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumPlanActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals("select_anime_effect", premium.getStringExtra("source"));
        assertFalse(effects(activity).openPremium);
    }

    @Test
    public void aPremiumUserGoesStraightToThePicker() throws Exception {
        // With a lifetime purchase, selecting a style starts ACTION_PICK at once, with no dialog
        // to confirm first.
        Screens.lifetimePurchase();
        EffectSelectionActivity activity = openEffects();
        activity.getViewModel().selectEffect(POSTER);
        idle();
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void theResultIsGeneratedRefreshedStepsBackAndIsSaved() throws Exception {
        AnimeResultActivity activity = openResult();
        AnimeImageFragment image = fragment(activity);
        AnimeResult first = result(activity).current;
        // The backend's poster effect of the photo, kept in the cache, shows with compare.
        assertTrue(first.imageUrl.startsWith(app.getCacheDir().getPath()));
        assertNotNull(image.getBinding().image.getDrawable());
        assertEquals(View.VISIBLE, image.getBinding().btnCompare.getVisibility());
        assertEquals(View.GONE, image.getBinding().btnUndo.getVisibility());
        // Showing the first result records that the refresh tooltip was shown, and the save count
        // starts at 3.
        assertTrue(Preferences.getPrefs().getBoolean("IS_ANIME_REFRESH_TOOLTIP_SHOWED", false));
        assertEquals(Integer.valueOf(3), result(activity).saveCount);

        // Refresh asks the backend for another result; history grows to two and the tooltip flag
        // turns off.
        activity.binding.btnRefresh.performClick();
        await(() -> result(activity).history.size() == 2 && result(activity).message == null);
        assertFalse(result(activity).showRefreshTooltip);
        // With two entries and the newest current, undo is enabled and redo is not. Undo then
        // makes the first result current again and enables redo.
        assertTrue(image.getBinding().btnUndo.isEnabled());
        assertFalse(image.getBinding().btnRedo.isEnabled());
        image.getBinding().btnUndo.performClick();
        idle();
        assertEquals(first, result(activity).current);
        assertTrue(image.getBinding().btnRedo.isEnabled());

        // Saving writes one file into Pictures under the external files directory. It also lowers
        // the save count from 3 to 2, which the counter shows.
        activity.binding.btnSave.performClick();
        assertEquals(activity.getString(R.string.popup_saved_image_title), latestTitle());
        assertEquals(1, new File(app.getExternalFilesDir(null), "Pictures").list().length);
        await(() -> Integer.valueOf(2).equals(result(activity).saveCount));
        assertEquals("2", activity.binding.saveCounter.counter.getText().toString());
    }

    @Test
    public void videoIsAskedForOnceThenShownAndAVideoSaveCounts() throws Exception {
        AnimeResultActivity activity = openResult();
        // Read before the video is made, so the video save can be checked as exactly one more.
        int free = Preferences.getFreeSaveCount();
        activity.binding.btnVideo.performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("AnimeVideoResultFragment") != null);
        AnimeResult video = result(activity).current;
        // The video comes back as a GIF and is the only history entry, and its button is disabled
        // while it shows.
        assertTrue(video.videoUrl.endsWith(".gif"));
        assertEquals(Collections.singletonList(video), result(activity).history);
        assertFalse(activity.binding.btnVideo.isEnabled());
        activity.binding.btnSave.performClick();
        assertEquals(activity.getString(R.string.popup_saved_video_title), latestTitle());
        // A video save raises the free save count by one and still counts under
        // SAVED_ANIME_IMAGE_COUNT.
        assertEquals(free + 1, Preferences.getFreeSaveCount());
        assertEquals(1, Preferences.getPrefs().getInt("SAVED_ANIME_IMAGE_COUNT", 0));
        assertTrue(new File(app.getExternalFilesDir(null), "Pictures").list()[0].endsWith(".gif"));
        // Switching to the image removes the video fragment and brings the image fragment back.
        activity.binding.btnImage.performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AnimeVideoResultFragment"));
        assertNotNull(fragment(activity));
        // The video is not asked for again.
        activity.binding.btnVideo.performClick();
        idle();
        // The same video stays current and no loading message appears, so the earlier video is
        // reused.
        assertEquals(video, result(activity).current);
        assertNull(result(activity).message);
    }

    @Test
    public void aFailedGenerationOrVideoOffersTheRetryOfThatRequest() throws Exception {
        // Stopped before launch, so the first generation fails and the screen shows retry over the
        // block view.
        BackendServer.stop();
        Intent intent = new Intent(app, AnimeResultActivity.class).putExtra(Intent.EXTRA_STREAM, photo).putExtra("style", "poster");
        AnimeResultActivity activity = Robolectric.buildActivity(AnimeResultActivity.class, intent).setup().get();
        await(() -> activity.binding.btnRetry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.binding.blockView.getVisibility());
        // After the restart, retry produces a result and hides the block view.
        BackendServer.start();
        activity.binding.btnRetry.performClick();
        await(() -> result(activity).current != null && activity.binding.blockView.getVisibility() == View.GONE);

        // A failed video request shows retry too, and no video fragment is added.
        BackendServer.stop();
        activity.binding.btnVideo.performClick();
        await(() -> activity.binding.btnRetry.getVisibility() == View.VISIBLE);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AnimeVideoResultFragment"));
        // The error dialog's retry (handleEvent) asks for the video again, not for a new result.
        ShadowLog.clear();
        // handleEvent(null) stands in for the dialog's retry tap. The log was cleared just before,
        // so the wait matches only the request it sends. A history still holding one entry shows
        // no new result was asked for.
        activity.handleEvent(null);
        await(() -> ShadowLog.getLogs().stream().anyMatch(log -> "start POST https://backend.example/api/video/v1/generate".equals(log.msg)));
        assertEquals(1, result(activity).history.size());
    }

    @Test
    public void atTheLimitSaveOpensThePremiumScreen() throws Exception {
        // Same limit as the effect-screen test. The counter gives way to the diamond, and a save
        // goes to the premium screen without writing any file.
        ConfigRepository.getConfig().setDailyLimitUsage("{\"anime\": 0}");
        AnimeResultActivity activity = openResult();
        await(() -> activity.binding.saveCounter.diamond.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.saveCounter.counter.getVisibility());
        activity.binding.btnSave.performClick();
        assertEquals(PremiumPlanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        idle();
        // Not even the Pictures directory is created.
        assertFalse(new File(app.getExternalFilesDir(null), "Pictures").exists());
    }

    @Test
    public void aMessageShowsTheBlockViewAndLoading() throws Exception {
        AnimeResultActivity activity = openResult();
        set(activity, new UiMessage(R.string.anime_result_title), true, false, false, false, false, null, null);
        // The message alone shows the block view, while retry, passed as false, stays hidden.
        assertEquals(View.VISIBLE, activity.binding.blockView.getVisibility());
        assertEquals(View.GONE, activity.binding.btnRetry.getVisibility());
    }

    @Test
    public void rateLimitShowsTheWaitInBoldAndOkClosesTheScreen() throws Exception {
        AnimeResultActivity activity = openResult();
        set(activity, null, false, false, false, false, false, 125L, null);
        // A rate limit of 125 seconds shows in bold as 2m5s (2 × 60 + 5). It is cleared from the
        // state once shown, so the dialog does not reappear; OK then finishes the screen.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        CharSequence body = ((TextView) dialog.findViewById(android.R.id.message)).getText();
        StyleSpan[] bold = ((Spanned) body).getSpans(0, body.length(), StyleSpan.class);
        assertEquals("2m5s", body.subSequence(((Spanned) body).getSpanStart(bold[0]), ((Spanned) body).getSpanEnd(bold[0])).toString());
        assertNull(((AnimeResultUiModel) activity.getViewModel().state.getValue()).rateLimitSeconds);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeFinishesWithExtraClose() throws Exception {
        AnimeResultActivity activity = openResult();
        set(activity, null, false, false, false, false, true, null, null);
        // The close flag finishes the screen at once, with RESULT_OK and extra_close set in the
        // result intent.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("extra_close", false));
    }

    private static String latestTitle() throws InterruptedException {
        // Waits for a showing AlertDialog with a title view, then returns that title's text for
        // the save tests to compare with the image or video title.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }
}
