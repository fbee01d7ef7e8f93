package ixvelio.app.remove.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

import ixvelio.app.remove.R;
import kotlin.jvm.functions.Function0;
import lm.BrushType;
import lm.ToolType;

/**
 * The brush layer over the photo in the remove-object editor: the strokes the user draws (a brush
 * line, or the area a lasso encloses), shown half-transparent, and the detected wire or text mask
 * of the current tool, tinted. It renders what is marked as the white-on-black removal mask.
 */
public class SnapDrawingView extends View {
    static final float DEFAULT_BRUSH_SIZE = 40f;

    public final Stack<Path> paths = new Stack<>();
    public final Stack<Path> undonePaths = new Stack<>();
    public Path currentPath;
    public Function0 onPathsChanged;
    /** Ids of the objects already removed; the pad neither shows nor selects them. */
    public final Set<String> excludedIds = new HashSet<>();
    public ToolType tool = ToolType.OBJECTS;
    public boolean hasWire;
    public Bitmap wireStyle;
    public boolean hasText;
    public Bitmap textStyle;

    /** Asked about a touch that ended without moving; when it takes the tap, no stroke is kept. */
    TapHandler tapHandler;

    private final RectF imageRect = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final float lassoWidth;
    private final int touchSlop;
    private float brushSize = DEFAULT_BRUSH_SIZE;
    private BrushType brushType = BrushType.BRUSH;
    private float downX;
    private float downY;
    private boolean moved;

    /** The pad's part in a tap: true when it used the tap at (x, y). */
    interface TapHandler {
        boolean onTap(float x, float y);
    }

    public SnapDrawingView(Context context) {
        super(context);
        int mark = context.getColor(R.color.editor_mark);
        strokePaint.setColor(mark);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        maskPaint.setColorFilter(new PorterDuffColorFilter(mark, PorterDuff.Mode.SRC_IN));
        maskPaint.setAlpha(128);
        lassoWidth = 2 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The width of the brush strokes drawn from now on, in view pixels. */
    public void setBrushSize(float size) {
        brushSize = size;
    }

    public void setBrushType(BrushType type) {
        brushType = type;
    }

    /** Runs the onPathsChanged callback, if there is one. */
    public void onPathsChanged() {
        if (onPathsChanged != null) {
            onPathsChanged.invoke();
        }
    }

    /**
     * The removal mask at width x height (the image's pixels): white where the strokes and the
     * current tool's visible wire or text mask are, black elsewhere; null when nothing is marked.
     */
    public Bitmap createMask(int width, int height) {
        Bitmap toolMask = visibleToolMask();
        if (paths.isEmpty() && toolMask == null) {
            return null;
        }
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        canvas.drawColor(Color.BLACK);
        RectF bounds = new RectF(0, 0, width, height);
        if (toolMask != null) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(toolMask, null, bounds, paint);
        }
        if (!imageRect.isEmpty()) {
            Matrix viewToImage = new Matrix();
            viewToImage.setRectToRect(imageRect, bounds, Matrix.ScaleToFit.FILL);
            canvas.concat(viewToImage);
            Paint paint = new Paint(strokePaint);
            paint.setColor(Color.WHITE);
            for (Path path : paths) {
                drawStroke(canvas, path, paint);
            }
        }
        return mask;
    }

    /** Where the image shows in this view; strokes are mapped through it to the image's pixels. */
    void setImageRect(RectF rect) {
        imageRect.set(rect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap toolMask = visibleToolMask();
        if (toolMask != null && !imageRect.isEmpty()) {
            canvas.drawBitmap(toolMask, null, imageRect, maskPaint);
        }
        if (paths.isEmpty() && currentPath == null) {
            return;
        }
        // Drawn opaque into a half-transparent layer, so overlapping strokes look the same.
        int layer = canvas.saveLayerAlpha(0, 0, getWidth(), getHeight(), 128);
        for (Path path : paths) {
            drawStroke(canvas, path, strokePaint);
        }
        if (currentPath != null) {
            drawStroke(canvas, currentPath, strokePaint);
        }
        canvas.restoreToCount(layer);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                boolean lasso = brushType == BrushType.LASSO;
                currentPath = new Stroke(lasso ? lassoWidth : brushSize, lasso);
                currentPath.moveTo(x, y);
                downX = x;
                downY = y;
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null && (moved || Math.hypot(x - downX, y - downY) >= touchSlop)) {
                    moved = true;
                    currentPath.lineTo(x, y);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentPath != null) {
                    finishStroke(x, y);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                currentPath = null;
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    private void finishStroke(float x, float y) {
        Stroke stroke = (Stroke) currentPath;
        currentPath = null;
        if (!moved) {
            // A tap: the pad may take it, a lasso encloses nothing, a brush leaves a dot.
            if ((tapHandler != null && tapHandler.onTap(x, y)) || stroke.lasso) {
                invalidate();
                return;
            }
            stroke.lineTo(x, y);
        } else if (stroke.lasso) {
            stroke.close();
        }
        paths.push(stroke);
        undonePaths.clear();
        invalidate();
        onPathsChanged();
    }

    private Bitmap visibleToolMask() {
        if (tool == ToolType.WIRE && hasWire) {
            return wireStyle;
        }
        if (tool == ToolType.TEXT && hasText) {
            return textStyle;
        }
        return null;
    }

    private static void drawStroke(Canvas canvas, Path path, Paint paint) {
        Stroke stroke = (Stroke) path;
        paint.setStyle(stroke.lasso ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        paint.setStrokeWidth(stroke.width);
        canvas.drawPath(stroke, paint);
    }

    /** A stroke as drawn: its line width, and whether it marks the area it encloses (lasso). */
    private static final class Stroke extends Path {
        final float width;
        final boolean lasso;

        Stroke(float width, boolean lasso) {
            this.width = width;
            this.lasso = lasso;
        }
    }
}
