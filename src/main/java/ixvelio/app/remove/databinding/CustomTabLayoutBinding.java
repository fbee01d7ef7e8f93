package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import ixvelio.app.remove.R;

/**
 * View binding of the custom_tab_layout layout: a tab's title with its icon.
 */
public final class CustomTabLayoutBinding {
    private final TextView rootView;

    private CustomTabLayoutBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public TextView getRoot() {
        return rootView;
    }

    public static CustomTabLayoutBinding inflate(LayoutInflater inflater) {
        return new CustomTabLayoutBinding((TextView) inflater.inflate(R.layout.custom_tab_layout, null, false));
    }
}
