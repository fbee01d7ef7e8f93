package ixvelio.app.remove.screen.anime.effects;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ixvelio.app.remove.data.Effect;

/**
 * The effect pages, one per category id: the category's styles as a list, where a tap chooses one.
 */
public final class EffectPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final EffectSelectionActivity activity;
    private final List<String> ids;

    public EffectPagerAdapter(EffectSelectionActivity activity, List<String> ids) {
        this.activity = activity;
        this.ids = ids;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ScrollView page = new ScrollView(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout list = new LinearLayout(parent.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        page.addView(list);
        return new RecyclerView.ViewHolder(page) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout list = (LinearLayout) ((ScrollView) holder.itemView).getChildAt(0);
        list.removeAllViews();
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        EffectsViewModel viewModel = activity.getViewModel();
        for (EffectCategory category : ((EffectSelectionUiModel) viewModel.state.getValue()).categories) {
            if (!category.id.equals(ids.get(position))) {
                continue;
            }
            for (Effect effect : category.effects) {
                TextView item = new TextView(activity);
                item.setText(effect.name);
                item.setPadding(padding, padding, padding, padding);
                item.setOnClickListener(v -> viewModel.selectEffect(effect));
                list.addView(item);
            }
        }
    }

    @Override
    public int getItemCount() {
        return ids.size();
    }
}
