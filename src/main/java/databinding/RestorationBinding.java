/*
 * Inflates the restoration screen and keeps its block view, its retry, image, video and save
 * buttons, and a nested SaveCounterBinding for the included counter. It has the same shape as
 * AnimeResultBinding, without the refresh button and the anchor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ixvelio.app.remove.R;

/**
 * The views of the restoration screen (layout restoration); the result itself goes in
 * R.id.media_container.
 */
public final class RestorationBinding {
    private final View root;
    public final LinearLayout blockView;
    public final TextView btnRetry;
    public final TextView btnImage;
    public final TextView btnVideo;
    public final TextView btnSave;
    public final SaveCounterBinding saveCounter;

    private RestorationBinding(View root) {
        this.root = root;
        this.blockView = root.findViewById(R.id.block_view);
        this.btnRetry = root.findViewById(R.id.btn_retry);
        this.btnImage = root.findViewById(R.id.btn_image);
        this.btnVideo = root.findViewById(R.id.btn_video);
        this.btnSave = root.findViewById(R.id.btn_save);
        // SaveCounterBinding.bind runs findViewById on the view it is given, so a layout without
        // save_counter makes this line throw.
        this.saveCounter = SaveCounterBinding.bind(root.findViewById(R.id.save_counter));
    }

    public static RestorationBinding inflate(LayoutInflater inflater) {
        return new RestorationBinding(inflater.inflate(R.layout.restoration, null, false));
    }

    public View getRoot() {
        return root;
    }
}
