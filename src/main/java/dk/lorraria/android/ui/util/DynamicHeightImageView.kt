package dk.lorraria.android.ui.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose height follows the width in the image's aspect ratio, unless the layout
 * gives it an exact height.
 */
class DynamicHeightImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val image = drawable ?: return
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) return
        if (image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) return
        val width = measuredWidth
        setMeasuredDimension(width, width * image.intrinsicHeight / image.intrinsicWidth)
    }
}
