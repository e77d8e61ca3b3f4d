/*
 * Binds each conversation row to its chat: it shows the user name and last message text, loads the
 * avatar, and shows report and delete buttons depending on the chat's links and disabled reason.
 * Clicks go back through the view model the adapter was built with. Report opens a
 * ReportUserDialog, while delete first asks for confirmation and then calls onDeleteConversation
 * with the delete link. A row is bound only when its position has view type 0.
 */
package dk.lorraria.android.qna

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import dk.lorraria.android.R
import dk.lorraria.android.databinding.RowQnaConversationBinding
import dk.lorraria.android.extensions.findLinkLegacy
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.extensions.loadWithPlaceHolder
import dk.dallatec.androidutil.StringUtil
import dk.dallatec.androidutil.list.EcgdkListAdapter
import dk.dallatec.androidutil.list.EcgdkListViewHolder

class ConversationListAdapter(val viewModel: ConversationViewModel) :
    EcgdkListAdapter<ConversationListItem, ConversationListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(this, parent.inflate(R.layout.row_qna_conversation))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        val item = getItem(position)
        // Rows of any other view type, or with a null item, are left unbound and keep whatever the
        // holder showed before.
        if (itemViewType == 0 && item != null) {
            holder.bindItem(item)
        }
    }

    inner class ViewHolder(adapter: ConversationListAdapter, itemView: View) : EcgdkListViewHolder(adapter, itemView) {

        fun bindItem(item: ConversationListItem) {

            super.bindItem()

            val binding = RowQnaConversationBinding.bind(itemView)

            val chat = item.dto

            val deleteLink = chat.links?.findLinkLegacy("delete")
            val imageLink = chat.links?.findLinkLegacy("image")

            val adapter = this@ConversationListAdapter

            // A chat with any disabled reason hides the report button as GONE, so the button takes
            // no space in the row.
            if (chat.disabledReason == null) {
                binding.reportUserButton.visibility = View.VISIBLE
                // The report link is looked up at click time rather than at bind time, and it may
                // be null when passed to the dialog.
                binding.reportUserButton.setOnClickListener { view ->
                    val reportLink = item.dto.links?.findLinkLegacy("report")
                    ReportUserDialog(view.context, adapter.viewModel, reportLink).show()
                }
            } else {
                binding.reportUserButton.visibility = View.GONE
            }

            // The delete button uses INVISIBLE, so the row keeps its space. It is shown only when
            // a delete link exists and StringUtil.isNoneEmpty accepts its href.
            binding.deleteButton.visibility =
                if (deleteLink != null && StringUtil.isNoneEmpty(deleteLink.href)) View.VISIBLE else View.INVISIBLE
            if (deleteLink != null && StringUtil.isNoneEmpty(deleteLink.href)) {
                // The listener captures this bind's deleteLink, so a confirmed delete acts on the
                // link seen when the row was bound.
                binding.deleteButton.setOnClickListener { view ->
                    AlertDialog.Builder(view.context).apply {
                        setMessage(R.string.qna_delete_conversation_question)
                        setCancelable(true)
                        // Deletion happens only on OK; cancel or dismissing the dialog does
                        // nothing.
                        setPositiveButton(R.string.ok) { _, _ -> adapter.viewModel.onDeleteConversation(deleteLink) }
                        setNegativeButton(R.string.cancel, null)
                    }.create().show()
                }
            }

            // With no image link the href is null, and the ic_avatar placeholder is used.
            binding.avatarImage.loadWithPlaceHolder(imageLink?.href, R.drawable.ic_avatar)

            // Missing info or message falls back to empty text, so a recycled row does not keep
            // the previous chat's text.
            binding.name.text = chat.info?.userName ?: ""
            binding.message.text = chat.info?.lastMessage?.text ?: ""
        }
    }
}
