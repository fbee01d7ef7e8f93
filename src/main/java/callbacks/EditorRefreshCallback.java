package callbacks;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the remove-background editor is ready (variant 2: after the premium screen returned).
 */
public final class EditorRefreshCallback implements Function0<Unit> {
    public final RemoveBackgroundMainEditorFragment fragment;
    public final int variant;

    public EditorRefreshCallback(RemoveBackgroundMainEditorFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        fragment.onEditorRefreshed();
        return Unit.INSTANCE;
    }
}
