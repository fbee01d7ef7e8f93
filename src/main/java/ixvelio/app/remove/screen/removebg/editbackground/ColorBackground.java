package ixvelio.app.remove.screen.removebg.editbackground;

/**
 * The tab of plain colour backgrounds; its values are colour strings such as "#FFFFFF".
 */
public final class ColorBackground extends BackgroundTab {
    public ColorBackground(String name) {
        super(name);
    }
}
