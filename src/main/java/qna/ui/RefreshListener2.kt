package qna.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dk.lorraria.android.qna.ConversationMessageListFragment

/**
 * Pull to refresh on the message list reloads the conversation.
 */
class RefreshListener2(
    private val fragment: ConversationMessageListFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.viewModel.refresh()
    }
}
