package ixvelio.app.remove.screen.removebg.editbackground;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.remove.ui.HostActivity;
import app.remove.ui.StateCollectors;
import app.remove.ui.StateUpdateHandler;
import databinding.EditBackgroundBinding;
import dn.ScreenEvent;
import ixvelio.app.remove.screen.removebg.customview.EditBackgroundView;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * The edit-background screen: the cut-out image on a colour or image background, the background
 * tabs, the opacity or blur slider, and the save button. It is opened on the cut-out's PNG file.
 */
public class EditBackgroundFragment extends Fragment {
    private static final String PATH = "path";

    public EditBackgroundBinding binding;
    public final BackgroundSelectionController controller = new BackgroundSelectionController();
    private EditBackgroundViewModel viewModel;

    public EditBackgroundViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(EditBackgroundViewModel.class),
                    getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null);
        }
        return viewModel;
    }

    /** The step on the cut-out written to the PNG file at path. */
    public static EditBackgroundFragment newInstance(String path) {
        EditBackgroundFragment fragment = new EditBackgroundFragment();
        Bundle arguments = new Bundle();
        arguments.putString(PATH, path);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getViewModel().loadImage(requireArguments().getString(PATH));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EditBackgroundBinding.inflate(inflater, container, false);
        binding.slider.addOnChangeListener((slider, value, fromUser) -> getViewModel().changeSlider(value));
        binding.saveButton.setOnClick(() -> {
            // At the daily limit, as in the main editor, the premium screen opens instead.
            ((HostActivity) requireActivity()).saveOrOpenPremium(getViewModel(), EditBackgroundViewModel.FEATURE, EditBackgroundViewModel.FEATURE,
                    () -> getViewModel().save(((EditBackgroundView) binding.editorView).export()));
            return Unit.INSTANCE;
        });
        StateCollectors.collectState(getViewLifecycleOwner(), getViewModel().state, new StateUpdateHandler(this, 5));
        StateCollectors.collectState(getViewLifecycleOwner(), getViewModel().effectFlow, new StateUpdateHandler(this, 6));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Lays the editor out again for the image and layers it now shows. */
    public void refreshLayout() {
        binding.editorView.requestLayout();
        binding.editorView.invalidate();
    }

    /** The error dialog's retry: hands the failed action back to the host screen. */
    public void retry(ScreenEvent source) {
        FragmentActivity activity = getActivity();
        if (activity instanceof HostActivity) {
            ((HostActivity) activity).handleEvent(source);
        }
    }
}
