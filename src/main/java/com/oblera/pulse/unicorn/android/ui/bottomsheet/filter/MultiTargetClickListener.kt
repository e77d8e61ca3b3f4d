/*
 * Dispatches a click by type, with extra carrying the argument: a filter String for type 0, a Link
 * for type 1, and a view holder otherwise.
 */
package com.oblera.pulse.unicorn.android.ui.bottomsheet.filter

import android.view.View
import dk.lorraria.android.qna.ConversationMessagesAdapter
import dk.lorraria.android.ui.adapter.SearchSuggestionsAdapter
import io.swagger.client.model.Link

// Routes the click to one of several targets, chosen by [type].
class MultiTargetClickListener(val type: Int, val target: Any, val extra: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> FilterEventTypeBottomSheet.onFilterClicked(target as FilterEventTypeBottomSheet, extra as String, v)
            1 -> (target as ConversationMessagesAdapter).viewModel.onShippingInfoClicked(extra as Link)
            else -> (target as SearchSuggestionsAdapter).onClickSearchAll
                .invoke((extra as SearchSuggestionsAdapter.ViewHolder).absoluteAdapterPosition)
        }
    }
}
