/*
 * When run, tells the content card adapter that an inclusive range of items changed.
 */
package app.contentcards

import com.braze.ui.contentcards.adapters.ContentCardAdapter

class ItemRangeChangedRunnable(val endPosition: Int,
                               val startPosition: Int,
                               val adapter: ContentCardAdapter) : Runnable {

    override fun run() {
        // The count includes both ends: start 2 and end 5 give 4 items.
        adapter.notifyItemRangeChanged(startPosition,
                (endPosition - startPosition) + 1)
    }

}
