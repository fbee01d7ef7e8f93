package ixvelio.app.remove.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Two images of one photo on top of each other: the before image left of a divider, the after
 * image right of it; dragging moves the divider.
 */
public final class BeforeAfterImageSlider extends FrameLayout {
    private final ImageView before;
    private final ImageView after;
    private final View divider;
    private float position = 0.5f;

    public BeforeAfterImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        after = new ImageView(context);
        before = new ImageView(context);
        divider = new View(context);
        divider.setBackgroundColor(Color.WHITE);
        addView(after, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(before, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(divider, new LayoutParams((int) (2 * getResources().getDisplayMetrics().density), LayoutParams.MATCH_PARENT));
    }

    /** The image before, from a local path or Uri. */
    public void setBeforeImage(String image) {
        before.setImageURI(Uri.parse(image));
    }

    /** The image after, from a local path or Uri; resetDivider puts the divider back in the middle. */
    public void setAfterImage(String image, boolean resetDivider) {
        after.setImageURI(Uri.parse(image));
        if (resetDivider) {
            moveDivider(0.5f);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        moveDivider(position);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() > 0) {
            moveDivider(Math.max(0f, Math.min(1f, event.getX() / getWidth())));
        }
        return true;
    }

    private void moveDivider(float to) {
        position = to;
        int x = (int) (getWidth() * to);
        before.setClipBounds(new Rect(0, 0, x, getHeight()));
        divider.setTranslationX(x - divider.getWidth() / 2f);
    }
}
