/*
 * A RecyclerView adapter that draws each category as a padded TextView in the order of the list it
 * is given. setCategories replaces both the list and the selected category, then redraws every
 * row. A tap reports the row's adapter position through onSelect, and the caller maps that
 * position back to a category.
 */
package ixvelio.app.remove.screen.anime.effects;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.IntConsumer;

/**
 * The row of category names over the effect pages: the selected one is bold, and a tap selects one.
 */
public final class CategoryEpoxyController extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final IntConsumer onSelect;
    private EffectCategory selected;
    private List<EffectCategory> categories = Collections.emptyList();

    public CategoryEpoxyController(IntConsumer onSelect) {
        this.onSelect = onSelect;
    }

    public void setCategories(EffectCategory selected, List<EffectCategory> categories) {
        this.selected = selected;
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 12 dp turned into pixels and used on all four sides; at a density of 2.0 that is 24 px.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EffectCategory category = categories.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(category.name);
        // Bold is decided by EffectCategory.equals, so an equal copy of the selected category also
        // shows bold. A null selection leaves every row normal.
        view.setTypeface(null, Objects.equals(category, selected) ? Typeface.BOLD : Typeface.NORMAL);
        // The position is read when the tap happens, not when the row was bound, so it follows the
        // row if the list has changed since. EffectsViewModel.selectCategory keeps the old
        // selection when the position is out of range.
        view.setOnClickListener(v -> onSelect.accept(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
