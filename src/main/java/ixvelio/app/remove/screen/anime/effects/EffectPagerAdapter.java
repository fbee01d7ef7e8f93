/*
 * Each item is a full-size page holding a three-column grid RecyclerView. Binding a page gives it
 * a new Epoxy controller that reads the view model's current state. The controller finds the
 * category whose id is ids[position] and adds one tile per effect. A tile tap stores the effect in
 * the view model and rebuilds that page, so the selected tile moves.
 */
package ixvelio.app.remove.screen.anime.effects;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;

import java.util.List;

import app.restyle.RestyleItemModel;
import ixvelio.app.remove.data.Effect;

/**
 * The effect pages, one per category id: the category's styles as tiles (thumbnail, name, the
 * chosen one selected), where a tap chooses one.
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
        RecyclerView page = new RecyclerView(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 3 is the number of columns.
        page.setLayoutManager(new GridLayoutManager(parent.getContext(), 3));
        return new RecyclerView.ViewHolder(page) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EffectsViewModel viewModel = activity.getViewModel();
        // A new controller is made on every bind and replaces the page's adapter. State is read
        // when the models are built, not when the page is bound, so a later requestModelBuild sees
        // the current categories and selection.
        EpoxyController tiles = new EpoxyController() {
            @Override
            protected void buildModels() {
                for (EffectCategory category : ((EffectSelectionUiModel) viewModel.state.getValue()).categories) {
                    // Pages and categories are matched by id, not by index. A page whose id is
                    // missing from the state shows no tiles.
                    if (!category.id.equals(ids.get(position))) {
                        continue;
                    }
                    for (Effect effect : category.effects) {
                        RestyleItemModel tile = new RestyleItemModel();
                        // The effect id becomes the Epoxy model id, which Epoxy uses to tell tiles
                        // apart when it rebuilds.
                        tile.id(effect.id);
                        tile.styleThumbnail = effect.thumbnail;
                        tile.label = effect.name;
                        // Only a tile equal to the view model's selectedEffect is marked selected;
                        // when no effect is chosen yet, none is.
                        tile.selected = effect.equals(viewModel.selectedEffect);
                        tile.clickListener = v -> {
                            viewModel.selectEffect(effect);
                            // Only this page rebuilds after a tap. Other bound pages show the old
                            // selection until they rebind.
                            requestModelBuild();
                        };
                        tile.addTo(this);
                    }
                }
            }
        };
        ((RecyclerView) holder.itemView).setAdapter(tiles.getAdapter());
        tiles.requestModelBuild();
    }

    @Override
    public int getItemCount() {
        return ids.size();
    }
}
