/*
 * Builds a vertical panel of two rows: one tab per ToolType, labelled from the editor_tabs string
 * array, and a row holding the brush and lasso choices, a size label and a size slider. A click on
 * a tab or brush choice goes through selectTab or selectBrushType. Each of these ignores a repeat
 * of the current value, stores the new one, refreshes every highlight through show, then calls the
 * matching callback if one is set. The slider reports only changes made by the user, rounded to an
 * int.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import java.util.EnumMap;
import java.util.Map;

import ixvelio.app.remove.R;
import kotlin.jvm.functions.Function1;
import lm.BrushType;
import lm.ToolType;

/**
 * The editor's brush panel: a tab for what to remove (objects, text, wires), the brush type (a
 * line or a lasso) and the brush size.
 */
public class ManualToolsView extends LinearLayout {
    /**
     * EnumMaps walk their keys in enum order, and show loops over both maps to set each view's
     * selected state.
     */
    private final Map<ToolType, ChoiceView> tabs = new EnumMap<>(ToolType.class);
    private final Map<BrushType, ChoiceView> brushTypes = new EnumMap<>(BrushType.class);
    /**
     * These starting choices are never sent to the callbacks; the show call at the end of the
     * constructor only highlights them.
     */
    private ToolType currentTab = ToolType.OBJECTS;
    private BrushType brushType = BrushType.BRUSH;
    private Function1 onBrushSizeChanged;
    private Function1 onBrushTypeChanged;
    private Function1 onTabChanged;

    public ManualToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout tabRow = new LinearLayout(context);
        // Labels are indexed by ordinal, so the array needs at least one entry per ToolType, in
        // enum order.
        String[] labels = getResources().getStringArray(R.array.editor_tabs);
        for (ToolType type : ToolType.values()) {
            ChoiceView tab = new ChoiceView(context);
            tab.setText(labels[type.ordinal()]);
            tab.setOnClickListener(clicked -> selectTab(type));
            // Zero width with weight 1 splits the row evenly among the tabs.
            tabRow.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.put(type, tab);
        }
        addView(tabRow);
        LinearLayout brushRow = new LinearLayout(context);
        brushRow.setGravity(Gravity.CENTER_VERTICAL);
        addBrushType(context, brushRow, BrushType.BRUSH, R.string.editor_brush_type_brush);
        addBrushType(context, brushRow, BrushType.LASSO, R.string.editor_brush_type_lasso);
        TextView sizeLabel = new TextView(context);
        sizeLabel.setText(R.string.editor_brush_size);
        // This is 8dp in pixels: at density 2.5 it is 20, so the label gets 40 px of left padding.
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        sizeLabel.setPadding(2 * padding, 0, 0, 0);
        brushRow.addView(sizeLabel);
        Slider size = new Slider(context);
        // The range 5 to 100 with step 1 takes the starting value DEFAULT_BRUSH_SIZE (40) as a
        // valid step.
        size.setValueFrom(5);
        size.setValueTo(100);
        size.setStepSize(1);
        size.setValue(SnapDrawingView.DEFAULT_BRUSH_SIZE);
        size.addOnChangeListener((slider, value, fromUser) -> {
            // fromUser is false for values set in code, including the setValue call above, so only
            // drags and taps reach the callback. The float is rounded so the callback gets an
            // Integer, for example 37.0 becomes 37.
            if (fromUser && onBrushSizeChanged != null) {
                onBrushSizeChanged.invoke(Math.round(value));
            }
        });
        brushRow.addView(size, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(brushRow);
        // This marks the default tab and brush type as selected before any click.
        show();
    }

    /** Called with the Integer brush size the user sets, 5 to 100. */
    public void setOnBrushSizeChanged(Function1 onBrushSizeChanged) {
        this.onBrushSizeChanged = onBrushSizeChanged;
    }

    /** Called with the BrushType the user picks. */
    public void setOnBrushTypeChanged(Function1 onBrushTypeChanged) {
        this.onBrushTypeChanged = onBrushTypeChanged;
    }

    /** Called with the ToolType of the tab the user picks. */
    public void setOnTabChanged(Function1 onTabChanged) {
        this.onTabChanged = onTabChanged;
    }

    private void addBrushType(Context context, LinearLayout row, BrushType type, int label) {
        ChoiceView choice = new ChoiceView(context);
        choice.setText(label);
        choice.setOnClickListener(clicked -> selectBrushType(type));
        row.addView(choice);
        brushTypes.put(type, choice);
    }

    private void selectTab(ToolType tab) {
        // A click on the tab already shown changes nothing and does not call onTabChanged.
        if (tab == currentTab) {
            return;
        }
        currentTab = tab;
        // The highlight is updated before the callback runs, so the callback already sees the new
        // selection.
        show();
        if (onTabChanged != null) {
            onTabChanged.invoke(tab);
        }
    }

    private void selectBrushType(BrushType type) {
        // A repeated brush choice is ignored in the same way, so onBrushTypeChanged fires only on
        // a real change.
        if (type == brushType) {
            return;
        }
        brushType = type;
        show();
        if (onBrushTypeChanged != null) {
            onBrushTypeChanged.invoke(type);
        }
    }

    private void show() {
        for (Map.Entry<ToolType, ChoiceView> tab : tabs.entrySet()) {
            tab.getValue().setSelected(tab.getKey() == currentTab);
        }
        for (Map.Entry<BrushType, ChoiceView> choice : brushTypes.entrySet()) {
            choice.getValue().setSelected(choice.getKey() == brushType);
        }
    }
}
