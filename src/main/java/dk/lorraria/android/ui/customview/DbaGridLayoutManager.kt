/*
 * GridLayoutManager that reports no support for predictive item animations, so RecyclerView skips
 * predictive animations with it.
 */
package dk.lorraria.android.ui.customview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class DbaGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
