package autoai;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ixvelio.app.remove.customview.ChoiceView;
import ixvelio.app.remove.network.model.DetectObjectModel;
import kotlin.jvm.functions.Function1;

/**
 * The detected objects of the AI tool panel, one label each, marked when selected. Objects whose
 * id is excluded (already removed) are left out; a tap toggles an object and reports its position.
 */
public final class AutoAiObjectAdapter extends RecyclerView.Adapter<AutoAiObjectAdapter.ObjectHolder> {
    /** Every detected object (DetectObjectModel). */
    public final ArrayList items = new ArrayList();
    public final Set<String> excludedIds = new HashSet<>();
    public final Set<String> selectedIds = new LinkedHashSet<>();

    private final List<DetectObjectModel> visibleItems = new ArrayList<>();
    private final Function1 onItemToggled;

    /** onItemToggled is called with the Integer position of an object the user toggled. */
    public AutoAiObjectAdapter(Function1 onItemToggled) {
        this.onItemToggled = onItemToggled;
    }

    /** Shows the items whose id is not excluded. */
    public void filterItems() {
        visibleItems.clear();
        for (Object item : items) {
            DetectObjectModel object = (DetectObjectModel) item;
            if (!excludedIds.contains(object.getObjectId())) {
                visibleItems.add(object);
            }
        }
    }

    /** Drops the selected ids of objects that are not shown. */
    public void updateSelection() {
        Set<String> visibleIds = new HashSet<>();
        for (DetectObjectModel object : visibleItems) {
            visibleIds.add(object.getObjectId());
        }
        selectedIds.retainAll(visibleIds);
    }

    /** Selects every shown object, or none. */
    public void selectAll(boolean select) {
        selectedIds.clear();
        if (select) {
            for (DetectObjectModel object : visibleItems) {
                selectedIds.add(object.getObjectId());
            }
        }
        notifyDataSetChanged();
    }

    /** True when objects are shown and all of them are selected. */
    public boolean isAllSelected() {
        if (visibleItems.isEmpty()) {
            return false;
        }
        for (DetectObjectModel object : visibleItems) {
            if (!selectedIds.contains(object.getObjectId())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public ObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChoiceView view = new ChoiceView(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        int margin = Math.round(4 * parent.getResources().getDisplayMetrics().density);
        params.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(params);
        ObjectHolder holder = new ObjectHolder(view);
        view.setOnClickListener(clicked -> toggle(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(ObjectHolder holder, int position) {
        DetectObjectModel object = visibleItems.get(position);
        holder.label.setText(object.getLabel());
        holder.label.setSelected(selectedIds.contains(object.getObjectId()));
    }

    private void toggle(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        String id = visibleItems.get(position).getObjectId();
        if (!selectedIds.remove(id)) {
            selectedIds.add(id);
        }
        notifyItemChanged(position);
        onItemToggled.invoke(position);
    }

    /** One object's label. */
    public static final class ObjectHolder extends RecyclerView.ViewHolder {
        final ChoiceView label;

        ObjectHolder(View view) {
            super(view);
            label = (ChoiceView) view;
        }
    }
}
