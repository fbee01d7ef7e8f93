package ixvelio.app.remove.screen.removebg.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import ixvelio.app.remove.customview.layer.SnapLayerImageView;
import transform.TransformInfo;

/**
 * The background editor: the initial image as a layer over its background, which is a colour
 * (blurred, placed by a TransformInfo) or an image drawn at an opacity. Both fill the area the
 * image takes when fitted to the view.
 */
public class EditBackgroundView extends FrameLayout {
    private final SnapLayerImageView objectLayerView;
    private final Paint colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF imageRect = new RectF();
    private final RectF backgroundRect = new RectF();
    private Bitmap initialImage;
    private boolean hasColor;
    private TransformInfo colorTransform = new TransformInfo();
    private String backgroundSource;
    private Bitmap backgroundImage;

    public EditBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        objectLayerView = new SnapLayerImageView(context);
        addView(objectLayerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setInitialImageBitmap(Bitmap bitmap) {
        initialImage = bitmap;
        objectLayerView.setImageBitmap(bitmap);
        invalidate();
    }

    /** A colour background, such as "#FFFFFF", with its edge blurred by blur pixels, placed by transform. */
    public void applyColor(String color, float blur, TransformInfo transform) {
        colorPaint.setColor(Color.parseColor(color));
        colorPaint.setMaskFilter(blur > 0 ? new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL) : null);
        // A blur mask is drawn only in software before API 28.
        setLayerType(blur > 0 ? LAYER_TYPE_SOFTWARE : LAYER_TYPE_NONE, null);
        colorTransform = transform;
        hasColor = true;
        backgroundSource = null;
        backgroundImage = null;
        invalidate();
    }

    /** An image background, from a file path or a Uri, drawn at opacity percent (0 to 100). */
    public void applyOpacity(String image, float opacity) {
        // The image is read again only when it changes, not for every new opacity.
        if (!Objects.equals(image, backgroundSource)) {
            backgroundSource = image;
            backgroundImage = decode(image);
        }
        imagePaint.setAlpha(Math.round(Math.max(0f, Math.min(100f, opacity)) * 2.55f));
        hasColor = false;
        invalidate();
    }

    public SnapLayerImageView getObjectLayerView() {
        return objectLayerView;
    }

    /** What the view shows over the initial image's area, at that image's size: the background with the image on it. */
    public Bitmap export() {
        fit(initialImage, getWidth(), getHeight(), false, imageRect);
        Bitmap result = Bitmap.createBitmap(initialImage.getWidth(), initialImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.scale(result.getWidth() / imageRect.width(), result.getHeight() / imageRect.height());
        canvas.translate(-imageRect.left, -imageRect.top);
        draw(canvas);
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fit(initialImage, getWidth(), getHeight(), false, imageRect);
        if (backgroundImage != null) {
            fit(backgroundImage, imageRect.width(), imageRect.height(), true, backgroundRect);
            backgroundRect.offset(imageRect.left, imageRect.top);
            canvas.save();
            canvas.clipRect(imageRect);
            canvas.drawBitmap(backgroundImage, null, backgroundRect, imagePaint);
            canvas.restore();
        } else if (hasColor) {
            canvas.save();
            canvas.translate(colorTransform.translationX, colorTransform.translationY);
            canvas.rotate(colorTransform.rotation, imageRect.centerX(), imageRect.centerY());
            canvas.scale(colorTransform.scale, colorTransform.scale, imageRect.centerX(), imageRect.centerY());
            canvas.drawRect(imageRect, colorPaint);
            canvas.restore();
        }
    }

    /** Puts into out the bitmap's rect centred in width × height: inside it, or covering it when cover. */
    private static void fit(Bitmap bitmap, float width, float height, boolean cover, RectF out) {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            out.set(0, 0, width, height);
            return;
        }
        float scaleX = width / bitmap.getWidth();
        float scaleY = height / bitmap.getHeight();
        float scale = cover ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        out.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
    }

    /** The image at a file path or a Uri; null when it can't be read. */
    private Bitmap decode(String source) {
        Uri uri = Uri.parse(source);
        if (uri.getScheme() == null) {
            return BitmapFactory.decodeFile(source);
        }
        try (InputStream input = getContext().getContentResolver().openInputStream(uri)) {
            return input == null ? null : BitmapFactory.decodeStream(input);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
