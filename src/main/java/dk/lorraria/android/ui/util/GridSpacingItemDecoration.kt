package dk.lorraria.android.ui.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing between the columns and rows of a grid. Items whose view type is in
 * [spanSizeConfig] fill the whole row (ads, headers) and get no spacing.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val spanSizeConfig: List<Int> = emptyList()
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (parent.adapter?.getItemViewType(position) in spanSizeConfig) return
        val column = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: (position % spanCount)
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        outRect.bottom = spacing
    }
}
