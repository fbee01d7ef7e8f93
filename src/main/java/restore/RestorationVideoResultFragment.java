/*
 * Builds a bare VideoView in code and plays the video URL from the restoration view model's state,
 * read once when the view is created.
 */
package restore;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import ixvelio.app.remove.screen.restore.RestorationActivity;

/**
 * The restoration result as a video: plays the video made from the restored photo.
 */
public final class RestorationVideoResultFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VideoView video = new VideoView(requireContext());
        // The cast needs RestorationActivity as host. Later state changes never reach this view.
        RestorationUiModel state = (RestorationUiModel) ((RestorationActivity) requireActivity()).getViewModel().state.getValue();
        // With no video URL yet, an empty VideoView is returned.
        if (state.videoUrl != null) {
            video.setVideoURI(Uri.parse(state.videoUrl));
            video.start();
        }
        return video;
    }
}
