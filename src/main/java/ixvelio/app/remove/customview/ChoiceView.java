package ixvelio.app.remove.customview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import ixvelio.app.remove.R;

/**
 * A label the user can choose (a tab, a brush type, a detected object): its colours show whether
 * it is selected.
 */
public class ChoiceView extends TextView {

    public ChoiceView(Context context) {
        super(context);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        setPadding(2 * padding, padding, 2 * padding, padding);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.bg_editor_choice);
        setTextColor(context.getColorStateList(R.color.editor_choice_text_state));
    }
}
