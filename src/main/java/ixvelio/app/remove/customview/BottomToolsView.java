package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.ToolItemBinding;
import ixvelio.app.remove.R;
import kotlin.jvm.functions.Function1;
import lm.EditorMode;

/**
 * The editor's bottom bar: the two tool sets, AI detection (AUTO) and the brush (MANUAL), the
 * chosen one shown selected. Tapping one chooses it.
 */
public class BottomToolsView extends LinearLayout {
    public final ToolItemBinding autoTool;
    public final ToolItemBinding brushTool;

    private EditorMode mode = EditorMode.MANUAL;
    /** True while a tap's choice is called back. */
    public boolean tapped;
    private Function1 onToolSelected;

    public BottomToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        autoTool = addTool(context, R.drawable.ic_tool_auto, R.string.editor_tool_auto, EditorMode.AUTO);
        brushTool = addTool(context, R.drawable.ic_tool_brush, R.string.editor_tool_brush, EditorMode.MANUAL);
        setMode(mode);
    }

    /** Called with the EditorMode that the user or the screen chooses. */
    public void setOnToolSelectedListener(Function1 onToolSelected) {
        this.onToolSelected = onToolSelected;
    }

    /** Shows mode as the chosen one and calls back, which switches the panels. */
    public void setMode(EditorMode mode) {
        this.mode = mode;
        autoTool.root.setSelected(mode == EditorMode.AUTO);
        brushTool.root.setSelected(mode == EditorMode.MANUAL);
        if (onToolSelected != null) {
            onToolSelected.invoke(mode);
        }
    }

    /** Chooses mode, as a tap on its tool does: the call back also scans for the AI tab. */
    public void selectMode(EditorMode mode) {
        tapped = true;
        setMode(mode);
        tapped = false;
    }

    public EditorMode getMode() {
        return mode;
    }

    private ToolItemBinding addTool(Context context, int icon, int label, EditorMode toolMode) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(VERTICAL);
        root.setGravity(Gravity.CENTER);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(icon);
        iconView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        root.addView(iconView);
        TextView labelView = new TextView(context);
        labelView.setText(label);
        labelView.setGravity(Gravity.CENTER);
        labelView.setTextColor(context.getColorStateList(R.color.editor_tool_state));
        root.addView(labelView);
        View.OnClickListener select = clicked -> selectMode(toolMode);
        iconView.setOnClickListener(select);
        root.setOnClickListener(select);
        addView(root, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return new ToolItemBinding(root, iconView, labelView);
    }
}
