// Stand-in for PagingDataAdapter of androidx.paging:paging-runtime (not served; paging-common is):
// a RecyclerView adapter that shows the submitted PagingData through paging-common's
// PagingDataPresenter, which loads pages around the positions bound.
package androidx.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    diffCallback: DiffUtil.ItemCallback<T>,
    mainDispatcher: CoroutineContext = Dispatchers.Main,
    workerDispatcher: CoroutineContext = Dispatchers.Default,
) : RecyclerView.Adapter<VH>() {

    private val presenter = object : PagingDataPresenter<T>(mainDispatcher) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            // Pages added or dropped at either end are notified as such when there are no
            // placeholders; anything else redraws the list.
            when {
                event is PagingDataEvent.Append && event.oldPlaceholdersAfter == 0 && event.newPlaceholdersAfter == 0 ->
                    notifyItemRangeInserted(event.startIndex, event.inserted.size)
                event is PagingDataEvent.Prepend && event.oldPlaceholdersBefore == 0 && event.newPlaceholdersBefore == 0 ->
                    notifyItemRangeInserted(0, event.inserted.size)
                event is PagingDataEvent.DropAppend && event.oldPlaceholdersAfter == 0 && event.newPlaceholdersAfter == 0 ->
                    notifyItemRangeRemoved(event.startIndex, event.dropCount)
                event is PagingDataEvent.DropPrepend && event.oldPlaceholdersBefore == 0 && event.newPlaceholdersBefore == 0 ->
                    notifyItemRangeRemoved(0, event.dropCount)
                else -> notifyDataSetChanged()
            }
        }
    }

    /** Shows [pagingData]; suspends while it is collected, until the next call replaces it. */
    suspend fun submitData(pagingData: PagingData<T>) = presenter.collectFrom(pagingData)

    /** Shows [pagingData], collected while [lifecycle] lasts. */
    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        lifecycle.coroutineScope.launch { submitData(pagingData) }
    }

    fun retry() = presenter.retry()

    fun refresh() = presenter.refresh()

    /** The item at [position], or null for a placeholder; reading it may start loading a page. */
    protected fun getItem(position: Int): T? = presenter[position]

    fun peek(index: Int): T? = presenter.peek(index)

    fun snapshot(): ItemSnapshotList<T> = presenter.snapshot()

    override fun getItemCount(): Int = presenter.size

    val loadStateFlow get() = presenter.loadStateFlow

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) = presenter.addLoadStateListener(listener)

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) = presenter.removeLoadStateListener(listener)

    /** This adapter between [header] (the prepend load state) and [footer] (the append load state). */
    fun withLoadStateHeaderAndFooter(header: LoadStateAdapter<*>, footer: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { loadStates ->
            header.loadState = loadStates.prepend
            footer.loadState = loadStates.append
        }
        return ConcatAdapter(header, this, footer)
    }
}
