package ixvelio.app.remove.screen.removebg.editbackground;

/**
 * The tab of image backgrounds, drawn at an opacity; its values are image paths or Uris.
 */
public final class OpacityBackground extends BackgroundTab {
    public OpacityBackground(String name) {
        super(name);
    }
}
