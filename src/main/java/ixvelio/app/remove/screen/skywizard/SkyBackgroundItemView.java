/*
 * Renders one sky background choice as a card with a thumbnail, title, selection overlay, filter
 * icon and spinning loading indicator. The constructor inflates the layout, binds the child views
 * and fails at once if any of them is absent. The setters only store state and change nothing on
 * screen. updateUi then applies all of that state in one pass: it loads the thumbnail, sets the
 * title, sets each visibility, starts or stops the animation and attaches the click listener.
 * SkyBackgroundItemViewModel sets these fields in bind and calls updateUi from handlePostBind, so
 * the background must be set before updateUi runs.
 */
package ixvelio.app.remove.screen.skywizard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

import bindings.SkyBackgroundItemViewBinding;

import coil.Coil;

import lambdas.SharedLambdas;

import kotlin.LazyKt;

import coil.ImageLoader;

import coil.request.ImageRequest;

import ixvelio.app.remove.R;
import ixvelio.app.remove.data.PhotoBackground;

import views.ViewBindings;
import kotlin.Lazy;

public final class SkyBackgroundItemView extends CardView {
    public final SkyBackgroundItemViewBinding binding;
    public PhotoBackground photoBackground;
    public boolean itemSelected;
    public View.OnClickListener clickListener;
    public boolean loading;
    public final Lazy loadingAnimation;

    public SkyBackgroundItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.sky_background_item_view, this);
        // missingId is moved forward before each lookup, so the exception below names the first
        // child that could not be found; for example, if the image view is absent, the message
        // names image_view.
        int missingId = R.id.filter;
        ImageView filter = (ImageView) ViewBindings.findChildViewById(R.id.filter, this);
        if (filter != null) {
            missingId = R.id.image_view;
            ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(R.id.image_view, this);
            if (imageView != null) {
                missingId = R.id.loading;
                ImageView loading = (ImageView) ViewBindings.findChildViewById(R.id.loading, this);
                if (loading != null) {
                    missingId = R.id.selected_view;
                    View view = ViewBindings.findChildViewById(R.id.selected_view, this);
                    if (view != null) {
                        missingId = R.id.title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(R.id.title, this);
                        if (textView != null) {
                            binding = new SkyBackgroundItemViewBinding(this, filter, imageView, loading, view, textView);
                            // The rotate animation is built only on the first getLoadingAnimation
                            // call, so items that never show loading never create one.
                            loadingAnimation = LazyKt.lazy(SharedLambdas.LOADING_ANIMATION);

                            setCardElevation(getResources().getDimensionPixelSize(R.dimen.elevation_banner));
                            setRadius(getResources().getDimensionPixelSize(R.dimen.radius_6dp));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; getResourceName turns the
        // numeric id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
    }

    private final RotateAnimation getLoadingAnimation() {
        // Lazy returns the same animation instance on every call, so all later starts reuse it.
        return (RotateAnimation) loadingAnimation.getValue();
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final PhotoBackground getPhotoBackground() {
        return this.photoBackground;
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final void setPhotoBackground(PhotoBackground photoBackground) {
        this.photoBackground = photoBackground;
    }

    public final void updateUi() {
        SkyBackgroundItemViewBinding binding = this.binding;
        ShapeableImageView imageView = (ShapeableImageView) binding.imageView;
        // Requires setPhotoBackground to have been called first; with a null background this line
        // throws before anything is updated.
        String thumbnailUrl = getPhotoBackground().getThumbnailUrl();
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(thumbnailUrl);
        requestBuilder.target(imageView);
        // Coil's enqueue is asynchronous, so the thumbnail appears in imageView after this method
        // has returned.
        imageLoader.enqueue(requestBuilder.build());

        String name = getPhotoBackground().getName();
        TextView title = binding.title;
        title.setText(name);
        title.setSelected(this.itemSelected);

        View selectedView = binding.selectedView;
        // The overlay is shown only for the selected item and is removed from layout (GONE)
        // otherwise.
        selectedView.setVisibility(this.itemSelected ? View.VISIBLE : View.GONE);

        ImageView filter = (ImageView) binding.filter;
        // The filter icon needs both selected and not loading; for example, a selected item that
        // is still loading shows the spinner and hides the filter.
        filter.setVisibility((this.itemSelected && !this.loading) ? View.VISIBLE : View.GONE);

        ImageView loading = (ImageView) binding.loading;
        loading.setVisibility(this.loading ? View.VISIBLE : View.GONE);
        if (this.loading) {
            // Each updateUi call while loading restarts the shared animation from the beginning.
            loading.startAnimation(getLoadingAnimation());
        } else {
            loading.clearAnimation();
        }
        // The listener is re-applied on every update, so a null clickListener removes any listener
        // set earlier.
        setOnClickListener(this.clickListener);
    }
}
