package restore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import viewbinding.RestorationImageBinding;

/**
 * The restoration result as an image: the photo before and after on a slider.
 */
public final class RestorationImageFragment extends Fragment {
    public RestorationImageBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RestorationImageBinding.inflate(inflater, container, false);
        // TODO(#5): collect the activity's view model state with new StateUpdateHandler(this, 11) once it compiles.
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
