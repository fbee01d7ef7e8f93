/*
 * show builds the bar in code from the builder's type colour, optional icon and text, then adds it
 * near the bottom of the activity's content frame. It schedules removal on the bar itself. The
 * timer and the tap share one Runnable, so a tap can cancel the pending timeout before removing
 * the view, and each way of closing logs only its own event.
 */
package toast

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Shows a toast-like bar (icon and text) over the bottom of an activity's content. It closes by
 * itself after a few seconds or when tapped, and logs the builder's events for showing, timing out
 * and tapping.
 */
class ToastPresenter(private val builder: ToastBuilder) {

    fun show(activity: Activity) {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)!!
        val density = activity.resources.displayMetrics.density
        val padding = (12 * density).toInt()
        val view = LinearLayout(activity)
        view.orientation = LinearLayout.HORIZONTAL
        view.gravity = Gravity.CENTER_VERTICAL
        view.setPadding(padding, padding, padding, padding)
        view.setBackgroundColor(activity.getColor(builder.type.backgroundColor))
        // An iconRes of 0 adds no ImageView, so the text sits alone.
        if (builder.iconRes != 0) {
            val icon = ImageView(activity)
            icon.setImageResource(builder.iconRes)
            view.addView(icon)
        }
        val text = TextView(activity)
        text.text = builder.text
        text.setTextColor(Color.BLACK)
        text.setPadding(padding, 0, 0, 0)
        view.addView(text)

        // This same instance is posted and later cancelled; removeCallbacks matches it by
        // identity.
        val dismiss = Runnable {
            content.removeView(view)
            builder.autoDismissEvent?.log()
        }
        view.setOnClickListener {
            // Cancelling first stops the timer from removing the bar again and logging a timeout
            // after the tap.
            view.removeCallbacks(dismiss)
            content.removeView(view)
            builder.tapCloseEvent?.log()
        }
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        )
        // 64 dp above the bottom; at density 2 that is 128 px.
        params.bottomMargin = (64 * density).toInt()
        content.addView(view, params)
        builder.launchEvent?.log()
        view.postDelayed(dismiss, DURATION_MS)
    }

    private companion object {
        const val DURATION_MS = 3000L
    }
}
