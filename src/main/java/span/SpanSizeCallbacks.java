package span;

import com.airbnb.epoxy.EpoxyModel;

/**
 * The grid span of a list item (kind 19: a small service tile takes one column).
 */
public final class SpanSizeCallbacks implements EpoxyModel.SpanSizeOverrideCallback {
    public final int kind;

    public SpanSizeCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 1;
    }
}
