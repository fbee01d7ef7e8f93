/*
 * Writes slider values into the view model's uiState: mode 0 sets the opacity value and any other
 * mode sets the blend value. An update is skipped when the value already equals the one in state;
 * otherwise the state is replaced through a compare-and-set retry loop. fromUser is ignored, so
 * changes made in code are written too.
 */
package ixvelio.app.remove.screen.skywizard;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SkyWizardSliderListener implements Slider.OnChangeListener {
    public final int mode;
    public final SkyWizardActivity activity;

    public SkyWizardSliderListener(SkyWizardActivity skyWizardActivity, int mode) {
        this.mode = mode;
        this.activity = skyWizardActivity;
    }

    public final void onSliderChanged(Slider slider, float sliderValue, boolean fromUser) {
        Object current;
        Object current2;
        int mode = this.mode;
        SkyWizardActivity skyWizardActivity = this.activity;
        switch (mode) {
            case 0:
                MutableStateFlow mutableStateFlow = skyWizardActivity.getViewModel().uiState;
                // Setting the slider to the value that state already holds publishes nothing.
                boolean unchanged = sliderValue == ((SkyWizardViewState) mutableStateFlow.getValue()).opacity;
                if (!unchanged) {
                    do {
                        // The equality check above reads state once; this loop retries only the
                        // write, if another writer got in between.
                        current2 = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(current2, SkyWizardViewState.copy((SkyWizardViewState) current2, null, null, null, 0, null, sliderValue, 0.0f, null, null, null, false, false, null, 8159)));
                }
                break;
            default:
                MutableStateFlow mutableStateFlow2 = skyWizardActivity.getViewModel().uiState;
                // The same skip rule applies to blend.
                boolean unchanged2 = sliderValue == ((SkyWizardViewState) mutableStateFlow2.getValue()).blend;
                if (!unchanged2) {
                    do {
                        current = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(current, SkyWizardViewState.copy((SkyWizardViewState) current, null, null, null, 0, null, 0.0f, sliderValue, null, null, null, false, false, null, 8127)));
                }
                break;
        }
    }

    @Override
    public final void onValueChange(Slider slider, float sliderValue, boolean fromUser) {
        switch (this.mode) {
            default:
                // Every mode goes to onSliderChanged, which switches on the mode itself.
                onSliderChanged((Slider) slider, sliderValue, fromUser);
                return;
        }
    }
}
