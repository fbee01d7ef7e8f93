/*
 * Inflates the effect screen and keeps its category list, its ViewPager2 and the stub for its
 * tutorial, each found once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ixvelio.app.remove.R;

/**
 * The views of the effect screen (layout effect_selection).
 */
public final class EffectSelectionBinding {
    private final View root;
    public final RecyclerView categoryList;
    public final ViewPager2 viewPager;
    public final ViewStub tutorialStub;

    private EffectSelectionBinding(View root) {
        this.root = root;
        this.categoryList = root.findViewById(R.id.category_list);
        this.viewPager = root.findViewById(R.id.view_pager);
        // This field keeps the ViewStub itself. Once the stub inflates, it leaves the hierarchy,
        // and its content has to be bound separately from the inflated view.
        this.tutorialStub = root.findViewById(R.id.tutorial_stub);
    }

    public static EffectSelectionBinding inflate(LayoutInflater inflater) {
        return new EffectSelectionBinding(inflater.inflate(R.layout.effect_selection, null, false));
    }

    public View getRoot() {
        return root;
    }
}
