package ixvelio.app.remove.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ixvelio.app.remove.R;

/**
 * The editor's magnifier: while a finger draws on the pad it shows the pad (the image and the
 * strokes) around the touch point, magnified, in a frame; otherwise it is hidden.
 */
public class MiniMapImageView extends View {
    private static final float ZOOM = 2f;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View source;
    private float focusX;
    private float focusY;

    public MiniMapImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(context.getColor(R.color.editor_accent));
    }

    /** Shows source around (x, y), a point in source's own coordinates. */
    public void show(View source, float x, float y) {
        this.source = source;
        focusX = x;
        focusY = y;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        source = null;
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (source == null) {
            return;
        }
        canvas.drawColor(Color.BLACK);
        int saved = canvas.save();
        canvas.translate(getWidth() / 2f - focusX * ZOOM, getHeight() / 2f - focusY * ZOOM);
        canvas.scale(ZOOM, ZOOM);
        source.draw(canvas);
        canvas.restoreToCount(saved);
        canvas.drawRect(0, 0, getWidth(), getHeight(), framePaint);
    }
}
