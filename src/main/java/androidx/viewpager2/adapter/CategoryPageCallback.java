package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;

/**
 * The app's page-change callback on the effect pager, under the name the code uses: the page shown
 * selects its category. Kind 2, the effect screen's, is the only kind.
 */
public final class CategoryPageCallback extends ViewPager2.OnPageChangeCallback {
    private final Object target;

    public CategoryPageCallback(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onPageSelected(int position) {
        ((EffectSelectionActivity) target).getViewModel().selectCategory(position);
    }
}
