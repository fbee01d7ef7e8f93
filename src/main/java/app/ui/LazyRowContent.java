/*
 * Fills a LazyRow with one item for each element of the captured list. It passes the list size as
 * the count, null as the second argument, a SharedEventFlow built over the list and
 * ItemKeyFactory, and a tracked composable lambda. That lambda renders each index through
 * LazyRowItemContent with the item content, selected index and spacing.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import lazylist.LazyRowScope;

public final class LazyRowContent extends Lambda implements Function1 {
    public final List items;
    public final Function1 itemContent;
    public final int selectedIndex;
    public final float spacing;

    public LazyRowContent(List items, Function1 itemContent, int selectedIndex, float spacing) {
        super(1);
        this.items = items;
        this.itemContent = itemContent;
        this.selectedIndex = selectedIndex;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyRowScope lazyRowScope = (LazyRowScope) obj;
        Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
        ItemKeyFactory itemKeyFactory = ItemKeyFactory.INSTANCE;
        List list = this.items;
        // The item lambda is created with tracking on and rebuilt on every invoke, unlike the
        // untracked static lambdas elsewhere.
        lazyRowScope.items(list.size(), null, new SharedEventFlow(1, list, itemKeyFactory), ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyRowItemContent(list, this.itemContent, this.selectedIndex, this.spacing)));
        return Unit.INSTANCE;
    }
}
