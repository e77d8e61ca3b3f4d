package dk.lorraria.android.ui.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.paging.PagedList

/**
 * Base viewmodel for DBA viewmodels showing paged lists
 */
abstract class DbaListViewModel<T> : DbaViewModel() {

    abstract fun getMediatorLiveData(): MediatorLiveData<PagedList<T>>

    /**
     * Does nothing by default; list view models that support deletion override it.
     */
    open fun onDelete(item: T) {

    }

    abstract fun refresh()
}
