/*
 * Renders one list row by index for a lazy list. It takes the index, the composer and changed
 * bits, and picks the entry by its index modulo the list size. Chip and switch entries are drawn
 * through m3_2, each with a LaunchTaskAction that starts the apply or reset block for that index.
 * The row is marked selected when TaskState's selected index equals the row index. Headers and
 * other entry types only open and close an empty group.
 */
package app.ui;

import app.model.ChipEntry;
import app.model.HeaderEntry;
import app.model.ListEntry;
import app.model.SwitchEntry;
import com.google.android.gms.internal.measurement.m3_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import paging.TaskState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ListItemContent extends Lambda implements Function3 {
    public final List items;
    public final TaskState state;
    public final Function1 onSelect;
    public final int changedBits;
    public final CoroutineScope scope;
    public final int flags;

    public ListItemContent(List items, TaskState state, Function1 onSelect, int changedBits, CoroutineScope scope, int flags) {
        super(3);
        this.items = items;
        this.state = state;
        this.onSelect = onSelect;
        this.changedBits = changedBits;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj).intValue();
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // Mask 14 covers the index's bits. If the caller left them unset, the composer is asked: 4
        // records a changed index, 2 records an unchanged one.
        if ((changed & 14) == 0) {
            changed |= ((ComposerImpl) composer).changed(intValue) ? 4 : 2;
        }
        // Skip the item when its index is unchanged and the composer allows skipping.
        if ((changed & 91) != 18 || !((ComposerImpl) composer).getSkipping()) {
            List list = this.items;
            // The modulo lets the row count exceed the list; index 7 with three entries picks
            // entry 1. An empty list throws ArithmeticException here.
            ListEntry entry = (ListEntry) list.get(intValue % list.size());
            if (entry instanceof HeaderEntry) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each branch uses its own group key so the composer can tell which entry type
                // occupied this slot.
                composerImpl.startReplaceableGroup(458396514);
                composerImpl.endReplaceableGroup();
            } else {
                int bits = this.changedBits;
                TaskState state = this.state;
                if (entry instanceof ChipEntry) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(458396589);
                    // (bits << 6) & 7168 moves bits 4 to 6 of changedBits up to bits 10 to 12. For
                    // example, 48 becomes 3072.
                    m3_2.i((ChipEntry) entry, new LaunchTaskAction(this.scope, intValue, state, this.flags, 0), state.getSelected() == intValue, this.onSelect, null, composerImpl, (bits << 6) & 7168, 16);
                    composerImpl.endReplaceableGroup();
                } else if (entry instanceof SwitchEntry) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(458397506);
                    boolean selected = state.getSelected() == intValue;
                    // The switch call takes the selected flag before the action, in the opposite
                    // order to the chip call, and uses kind 1 for the reset block.
                    m3_2.n((SwitchEntry) entry, selected, new LaunchTaskAction(this.scope, intValue, state, this.flags, 1), this.onSelect, null, composerImpl, (bits << 6) & 7168, 16);
                    composerImpl.endReplaceableGroup();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(458398336);
                    composerImpl.endReplaceableGroup();
                }
            }
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
