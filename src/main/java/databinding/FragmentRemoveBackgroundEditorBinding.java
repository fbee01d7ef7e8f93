package databinding;

import android.view.View;

/**
 * The remove-background editor's views that other screens reach: the editor.
 * TODO(#5): joined with the fragment's own binding.
 */
public final class FragmentRemoveBackgroundEditorBinding {
    public final View root;
    public final View editorView;

    public FragmentRemoveBackgroundEditorBinding(View root, View editorView) {
        this.root = root;
        this.editorView = editorView;
    }
}
