/*
 * Turns conversation list items into RecyclerView rows: the view type picks the layout, then the
 * class of the item's dto picks how the row is filled. Regular messages fill a RowQnaBinding from
 * named links and sender flags, and their clicks go to the view model. System messages go to a
 * Compose view.
 */
package dk.lorraria.android.qna

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import dk.lorraria.android.R
import dk.lorraria.android.api.model.conversation.ChatSystemMessageDto
import dk.lorraria.android.api.model.conversation.ConversationMessage
import dk.lorraria.android.databinding.RowQnaBinding
import dk.lorraria.android.databinding.RowQnaSystemMessageBinding
import dk.lorraria.android.extensions.findLinkLegacy
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.extensions.loadWithPlaceHolder
import dk.lorraria.android.util.Value
import dk.dallatec.androidutil.list.EcgdkListAdapter
import dk.dallatec.androidutil.list.EcgdkListViewHolder

class ConversationMessagesAdapter(val viewModel: ConversationViewModel) :
    EcgdkListAdapter<ConversationMessageListItem, ConversationMessagesAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position with no item returns early and leaves the row's earlier content as it was.
        val item = getItem(position) ?: return
        holder.bindItem(item)
    }

    // View type 1 is the seller row, 2 a system message, anything else a regular row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        1 -> ViewHolder(this, parent.inflate(R.layout.row_qna_seller))
        2 -> ViewHolder(this, parent.inflate(R.layout.row_qna_system_message))
        else -> ViewHolder(this, parent.inflate(R.layout.row_qna))
    }

    /**
     * Inner, so the binding code can reach the adapter's viewModel.
     */
    inner class ViewHolder(adapter: ConversationMessagesAdapter, itemView: View) :
        EcgdkListViewHolder(adapter, itemView) {

        fun bindItem(item: ConversationMessageListItem) {
            super.bindItem()
            val dto = item.dto
            // A dto of any other type binds nothing, so a recycled row keeps whatever it showed
            // before.
            if (dto is ConversationMessage) {
                bindMessage(item)
            } else if (dto is ChatSystemMessageDto) {
                bindSystemMessage(item)
            }
        }

        private fun bindMessage(item: ConversationMessageListItem) {
            val conversationMessage = item.dto as ConversationMessage
            val isPrivate = item.isPrivate

            val binding = RowQnaBinding.bind(itemView)

            // Each lookup can return null; the checks below treat a missing link as "feature not
            // offered" for this message.
            val deleteLink = conversationMessage.links.findLinkLegacy("delete")
            val answerLink = conversationMessage.links.findLinkLegacy("answer")
            val profileLink = conversationMessage.links.findLinkLegacy("profile")
            val imageLink = conversationMessage.links.findLinkLegacy("image")
            val shippingLink = conversationMessage.links.findLinkLegacy("shipping")
            val shippingInfoLink = conversationMessage.links.findLinkLegacy("shippingInfoModal")

            // Hidden first so that a recycled row with none of the three action links below does
            // not keep a label from its previous item.
            binding.actionLabel.visibility = View.GONE
            // Delete needs a link with a non-empty href and a conversation that is not private.
            // Otherwise INVISIBLE, not GONE, so the button still holds its space and the layout
            // does not shift between rows.
            if (deleteLink != null && !deleteLink.href.isNullOrEmpty() && !isPrivate) {
                binding.deleteButton.visibility = View.VISIBLE
                binding.deleteButton.setOnClickListener {
                    viewModel.onDeleteConversation(deleteLink)
                }
            } else {
                binding.deleteButton.visibility = View.INVISIBLE
            }

            // Only one action fits the label, so the first match wins: shipping info, then
            // shipping request, then answer. Answer also needs a profile link and a conversation
            // that is not private.
            if (shippingInfoLink != null) {
                binding.actionLabel.visibility = View.VISIBLE
                binding.actionLabel.text = shippingInfoLink.caption
                binding.actionLabel.setOnClickListener {
                    viewModel.onShippingInfoClicked(shippingInfoLink)
                }
            } else if (shippingLink != null) {
                binding.actionLabel.visibility = View.VISIBLE
                binding.actionLabel.text = shippingLink.caption
                binding.actionLabel.setOnClickListener {
                    viewModel.onShippingRequestClicked(shippingLink)
                }
            } else if (answerLink != null && profileLink != null && !isPrivate) {
                binding.actionLabel.visibility = View.VISIBLE
                binding.actionLabel.text = answerLink.caption
                binding.actionLabel.setOnClickListener {
                    viewModel.onAnswerPrivateClicked(answerLink, profileLink, conversationMessage)
                }
            }

            when {
                // isFromMe is tested before isSeller, so a seller's own message is labelled "you",
                // not "seller".
                conversationMessage.isFromMe -> {
                    binding.avatarLabel.visibility = View.VISIBLE
                    binding.avatarLabel.setText(R.string.qna_post_you_label)
                }
                conversationMessage.isSeller -> {
                    binding.avatarLabel.visibility = View.VISIBLE
                    binding.avatarLabel.setText(R.string.qna_post_seller_label)
                }
                else -> {
                    binding.avatarLabel.visibility = View.GONE
                }
            }

            // The listener is cleared in the other case so that a recycled row never opens the
            // profile of an earlier item. Own messages never open a profile.
            if (profileLink != null && viewModel.allowProfileOpen && !conversationMessage.isFromMe) {
                binding.avatarImage.setOnClickListener { viewModel.onProfileClicked(profileLink) }
            } else {
                binding.avatarImage.setOnClickListener(null)
            }

            // A missing image link passes a null URL, which leaves the ic_avatar placeholder to
            // show.
            binding.avatarImage.loadWithPlaceHolder(imageLink?.href, R.drawable.ic_avatar)

            binding.nameLabel.text = conversationMessage.userName

            binding.dateLabel.text = conversationMessage.created

            // The literal is on the left, so a null style falls through to the normal surface
            // color.
            val textColorRes = if ("alert" == conversationMessage.style) {
                R.color.dba_system_red
            } else {
                R.color.colorOnSurface
            }

            val textColor = ContextCompat.getColor(itemView.context, Value.of(textColorRes))
            binding.messageText.setTextColor(textColor)

            binding.messageText.text = conversationMessage.text

            // The background marks the sender side, and both branches set it so recycled rows are
            // always reset.
            if (conversationMessage.isFromMe) {
                binding.postContainer.setBackgroundResource(R.drawable.background_message_from_me)
            } else {
                binding.postContainer.setBackgroundResource(R.drawable.background_message)
            }
        }

        private fun bindSystemMessage(item: ConversationMessageListItem) {
            val chatSystemMessageDto = item.dto as ChatSystemMessageDto

            val binding = RowQnaSystemMessageBinding.bind(itemView)

            // Each bind sets new content, replacing the composition a recycled row held. The outer
            // adapter, not the holder, is passed in.
            binding.qnaSystemMessageView.setContent {
                ChatSystemMessageComposable(dto = chatSystemMessageDto, messagesAdapter = this@ConversationMessagesAdapter)
            }
        }
    }
}
