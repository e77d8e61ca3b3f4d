package com.oblera.pulse.unicorn.android.ui.bottomsheet

import android.view.View
import dk.lorraria.android.qna.ConversationMessageListFragment

/**
 * Click dispatcher; [kind] picks the action and the type [target] must have. Kind 1: the share
 * address button of the Q&A message list.
 */
class ShareLocationClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (kind == 1) {
            (target as ConversationMessageListFragment).viewModel.onShareLocationClicked()
        }
    }
}
