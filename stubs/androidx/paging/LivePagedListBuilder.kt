// Stand-in for AndroidX paging-runtime (not served by any registry; only paging-common is): the
// RecyclerView adapters and the LiveData builder the app calls, built on the served paging-common.
package androidx.paging

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Builds a LiveData of PagedLists: while observed, a list is loaded from a new DataSource on the
 * fetch executor, and loaded again from a fresh one each time that source is invalidated.
 */
@Suppress("DEPRECATION")
class LivePagedListBuilder<Key : Any, Value : Any>(
    private val dataSourceFactory: DataSource.Factory<Key, Value>,
    private val config: PagedList.Config,
) {
    constructor(dataSourceFactory: DataSource.Factory<Key, Value>, pageSize: Int) :
        this(dataSourceFactory, PagedList.Config.Builder().setPageSize(pageSize).build())

    private var initialLoadKey: Key? = null
    private var boundaryCallback: PagedList.BoundaryCallback<Value>? = null
    private var fetchExecutor: Executor = ArchTaskExecutor.getIOThreadExecutor()

    fun setInitialLoadKey(key: Key?) = apply { initialLoadKey = key }

    fun setBoundaryCallback(callback: PagedList.BoundaryCallback<Value>?) = apply { boundaryCallback = callback }

    fun setFetchExecutor(executor: Executor) = apply { fetchExecutor = executor }

    fun build(): LiveData<PagedList<Value>> = LivePagedList()

    private inner class LivePagedList : LiveData<PagedList<Value>>() {
        @Volatile
        private var source: DataSource<Key, Value>? = null
        private val loading = AtomicBoolean(false)

        override fun onActive() {
            if (value == null || source?.isInvalid != false) load()
        }

        private fun load() {
            if (!loading.compareAndSet(false, true)) return
            fetchExecutor.execute {
                var dataSource: DataSource<Key, Value>
                var list: PagedList<Value>
                do {
                    val created = dataSourceFactory.create()
                    dataSource = created
                    source = created
                    created.addInvalidatedCallback { if (source === created) load() }
                    @Suppress("UNCHECKED_CAST")
                    list = PagedList.Builder(created, config)
                        .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                        .setFetchExecutor(fetchExecutor)
                        .setBoundaryCallback(boundaryCallback)
                        .setInitialKey(value?.lastKey as Key? ?: initialLoadKey)
                        .build()
                    // A source invalidated while its first page loaded is replaced before anyone sees it.
                } while (created.isInvalid)
                postValue(list)
                loading.set(false)
                if (dataSource.isInvalid) load()
            }
        }
    }
}
