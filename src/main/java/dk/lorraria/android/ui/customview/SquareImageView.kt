/*
 * Image view that forces a square size by copying one measured side onto the other. The side that
 * leads comes from the fixed_along XML attribute, which only the two-argument constructor reads.
 * The other constructors keep the Width default.
 */
package dk.lorraria.android.ui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import dk.lorraria.android.R
import dk.dallatec.androidutil.Log

class SquareImageView : AppCompatImageView {

    private var fixedAlong: FixedAlong? = FixedAlong.Width

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.SquareImageView, 0, 0).apply {
            try {
                // A missing attribute keeps the current name. A value that is not exactly Width or
                // Height makes valueOf throw, which is logged while fixedAlong stays Width.
                fixedAlong = FixedAlong.valueOf(getString(R.styleable.SquareImageView_fixed_along) ?: fixedAlong!!.name)
            } catch (ex: Exception) {
                Log.error(ex)
            } finally {
                // Recycling in finally returns the typed array even when parsing fails.
                recycle()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Must run first so that measuredWidth and measuredHeight hold this pass's values.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        when (this.fixedAlong) {
            FixedAlong.Width -> {
                // A 300 by 200 measurement becomes 300 by 300 here.
                setMeasuredDimension(measuredWidth, measuredWidth)
            }
            else -> {
                // Covers Height and a null fixedAlong; a 300 by 200 measurement becomes 200 by
                // 200.
                setMeasuredDimension(measuredHeight, measuredHeight)
            }
        }
    }

    enum class FixedAlong {
        Width,
        Height
    }
}
