/*
 * Shows the super erase unlock success layout as a dialog with one OK button. onCreate sets the
 * style and starts SetupFlagCoroutine in the fragment's lifecycle scope. onCreateView gives the
 * dialog window its rounded background, inflates the layout and stores a binding. onViewCreated
 * then attaches the click listener to the OK button through that binding, so the listener depends
 * on onCreateView having stored the binding first.
 */
package editor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import com.google.android.material.button.MaterialButton;

import bindings.UnlockSuccessBinding;
import listeners.ClickListener;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import views.ViewBindings;

import ixvelio.app.remove.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SuperEraseUnlockDialog extends DialogFragment {
    public static final int $stable = 0;
    public UnlockSuccessBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, R.style.CenterDialog);
        // The coroutine runs in the lifecycle scope, so it is cancelled when the fragment is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupFlagCoroutine(null));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The background is set only when a dialog and its window exist; when getDialog
                // returns null, the step is skipped.
                window.setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet);
            }
        }
        View viewInflate = inflater.inflate(R.layout.dialog_super_erase_unlock_success, container, false);
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(R.id.button_ok, viewInflate);
        // The OK button is required: if the layout lacks it, a NullPointerException is thrown that
        // names the missing resource.
        if (materialButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.button_ok)));
        }
        // The layout root is cast to LinearLayout; it becomes both the binding's root and the
        // fragment's view.
        LinearLayout linearLayout = (LinearLayout) viewInflate;
        this.binding = new UnlockSuccessBinding(linearLayout, materialButton);
        return linearLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        UnlockSuccessBinding binding = this.binding;
        View button = binding != null ? (MaterialButton) binding.buttonOk : null;
        // Without a binding the method returns, and the button gets no click listener.
        if (button == null) {
            return;
        }
        button.setOnClickListener(new ClickListener(this, 13));
    }
}
