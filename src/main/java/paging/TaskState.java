package paging;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The selected index of a list of entries, kept as Compose state so the list redraws when it
 * changes.
 */
public final class TaskState {
    private final MutableState<Integer> selected;

    public TaskState(int selected) {
        this.selected = SnapshotStateKt.mutableStateOf(selected, SnapshotStateKt.structuralEqualityPolicy());
    }

    public int getSelected() {
        return selected.getValue();
    }

    public void setSelected(int index) {
        selected.setValue(index);
    }
}
