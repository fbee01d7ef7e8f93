package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ixvelio.app.remove.R;
import xm.SwitchClickListener;

/**
 * The super-erase switch with its label. A tap does not flip the switch: it asks the listener for
 * the other state, and the screen shows the outcome with setSuperEraseChecked.
 */
public class SuperEraseSwitchView extends LinearLayout {
    private final SwitchMaterial switchView;
    private SwitchClickListener listener;

    public SuperEraseSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView label = new TextView(context);
        label.setText(R.string.super_erase_label);
        addView(label);
        switchView = new SwitchMaterial(context);
        // The whole row takes the tap, so the switch itself never toggles.
        switchView.setClickable(false);
        switchView.setFocusable(false);
        addView(switchView);
        setOnClickListener(clicked -> {
            if (listener != null) {
                listener.invoke(Boolean.valueOf(!switchView.isChecked()));
            }
        });
    }

    /** Called with the Boolean state the user asks for. */
    public void setOnSwitchClickListener(SwitchClickListener listener) {
        this.listener = listener;
    }

    /** Shows checked, without calling the listener. */
    public void setSuperEraseChecked(boolean checked) {
        switchView.setChecked(checked);
    }
}
