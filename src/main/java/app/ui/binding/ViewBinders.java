package app.ui.binding;

import android.view.View;

import databinding.DismissibleBannerBinding;
import databinding.ImageTitleBinding;
import kotlin.jvm.functions.Function1;

/**
 * Binds the remove-object editor's stub overlays once inflated: the suggestion message and the
 * super-erase tooltip, whose close button hides it. ScreenBinder does the binding (a missing view
 * fails with its name); the tooltip's close button is added here.
 */
public enum ViewBinders implements Function1<View, Object> {
    SUGGESTION_MESSAGE {
        @Override
        public ImageTitleBinding invoke(View view) {
            return (ImageTitleBinding) ScreenBinder.BIND_IMAGE_TITLE.invoke(view);
        }
    },
    SUPER_ERASE_TOOLTIP {
        @Override
        public DismissibleBannerBinding invoke(View view) {
            DismissibleBannerBinding binding = (DismissibleBannerBinding) ScreenBinder.BIND_DISMISSIBLE_BANNER.invoke(view);
            binding.close.setOnClickListener(v -> view.setVisibility(View.GONE));
            return binding;
        }
    }
}
