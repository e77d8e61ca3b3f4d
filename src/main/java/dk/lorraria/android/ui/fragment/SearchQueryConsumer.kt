/*
 * Defers setting the search view's text by posting a runnable to that view.
 */
package dk.lorraria.android.ui.fragment

internal class SearchQueryConsumer(
    val fragment: SearchResultPageFragment
) : Function1<String, Unit> {
    override fun invoke(query: String) {
        fragment.searchView?.post(SetSearchViewQueryRunnable(this, query))
    }
}
