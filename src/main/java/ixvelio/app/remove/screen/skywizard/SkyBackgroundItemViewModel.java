/*
 * Describes one SkyBackgroundItemView row for Epoxy and holds its background, selected flag,
 * loading flag and click listener. buildView creates the view in code, bind copies the values onto
 * it, and handlePostBind calls updateUi so the view renders what bind set. equals and hashCode
 * feed Epoxy's diffing and must agree with each other: both compare the listener only by whether
 * it is null. addTo refuses a model whose photo background was not marked as assigned.
 */
package ixvelio.app.remove.screen.skywizard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import hashing.HashUtil;

import java.util.BitSet;

import ixvelio.app.remove.data.PhotoBackground;

public final class SkyBackgroundItemViewModel extends EpoxyModel implements GeneratedModel {
    public PhotoBackground photoBackground;
    public boolean itemSelected;
    public boolean loading;
    public WrappedEpoxyModelClickListener clickListener;
    /**
     * Records which properties have been assigned; addTo reads bit 0 as the marker for
     * photoBackground.
     */
    public final BitSet assignedFlags;

    public SkyBackgroundItemViewModel() {
        BitSet bitSet = new BitSet(4);
        this.assignedFlags = bitSet;
        // Defaults are not selected, not loading and no listener; photoBackground stays null until
        // it is assigned.
        this.itemSelected = false;
        this.loading = false;
        this.clickListener = null;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model and records its state for the later
        // validateStateHasNotChangedSinceAdded checks; the required-value check runs only after
        // this.
        addWithDebugValidation(controller);
        if (!this.assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setPhotoBackground");
        }
    }

    @Override
    public final void bind(Object object) {
        // A full bind copies all four values without comparing them with anything.
        SkyBackgroundItemView skyBackgroundItemView = (SkyBackgroundItemView) object;
        skyBackgroundItemView.setClickListener(this.clickListener);
        skyBackgroundItemView.setLoading(this.loading);
        skyBackgroundItemView.setItemSelected(this.itemSelected);
        skyBackgroundItemView.setPhotoBackground(this.photoBackground);
    }

    @Override
    public final void bind(Object object, EpoxyModel previousModel) {
        SkyBackgroundItemView skyBackgroundItemView = (SkyBackgroundItemView) object;
        // With no previous model of this type there is nothing to diff against, so every value is
        // copied.
        if (!(previousModel instanceof SkyBackgroundItemViewModel)) {
            skyBackgroundItemView.setClickListener(this.clickListener);
            skyBackgroundItemView.setLoading(this.loading);
            skyBackgroundItemView.setItemSelected(this.itemSelected);
            skyBackgroundItemView.setPhotoBackground(this.photoBackground);
            return;
        }
        SkyBackgroundItemViewModel skyBackgroundItemViewModel = (SkyBackgroundItemViewModel) previousModel;
        // The listener is pushed only when it changes between null and non-null; replacing one
        // non-null listener with another leaves the view's stored listener unchanged.
        if ((this.clickListener == null) != (skyBackgroundItemViewModel.clickListener == null)) {
            skyBackgroundItemView.setClickListener(this.clickListener);
        }
        if (this.loading != skyBackgroundItemViewModel.loading) {
            skyBackgroundItemView.setLoading(this.loading);
        }
        if (this.itemSelected != skyBackgroundItemViewModel.itemSelected) {
            skyBackgroundItemView.setItemSelected(this.itemSelected);
        }
        PhotoBackground photoBackground = this.photoBackground;
        PhotoBackground photoBackground2 = skyBackgroundItemViewModel.photoBackground;
        // Null-safe equality: the background is not set again when both are null or when they are
        // equal.
        if (photoBackground != null) {
            if (photoBackground.equals(photoBackground2)) {
                return;
            }
        } else if (photoBackground2 == null) {
            return;
        }
        // Reached only when exactly one background is null or when the two differ.
        skyBackgroundItemView.setPhotoBackground(this.photoBackground);
    }

    @Override
    public final View buildView(ViewGroup parent) {
        Context context = parent.getContext();
        SkyBackgroundItemView skyBackgroundItemView = new SkyBackgroundItemView(context, null);
        // -2 is WRAP_CONTENT, so the card takes its own size in both directions.
        skyBackgroundItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return skyBackgroundItemView;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SkyBackgroundItemViewModel)) {
            return false;
        }
        // The base class comparison covers the Epoxy fields of EpoxyModel, such as the id, before
        // this model's own values are checked.
        if (!super.equals(object)) {
            return false;
        }
        SkyBackgroundItemViewModel skyBackgroundItemViewModel = (SkyBackgroundItemViewModel) object;
        PhotoBackground photoBackground = this.photoBackground;
        if (photoBackground == null ? skyBackgroundItemViewModel.photoBackground != null : !photoBackground.equals(skyBackgroundItemViewModel.photoBackground)) {
            return false;
        }
        if (this.itemSelected != skyBackgroundItemViewModel.itemSelected || this.loading != skyBackgroundItemViewModel.loading) {
            return false;
        }
        // Matches the partial bind: only whether a listener is present affects equality.
        return (this.clickListener == null) == (skyBackgroundItemViewModel.clickListener == null);
    }

    @Override
    public final int getDefaultLayout() {
        // Always throws, because the view is created in buildView rather than inflated from a
        // layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total span count makes each item fill a full row in a grid.
        return totalSpanCount;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        // Throws if the model's state changed after it was added; otherwise the view draws the
        // values that bind has just set.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        ((SkyBackgroundItemView) object).updateUi();
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        int hash = HashUtil.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        PhotoBackground photoBackground = this.photoBackground;
        // Mixes in the same fields that equals compares, with 31 as the multiplier; for example,
        // with selected and loading true and no listener it computes (((hash + bgHash) * 31 + 1) *
        // 31 + 1) * 31 + 0.
        return (((hash + (photoBackground != null ? photoBackground.hashCode() : 0)) * 31 + (this.itemSelected ? 1 : 0)) * 31
                + (this.loading ? 1 : 0)) * 31 + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SkyBackgroundItemViewModel_{photoBackground_PhotoBackground=");
        builder.append(this.photoBackground);
        builder.append(", itemSelected_Boolean=");
        builder.append(this.itemSelected);
        builder.append(", loading_Boolean=");
        builder.append(this.loading);
        builder.append(", clickListener_OnClickListener=");
        builder.append(this.clickListener);
        builder.append("}");
        // The base model's description is appended after the closing brace.
        builder.append(super.toString());
        return builder.toString();
    }

    /**
     * Only the view's stored field is cleared; the listener already attached by updateUi stays on
     * the view until the next updateUi call.
     */
    @Override
    public final void unbind(Object object) {
        ((SkyBackgroundItemView) object).setClickListener(null);
    }
}
