/*
 * Asks the results adapter to retry paging; does nothing while the adapter is null.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultPageFragment

class PagingRetryHandler(
    private val fragment: SearchResultPageFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.adapter?.retry()
    }
}
