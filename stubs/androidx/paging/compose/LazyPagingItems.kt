// Stand-in for AndroidX paging-compose (not served by any registry): the pages of a PagingData
// stream as Compose state, built on the served paging-common.
package androidx.paging.compose

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {

    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            itemSnapshotList = snapshot()
        }
    }

    /** The items loaded so far, null at the positions of placeholders. */
    var itemSnapshotList: ItemSnapshotList<T> by mutableStateOf(presenter.snapshot())
        private set

    val itemCount: Int
        get() = itemSnapshotList.size

    var loadState: CombinedLoadStates by mutableStateOf(
        presenter.loadStateFlow.value ?: CombinedLoadStates(
            refresh = NOT_LOADING,
            prepend = NOT_LOADING,
            append = NOT_LOADING,
            source = LoadStates(NOT_LOADING, NOT_LOADING, NOT_LOADING),
        )
    )
        private set

    /** The item at the index, asking for more pages as the index nears a loaded end. */
    operator fun get(index: Int): T? {
        presenter[index]
        return itemSnapshotList[index]
    }

    /** The item at the index, without asking for more pages. */
    fun peek(index: Int): T? = itemSnapshotList[index]

    fun retry() = presenter.retry()

    fun refresh() = presenter.refresh()

    internal suspend fun collectPagingData() {
        flow.collectLatest { presenter.collectFrom(it) }
    }

    internal suspend fun collectLoadState() {
        presenter.loadStateFlow.filterNotNull().collect { loadState = it }
    }

    private companion object {
        val NOT_LOADING = LoadState.NotLoading(endOfPaginationReached = false)
    }
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(
    context: CoroutineContext = EmptyCoroutineContext,
): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) {
        if (context == EmptyCoroutineContext) items.collectPagingData() else withContext(context) { items.collectPagingData() }
    }
    LaunchedEffect(items) {
        if (context == EmptyCoroutineContext) items.collectLoadState() else withContext(context) { items.collectLoadState() }
    }
    return items
}

/** A key per item for lazy lists: the given key of a loaded item, a key of its index for a placeholder. */
fun <T : Any> LazyPagingItems<T>.itemKey(key: ((item: T) -> Any)? = null): (index: Int) -> Any = { index ->
    val item = if (key == null) null else peek(index)
    if (key == null || item == null) PlaceholderKey(index) else key(item)
}

/** A content type per item for lazy lists; placeholders share one of their own. */
fun <T : Any> LazyPagingItems<T>.itemContentType(contentType: ((item: T) -> Any?)? = null): (index: Int) -> Any? = { index ->
    if (contentType == null) {
        null
    } else {
        val item = peek(index)
        if (item == null) PlaceholderContentType else contentType(item)
    }
}

private object PlaceholderContentType

/** Lazy list keys must be storable in a Bundle, hence Parcelable. */
private data class PlaceholderKey(private val index: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(index)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlaceholderKey> {
            override fun createFromParcel(source: Parcel) = PlaceholderKey(source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<PlaceholderKey>(size)
        }
    }
}
