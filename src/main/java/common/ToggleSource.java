/*
 * Keeps a switch's on/off value in Compose snapshot state with structural equality, so readers of
 * getState recompose only when the value actually changes.
 */
package common;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A switch's on/off state, kept as Compose state.
 */
public final class ToggleSource {
    private final MutableState<Boolean> state;

    public ToggleSource(boolean on) {
        this.state = SnapshotStateKt.mutableStateOf(on, SnapshotStateKt.structuralEqualityPolicy());
    }

    public Boolean getState() {
        return state.getValue();
    }
}
