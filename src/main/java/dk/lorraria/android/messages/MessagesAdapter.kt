/*
 * Shows paged message-center items as row_message rows, binding each loaded item's text, time,
 * type icon and read state, and passing taps back through the constructor callback.
 * MessageDiffCallback tells Paging which rows stay the same message (same url) and which changed.
 */
package dk.lorraria.android.messages

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dk.lorraria.android.R
import dk.lorraria.android.databinding.RowMessageBinding
import dk.lorraria.android.extensions.inflate
import io.swagger.client.model.MessageCenterItemDto

/**
 * Inbox rows (row_message): text, time, an icon for the message type, and the unread background.
 * A tap hands the row's item to [onClick].
 */
class MessagesAdapter(
    private val onClick: (MessageCenterItemDto) -> Unit
) : PagingDataAdapter<MessageCenterItemDto, MessagesAdapter.ViewHolder>(MessageDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.row_message))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item is a placeholder that has not loaded yet.
        getItem(position)?.let { holder.bindItem(it) }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(item: MessageCenterItemDto) {
            val binding = RowMessageBinding.bind(itemView)
            binding.messageText.text = item.message
            binding.messageTime.text = item.timeText
            // Only the three known types set an icon; any other type leaves the image view as it
            // is.
            when (item.type) {
                MESSAGE_TYPE_QUESTION -> binding.messageTypeImage.setImageResource(R.drawable.message_left)
                MESSAGE_TYPE_ANSWER -> binding.messageTypeImage.setImageResource(R.drawable.message_right)
                MESSAGE_TYPE_UPSELL -> binding.messageTypeImage.setImageResource(R.drawable.message_upsell)
            }
            // Read is nullable, so only an explicit true gets the read background; null and false
            // both get the unread one.
            binding.messageSection.setBackgroundResource(
                if (item.read == true) R.drawable.search_result_item_background
                else R.drawable.message_center_item_background_unread
            )
            // The listener is replaced on every bind, so a recycled row reports the item it now
            // shows.
            itemView.setOnClickListener { onClick(item) }
        }
    }

    private object MessageDiffCallback : DiffUtil.ItemCallback<MessageCenterItemDto>() {
        /**
         * With url as identity, an item whose read flag flips keeps its row and is redrawn as
         * changed content.
         */
        override fun areItemsTheSame(oldItem: MessageCenterItemDto, newItem: MessageCenterItemDto) = oldItem.url == newItem.url

        override fun areContentsTheSame(oldItem: MessageCenterItemDto, newItem: MessageCenterItemDto) = oldItem == newItem
    }

    private companion object {
        const val MESSAGE_TYPE_QUESTION = "question"
        const val MESSAGE_TYPE_ANSWER = "answer"
        const val MESSAGE_TYPE_UPSELL = "upsell"
    }
}
