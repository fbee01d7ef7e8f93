package ixvelio.app.remove.screen.removebg.editbackground;

/**
 * A tab of the background picker: a kind of background the image can be put on.
 */
public abstract class BackgroundTab {
    /** The tab's text. */
    public abstract String label();
}
