/*
 * Epoxy list model for one style tile: bind loads the thumbnail through Coil with a placeholder,
 * sets the label, and switches highlight colors, background overlay and tick icon by the selected
 * flag before attaching the click listener. equals and hashCode compare thumbnail, label and
 * selection, but only whether a click listener exists, so swapping listener instances alone does
 * not make Epoxy see a changed model. The pre- and post-bind hooks fail if the model is mutated
 * after it has been added to a controller.
 */
package app.restyle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;

import kotlin.reflect.KProperty;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.google.android.material.imageview.ShapeableImageView;

import hashing.HashUtil;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import ixvelio.app.remove.R;
import ixvelio.app.remove.util.ViewProperty;
import androidx.core.content.ContextCompat;

public final class RestyleItemModel extends EpoxyModelWithHolder implements GeneratedModel {

    public CharSequence label;

    public boolean selected;

    public View.OnClickListener clickListener;

    /**
     * Starts as an empty string rather than null; equals and hashCode still handle null if a
     * caller assigns it.
     */
    public String styleThumbnail = "";

    @Override
    public final void bind(EpoxyHolder holder) {
        bind((StyleViewHolder) holder);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers debug validation so the later pre- and post-bind checks can tell whether the
        // model changed after being added.
        addWithDebugValidation(controller);
    }

    @Override
    protected final EpoxyHolder createNewHolder(ViewParent parent) {
        return new StyleViewHolder();
    }

    /**
     * Both untyped overloads cast to StyleViewHolder, so any other holder type throws
     * ClassCastException.
     */
    @Override
    public final void bind(Object holder) {
        bind((StyleViewHolder) holder);
    }

    public final void bind(StyleViewHolder holder) {
        // Indices follow the order of StyleViewHolder.viewProperties: 0 container, 1 thumbnail, 2
        // selectedBackground, 3 tickIcon, 4 label; reordering that array breaks these lookups.
        KProperty[] properties = StyleViewHolder.viewProperties;
        String thumbnail = styleThumbnail;
        ShapeableImageView imageView = (ShapeableImageView) holder.thumbnail.getValue(holder, properties[1]);
        ViewProperty container = holder.container;
        Context context = ((CardView) container.getValue(holder, properties[0])).getContext();
        ImageLoader imageLoader = Coil.imageLoader(context);
        // Derives a loader whose default request options carry the anime drawable.
        ImageLoader.Builder loaderBuilder = imageLoader.newBuilder();
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.anime);
        // mutate gives this placeholder its own drawable state, so changes to it do not affect
        // other users of the same resource.
        loaderBuilder.placeholder(drawable.mutate());
        ImageLoader styleLoader = loaderBuilder.build();
        ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext());
        request.data(thumbnail);
        request.target(imageView);
        // enqueue is asynchronous; the thumbnail appears after bind returns, and the placeholder
        // shows in the meantime.
        styleLoader.enqueue(request.build());

        holder.getLabel().setText(label);
        ((FrameLayout) holder.selectedBackground.getValue(holder, properties[2])).setVisibility(selected ? View.VISIBLE : View.GONE);
        ((ImageView) holder.tickIcon.getValue(holder, properties[3])).setVisibility(selected ? View.VISIBLE : View.GONE);
        // Selected tiles get white text (-1 is opaque white as an ARGB int) on blue, and
        // unselected tiles get gray on transparent, so a recycled view never keeps the previous
        // tile's styling.
        if (selected) {
            holder.getLabel().setTextColor(-1);
            holder.getLabel().setBackgroundColor(
                    ContextCompat.getColor(((CardView) container.getValue(holder, properties[0])).getContext(), R.color.blue_500)
            );
        } else {
            holder.getLabel().setTextColor(
                    ContextCompat.getColor(holder.getLabel().getContext(), R.color.gray)
            );
            holder.getLabel().setBackgroundColor(Color.TRANSPARENT);
        }
        ((CardView) container.getValue(holder, properties[0])).setOnClickListener(clickListener);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RestyleItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RestyleItemModel other = (RestyleItemModel) o;
        String thumbnail = styleThumbnail;
        if (thumbnail != null ? !thumbnail.equals(other.styleThumbnail) : other.styleThumbnail != null) {
            return false;
        }
        CharSequence text = label;
        if (text != null ? !text.equals(other.label) : other.label != null) {
            return false;
        }
        if (selected != other.selected) {
            return false;
        }
        // Only the nullness of the listener is compared, matching hashCode, which adds 1 or 0 for
        // it.
        return (clickListener == null) == (other.clickListener == null);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.view_epx_restyle_item;
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
        // Fails when the model's state differs from what was recorded when it was added, which
        // catches changes made during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them, with 31 as the multiplier, so
        // equal models get equal hashes.
        int result = HashUtil.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String thumbnail = styleThumbnail;
        result = (result + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31;
        CharSequence text = label;
        return ((result + (text != null ? text.hashCode() : 0)) * 31 + (selected ? 1 : 0)) * 31
                + (clickListener != null ? 1 : 0);
    }

    /**
     * Returns this so callers can keep chaining on the same model.
     */
    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final String toString() {
        return "RestyleView_{styleThumbnail=" + styleThumbnail + ", label=" + label + ", selected=" + selected
                + ", clickListener=" + clickListener + "}" + super.toString();
    }

    /**
     * Nothing is released on unbind.
     */
    @Override
    public final void unbind(Object holder) {
    }
}
