package sheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Set;

/**
 * The sheet to pick a service from. It leaves out the services whose ids are in excludedIds
 * (Callbacks tag 25); null leaves out none.
 */
public class ServicePickerSheet extends BottomSheetDialogFragment {
    public Set<String> excludedIds;
}
