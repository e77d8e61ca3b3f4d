/*
 * Sets the search view's query hint; nothing happens while searchView is null.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultPageFragment

class SearchHintSetter(
    private val fragment: SearchResultPageFragment,
) : Function1<String, Unit> {
    override fun invoke(hint: String) {
        fragment.searchView?.queryHint = hint
    }
}
