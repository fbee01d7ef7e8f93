/*
 * Draws the photo scaled to fit the view and centred, then the sky layer over it in the same
 * bounds. compareMode leaves out the sky layer.
 */
package ixvelio.app.remove.screen.skywizard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Shows the photo fitted into the view with the sky layer over it; in compare mode, the photo
 * alone.
 */
class SkyWizardEditorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var image: Bitmap? = null
    private var skyLayer: Bitmap? = null
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val bounds = RectF()

    var compareMode = false
        set(value) {
            field = value
            invalidate()
        }

    fun show(image: Bitmap?, skyLayer: Bitmap?) {
        this.image = image
        this.skyLayer = skyLayer
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until show passes a photo, even when a sky layer is set.
        val image = image ?: return
        // The smaller ratio keeps the whole photo visible. A 1000×500 photo in a 500×500 view
        // gives scale 0.5, so it draws 500×250 with top 125.
        val scale = minOf(width / image.width.toFloat(), height / image.height.toFloat())
        val left = (width - image.width * scale) / 2
        val top = (height - image.height * scale) / 2
        bounds.set(left, top, left + image.width * scale, top + image.height * scale)
        canvas.drawBitmap(image, null, bounds, paint)
        if (!compareMode) {
            // The layer is stretched to the photo's bounds, so it lines up only if it has the
            // photo's proportions.
            skyLayer?.let { canvas.drawBitmap(it, null, bounds, paint) }
        }
    }
}
