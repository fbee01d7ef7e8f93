package ixvelio.app.remove.screen.removebg.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import databinding.RemoveBackgroundPadBinding;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.MiniMapImageView;
import ixvelio.app.remove.screen.removebg.editor.DrawMode;
import ixvelio.app.remove.screen.removebg.editor.EditResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The remove-background editor: the initial image with its mask applied (where the mask is opaque
 * the image stays, where it is clear the image is removed), and the brush mode that edits the mask.
 * The brush layer on top edits the mask; while a finger draws, the brush outline follows it and the
 * minimap shows the area around it.
 */
public class RemoveBackgroundEditorView extends FrameLayout {
    private static final String TAG = "RemoveBackgroundEditor";

    public final RemoveBackgroundPadBinding binding;
    public final Engine engine = new Engine();
    private final ImageView imageView;
    private final BrushImageView brushImageView;
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MiniMapImageView miniMap;
    private float brushSize;
    private boolean touching;
    private float touchX;
    private float touchY;
    private final List<Function0> readyActions = new ArrayList<>();
    private Bitmap initialImage;
    private Bitmap maskBitmap;
    private DrawMode brushMode = DrawMode.ERASE;

    public RemoveBackgroundEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        brushImageView = new BrushImageView(context);
        brushImageView.setOnMaskEdited(() -> {
            showImage();
            return null;
        });
        addView(brushImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        binding = new RemoveBackgroundPadBinding(this, brushImageView);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        outlinePaint.setColor(context.getColor(R.color.editor_accent));
        setWillNotDraw(false);
    }

    public void setInitialImageBitmap(Bitmap bitmap) {
        initialImage = bitmap;
        showImage();
    }

    /** The mask, stretched to the initial image's size; its alpha keeps or removes each pixel. */
    public void setMaskBitmap(Bitmap mask) {
        maskBitmap = mask;
        brushImageView.setMask(mask);
        showImage();
    }

    public DrawMode getBrushMode() {
        return brushMode;
    }

    public void setBrushMode(DrawMode brushMode) {
        this.brushMode = brushMode;
        brushImageView.setMode(brushMode);
    }

    /** The brush history to go on with (see BrushImageView). */
    public void setLoadImageInStack(Stack<Bitmap> undoStack, Stack<Bitmap> redoStack) {
        brushImageView.setStacks(undoStack, redoStack);
    }

    /** Called when a brush stroke ends. */
    public void setOnBrushChangeListener(Function0 listener) {
        brushImageView.setOnStrokeEnd(listener);
    }

    public void setMiniMapView(MiniMapImageView miniMap) {
        this.miniMap = miniMap;
    }

    /** The width of the brush outline under the finger, in view pixels. */
    public void setBrushSize(float brushSize) {
        this.brushSize = brushSize;
        invalidate();
    }

    public float getBrushSize() {
        return brushSize;
    }

    /**
     * Hands the cut-out (the image where the mask keeps it, transparent elsewhere) to callback: the
     * image, the PNG file it is written to, the area of the image it covers, and the brush history.
     * Nothing is handed out before there is an image, or when the file can't be written.
     */
    public void exportResult(Function1<? super EditResult, Unit> callback) {
        if (initialImage == null) {
            return;
        }
        Bitmap cutOut = composite();
        File file = new File(getContext().getCacheDir(), "remove_background_edit.png");
        try (FileOutputStream output = new FileOutputStream(file)) {
            cutOut.compress(Bitmap.CompressFormat.PNG, 100, output);
        } catch (IOException e) {
            Log.w(TAG, "Could not write the cut-out", e);
            return;
        }
        callback.invoke(new EditResult(cutOut, file.getPath(), new Rect(0, 0, cutOut.getWidth(), cutOut.getHeight()),
                brushImageView.getUndoStack(), brushImageView.getRedoStack()));
    }

    /** Runs action once the view is laid out: now if it is, else after its next layout. */
    public void runWhenReady(Function0 action) {
        if (isLaidOut()) {
            action.invoke();
        } else {
            readyActions.add(action);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        List<Function0> actions = new ArrayList<>(readyActions);
        readyActions.clear();
        for (Function0 action : actions) {
            action.invoke();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled = super.dispatchTouchEvent(event);
        int action = event.getActionMasked();
        touching = handled && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        touchX = event.getX();
        touchY = event.getY();
        if (miniMap != null) {
            if (touching) {
                miniMap.show(this, touchX, touchY);
            } else {
                miniMap.hide();
            }
        }
        invalidate();
        return handled;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (touching) {
            canvas.drawCircle(touchX, touchY, brushSize / 2, outlinePaint);
        }
    }

    private void showImage() {
        imageView.setImageBitmap(initialImage == null || maskBitmap == null ? initialImage : composite());
    }

    private Bitmap composite() {
        return cutOut(initialImage, maskBitmap);
    }

    /** The image where the mask (stretched to the image's size) keeps it, transparent elsewhere. */
    public static Bitmap cutOut(Bitmap image, Bitmap mask) {
        Bitmap result = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(image, 0, 0, null);
        if (mask != null) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(mask, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        }
        return result;
    }

    /** Where the image sits in the pad. */
    public final class Engine {
        /** View pixels per image pixel with the image fitted to the centre; 1 before there is an image. */
        public float getScale() {
            if (initialImage == null || getWidth() == 0 || getHeight() == 0) {
                return 1f;
            }
            return Math.min((float) getWidth() / initialImage.getWidth(), (float) getHeight() / initialImage.getHeight());
        }
    }
}
