package widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * Shows a tooltip's text in a popup above (Gravity.TOP) or below (any other gravity) an anchor
 * view; a tap on it or outside closes it.
 */
public final class Tooltips {
    private Tooltips() {}

    public static void show(View anchor, TooltipType type, int gravity, Function0<?> onDismiss) {
        TextView text = new TextView(anchor.getContext());
        int padding = (int) (12 * anchor.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setTextColor(Color.WHITE);
        text.setText(type.textRes);
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0xE6333333));
        popup.setOutsideTouchable(true);
        if (onDismiss != null) {
            popup.setOnDismissListener(onDismiss::invoke);
        }
        text.setOnClickListener(v -> popup.dismiss());
        // The anchor may not be attached yet when the state asks for the tooltip.
        anchor.post(() -> {
            text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int y = gravity == Gravity.TOP ? -(anchor.getHeight() + text.getMeasuredHeight()) : 0;
            popup.showAsDropDown(anchor, 0, y);
        });
    }
}
