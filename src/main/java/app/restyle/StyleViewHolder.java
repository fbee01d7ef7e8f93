/*
 * View holder for a style tile that binds five child views by id through ViewProperty delegates
 * from ViewHolderBase. viewProperties holds one KProperty per delegate in declaration order, and
 * every lookup, here and in RestyleItemModel, passes the matching entry by index.
 */
package app.restyle;

import android.widget.TextView;

import kotlin.reflect.KProperty;

import com.karumi.dexter.R;

import ixvelio.app.remove.util.ViewHolderBase;
import ixvelio.app.remove.util.ViewProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class StyleViewHolder extends ViewHolderBase {
    public static final KProperty[] viewProperties = {
            new PropertyReference1Impl(StyleViewHolder.class, "container", "getContainer()Landroidx/cardview/widget/CardView;", 0),
            new PropertyReference1Impl(StyleViewHolder.class, "thumbnail", "getThumbnail()Lcom/google/android/material/imageview/ShapeableImageView;", 0),
            new PropertyReference1Impl(StyleViewHolder.class, "selectedBackground", "getSelectedBackground()Landroid/widget/FrameLayout;", 0),
            new PropertyReference1Impl(StyleViewHolder.class, "tickIcon", "getTickIcon()Landroid/widget/ImageView;", 0),
            new PropertyReference1Impl(StyleViewHolder.class, "label", "getLabel()Landroid/widget/TextView;", 0)
    };

    /**
     * The container id is taken from com.karumi.dexter.R, while the other ids come from the app's
     * own R class.
     */
    public final ViewProperty container = bind(R.id.container);
    public final ViewProperty thumbnail = bind(ixvelio.app.remove.R.id.ivImage);
    public final ViewProperty selectedBackground = bind(ixvelio.app.remove.R.id.selectedBackground);
    public final ViewProperty tickIcon = bind(ixvelio.app.remove.R.id.ivTick);
    public final ViewProperty label = bind(ixvelio.app.remove.R.id.tvLabel);

    /**
     * Index 4 is the label entry in viewProperties.
     */
    public final TextView getLabel() {
        return (TextView) label.getValue(this, viewProperties[4]);
    }
}
