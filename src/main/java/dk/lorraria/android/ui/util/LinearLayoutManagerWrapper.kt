/*
 * A LinearLayoutManager that passes three constructors straight through and changes one behavior:
 * it always reports predictive item animations as unsupported.
 */
package dk.lorraria.android.ui.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class LinearLayoutManagerWrapper : LinearLayoutManager {
    constructor(context: Context): super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Returning false makes RecyclerView skip the predictive pre-layout pass for item animations.
     */
    override fun supportsPredictiveItemAnimations() = false
}
