/*
 * Loads taxonomy sections through the taxonomy service and keeps the last successful list, so
 * getSections can return it later without another call.
 */
package dk.lorraria.android.ui.model

import dk.lorraria.android.services.TaxonomyService
import dk.lorraria.android.taxonomy.TaxonomyItem
import dk.lorraria.android.util.TypedCallback

class SearchPageModel(private val mTaxonomy: TaxonomyService) {
    private var sections: List<TaxonomyItem>? = null

    /**
     * On error the cached list stays as it was.
     */
    fun loadSections(callback: TypedCallback<List<TaxonomyItem>>) {
        mTaxonomy.getSections(object : TaxonomyService.Callback {
            override fun onSuccess(items: ArrayList<TaxonomyItem>) {
                sections = items
                callback.onSuccess(items)
            }

            override fun onError(error: Any) {
                callback.onError(error)
            }
        })
    }

    /**
     * Null until loadSections has succeeded once.
     */
    fun getSections(): List<TaxonomyItem>? =
            sections

    fun getRootLocation(): TaxonomyItem =
            mTaxonomy.rootItem
}
