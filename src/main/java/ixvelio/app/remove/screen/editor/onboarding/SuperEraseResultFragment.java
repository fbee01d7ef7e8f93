package ixvelio.app.remove.screen.editor.onboarding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import erase.SuperEraseResultViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The super-erase result page of the editor's onboarding. When its signal is true, Callbacks tag 28
 * has its view model store that super erase is unlocked.
 */
public class SuperEraseResultFragment extends Fragment {
    public static final int stability = 0;

    public final Lazy<SuperEraseResultViewModel> viewModelLazy =
            LazyKt.lazy(() -> new ViewModelProvider(getViewModelStore(), new ViewModelProvider.NewInstanceFactory())
                    .get(SuperEraseResultViewModel.class));
}
