/*
 * Switches the remove-object screen between its two tools, showing either the AI tool view or the
 * brush editor and hiding the other. After each switch every control is refreshed.
 */
package editor;

import android.view.View;

import databinding.ActivityRemoveObjectBinding;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lm.EditorMode;

/**
 * The tool bar's choice: AUTO shows the AI tools and, on a tap, scans for their tab; MANUAL shows
 * the brush.
 */
public final class ToolSelectionListener implements Function1<Object, Unit> {
    public final RemoveObjectActivity activity;

    public ToolSelectionListener(RemoveObjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object mode) {
        ActivityRemoveObjectBinding binding = activity.binding;
        boolean auto = mode == EditorMode.AUTO;
        binding.autoAiToolView.setVisibility(auto ? View.VISIBLE : View.GONE);
        binding.vEditor.setVisibility(auto ? View.GONE : View.VISIBLE);
        // The tab handler reruns for the current tab only in AUTO, only after a tap on the bottom
        // bar, and only if a handler is set; otherwise nothing is invoked.
        if (auto && binding.bottomToolsView.tapped && binding.autoAiToolView.onTabSelected != null) {
            binding.autoAiToolView.onTabSelected.invoke(binding.autoAiToolView.getCurrentTab());
        }
        activity.updateAllControls();
        return Unit.INSTANCE;
    }
}
