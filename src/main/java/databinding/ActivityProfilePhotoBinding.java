/*
 * Inflates the profile photo screen and keeps its controls, each found once in the private
 * constructor. Back, save, share and retry are plain Views, and there are a background view, the
 * profile ImageView and two Epoxy lists. The constructor is private, so inflate is the only way to
 * get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ixvelio.app.remove.R;

/**
 * The views of the profile photo screen (layout activity_profile_photo).
 */
public final class ActivityProfilePhotoBinding {
    private final View root;
    public final View back;
    public final View btnSave;
    public final View btnShare;
    public final View btnRetry;
    public final View imBackground;
    public final ImageView imProfile;
    /**
     * Assigning to these typed fields inserts a cast, so a view of another type under color_list
     * or ratio_list throws here, at construction.
     */
    public final EpoxyRecyclerView colorList;
    public final EpoxyRecyclerView ratioList;

    private ActivityProfilePhotoBinding(View root) {
        this.root = root;
        this.back = root.findViewById(R.id.back);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.btnShare = root.findViewById(R.id.btn_share);
        this.btnRetry = root.findViewById(R.id.btn_retry);
        this.imBackground = root.findViewById(R.id.im_background);
        this.imProfile = root.findViewById(R.id.im_profile);
        this.colorList = root.findViewById(R.id.color_list);
        this.ratioList = root.findViewById(R.id.ratio_list);
    }

    public static ActivityProfilePhotoBinding inflate(LayoutInflater inflater) {
        return new ActivityProfilePhotoBinding(inflater.inflate(R.layout.activity_profile_photo, null, false));
    }

    public View getRoot() {
        return root;
    }
}
