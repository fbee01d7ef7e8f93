package ixvelio.app.remove.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import databinding.SnapEditPadBinding;
import editor.EditorRepository;
import ixvelio.app.remove.R;
import ixvelio.app.remove.network.model.DetectObjectModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The remove-object editor's pad: the photo, fitted to the centre, the masks of the selected
 * detected objects, tinted, and the drawing layer on top. It loads the object, wire and text masks
 * from their URLs, lets a tap on an object select it, drives the minimap while a finger draws, and
 * hands out the removal mask at the image's size.
 */
public class IxveLioPadView extends FrameLayout {
    private static final String TAG = "IxveLioPadView";
    private static final Executor MASK_LOADER = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "mask-loader");
        thread.setDaemon(true);
        return thread;
    });

    public final SnapEditPadBinding binding;
    /** True while the original image is shown in place of the current one. */
    public boolean isMaskMode;

    private final ImageView imageView;
    private final SnapDrawingView drawingView;
    private final RectF imageRect = new RectF();
    private final Paint selectionPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final List<DetectObjectModel> objects = new ArrayList<>();
    private final Set<String> selectedIds = new LinkedHashSet<>();
    /** Object masks by URL; a URL maps to null while its mask loads or when it could not be read. */
    private final Map<String, Bitmap> objectMasks = new HashMap<>();
    private Bitmap image;
    private MiniMapImageView miniMap;
    private Function1 toggleMaskSelect;
    private Function1 saveListener;
    private String wireMaskUrl;
    private String textMaskUrl;

    public IxveLioPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        drawingView = new SnapDrawingView(context);
        drawingView.tapHandler = this::toggleObjectAt;
        addView(drawingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        binding = new SnapEditPadBinding(this, drawingView);
        selectionPaint.setColorFilter(new PorterDuffColorFilter(context.getColor(R.color.editor_mark), PorterDuff.Mode.SRC_IN));
        selectionPaint.setAlpha(128);
    }

    public void setImageBitmap(Bitmap bitmap) {
        image = bitmap;
        if (!isMaskMode) {
            imageView.setImageBitmap(bitmap);
        }
        updateImageRect();
    }

    public void setMiniMapView(MiniMapImageView miniMap) {
        this.miniMap = miniMap;
    }

    /** The detected objects; their masks load in the background. */
    public void setObjects(List<DetectObjectModel> objects) {
        this.objects.clear();
        this.objects.addAll(objects);
        for (DetectObjectModel object : this.objects) {
            String url = object.getMask();
            if (url != null && !objectMasks.containsKey(url)) {
                objectMasks.put(url, null);
                loadMask(url, mask -> {
                    objectMasks.put(url, mask);
                    invalidate();
                });
            }
        }
        invalidate();
    }

    /** Selects these object ids, in addition to those selected when add, else in their place. */
    public void setSelectedObjects(List<String> ids, boolean add) {
        if (!add) {
            selectedIds.clear();
        }
        selectedIds.addAll(ids);
        invalidate();
    }

    public Collection<String> getSelectedIds() {
        return new ArrayList<>(selectedIds);
    }

    public void clearSelection() {
        selectedIds.clear();
        invalidate();
    }

    /** Called with the object id when a tap selects or deselects an object. */
    public void setToggleMaskSelect(Function1 toggleMaskSelect) {
        this.toggleMaskSelect = toggleMaskSelect;
    }

    /** Called whenever the strokes change. */
    public void setOnBrushChange(Function0 onBrushChange) {
        drawingView.onPathsChanged = onBrushChange;
    }

    public void setWireMask(String url) {
        if (url.equals(wireMaskUrl)) {
            return;
        }
        wireMaskUrl = url;
        loadMask(url, mask -> {
            if (url.equals(wireMaskUrl)) {
                drawingView.wireStyle = mask;
                toolMaskLoaded();
            }
        });
    }

    public void setWireMaskVisibility(boolean visible) {
        drawingView.hasWire = visible;
        drawingView.invalidate();
    }

    public void setTextMask(String url) {
        if (url.equals(textMaskUrl)) {
            return;
        }
        textMaskUrl = url;
        loadMask(url, mask -> {
            if (url.equals(textMaskUrl)) {
                drawingView.textStyle = mask;
                toolMaskLoaded();
            }
        });
    }

    public void setTextMaskVisibility(boolean visible) {
        drawingView.hasText = visible;
        drawingView.invalidate();
    }

    /** While show is true the original image is shown, without strokes or selection. */
    public void showOriginal(boolean show) {
        isMaskMode = show;
        imageView.setImageBitmap(show ? EditorRepository.getSourceImage() : image);
        drawingView.setVisibility(show ? INVISIBLE : VISIBLE);
        invalidate();
    }

    /**
     * Hands the removal mask, at the current image's size, to listener once, as soon as the pad
     * gets to it: null when no stroke or visible wire or text mask marks anything.
     */
    public void setOnSaveListener(Function1 listener) {
        saveListener = listener;
        post(() -> {
            Function1 pending = saveListener;
            saveListener = null;
            if (pending != null) {
                pending.invoke(image == null ? null : drawingView.createMask(image.getWidth(), image.getHeight()));
            }
        });
    }

    /** The same as setOnSaveListener. */
    public void setOnRemoveListener(Function1 listener) {
        setOnSaveListener(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled = super.dispatchTouchEvent(event);
        if (miniMap != null) {
            if (drawingView.currentPath != null) {
                miniMap.show(this, event.getX(), event.getY());
            } else {
                miniMap.hide();
            }
        }
        return handled;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        updateImageRect();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The selected objects show between the photo and the strokes.
        if (child == drawingView && !isMaskMode && !imageRect.isEmpty()) {
            for (DetectObjectModel object : objects) {
                Bitmap mask = maskOf(object);
                if (mask != null && selectedIds.contains(object.getObjectId())) {
                    canvas.drawBitmap(mask, null, imageRect, selectionPaint);
                }
            }
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    /** A tap, while no stroke is drawn, on an object's mask toggles that object. */
    private boolean toggleObjectAt(float x, float y) {
        if (!drawingView.paths.isEmpty() || imageRect.isEmpty()) {
            return false;
        }
        for (int i = objects.size() - 1; i >= 0; i--) {
            DetectObjectModel object = objects.get(i);
            Bitmap mask = maskOf(object);
            if (mask == null) {
                continue;
            }
            int maskX = (int) ((x - imageRect.left) / imageRect.width() * mask.getWidth());
            int maskY = (int) ((y - imageRect.top) / imageRect.height() * mask.getHeight());
            if (maskX >= 0 && maskY >= 0 && maskX < mask.getWidth() && maskY < mask.getHeight()
                    && Color.alpha(mask.getPixel(maskX, maskY)) >= 128) {
                String id = object.getObjectId();
                if (!selectedIds.remove(id)) {
                    selectedIds.add(id);
                }
                invalidate();
                if (toggleMaskSelect != null) {
                    toggleMaskSelect.invoke(id);
                }
                return true;
            }
        }
        return false;
    }

    /** The object's loaded mask, or null while it loads or once the object is removed. */
    private Bitmap maskOf(DetectObjectModel object) {
        if (object.getMask() == null || drawingView.excludedIds.contains(object.getObjectId())) {
            return null;
        }
        return objectMasks.get(object.getMask());
    }

    /** A wire or text mask arrived: the marked area changed, as when the strokes change. */
    private void toolMaskLoaded() {
        drawingView.invalidate();
        drawingView.onPathsChanged();
    }

    private void updateImageRect() {
        imageRect.setEmpty();
        if (image != null && getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min((float) getWidth() / image.getWidth(), (float) getHeight() / image.getHeight());
            float width = image.getWidth() * scale;
            float height = image.getHeight() * scale;
            float left = (getWidth() - width) / 2;
            float top = (getHeight() - height) / 2;
            imageRect.set(left, top, left + width, top + height);
        }
        drawingView.setImageRect(imageRect);
        invalidate();
    }

    /**
     * Reads the mask at url in the background and hands it to onLoaded on the main thread, as an
     * alpha mask (its light, opaque pixels mark the area); a mask that can't be read is left out.
     */
    private void loadMask(String url, Consumer<Bitmap> onLoaded) {
        MASK_LOADER.execute(() -> {
            Bitmap decoded = null;
            try (InputStream input = new URL(url).openStream()) {
                decoded = BitmapFactory.decodeStream(input);
            } catch (IOException e) {
                Log.w(TAG, "Could not read the mask " + url, e);
            }
            if (decoded != null) {
                Bitmap mask = toAlphaMask(decoded);
                post(() -> onLoaded.accept(mask));
            }
        });
    }

    private static Bitmap toAlphaMask(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int light = Math.max(Color.red(pixel), Math.max(Color.green(pixel), Color.blue(pixel)));
            pixels[i] = Color.argb(Color.alpha(pixel) * light / 255, 255, 255, 255);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
