/*
 * Builds a bare VideoView and plays the video of the shown result, read once from the activity's
 * view model when the view is created. Later state changes don't reach this view.
 */
package animeresult;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;

/**
 * The anime result as a video: plays the video of the shown result.
 */
public final class AnimeVideoResultFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VideoView video = new VideoView(requireContext());
        AnimeResultUiModel state = (AnimeResultUiModel) ((AnimeResultActivity) requireActivity()).getViewModel().state.getValue();
        // With no result, or no video yet, the view stays empty and nothing plays.
        if (state.current != null && state.current.videoUrl != null) {
            video.setVideoURI(Uri.parse(state.current.videoUrl));
            video.start();
        }
        return video;
    }
}
