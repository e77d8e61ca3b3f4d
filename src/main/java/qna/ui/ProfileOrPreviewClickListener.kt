/*
 * One click listener shared by two screens: the constructor's parent type picks which view model
 * handler the click reaches.
 */
package qna.ui

import android.view.View

import dk.lorraria.android.qna.ConversationMessagesAdapter
import dk.lorraria.android.srp.PreviewState
import dk.lorraria.android.srp.SearchResultMapFragment

import io.swagger.client.model.Link

class ProfileOrPreviewClickListener : View.OnClickListener {
    /**
     * Held untyped and cast back in onClick according to kind: 0 means an adapter with an optional
     * profile link, 1 a map fragment with a preview state.
     */
    private val data: Any?
    private val kind: Int
    private val parent: Any

    constructor(parent: SearchResultMapFragment, data: PreviewState) {
        kind = 1
        this.parent = parent
        this.data = data
    }

    constructor(parent: ConversationMessagesAdapter, data: Link?) {
        kind = 0
        this.parent = parent
        this.data = data
    }

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (data as Link?)?.let { (parent as ConversationMessagesAdapter).viewModel.onProfileClicked(it) }
            }
            else -> {
                (parent as SearchResultMapFragment).viewModel.onItemClicked((data as PreviewState).item)
            }
        }
    }
}
