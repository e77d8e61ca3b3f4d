/*
 * Binds conversation message items to list rows, picking one of two row layouts by view type and
 * wiring each row's controls to the view model. Each bind looks up named links on the item's DTO
 * and uses them, together with the item's privacy flag and the DTO's sender flags, to decide which
 * controls show and which view model callback a tap fires. Avatars load through the image loader
 * and fall back to a default drawable when there is no usable image link. Because rows are
 * recycled, the visibility of the delete button and both labels is set on every bind, and the
 * avatar click handler is set or cleared on every bind.
 */
package dk.lorraria.android.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import dk.lorraria.android.R
import dk.lorraria.android.extensions.findLinkLegacy
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.ui.viewmodel.ConversationViewModel
import dk.lorraria.android.util.Value
import dk.dallatec.androidutil.StringUtil
import dk.dallatec.androidutil.TextViewHelper
import dk.dallatec.androidutil.list.EcgdkListAdapter
import dk.dallatec.androidutil.list.EcgdkListViewHolder
import dk.dallatec.androidutil.ui.FixedTextView

class ConversationMessagesAdapter(
    val viewModel: ConversationViewModel,
    val imageLoader: ImageLoaderService
) :
    EcgdkListAdapter<ConversationMessageListItem, ConversationMessagesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // View type 1 uses the seller row layout
        return if (viewType == 1) {
            ViewHolder(this, parent.inflate(R.layout.row_qna_seller))
        } else {
            // Every view type other than 1 gets the standard row layout.
            ViewHolder(this, parent.inflate(R.layout.row_qna))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // When getItem yields null for the position, nothing is bound and the row keeps whatever
        // its last bind set.
        getItem(position)?.let { holder.bindItem(it) }
    }

    inner class ViewHolder(adapter: ConversationMessagesAdapter, itemView: View) :
        EcgdkListViewHolder(adapter, itemView) {
        /**
         * Fills one row from the item's DTO, deriving each control's state from which links are
         * present rather than from separate flags.
         */
        fun bindItem(item: ConversationMessageListItem) {
            super.bindItem()
            val dto = item.dto
            // Each lookup may return null when the DTO has no link with that name, and every
            // branch below checks for that.
            val deleteLink = dto.links.findLinkLegacy("delete")
            val answerLink = dto.links.findLinkLegacy("answer")
            val actionLink = dto.links.findLinkLegacy("profile")
            val imageLink = dto.links.findLinkLegacy("image")
            val shippingLink = dto.links.findLinkLegacy("shipping")
            val shippingMapLink = dto.links.findLinkLegacy("shippingInfoModal")
            // INVISIBLE rather than GONE keeps the button's space in the layout, so rows with and
            // without delete line up.
            itemView.findViewById<ImageButton>(R.id.delete_button).visibility =
                if (deleteLink == null || item.isPrivate) View.INVISIBLE else View.VISIBLE
            // The click handler is attached only when the link's href is also non-empty.
            if (deleteLink != null && StringUtil.isNoneEmpty(deleteLink.href) && !item.isPrivate) {
                itemView.findViewById<ImageButton>(R.id.delete_button).setOnClickListener {
                    viewModel.onDeleteConversation(
                        deleteLink
                    )
                }
            }
            // Only one action shows, in priority order: shipping map, then shipping request, then
            // answer; for example, a DTO with both shippingInfoModal and answer links shows the
            // shipping map caption.
            if (shippingMapLink != null) {
                itemView.findViewById<TextView>(R.id.action_label).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.action_label).text = shippingMapLink.caption
                itemView.findViewById<TextView>(R.id.action_label).setOnClickListener {
                    viewModel.onShippingInfoClicked(shippingMapLink)
                }
            } else if (shippingLink != null) {
                itemView.findViewById<TextView>(R.id.action_label).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.action_label).text = shippingLink.caption
                itemView.findViewById<TextView>(R.id.action_label).setOnClickListener {
                    viewModel.onShippingRequestClicked(shippingLink)
                }
            } else if (answerLink != null && actionLink != null && !item.isPrivate) {
                itemView.findViewById<TextView>(R.id.action_label).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.action_label).text = answerLink.caption
                itemView.findViewById<TextView>(R.id.action_label)
                    .setOnClickListener {
                        viewModel.onAnswerPrivateClicked(answerLink, actionLink, dto)
                    }
            } else {
                // GONE removes the label's space when there is no action.
                itemView.findViewById<TextView>(R.id.action_label).visibility = View.GONE
            }
            // isFromMe is checked first, so a seller's own message is labelled as "you", not as
            // seller.
            if (dto.isFromMe) {
                itemView.findViewById<TextView>(R.id.avatar_label).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.avatar_label)
                    .setText(R.string.qna_post_you_label)
            } else if (dto.isSeller) {
                itemView.findViewById<TextView>(R.id.avatar_label).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.avatar_label)
                    .setText(R.string.qna_post_seller_label)
            } else {
                itemView.findViewById<TextView>(R.id.avatar_label).visibility = View.GONE
            }
            // The profile opens only for other users' messages, and only when the view model
            // allows it; otherwise the listener is cleared so a recycled row does not keep an
            // earlier item's handler.
            if (actionLink != null && viewModel.allowProfileOpen() && !dto.isFromMe) {
                itemView.findViewById<ImageView>(R.id.avatar_image).setOnClickListener {
                    viewModel.onProfileClicked(actionLink)
                }
            } else {
                itemView.findViewById<ImageView>(R.id.avatar_image).setOnClickListener(null)
            }
            // The ic_avatar drawable is passed as the fallback image for the load.
            if (imageLink != null && StringUtil.isNoneEmpty(imageLink.href)) {
                imageLoader.loadIntoImageView(
                    imageLink.href,
                    itemView.findViewById(R.id.avatar_image),
                    null,
                    null,
                    null,
                    R.drawable.ic_avatar
                )
            } else {
                itemView.findViewById<ImageView>(R.id.avatar_image)
                    .setImageResource(R.drawable.ic_avatar)
            }
            itemView.findViewById<TextView>(R.id.name_label).text = dto.userName
            itemView.findViewById<TextView>(R.id.date_label).text = dto.created
            // Writing the literal first makes the comparison null-safe, so a null style gets the
            // normal grey text and only "alert" gets the fraud colour.
            val textColor = ContextCompat.getColor(
                itemView.context,
                Value.of(if ("alert" == dto.style) R.color.qna_message_text_fraud else R.color.dark_grey_2)
            )
            itemView.findViewById<FixedTextView>(R.id.message_text).setTextColor(textColor)
            itemView.findViewById<FixedTextView>(R.id.message_text).text = dto.text
            TextViewHelper.linkifyTextView(itemView.findViewById<FixedTextView>(R.id.message_text))
            // Own messages get the light blue bubble and all others the light gray one.
            itemView.findViewById<RelativeLayout>(R.id.postContainer)
                .setBackgroundResource(if (dto.isFromMe) R.drawable.button_background_light_blue_rounded else R.drawable.button_background_light_gray_rounded)
        }

    }

}
