/*
 * Tells the section adapter which taxonomy item was tapped; unlike the search-row listeners, no
 * position is passed.
 */
package app.ui.click

import android.view.View
import dk.lorraria.android.taxonomy.TaxonomyItem
import dk.lorraria.android.ui.adapter.SearchPageSectionAdapter

class SearchPageSectionClickListener(
    val adapter: SearchPageSectionAdapter,
    val item: TaxonomyItem
    ): View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onClicked(item)
    }
}
