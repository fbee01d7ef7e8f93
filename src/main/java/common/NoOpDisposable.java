package common;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The result of a DisposableEffect that has nothing to undo (the code makes tags 2 and 3).
 */
public final class NoOpDisposable implements DisposableEffectResult {
    public final int tag;

    public NoOpDisposable(int tag) {
        this.tag = tag;
    }

    @Override
    public void dispose() {
    }
}
