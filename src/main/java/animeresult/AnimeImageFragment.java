/*
 * Shows the anime result screen's image and wires its undo, redo and compare buttons to the
 * activity's view model. It redraws from that model's state while the view lives. The binding
 * exists only between onCreateView and onDestroyView.
 */
package animeresult;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.remove.ui.StateCollectors;
import app.remove.ui.StateUpdateHandler;
import databinding.AnimeImageBinding;
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;

/**
 * The anime result as an image, with undo and redo between the results, and a compare button that
 * shows the original photo while it is held.
 */
public final class AnimeImageFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so showImage works only while the view
     * exists.
     */
    private AnimeImageBinding binding;

    public AnimeImageBinding getBinding() {
        return binding;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AnimeImageBinding.inflate(inflater, container, false);
        // The view model belongs to the host activity, so this fragment shares the state that the
        // video fragment reads.
        AnimeResultViewModel viewModel = ((AnimeResultActivity) requireActivity()).getViewModel();
        binding.btnUndo.setOnClickListener(v -> viewModel.undo());
        binding.btnRedo.setOnClickListener(v -> viewModel.redo());
        binding.btnCompare.setOnTouchListener((v, event) -> {
            // The state is read at touch time, so compare works with whichever result is shown at
            // that moment.
            AnimeResultUiModel state = (AnimeResultUiModel) viewModel.state.getValue();
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                showImage(state.originalImage);
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && state.current != null) {
                showImage(state.current.imageUrl);
            }
            // Returning false leaves the event unconsumed, so the button's own press handling
            // still runs.
            return false;
        });
        // Collected against the view's lifecycle owner rather than the fragment's, since the
        // binding is dropped in onDestroyView.
        StateCollectors.collectState(getViewLifecycleOwner(), viewModel.state, new StateUpdateHandler(this, 2));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy, which the fragment object may outlive.
        binding = null;
    }

    /** Shows the image at a local path or Uri. */
    public void showImage(String image) {
        // A null path clears the image, for example while the original photo is not set.
        binding.image.setImageURI(image != null ? Uri.parse(image) : null);
    }
}
