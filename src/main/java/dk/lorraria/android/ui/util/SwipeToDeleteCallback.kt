/*
 * A swipe-only touch callback: dragging is refused, and while a row moves left, a red rectangle is
 * drawn in the gap it uncovers before the row is drawn over it.
 */
package dk.lorraria.android.ui.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a row to the left deletes it: the row slides over a red background, and the subclass's
 * onSwiped does the deleting.
 */
abstract class SwipeToDeleteCallback(context: Context) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Kept in a field and re-bounded on each frame, so drawing creates no new objects.
     */
    private val background = ColorDrawable(Color.RED)

    /**
     * Returning false rejects every drag; only swipes count.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // dX is negative only for leftward movement; right after a swipe or back at rest it is
        // zero or positive, and no background is drawn.
        if (dX < 0) {
            // Example: right 1080 and dX -200 give bounds from 880 to 1080, the exact strip the
            // row has left.
            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            background.draw(c)
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
