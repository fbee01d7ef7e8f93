/*
 * Runs app/ui's Compose pieces inside a ComposeView and checks their drawn pixels, the views they
 * emit, and their effects. Native graphics mode lets pixels be read back, and the xhdpi qualifier
 * makes one dp two pixels. show wraps the content as a composable lambda, gives the view a fixed
 * size and settles a few frames. state creates snapshot states that a test changes to force
 * recomposition, and find walks the view tree collecting views of one exact class. The tests cover
 * a dashed border's colour, list items' selection and callbacks, lazy row items, a disposable
 * effect on the light status bar flag, and a launched effect keyed by a toggle source.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.model.ChipEntry;
import app.model.HeaderEntry;
import app.model.SwitchEntry;
import common.ToggleSource;
import display.FlagOwner;
import ixvelio.app.remove.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScopeKt;
import lazylist.LazyRowScope;
import paging.TaskState;
import testing.Screens;

/** app/ui's Compose pieces, each in a composition in an activity of the started app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ComposePiecesTest {
    private ComponentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    /** The content in a 100x60px ComposeView. */
    private ComposeView show(Function2<Composer, Integer, Unit> content) throws Exception {
        ComposeView view = new ComposeView(activity, null, 0);
        // Wraps the lambda as a tracked composable so the runtime can call it with a Composer. The
        // integer is its group key.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(7, true, content));
        activity.setContentView(view, new ViewGroup.LayoutParams(100, 60));
        // Settles so that layout and the first frame are done before the test reads the view.
        settle();
        return view;
    }

    private static <T> MutableState<T> state(T value) {
        // With structural equality, setting an equal value does not trigger recomposition.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    private static void settle() throws Exception {
        // A one-element array lets the lambda count its own calls. The condition first holds on
        // the fourth check (0, 1 and 2 are not above 2), so at least three checks pass before it
        // returns.
        int[] frames = {0};
        Screens.awaitInTime(() -> frames[0]++ > 2);
    }

    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        // Compares the exact class, so subclasses of the type are not collected.
        if (view.getClass() == type) found.add(type.cast(view));
        // Depth-first with children in index order, so the found list follows layout order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, found);
        return found;
    }

    private boolean accented(TextView view) {
        // The background must be a ColorDrawable, or the cast throws.
        return ((ColorDrawable) view.getBackground()).getColor() == ContextCompat.getColor(activity, R.color.editor_accent);
    }

    @Test
    public void dashedBorderDrawsDashesInItsColor() throws Exception {
        // Compose packs an sRGB colour as the ARGB int shifted into the top 32 bits of a long, so
        // this value is opaque red.
        MutableState<Long> color = state(0xFFFF0000L << 32);
        ComposeView view = show((c, changed) -> {
            // Reading color.getValue() inside the content subscribes this composition, so a new
            // colour recomposes it with a new border.
            Modifier border = ComposedModifierKt.composed(Modifier.Companion, InspectableValueKt.getNoInspectorInfo(), new DashedBorderModifier(2f, 8f, color.getValue()));
            // A plain View gives the border a node to draw around. The update lambda does nothing.
            AndroidView_androidKt.AndroidView(View::new, border, v -> null, c, 0, 0);
            return Unit.INSTANCE;
        });
        // A 4px stroke: 10px dashes along the straight top edge.
        assertTrue(onTopEdge(view, Color.RED) >= 25 && onTopEdge(view, 0) >= 25);
        // Switching to blue must replace every red dash once settled.
        color.setValue(0xFF0000FFL << 32);
        settle();
        assertEquals(0, onTopEdge(view, Color.RED));
        assertTrue(onTopEdge(view, Color.BLUE) >= 25);
    }

    private static int onTopEdge(View view, int colour) {
        Bitmap image = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(image));
        int count = 0;
        // Samples 68 pixels of row y=1, inside the stroke, leaving out 16px at each end of the
        // edge.
        for (int x = 16; x < 84; x++) count += image.getPixel(x, 1) == colour ? 1 : 0;
        return count;
    }

    @Test
    public void listItemsSelectByIndexAndLaunchTaskBlocks() throws Exception {
        // The task state starts with index 1 selected.
        TaskState state = new TaskState(1);
        List<Object> picked = new ArrayList<>();
        ChipEntry chip = new ChipEntry("C");
        SwitchEntry toggle = new SwitchEntry("S");
        // ListItemContent receives the item index as its first argument. 8 is the lambda's group
        // key.
        Function3 item = (Function3) ComposableLambdaKt.composableLambdaInstance(8, true, new ListItemContent(
                Arrays.asList(chip, toggle, new HeaderEntry()), state, e -> {
            picked.add(e);
            return Unit.INSTANCE;
        }, 0, CoroutineScopeKt.MainScope(), 0));
        ComposeView view = show((c, changed) -> {
            // Each call composes one item directly, without a lazy list around it.
            for (int i = 0; i < 5; i++) item.invoke(i, c, 0);
            return Unit.INSTANCE;
        });
        // Indices 0-4: chip, switch, header (nothing), chip, switch.
        List<TextView> chips = find(view, TextView.class, new ArrayList<>());
        List<Switch> switches = find(view, Switch.class, new ArrayList<>());
        // Two chips and two switches. The header contributes neither.
        assertEquals(4, chips.size() + switches.size());
        // Selection compares the raw index.
        assertTrue(switches.get(0).isChecked());
        // The switch at raw index 1 is checked. The switch at index 4 shows the same entry but
        // stays off, because selection compares the index itself.
        assertFalse(switches.get(1).isChecked());

        // The second chip is index 3. Clicking it selects 3 and passes the chip entry to the
        // callback.
        chips.get(1).performClick();
        settle();
        assertEquals(3, state.getSelected());
        assertTrue(accented(chips.get(1)));
        assertFalse(accented(chips.get(0)));
        // The switch loses its check once the selection moves away from index 1.
        assertFalse(switches.get(0).isChecked());

        // Clicking the switch at index 1 moves the selection back and reports the toggle entry, so
        // picked holds the chip and then the toggle.
        switches.get(0).performClick();
        settle();
        assertEquals(1, state.getSelected());
        assertTrue(switches.get(0).isChecked());
        assertEquals(Arrays.asList(chip, toggle), picked);
    }

    @Test
    public void lazyRowEmitsOneItemPerEntry() throws Exception {
        Object[] given = new Object[4];
        List<Object> clicked = new ArrayList<>();
        // A fake scope that records the four arguments passed to items instead of laying anything
        // out.
        LazyRowScope row = (count, key, contentType, itemContent) -> System.arraycopy(new Object[] {count, key, contentType, itemContent}, 0, given, 0, 4);
        // As checked below, item 2 comes out accented, and 4f becomes 8px of left padding at two
        // pixels per dp.
        new LazyRowContent(Arrays.asList("a", "b", "c"), clicked::add, 2, 4f).invoke(row);
        assertEquals(3, given[0]);
        // No key function is given, and each index has a null content type.
        assertNull(given[1]);
        assertNull(((Function1) given[2]).invoke(0));
        // LazyRow composes each index it shows with the item content.
        ComposeView view = show((c, changed) -> {
            // Calls the item content for each index as LazyRow would, with a null item scope.
            for (int i = 0; i < (int) given[0]; i++) ((Function4) given[3]).invoke(null, i, c, 0);
            return Unit.INSTANCE;
        });
        List<TextView> items = find(view, TextView.class, new ArrayList<>());
        assertEquals(3, items.size());
        assertEquals("c", items.get(2).getText().toString());
        assertTrue(accented(items.get(2)));
        assertEquals(8, items.get(0).getPaddingLeft());
        items.get(1).performClick();
        // The callback receives the entry string, not its index.
        assertEquals(Arrays.asList("b"), clicked);
    }

    @Test
    public void disposableEffectSetsAndResetsTheFlag() throws Exception {
        // Wraps the activity's window, whose decor view carries the status bar flags.
        FlagOwner owner = new FlagOwner(activity.getWindow());
        MutableState<Integer> kind = state(1);
        show((c, changed) -> {
            // The kind is the effect's key, so a new kind disposes the old effect and starts
            // another. At -1 the effect leaves the composition and its dispose step runs.
            if (kind.getValue() >= 0) EffectsKt.DisposableEffect(kind.getValue(), new DisposableEffectHandler(owner, kind.getValue()), c, 0);
            return Unit.INSTANCE;
        });
        // Kind 1 sets the light status bar flag.
        assertTrue(lightBar());
        // Leaving the composition resets the flag.
        kind.setValue(-1);
        settle();
        assertFalse(lightBar());

        // Kind 0 clears a set flag.
        FlagOwner.setFlag(owner, graphics.ColorWrapper.DEFAULT, true);
        // The flag was set by hand just before this, so kind 0's effect has a set flag to clear.
        kind.setValue(0);
        settle();
        assertFalse(lightBar());
    }

    private boolean lightBar() {
        return (activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    @Test
    public void toggleStateReachesItsCallback() throws Exception {
        List<Object> states = new ArrayList<>();
        MutableState<ToggleSource> source = state(new ToggleSource(true));
        show((c, changed) -> {
            // Keyed on the source object, so a new source cancels the running collector and starts
            // a fresh one.
            EffectsKt.LaunchedEffect(source.getValue(), new ToggleStateCollector(states::add, source.getValue(), null), c, 0);
            return Unit.INSTANCE;
        });
        // The first source's value reaches the callback once, at launch.
        assertEquals(Arrays.asList(true), states);
        // A new source as key runs it again.
        source.setValue(new ToggleSource(false));
        settle();
        assertEquals(Arrays.asList(true, false), states);
    }
}
