/*
 * Turns chat entries into rows of a conversation list. Every row is inflated from one layout, and
 * the inner holder fills in the user name, the last message, the avatar and an optional delete
 * button from the entry's chat data. The delete button and the avatar depend on links that are
 * looked up on the chat by relation name. Delete clicks go back to the shared view model, and
 * avatar images are loaded through the injected image loader service.
 */
package dk.lorraria.android.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import dk.lorraria.android.R
import dk.lorraria.android.extensions.findLinkLegacy
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.ui.viewmodel.ConversationViewModel
import dk.dallatec.androidutil.StringUtil
import dk.dallatec.androidutil.list.EcgdkListAdapter
import dk.dallatec.androidutil.list.EcgdkListViewHolder

/**
 * This is the only view type the adapter binds, and ConversationListItem reports it for every
 * entry.
 */
const val VIEW_TYPE_QNA = 0

class ConversationListAdapter constructor(
  val viewModel: ConversationViewModel,
  val imageLoaderService: ImageLoaderService
) : EcgdkListAdapter<ConversationListItem, ConversationListAdapter.ViewHolder>() {

  /**
   * The viewType argument is ignored, so every row uses the same layout.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = parent.inflate(R.layout.row_qna_conversation)
    return ViewHolder(this, view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val viewType = getItemViewType(position)
    // A position with no item leaves the row unbound.
    val item = getItem(position) ?: return

    if (viewType == VIEW_TYPE_QNA) {
      holder.bindItem(item)
    }
  }

  inner class ViewHolder constructor(
    adapter: ConversationListAdapter,
    itemView: View
  ) : EcgdkListViewHolder(adapter, itemView) {
    fun bindItem(item: ConversationListItem) {
      val view = itemView
      super.bindItem()

      val dto = item.dto

      val deleteLink = dto.links?.findLinkLegacy("delete")
      val profileImageLink = dto.links?.findLinkLegacy("image")

      val ibDeleteConversation = view.findViewById<ImageButton>(R.id.delete_button)
      // INVISIBLE keeps the button's space in the row, so the layout does not shift between rows
      // with and without a delete link.
      ibDeleteConversation.visibility =
        if (deleteLink != null && StringUtil.isNoneEmpty(deleteLink.href)) View.VISIBLE else View.INVISIBLE
      // The click hands the found link itself to the view model, which carries out the deletion.
      if (deleteLink != null && StringUtil.isNoneEmpty(deleteLink.href)) {
        view.findViewById<ImageButton>(R.id.delete_button)
          .setOnClickListener { viewModel.onDeleteConversation(deleteLink) }
      }

      // Picture
      if (profileImageLink != null && StringUtil.isNoneEmpty(profileImageLink.href)) {
        // Without a non-empty image href the avatar view shows the placeholder instead.
        imageLoaderService.loadIntoImageView(
          profileImageLink.href,
          view.findViewById(R.id.avatar_image),
          null,
          ImageLoaderService.LoadPriority.NORMAL,
          ImageLoaderService.Resize.NONE,
          R.drawable.ic_avatar
        )
      } else {
        // The placeholder is set explicitly so a recycled row does not keep an avatar from its
        // earlier item.
        view.findViewById<ImageView>(R.id.avatar_image).setImageResource(R.drawable.ic_avatar)
      }

      view.findViewById<TextView>(R.id.name).text = dto.info.userName
      view.findViewById<TextView>(R.id.message).text = dto.info.lastMessage.text
    }
  }
}
