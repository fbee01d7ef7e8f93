package app.restyle;

import android.widget.TextView;

import ck.g_2;

import com.karumi.dexter.R;

import ixvelio.app.remove.util.ViewHolderBase;
import ixvelio.app.remove.util.ViewProperty;

import vj.q_2;

public final class StyleViewHolder extends ViewHolderBase {
    public static final g_2[] viewProperties = {
            new q_2(StyleViewHolder.class, "container", "getContainer()Landroidx/cardview/widget/CardView;", 0),
            new q_2(StyleViewHolder.class, "thumbnail", "getThumbnail()Lcom/google/android/material/imageview/ShapeableImageView;", 0),
            new q_2(StyleViewHolder.class, "selectedBackground", "getSelectedBackground()Landroid/widget/FrameLayout;", 0),
            new q_2(StyleViewHolder.class, "tickIcon", "getTickIcon()Landroid/widget/ImageView;", 0),
            new q_2(StyleViewHolder.class, "label", "getLabel()Landroid/widget/TextView;", 0)
    };

    public final ViewProperty container = bind(R.id.container);
    public final ViewProperty thumbnail = bind(ixvelio.app.remove.R.id.ivImage);
    public final ViewProperty selectedBackground = bind(ixvelio.app.remove.R.id.selectedBackground);
    public final ViewProperty tickIcon = bind(ixvelio.app.remove.R.id.ivTick);
    public final ViewProperty label = bind(ixvelio.app.remove.R.id.tvLabel);

    public final TextView getLabel() {
        return (TextView) label.getValue(this, viewProperties[4]);
    }
}
