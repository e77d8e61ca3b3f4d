/*
 * Loads the taxonomy sections through SearchPageModel once, keeps them in the view model and
 * publishes them through updateSections, so later loads replay the kept list without asking the
 * model again. A progress dialog is shown at the start of each load and hidden on success, on
 * error, or when the kept list is reused. Browsing a location is passed on to the search
 * navigation events.
 */
package dk.lorraria.android.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import dk.lorraria.android.taxonomy.TaxonomyItem
import dk.lorraria.android.ui.model.SearchPageModel
import dk.lorraria.android.util.TypedCallback
import javax.inject.Inject

class SearchPageViewModel
@Inject
constructor(private val model: SearchPageModel)
    : DbaViewModel() {

    val updateSections: MutableLiveData<List<TaxonomyItem>> = MutableLiveData()
    // Filled only by a successful non-null result, so it stays null after an error or a null
    // result and the next loadSections call asks the model again.
    private var sections: List<TaxonomyItem>? = null

    val rootLocation: TaxonomyItem?
        get() = model.rootLocation

    fun onBrowseLocation(location: TaxonomyItem) {
        navigationSearchEvents.navigateToBrowsePage(location)
    }

    fun loadSections() {
        dialogEvents.showProgress()
        if (sections == null) {
            model.loadSections(
                object: TypedCallback<List<TaxonomyItem>> {
                    override fun onSuccess(result: List<TaxonomyItem>?) {
                        // A null result leaves the cache empty and posts nothing to observers, but
                        // the progress dialog is still hidden below.
                        if (result != null) {
                            sections = result
                            updateSections.value = result
                        }
                        dialogEvents.hideProgress()
                    }

                    override fun onError(error: Any?) {
                        messageEvents.showError(error)
                        dialogEvents.hideProgress()
                    }
                }
            )
        } else {
            updateSections.value = sections
            dialogEvents.hideProgress()
        }
    }
}
