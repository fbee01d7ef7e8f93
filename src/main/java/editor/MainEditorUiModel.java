package editor;

import android.graphics.Bitmap;

import java.util.Objects;
import java.util.Stack;

import ixvelio.app.remove.screen.removebg.editor.DrawMode;

/**
 * The remove-background editor's state: the image and its mask, the brush, the edit history, the
 * saves left, and the image once saved.
 */
public final class MainEditorUiModel {
    public final Bitmap initialBitmap;
    public final Bitmap maskBitmap;
    public final DrawMode brushMode;
    public final Integer brushSize;
    public final Stack undoStack;
    public final Stack redoStack;
    public final Integer counter;
    public final boolean isSaved;
    public final Object savedResult;

    public MainEditorUiModel(Bitmap initialBitmap, Bitmap maskBitmap, DrawMode brushMode, Integer brushSize, Stack undoStack,
            Stack redoStack, Integer counter, boolean isSaved, Object savedResult) {
        this.initialBitmap = initialBitmap;
        this.maskBitmap = maskBitmap;
        this.brushMode = brushMode;
        this.brushSize = brushSize;
        this.undoStack = undoStack;
        this.redoStack = redoStack;
        this.counter = counter;
        this.isSaved = isSaved;
        this.savedResult = savedResult;
    }

    /** The brush mode, as the editor reads it. */
    public DrawMode getDrawMode() {
        return brushMode;
    }

    /** The saved image, as the editor reads it; null until a save. */
    public Object getSavedImage() {
        return savedResult;
    }

    /** A copy in which each field whose bit (field order, from bit 0) is set in mask keeps the model's value. */
    public static MainEditorUiModel copy$default(MainEditorUiModel model, Bitmap initialBitmap, Bitmap maskBitmap, DrawMode brushMode,
            Integer brushSize, Stack undoStack, Stack redoStack, Integer counter, boolean isSaved, Object savedResult, int mask) {
        return new MainEditorUiModel(
                (mask & 1) != 0 ? model.initialBitmap : initialBitmap,
                (mask & 2) != 0 ? model.maskBitmap : maskBitmap,
                (mask & 4) != 0 ? model.brushMode : brushMode,
                (mask & 8) != 0 ? model.brushSize : brushSize,
                (mask & 16) != 0 ? model.undoStack : undoStack,
                (mask & 32) != 0 ? model.redoStack : redoStack,
                (mask & 64) != 0 ? model.counter : counter,
                (mask & 128) != 0 ? model.isSaved : isSaved,
                (mask & 256) != 0 ? model.savedResult : savedResult);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MainEditorUiModel)) {
            return false;
        }
        MainEditorUiModel model = (MainEditorUiModel) other;
        return Objects.equals(initialBitmap, model.initialBitmap) && Objects.equals(maskBitmap, model.maskBitmap)
                && brushMode == model.brushMode && Objects.equals(brushSize, model.brushSize)
                && Objects.equals(undoStack, model.undoStack) && Objects.equals(redoStack, model.redoStack)
                && Objects.equals(counter, model.counter) && isSaved == model.isSaved && Objects.equals(savedResult, model.savedResult);
    }

    @Override
    public int hashCode() {
        return Objects.hash(initialBitmap, maskBitmap, brushMode, brushSize, undoStack, redoStack, counter, isSaved, savedResult);
    }
}
