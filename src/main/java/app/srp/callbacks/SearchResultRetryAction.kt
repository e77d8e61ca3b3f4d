/*
 * Retries failed paging loads through the adapter, if one is attached.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultPageFragment

class SearchResultRetryAction(private val fragment: SearchResultPageFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.adapter?.retry()
    }
}
