/*
 * One listener class serves several tab layouts and branches on kind. Only kind 5 acts: it casts
 * target to EditBackgroundFragment and passes the picked tab's position to its view model. Any
 * other kind ignores the selection.
 */
package uc;

import com.google.android.material.tabs.TabLayout;

import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;

/**
 * The app's tab-selected listener; kind picks the screen. Kind 5 tells EditBackgroundFragment's
 * view model which tab was picked.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    /**
     * Cast according to kind, so it must match the kind it is given with.
     */
    public final Object target;
    public final int kind;

    public TabSelectedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 5:
                ((EditBackgroundFragment) this.target).getViewModel().selectTab(tab.getPosition());
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
