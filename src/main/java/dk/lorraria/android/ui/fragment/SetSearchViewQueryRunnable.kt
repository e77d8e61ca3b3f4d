/*
 * Puts the query into searchView without submitting it, and is skipped if searchView is null by
 * then.
 */
package dk.lorraria.android.ui.fragment

internal class SetSearchViewQueryRunnable(
    private val owner: SearchQueryConsumer,
    private val query: String
) : Runnable {
    override fun run() {
        owner.fragment.searchView?.setQuery(query, false)
    }
}
