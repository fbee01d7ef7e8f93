/*
 * Composes one LazyRow cell per index: reads the item, turns the dp spacing into pixels with the
 * current screen density, and draws it through EntryItems.text with the selection colours.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * One LazyRow item: the item's text, padded by spacing (dp) and marked when it is the selected
 * index. A click hands the item to onItem.
 */
public final class LazyRowItemContent extends Lambda<Unit> implements Function4<Object, Integer, Composer, Integer, Unit> {
    public final List items;
    public final Function1 onItem;
    public final int selectedIndex;
    public final float spacing;

    public LazyRowItemContent(List items, Function1 onItem, int selectedIndex, float spacing) {
        super(4);
        this.items = items;
        this.onItem = onItem;
        this.selectedIndex = selectedIndex;
        this.spacing = spacing;
    }

    @Override
    public Unit invoke(Object scope, Integer index, Composer composer, Integer changed) {
        // index must lie within items, so the row's item count has to match this list's size.
        Object item = items.get(index);
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        // For example, a density of 2.75 and a spacing of 8 dp give round(22.0) = 22 px on each
        // side.
        int paddingPx = Math.round(density.getDensity() * spacing);
        // A null item shows as "null". A selectedIndex that matches no index, such as -1, leaves
        // every item unselected.
        EntryItems.text(String.valueOf(item), index == selectedIndex, paddingPx, null, () -> {
            // The click passes the item itself, not its index.
            onItem.invoke(item);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
