package dialogs;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom-sheet dialog meant to open fully expanded: Callbacks tag 27, run on its measured
 * content, expands it and sets the peek height to the content's height.
 */
public class ExpandedDialog extends BottomSheetDialogFragment {
}
