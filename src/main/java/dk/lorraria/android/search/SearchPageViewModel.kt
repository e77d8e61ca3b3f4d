/*
 * Loads the taxonomy's section list through the taxonomy service and publishes it, along with
 * progress, error and navigation signals, as LiveData for a fragment to observe. loadSections
 * keeps the first non-empty result in a private list, so later calls republish it without calling
 * the service again. onBrowseLocation turns a chosen location into a one-shot navigation event.
 */
package dk.lorraria.android.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.services.TaxonomyService
import dk.lorraria.android.taxonomy.TaxonomyItem
import javax.inject.Inject

class SearchPageViewModel @Inject constructor(
        private val taxonomyService: TaxonomyService)
    : ViewModel() {

    val errorMessage by lazy { MutableLiveData<Event<Pair<Any, Int>>>() }
    val showProgressDialog by lazy { MutableLiveData<Event<Boolean>>() }
    val hideProgressDialog by lazy { MutableLiveData<Event<Boolean>>() }
    val updateSections by lazy { MutableLiveData<List<TaxonomyItem>>() }
    val navigateToBrowsePage by lazy { MutableLiveData<Event<TaxonomyItem>>() }

    private var sections = emptyList<TaxonomyItem>()

    fun getRootLocation() = taxonomyService.rootItem

    fun loadSections() {
        uiJob {
            try {
                showProgressDialog.value = Event(true)
                // A non-empty cache ends the work early, after the progress dialog was already
                // shown. An empty result, including a null turned into an empty list, is never
                // treated as cached, so the next call fetches again.
                if (sections.isNotEmpty()) {
                    updateSections.value = sections
                    hideProgressDialog.value = Event(true)
                    return@uiJob
                }

                sections = taxonomyService.getSections() ?: emptyList()

                updateSections.value = sections
                hideProgressDialog.value = Event(true)
            } catch (e: Exception) {
                hideProgressDialog.value = Event(true)
                errorMessage.value = Event(Pair(e, 5000))
            }
        }
    }

    fun onBrowseLocation(location: TaxonomyItem) {
        navigateToBrowsePage.value = Event(location)
    }

}
