// Stand-in for AndroidX paging-runtime (not served by any registry; only paging-common is): the
// RecyclerView adapters and the LiveData builder the app calls, built on the served paging-common.
package androidx.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Shows the pages of a PagingData stream: each change of the loaded pages is passed on to the
 * RecyclerView as the item moves, inserts and removals it amounts to.
 */
abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    private val diffCallback: DiffUtil.ItemCallback<T>,
    mainDispatcher: CoroutineContext = Dispatchers.Main,
) : RecyclerView.Adapter<VH>() {

    private val presenter = object : PagingDataPresenter<T>(mainDispatcher) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) = present(event)
    }

    /** Collects the pages until the stream ends or another PagingData is submitted. */
    suspend fun submitData(pagingData: PagingData<T>) = presenter.collectFrom(pagingData)

    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        lifecycle.coroutineScope.launch { presenter.collectFrom(pagingData) }
    }

    fun retry() = presenter.retry()

    fun refresh() = presenter.refresh()

    /** The item at the position, asking for more pages as the position nears a loaded end. */
    protected fun getItem(position: Int): T? = presenter[position]

    fun peek(index: Int): T? = presenter.peek(index)

    fun snapshot(): ItemSnapshotList<T> = presenter.snapshot()

    override fun getItemCount(): Int = presenter.size

    val loadStateFlow: Flow<CombinedLoadStates> = presenter.loadStateFlow.filterNotNull()

    val onPagesUpdatedFlow: Flow<Unit> = presenter.onPagesUpdatedFlow

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) = presenter.addLoadStateListener(listener)

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) = presenter.removeLoadStateListener(listener)

    fun addOnPagesUpdatedListener(listener: () -> Unit) = presenter.addOnPagesUpdatedListener(listener)

    fun removeOnPagesUpdatedListener(listener: () -> Unit) = presenter.removeOnPagesUpdatedListener(listener)

    fun withLoadStateHeader(header: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { header.loadState = it.prepend }
        return ConcatAdapter(header, this)
    }

    fun withLoadStateFooter(footer: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { footer.loadState = it.append }
        return ConcatAdapter(this, footer)
    }

    fun withLoadStateHeaderAndFooter(header: LoadStateAdapter<*>, footer: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener {
            header.loadState = it.prepend
            footer.loadState = it.append
        }
        return ConcatAdapter(header, this, footer)
    }

    private fun present(event: PagingDataEvent<T>) {
        when (event) {
            is PagingDataEvent.Refresh -> diff(event.previousList, event.newList).dispatchUpdatesTo(this)
            // Pages come and go at the ends, where they meet the placeholders of what is not loaded.
            is PagingDataEvent.Prepend -> event.run {
                notifyEnd(0, oldPlaceholdersBefore, newPlaceholdersBefore + inserted.size, min(inserted.size, oldPlaceholdersBefore), atEnd = true)
            }
            is PagingDataEvent.Append -> event.run {
                notifyEnd(startIndex, oldPlaceholdersAfter, inserted.size + newPlaceholdersAfter, min(inserted.size, oldPlaceholdersAfter), atEnd = false)
            }
            is PagingDataEvent.DropPrepend -> event.run {
                notifyEnd(0, oldPlaceholdersBefore + dropCount, newPlaceholdersBefore, min(dropCount, newPlaceholdersBefore), atEnd = true)
            }
            is PagingDataEvent.DropAppend -> event.run {
                notifyEnd(startIndex, dropCount + oldPlaceholdersAfter, newPlaceholdersAfter, min(dropCount, newPlaceholdersAfter), atEnd = false)
            }
        }
    }

    /**
     * A region at one end of the list went from oldCount to newCount positions, and [changed]
     * positions where it meets the rest of the list turned from placeholders into items or back.
     */
    private fun notifyEnd(start: Int, oldCount: Int, newCount: Int, changed: Int, atEnd: Boolean) {
        if (atEnd) {
            notifyCountChange(start, oldCount, newCount)
            if (changed > 0) notifyItemRangeChanged(start + newCount - changed, changed)
        } else {
            if (changed > 0) notifyItemRangeChanged(start, changed)
            notifyCountChange(start + min(oldCount, newCount), oldCount, newCount)
        }
    }

    private fun notifyCountChange(at: Int, oldCount: Int, newCount: Int) {
        if (newCount > oldCount) notifyItemRangeInserted(at, newCount - oldCount)
        else if (newCount < oldCount) notifyItemRangeRemoved(at, oldCount - newCount)
    }

    private fun diff(old: PlaceholderPaddedList<T>, new: PlaceholderPaddedList<T>) =
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val o = old.at(oldPosition)
                val n = new.at(newPosition)
                return if (o == null || n == null) o == null && n == null else diffCallback.areItemsTheSame(o, n)
            }
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val o = old.at(oldPosition)
                val n = new.at(newPosition)
                return if (o == null || n == null) o == null && n == null else diffCallback.areContentsTheSame(o, n)
            }
            override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
                val o = old.at(oldPosition) ?: return null
                val n = new.at(newPosition) ?: return null
                return diffCallback.getChangePayload(o, n)
            }
        })

    /** The item at a position counted over placeholders and items, or null for a placeholder. */
    private fun PlaceholderPaddedList<T>.at(position: Int): T? {
        val index = position - placeholdersBefore
        return if (index in 0 until dataCount) getItem(index) else null
    }
}
