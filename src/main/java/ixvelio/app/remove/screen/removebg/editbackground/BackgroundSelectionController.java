package ixvelio.app.remove.screen.removebg.editbackground;

/**
 * What the background picker offers: the selected tab's kind of background and the selected value.
 */
public final class BackgroundSelectionController {
    private BackgroundTab backgroundType;
    private String selectedItemId;

    public BackgroundTab getBackgroundType() {
        return backgroundType;
    }

    public void setBackgroundType(BackgroundTab backgroundType) {
        this.backgroundType = backgroundType;
    }

    public String getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(String selectedItemId) {
        this.selectedItemId = selectedItemId;
    }
}
