package support;

import androidx.compose.runtime.DisposableEffectResult;

import display.FlagOwner;
import graphics.ColorWrapper;

/**
 * The result of a DisposableEffect that set the owner's flag (tag 9): disposing it clears the flag
 * again.
 */
public final class EditHistory implements DisposableEffectResult {
    public final FlagOwner owner;
    public final int tag;

    public EditHistory(FlagOwner owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void dispose() {
        FlagOwner.setFlag(owner, ColorWrapper.DEFAULT, false);
    }
}
