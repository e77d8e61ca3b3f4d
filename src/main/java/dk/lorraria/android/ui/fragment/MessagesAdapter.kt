/*
 * Binds paged message items into rows. Every view type gets the same row layout, but
 * onBindViewHolder hands an item to the inner ViewHolder only when its position has view type 0
 * and the item is non-null. The holder fills in the message text and time, picks an icon from the
 * type string, and picks a background from the read flag.
 */
package dk.lorraria.android.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import dk.lorraria.android.R
import dk.lorraria.android.extensions.inflate
import dk.dallatec.androidutil.list.EcgdkPagedListAdapter
import dk.dallatec.androidutil.list.EcgdkPagedListViewHolder

class MessagesAdapter : EcgdkPagedListAdapter<MessageListItem, MessagesAdapter.ViewHolder>() {
    /**
     * bindItem compares these against item.dto.type. A type that matches none of the three leaves
     * the image view untouched, so a recycled row keeps whatever icon it showed before.
     */
    private val MESSAGE_TYPE_QUESTION = "question"
    private val MESSAGE_TYPE_ANSWER = "answer"
    private val MESSAGE_TYPE_UPSELL = "upsell"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.row_message)
        return ViewHolder(this, view)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val item = getItem(position)
        // Rows with another view type, or with a null item, are not bound here and keep the
        // content of the row they were recycled from.
        if (viewType == 0 && item != null) {
            holder.bindItem(item)
        }
    }

    inner class ViewHolder(adapter: MessagesAdapter, itemView: View) : EcgdkPagedListViewHolder(adapter, itemView) {

        fun bindItem(item: MessageListItem) {
            super.bindItem()
            itemView.findViewById<TextView>(R.id.message_text).text = item.dto.message
            itemView.findViewById<TextView>(R.id.message_time).text = item.dto.timeText

            when (item.dto.type) {
                MESSAGE_TYPE_QUESTION -> itemView.findViewById<ImageView>(R.id.message_type_image).setImageResource(R.drawable.message_left)
                MESSAGE_TYPE_ANSWER -> itemView.findViewById<ImageView>(R.id.message_type_image).setImageResource(R.drawable.message_right)
                MESSAGE_TYPE_UPSELL -> itemView.findViewById<ImageView>(R.id.message_type_image).setImageResource(R.drawable.message_upsell)
            }

            // Comparing with true treats a null read flag like false, so such a message gets the
            // unread background.
            if (item.dto.read == true) {
                itemView.findViewById<LinearLayout>(R.id.message_section).setBackgroundResource(R.drawable.search_result_item_background)
            } else {
                itemView.findViewById<LinearLayout>(R.id.message_section).setBackgroundResource(R.drawable.message_center_item_background_unread)
            }
        }
    }
}
