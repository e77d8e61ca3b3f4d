/*
 * Sends a tap on a search suggestion row to the adapter with the suggestion bound to that row and
 * its position.
 */
package app.ui.click

import android.view.View
import dk.lorraria.android.api.model.search.SearchSuggestionDto
import dk.lorraria.android.ui.adapter.SearchSuggestionsAdapter

class SearchSuggestionClickListener(
    val adapter: SearchSuggestionsAdapter,
    val suggestion: SearchSuggestionDto,
    val holder: SearchSuggestionsAdapter.ViewHolder): View.OnClickListener {

    override fun onClick(v: View?) {
        // The suggestion is fixed at construction, while the position is looked up through the
        // holder at the moment of the click.
        adapter.onClickSuggestion(suggestion, holder.absoluteAdapterPosition)
    }
}
