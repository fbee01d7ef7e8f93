/*
 * Inflates the restoration image layout and, while its view lives, passes the restoration
 * activity's view-model state to a StateUpdateHandler of variant 11 on each change.
 */
package restore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.remove.ui.StateCollectors;
import app.remove.ui.StateUpdateHandler;
import ixvelio.app.remove.screen.restore.RestorationActivity;
import viewbinding.RestorationImageBinding;

/**
 * The restoration result as an image: the photo before and after on a slider.
 */
public final class RestorationImageFragment extends Fragment {
    public RestorationImageBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RestorationImageBinding.inflate(inflater, container, false);
        // The cast requires the fragment to be hosted by RestorationActivity. Collecting with the
        // view lifecycle owner stops updates once the view is destroyed.
        StateCollectors.collectState(getViewLifecycleOwner(), ((RestorationActivity) requireActivity()).getViewModel().state,
                new StateUpdateHandler(this, 11));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding after the view goes stops the fragment from holding the old views
        // when it outlives them.
        binding = null;
    }
}
