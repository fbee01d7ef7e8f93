package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import button.ButtonState;
import kotlin.jvm.functions.Function0;
import ixvelio.app.remove.R;

/**
 * The save button: its label and, beside it, the saves left or, once the limit is reached, the
 * premium mark. Its state only changes how it looks; whether it can be pressed is setEnabled.
 */
public class SaveButton extends LinearLayout {
    private final TextView counterView;
    private ButtonState state = ButtonState.ENABLE;
    private Integer counter;

    public SaveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        TextView label = new TextView(context);
        label.setText(R.string.save_button_label);
        addView(label);
        counterView = new TextView(context);
        counterView.setPadding(Math.round(8 * getResources().getDisplayMetrics().density), 0, 0, 0);
        addView(counterView);
        show();
    }

    /** Runs the action on a click, unless the button is DISABLE. */
    public void setOnClick(Function0<?> action) {
        setOnClickListener(v -> {
            if (state != ButtonState.DISABLE) {
                action.invoke();
            }
        });
    }

    /** DISABLE dims the button; LIMIT shows the premium mark in place of the counter. */
    public void setState(ButtonState state) {
        this.state = state;
        show();
    }

    /** The saves left; null shows none. */
    public void setCounter(Integer counter) {
        this.counter = counter;
        show();
    }

    private void show() {
        setAlpha(state == ButtonState.DISABLE ? 0.4f : 1f);
        boolean limit = state == ButtonState.LIMIT;
        counterView.setText(limit ? getContext().getString(R.string.save_button_limit) : counter != null ? counter.toString() : "");
        counterView.setVisibility(limit || counter != null ? VISIBLE : GONE);
    }
}
