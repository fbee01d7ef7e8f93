/*
 * Acts as a Kotlin observable property that asks the sky background selection controller to
 * rebuild its Epoxy models after each assignment of the observed Boolean. Kotlin's
 * ObservableProperty calls afterChange on every set, even when the new value equals the old one.
 */
package ixvelio.app.remove.screen.skywizard;

import com.airbnb.epoxy.EpoxyController;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

public final class RequestBuildOnChange extends ObservableProperty {
    public final int mode;
    public final SkyBackgroundSelectionController controller;

    public RequestBuildOnChange(Boolean initialValue, SkyBackgroundSelectionController skyBackgroundSelectionController, int mode) {
        super(initialValue);
        this.mode = mode;
        this.controller = skyBackgroundSelectionController;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        int mode = this.mode;
        EpoxyController controller = this.controller;
        // Every branch makes the same single requestModelBuild call, so the mode given to the
        // constructor does not change what happens here.
        switch (mode) {
            case 0:
                controller.requestModelBuild();
                return;
            case 1:
                controller.requestModelBuild();
                return;
            case 2:
                controller.requestModelBuild();
                return;
            default:
                controller.requestModelBuild();
                return;
        }
    }
}
