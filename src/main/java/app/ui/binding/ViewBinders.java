package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.DismissibleBannerBinding;
import databinding.ImageTitleBinding;
import ixvelio.app.remove.R;
import kotlin.jvm.functions.Function1;
import views.ViewBindings;

// TODO(#6): ScreenBinder's id 29 (default branch) and id 28 are these two bodies; once it compiles
// they hand on here (return ViewBinders.SUGGESTION_MESSAGE.invoke(inflate) / SUPER_ERASE_TOOLTIP).
/**
 * Binds the remove-object editor's stub overlays once inflated: the suggestion message and the
 * super-erase tooltip, whose close button hides it. A missing view fails with its name.
 */
public enum ViewBinders implements Function1<View, Object> {
    SUGGESTION_MESSAGE {
        @Override
        public ImageTitleBinding invoke(View view) {
            ImageView image = (ImageView) require(view, R.id.image);
            TextView title = (TextView) require(view, R.id.title);
            ConstraintLayout root = (ConstraintLayout) view;
            return new ImageTitleBinding(root, image, root, title, 10);
        }
    },
    SUPER_ERASE_TOOLTIP {
        @Override
        public DismissibleBannerBinding invoke(View view) {
            ImageView close = (ImageView) require(view, R.id.close);
            ImageView icon = (ImageView) require(view, R.id.icon);
            TextView subtitle = (TextView) require(view, R.id.subtitle);
            TextView title = (TextView) require(view, R.id.title);
            close.setOnClickListener(v -> view.setVisibility(View.GONE));
            return new DismissibleBannerBinding((ConstraintLayout) view, close, icon, subtitle, title);
        }
    };

    private static View require(View root, int id) {
        View found = ViewBindings.findChildViewById(id, root);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }
}
