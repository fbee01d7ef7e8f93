package bindings;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

/**
 * The views of the super-erase unlocked dialog (layout dialog_super_erase_unlock_success).
 */
public final class UnlockSuccessBinding {
    public final LinearLayout root;
    public final MaterialButton buttonOk;

    public UnlockSuccessBinding(LinearLayout root, MaterialButton buttonOk) {
        this.root = root;
        this.buttonOk = buttonOk;
    }
}
