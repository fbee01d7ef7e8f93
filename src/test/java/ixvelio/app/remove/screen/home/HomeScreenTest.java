/*
 * Robolectric tests for the home screen and several small UI pieces, each driven through public
 * views or the Callbacks lambdas. The service list test reads the nine tiles in order. It then
 * checks that a photo tile starts a picker for a result, forwards the picked URI with a service
 * name, starts nothing after a cancelled pick, and opens the anime style screen directly. The
 * Callbacks tests build a Callbacks from a target object and a numeric tag, then call invoke and
 * check the target's state. The gallery test registers the Images provider under the "media"
 * authority so GalleryRepository reads its rows. The sheet test shows two bottom sheets and checks
 * that each opens expanded at its content height.
 */
package ixvelio.app.remove.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.await;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import data.GalleryRepository;
import dialogs.ExpandedDialog;
import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;
import ixvelio.app.remove.customview.layer.SnapLayerImageView;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.editor.onboarding.SuperEraseResultFragment;
import ixvelio.app.remove.util.EditorFlagsKt;
import ixvelio.app.remove.util.SetFlagCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import model.GalleryImage;
import model.ServiceItem;
import sheet.ExpandedSheet;
import sheet.ServicePickerSheet;
import ui.layout.Callbacks;

/** The home screen as the app opens it, and the home lambdas of Callbacks (tags 23-29). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeScreenTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void homeListsEachServiceOnceAndATileOpensItsScreen() throws Exception {
        HomeAllServiceActivity home = Robolectric.buildActivity(HomeAllServiceActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.service_list);
        // RecyclerView lays out only visible rows, so seeing 9 children also depends on all tiles
        // fitting in the 360x640dp screen set by @Config.
        await(() -> list.getChildCount() == 9);
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            // Each child is cast straight to TextView, so a tile's root view is its title text.
            titles.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("Remove object", "Remove text", "Remove wire", "Remove background", "Enhance",
                "Sky wizard", "Profile photo", "Restore photo", "Anime"), titles);

        // Child 1 is "Remove text", and it opens RemoveObjectActivity with SERVICE set to
        // "remove_text", so the two services share one screen and differ only in that extra.
        list.getChildAt(1).performClick();
        // The tile does not open the editor directly; it first starts an ACTION_PICK request for a
        // result.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Delivering RESULT_OK with the URI as data makes home start the editor, passing that URI
        // on as EXTRA_STREAM.
        shadowOf(home).receiveResult(pick, AppCompatActivity.RESULT_OK, new Intent().setData(photo));
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(RemoveObjectActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(photo, opened.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("remove_text", opened.getStringExtra("SERVICE"));

        // Child 4 is the Enhance tile, used here for the cancelled-pick case.
        list.getChildAt(4).performClick();
        pick = shadowOf(home).getNextStartedActivityForResult().intent;
        // The started-activity queue is cleared after the picker is taken and before the
        // cancellation arrives, so the null check below sees only what the cancellation started.
        shadowOf(home).clearNextStartedActivities();
        // A cancelled pick with null data must start no screen.
        shadowOf(home).receiveResult(pick, AppCompatActivity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());

        // The anime tile opens the style screen, which asks for the photo after a style.
        list.getChildAt(8).performClick();
        // The anime tile is read with getNextStartedActivity, not the for-result variant, because
        // it starts the style screen without a picker first.
        assertEquals(EffectSelectionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void servicePickerHidesExcludedServices() {
        ServicePickerSheet sheet = new ServicePickerSheet();
        // Tag 25 picks the service filter for the sheet; it returns true for a service the sheet
        // should show.
        Callbacks keep = new Callbacks(sheet, 25);
        // With no excluded ids set yet, remove_text is shown.
        assertEquals(true, keep.invoke(ServiceItem.forName("remove_text")));
        // excludedIds is read on each invoke, so changing it after the Callbacks was built changes
        // the next answer.
        sheet.excludedIds = new HashSet<>(Arrays.asList("remove_text", "sky_wizard"));
        assertEquals(false, keep.invoke(ServiceItem.forName("remove_text")));
        assertEquals(true, keep.invoke(ServiceItem.forName("remove_wire")));
    }

    /**
     * Registered under authority "media", so the repository's media queries reach this provider;
     * it ignores the selection and sort order and always returns the same three rows.
     */
    public static final class Images extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] columns, String s, String[] a, String o) {
            // The cursor takes the columns the caller asks for, and the expected output shows the
            // values go in as id, bucket name, date added.
            MatrixCursor rows = new MatrixCursor(columns);
            rows.addRow(new Object[] {7L, "Camera", 1700000000L});
            // Id 9 with a null bucket and a null date comes out with an empty bucket and a date of
            // 0.
            rows.addRow(new Object[] {9L, null, null});
            // A row with a null id is dropped, so it does not appear in the result.
            rows.addRow(new Object[] {null, "Lost", 5L});
            return rows;
        }
        /**
         * The write operations and getType are not used by these tests and do nothing.
         */
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void galleryDropsRowsWithoutAnId() {
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        // create(info) attaches the provider to the "media" authority for this test's content
        // resolver.
        Robolectric.buildContentProvider(Images.class).create(info);
        List<String> rows = new ArrayList<>();
        for (GalleryImage image : new GalleryRepository(app).getImages()) {
            // An empty bucket gives the leading space in the second expected line: "" + " " + uri
            // + " " + 0.
            rows.add(image.bucket + " " + image.uri + " " + image.dateAdded);
        }
        assertEquals(Arrays.asList("Camera content://media/external/images/media/7 1700000000",
                " content://media/external/images/media/9 0"), rows);
    }

    /**
     * Returns a plain view whose minimum height is the given number of pixels, so the sheet's
     * measured content has a known lower bound.
     */
    private static View content(Fragment sheet, int height) {
        View content = new View(sheet.requireContext());
        content.setMinimumHeight(height);
        return content;
    }

    /**
     * Sheet and Dialog differ only in base class and content height, so one loop checks both
     * ExpandedSheet and ExpandedDialog.
     */
    public static final class Sheet extends ExpandedSheet {
        @Override public View onCreateView(LayoutInflater i, ViewGroup g, Bundle b) { return content(this, 1000); }
    }

    public static final class Dialog extends ExpandedDialog {
        @Override public View onCreateView(LayoutInflater i, ViewGroup g, Bundle b) { return content(this, 900); }
    }

    @Test
    public void sheetsOpenExpandedAtTheirContentsHeight() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Each sheet is shown, checked and dismissed before the next one, so only one is on screen
        // at a time.
        for (BottomSheetDialogFragment sheet : new BottomSheetDialogFragment[] {new Sheet(), new Dialog()}) {
            sheet.show(host.getSupportFragmentManager(), null);
            await(() -> sheet.getView() != null && sheet.getView().getMeasuredHeight() > 0);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(
                    sheet.getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet));
            await(() -> behavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
            // An expanded sheet whose peek height equals the content's measured height opens
            // showing all of its content.
            assertEquals(sheet.getView().getMeasuredHeight(), behavior.getPeekHeight());
            sheet.dismiss();
        }
    }

    @Test
    public void layerImageTakesTheViewsTransform() {
        SnapLayerImageView layer = new SnapLayerImageView(app);
        View view = new View(app);
        view.setTranslationX(12f);
        view.setTranslationY(-4f);
        view.setScaleX(1.5f);
        view.setScaleY(0.5f);
        view.setRotation(30f);
        // Tag 23 copies the translation, scale and rotation of the given view onto the layer's
        // image view.
        new Callbacks(layer, 23).invoke(view);
        View image = layer.binding.image;
        // Every value is exactly representable as a float, so the boxed values can be compared for
        // equality without a tolerance.
        assertEquals(Arrays.asList(12f, -4f, 1.5f, 0.5f, 30f), Arrays.asList(image.getTranslationX(),
                image.getTranslationY(), image.getScaleX(), image.getScaleY(), image.getRotation()));
    }

    @Test
    public void superEraseResultUnlocksOnTrueOnly() throws Exception {
        SuperEraseResultFragment page = new SuperEraseResultFragment();
        // commitNow attaches the fragment synchronously, so it has a context before the callback
        // runs.
        Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager().beginTransaction().add(page, null).commitNow();
        Callbacks trigger = new Callbacks(page, 28);
        // The flag is first written as false, with the test blocking until the write finishes, so
        // the test starts from a known stored value.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SetFlagCoroutine(false));
        trigger.invoke(false);
        // Checked right away, because false must leave the flag locked rather than unlock it
        // later.
        assertEquals(false, unlocked());
        trigger.invoke(true);
        // The write for true may finish after invoke returns, so it is polled.
        await(() -> unlocked());
    }

    private boolean unlocked() {
        // Reads one snapshot by taking only the first value of the DataStore's data flow, and
        // blocks the test thread until it arrives.
        try {
            Preferences stored = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> FlowKt.first(datastore.DataStoreKt.getDataStore(app).getData(), c));
            // An InterruptedException is rethrown as an AssertionError because the method is
            // called inside await lambdas, which cannot throw checked exceptions.
            return stored.get(EditorFlagsKt.getSUPER_ERASE_UNLOCKED_KEY());
        } catch (InterruptedException e) { throw new AssertionError(e); }
    }
}
