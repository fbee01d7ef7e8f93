/*
 * Inflates the anime result screen and keeps its block view, five text buttons, an anchor view,
 * and a nested binding for the included save counter.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ixvelio.app.remove.R;

/**
 * The views of the anime result screen (layout anime_result); the result itself goes in
 * R.id.media_container.
 */
public final class AnimeResultBinding {
    private final View root;
    public final LinearLayout blockView;
    public final TextView btnRetry;
    public final TextView btnImage;
    public final TextView btnVideo;
    public final TextView btnRefresh;
    public final TextView btnSave;
    public final View anchor;
    public final SaveCounterBinding saveCounter;

    private AnimeResultBinding(View root) {
        this.root = root;
        this.blockView = root.findViewById(R.id.block_view);
        this.btnRetry = root.findViewById(R.id.btn_retry);
        this.btnImage = root.findViewById(R.id.btn_image);
        this.btnVideo = root.findViewById(R.id.btn_video);
        this.btnRefresh = root.findViewById(R.id.btn_refresh);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.anchor = root.findViewById(R.id.anchor);
        // Finds the included counter's root and hands it to SaveCounterBinding, which runs its own
        // findViewById on it. The layout must therefore contain save_counter, or construction
        // throws.
        this.saveCounter = SaveCounterBinding.bind(root.findViewById(R.id.save_counter));
    }

    public static AnimeResultBinding inflate(LayoutInflater inflater) {
        return new AnimeResultBinding(inflater.inflate(R.layout.anime_result, null, false));
    }

    public View getRoot() {
        return root;
    }
}
