package ixvelio.app.remove.screen.removebg.editor;

/**
 * What the brush does to the mask, in the order of the editor's tabs: erase, then restore.
 */
public enum DrawMode {
    ERASE,
    RESTORE
}
