/*
 * When run, tells the content card adapter that the item at [position] changed.
 */
package app.contentcards

import com.braze.ui.contentcards.adapters.ContentCardAdapter

class ItemChangedRunnable(val position: Int, val adapter: ContentCardAdapter) : Runnable {
    override fun run() {
        adapter.notifyItemChanged(position)
    }

}
