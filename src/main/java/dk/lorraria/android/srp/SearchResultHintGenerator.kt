/*
 * Provides the localized "search in results" string, read from the fragment's resources, as the
 * search hint.
 */
package dk.lorraria.android.srp

import dk.lorraria.android.R
import dk.lorraria.android.ui.util.SearchHintGenerator

class SearchResultHintGenerator(val fragment: SearchResultPageFragment) : SearchHintGenerator {
    override fun generateSearchHint() = fragment.resources.getString(R.string.search_in_results)
}
