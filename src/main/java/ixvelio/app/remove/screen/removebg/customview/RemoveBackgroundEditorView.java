package ixvelio.app.remove.screen.removebg.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import ixvelio.app.remove.screen.removebg.editor.DrawMode;
import kotlin.jvm.functions.Function0;

/**
 * The remove-background editor: the initial image with its mask applied (where the mask is opaque
 * the image stays, where it is clear the image is removed), and the brush mode that edits the mask.
 */
public class RemoveBackgroundEditorView extends FrameLayout {
    private final ImageView imageView;
    private final List<Function0> readyActions = new ArrayList<>();
    private Bitmap initialImage;
    private Bitmap maskBitmap;
    private DrawMode brushMode = DrawMode.ERASE;

    public RemoveBackgroundEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setInitialImageBitmap(Bitmap bitmap) {
        initialImage = bitmap;
        showImage();
    }

    /** The mask, stretched to the initial image's size; its alpha keeps or removes each pixel. */
    public void setMaskBitmap(Bitmap mask) {
        maskBitmap = mask;
        showImage();
    }

    public DrawMode getBrushMode() {
        return brushMode;
    }

    public void setBrushMode(DrawMode brushMode) {
        this.brushMode = brushMode;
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

    private void showImage() {
        if (initialImage == null || maskBitmap == null) {
            imageView.setImageBitmap(initialImage);
            return;
        }
        Bitmap result = Bitmap.createBitmap(initialImage.getWidth(), initialImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(initialImage, 0, 0, null);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(maskBitmap, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        imageView.setImageBitmap(result);
    }
}
