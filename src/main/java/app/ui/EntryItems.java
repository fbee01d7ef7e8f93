package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.content.ContextCompat;

import app.model.ChipEntry;
import app.model.SwitchEntry;
import ixvelio.app.remove.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable list items drawn as plain views: a chip, a switch and a text item. A selected item
 * uses the accent colours. A click runs onClick, then hands the item to onSelect.
 */
public final class EntryItems {
    private static final int CHIP_KEY = 1290316451;
    private static final int SWITCH_KEY = 1290316452;
    private static final int TEXT_KEY = 1290316453;

    private EntryItems() {}

    /** The entry's label as a chip; a null modifier means none. */
    public static void chip(ChipEntry entry, Function0<Unit> onClick, boolean selected, Function1<Object, Unit> onSelect, Modifier modifier, Composer composer) {
        text(entry.label, selected, 0, modifier, () -> {
            onClick.invoke();
            return onSelect.invoke(entry);
        }, composer);
    }

    /** The entry's label beside a switch that is on while selected; a null modifier means none. */
    public static void switchItem(SwitchEntry entry, boolean selected, Function0<Unit> onClick, Function1<Object, Unit> onSelect, Modifier modifier, Composer composer) {
        composer.startReplaceableGroup(SWITCH_KEY);
        AndroidView_androidKt.AndroidView(Switch::new, modifier == null ? Modifier.Companion : modifier, view -> {
            view.setText(entry.label);
            view.setChecked(selected);
            view.setOnClickListener(v -> {
                onClick.invoke();
                onSelect.invoke(entry);
            });
            return Unit.INSTANCE;
        }, composer, 0, 0);
        composer.endReplaceableGroup();
    }

    /** label in a box padded by paddingPx on each side, coloured by selected. */
    public static void text(String label, boolean selected, int paddingPx, Modifier modifier, Function0<Unit> onClick, Composer composer) {
        composer.startReplaceableGroup(TEXT_KEY);
        AndroidView_androidKt.AndroidView(TextView::new, modifier == null ? Modifier.Companion : modifier, view -> {
            Context context = view.getContext();
            view.setText(label);
            view.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
            view.setBackgroundColor(ContextCompat.getColor(context, selected ? R.color.editor_accent : R.color.editor_choice));
            view.setTextColor(ContextCompat.getColor(context, selected ? R.color.editor_text_on_accent : R.color.editor_text));
            view.setOnClickListener(v -> onClick.invoke());
            return Unit.INSTANCE;
        }, composer, 0, 0);
        composer.endReplaceableGroup();
    }
}
