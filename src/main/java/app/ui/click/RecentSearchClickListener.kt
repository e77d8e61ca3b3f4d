/*
 * Sends a tap on a recent-search row to the adapter with the stored search and the row's position.
 */
package app.ui.click

import android.view.View
import dk.lorraria.android.search.RecentSearch
import dk.lorraria.android.ui.adapter.SearchSuggestionsAdapter

class RecentSearchClickListener(
    val adapter: SearchSuggestionsAdapter,
    val recent: RecentSearch,
    val holder: SearchSuggestionsAdapter.ViewHolder): View.OnClickListener {

    override fun onClick(v: View?) {
        // Reading absoluteAdapterPosition here, not at bind time, gives the row's position when
        // the tap happens.
        adapter.onClickRecent(recent, holder.absoluteAdapterPosition)
    }
}
