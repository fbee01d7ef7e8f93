package ixvelio.app.remove.screen.removebg.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

import ixvelio.app.remove.screen.removebg.editor.DrawMode;
import kotlin.jvm.functions.Function0;

/**
 * The brush layer of the remove-background editor: a finger drawn over the image erases the mask
 * there (the background goes) or restores it (the image comes back), by the brush mode. Before
 * each stroke the mask is kept on the undo stack, so strokes can be undone and redone.
 */
public class BrushImageView extends View {
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint copyPaint = new Paint();
    private Stack<Bitmap> undoStack = new Stack<>();
    private Stack<Bitmap> redoStack = new Stack<>();
    private Bitmap mask;
    private DrawMode mode = DrawMode.ERASE;
    private float brushRadius = 20f;
    private float scale = 1f;
    private float lastX;
    private float lastY;
    private Function0 onMaskEdited;
    private Function0 onStrokeEnd;

    public BrushImageView(Context context) {
        super(context);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        restorePaint.setColor(Color.WHITE);
        restorePaint.setStrokeCap(Paint.Cap.ROUND);
        copyPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    public Stack<Bitmap> getUndoStack() {
        return undoStack;
    }

    public Stack<Bitmap> getRedoStack() {
        return redoStack;
    }

    /** The history to go on with: masks before each stroke, and the undone ones. */
    public void setStacks(Stack<Bitmap> undoStack, Stack<Bitmap> redoStack) {
        this.undoStack = undoStack;
        this.redoStack = redoStack;
    }

    /** The brush radius in image pixels, as given at the zoom scale. */
    public float getBrushRadius() {
        return brushRadius;
    }

    public void setBrushRadius(float brushRadius) {
        this.brushRadius = brushRadius;
    }

    /** View pixels per image pixel when the brush radius was given. */
    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /** The mask the brush edits in place, at the image's size. */
    public void setMask(Bitmap mask) {
        this.mask = mask;
    }

    public void setMode(DrawMode mode) {
        this.mode = mode;
    }

    /** Called whenever the mask changes: while a stroke draws, and on undo and redo. */
    public void setOnMaskEdited(Function0 onMaskEdited) {
        this.onMaskEdited = onMaskEdited;
    }

    /** Called when a stroke ends. */
    public void setOnStrokeEnd(Function0 onStrokeEnd) {
        this.onStrokeEnd = onStrokeEnd;
    }

    public void undo() {
        move(undoStack, redoStack);
    }

    public void redo() {
        move(redoStack, undoStack);
    }

    /** The mask goes onto to, and the top of from becomes the mask. */
    private void move(Stack<Bitmap> from, Stack<Bitmap> to) {
        if (mask == null || from.isEmpty()) {
            return;
        }
        to.push(mask.copy(Bitmap.Config.ARGB_8888, true));
        new Canvas(mask).drawBitmap(from.pop(), 0, 0, copyPaint);
        edited();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mask == null) {
            return false;
        }
        float x = toImage(event.getX(), getWidth(), mask.getWidth());
        float y = toImage(event.getY(), getHeight(), mask.getHeight());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                undoStack.push(mask.copy(Bitmap.Config.ARGB_8888, true));
                redoStack.clear();
                draw(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                draw(lastX, lastY, x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onStrokeEnd != null) {
                    onStrokeEnd.invoke();
                }
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private void draw(float fromX, float fromY, float toX, float toY) {
        Paint paint = mode == DrawMode.ERASE ? erasePaint : restorePaint;
        // The radius was given at scale; at the image's fitted scale it covers the same view pixels.
        paint.setStrokeWidth(2 * brushRadius * scale / fitScale());
        new Canvas(mask).drawLine(fromX, fromY, toX, toY, paint);
        edited();
    }

    private void edited() {
        if (onMaskEdited != null) {
            onMaskEdited.invoke();
        }
    }

    /** View pixels per image pixel with the mask fitted to the centre. */
    private float fitScale() {
        if (getWidth() == 0 || getHeight() == 0) {
            return 1f;
        }
        return Math.min((float) getWidth() / mask.getWidth(), (float) getHeight() / mask.getHeight());
    }

    private float toImage(float viewPosition, int viewSize, int imageSize) {
        float fit = fitScale();
        return (viewPosition - (viewSize - imageSize * fit) / 2) / fit;
    }
}
