package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import autoai.AutoAiObjectAdapter;
import ixvelio.app.remove.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lm.ToolType;

/**
 * The editor's AI tool panel: a tab for each kind of thing to find (objects, text, wires), then
 * either a loading indicator, the "nothing found" text of the tab, or the detected objects with a
 * "select all" control.
 */
public class AutoAiToolView extends LinearLayout {
    /** The detected objects (DetectObjectModel). */
    public final ArrayList objects = new ArrayList();
    public final AutoAiObjectAdapter adapter;
    /** Called with the ToolType when the user picks another tab. */
    public Function1 onTabSelected;

    private final Map<ToolType, ChoiceView> tabs = new EnumMap<>(ToolType.class);
    private final CheckBox selectAll;
    private final ProgressBar loading;
    private final TextView emptyText;
    private final RecyclerView list;
    private Function1 onObjectSelect;
    private Function1 onSelectAll;
    private ToolType currentTab = ToolType.OBJECTS;
    private boolean currentTabEmpty;
    private boolean loadingVisible;

    public AutoAiToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        adapter = new AutoAiObjectAdapter(position -> {
            refreshState();
            if (onObjectSelect != null) {
                onObjectSelect.invoke(position);
            }
            return Unit.INSTANCE;
        });
        LinearLayout tabRow = new LinearLayout(context);
        String[] labels = getResources().getStringArray(R.array.editor_tabs);
        for (ToolType type : ToolType.values()) {
            ChoiceView tab = new ChoiceView(context);
            tab.setText(labels[type.ordinal()]);
            tab.setOnClickListener(clicked -> setCurrentTab(type));
            tabRow.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.put(type, tab);
        }
        addView(tabRow);
        selectAll = new CheckBox(context);
        selectAll.setText(R.string.editor_select_all);
        selectAll.setOnClickListener(clicked -> {
            adapter.selectAll(selectAll.isChecked());
            if (onSelectAll != null) {
                onSelectAll.invoke(selectAll.isChecked());
            }
        });
        addView(selectAll);
        loading = new ProgressBar(context);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        emptyText = new TextView(context);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        emptyText.setPadding(padding, padding, padding, padding);
        addView(emptyText);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        show();
    }

    /** Called with the Integer position of an object the user toggled. */
    public void setOnObjectSelect(Function1 onObjectSelect) {
        this.onObjectSelect = onObjectSelect;
    }

    /** Called with a Boolean when the user uses "select all": true when all are now selected. */
    public void setOnSelectAll(Function1 onSelectAll) {
        this.onSelectAll = onSelectAll;
    }

    public void setOnTabChanged(Function1 onTabChanged) {
        onTabSelected = onTabChanged;
    }

    /** Selects the tab; when it is another tab than the current one, onTabSelected is told. */
    public void setCurrentTab(ToolType tab) {
        boolean changed = tab != currentTab;
        currentTab = tab;
        if (changed) {
            currentTabEmpty = false;
        }
        show();
        if (changed && onTabSelected != null) {
            onTabSelected.invoke(tab);
        }
    }

    public ToolType getCurrentTab() {
        return currentTab;
    }

    /** Selects the shown objects among ids, in addition to those selected when add, else in their place. */
    public void setSelection(Set<String> ids, boolean add) {
        if (!add) {
            adapter.selectedIds.clear();
        }
        adapter.selectedIds.addAll(ids);
        adapter.updateSelection();
        adapter.notifyDataSetChanged();
        refreshState();
    }

    /** Shows, or hides, that nothing was found for the current tab. */
    public void setCurrentTabEmpty(boolean empty) {
        currentTabEmpty = empty;
        show();
    }

    public void setLoadingVisibility(boolean visible) {
        loadingVisible = visible;
        show();
    }

    /** Brings "select all" and, on the objects tab, the "nothing found" text in line with the list. */
    public void refreshState() {
        selectAll.setChecked(adapter.isAllSelected());
        if (currentTab == ToolType.OBJECTS) {
            currentTabEmpty = adapter.getItemCount() == 0;
        }
        show();
    }

    private void show() {
        for (Map.Entry<ToolType, ChoiceView> tab : tabs.entrySet()) {
            tab.getValue().setSelected(tab.getKey() == currentTab);
        }
        loading.setVisibility(loadingVisible ? VISIBLE : GONE);
        emptyText.setText(getResources().getStringArray(R.array.editor_tab_empty)[currentTab.ordinal()]);
        emptyText.setVisibility(!loadingVisible && currentTabEmpty ? VISIBLE : GONE);
        boolean listVisible = !loadingVisible && !currentTabEmpty && currentTab == ToolType.OBJECTS;
        selectAll.setVisibility(listVisible && adapter.getItemCount() > 0 ? VISIBLE : GONE);
        list.setVisibility(listVisible ? VISIBLE : GONE);
    }
}
