package ixvelio.app.remove.screen.removebg.crop;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.remove.ui.HostActivity;
import dn.ScreenEvent;

/**
 * The remove-background screen's crop step.
 */
public class CropImageFragment extends Fragment {
    /** The error dialog's retry: hands the failed action back to the host screen. */
    public void retry(ScreenEvent source) {
        FragmentActivity activity = getActivity();
        if (activity instanceof HostActivity) {
            ((HostActivity) activity).handleEvent(source);
        }
    }
}
