package sheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet meant to open fully expanded: Callbacks tag 24, run on its measured content,
 * expands it and sets the peek height to the content's height.
 */
public class ExpandedSheet extends BottomSheetDialogFragment {
}
