package sheet;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ui.layout.Callbacks;

/**
 * A bottom sheet meant to open fully expanded: Callbacks tag 24, run on its measured content,
 * expands it and sets the peek height to the content's height.
 */
public class ExpandedSheet extends BottomSheetDialogFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OneShotPreDrawListener.add(view, () -> new Callbacks(this, 24).invoke(view));
    }
}
