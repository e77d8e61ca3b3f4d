// Stand-in for AndroidX paging-runtime (not served by any registry; only paging-common is): the
// RecyclerView adapters and the LiveData builder the app calls, built on the served paging-common.
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** Shows a PagedList, following the pages it loads and the list that replaces it. */
@Suppress("DEPRECATION")
abstract class PagedListAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<VH>() {

    var currentList: PagedList<T>? = null
        private set

    private val pagedListCallback = object : PagedList.Callback() {
        override fun onChanged(position: Int, count: Int) = notifyItemRangeChanged(position, count)
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position, count)
        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position, count)
    }

    open fun submitList(pagedList: PagedList<T>?) = submitList(pagedList, null)

    open fun submitList(pagedList: PagedList<T>?, commitCallback: Runnable?) {
        val previous = currentList
        if (pagedList === previous) {
            commitCallback?.run()
            return
        }
        previous?.removeWeakCallback(pagedListCallback)
        val oldItems = previous?.snapshot() ?: emptyList()
        val newItems = pagedList?.snapshot() ?: emptyList()
        currentList = pagedList
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val o = oldItems[oldPosition]
                val n = newItems[newPosition]
                return if (o == null || n == null) o == null && n == null else diffCallback.areItemsTheSame(o, n)
            }
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val o = oldItems[oldPosition]
                val n = newItems[newPosition]
                return if (o == null || n == null) o == null && n == null else diffCallback.areContentsTheSame(o, n)
            }
            override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
                val o = oldItems[oldPosition] ?: return null
                val n = newItems[newPosition] ?: return null
                return diffCallback.getChangePayload(o, n)
            }
        }).dispatchUpdatesTo(this)
        // Changes made while the snapshot was compared are replayed against it first.
        pagedList?.addWeakCallback(newItems, pagedListCallback)
        onCurrentListChanged(previous, pagedList)
        commitCallback?.run()
    }

    open fun onCurrentListChanged(previousList: PagedList<T>?, currentList: PagedList<T>?) {}

    /** The item at the position (null for a placeholder), asking for more pages around it. */
    protected open fun getItem(position: Int): T? {
        val list = currentList ?: throw IndexOutOfBoundsException("Item count is zero, getItem() call is invalid")
        list.loadAround(position)
        return list[position]
    }

    override fun getItemCount(): Int = currentList?.size ?: 0
}
