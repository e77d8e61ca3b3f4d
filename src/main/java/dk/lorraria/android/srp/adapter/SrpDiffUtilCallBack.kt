package dk.lorraria.android.srp.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Search result items are the same item when their ids match (the listing's vipUrl, else the
 * dto hash), and unchanged when all their fields are equal.
 */
class SrpDiffUtilCallBack : DiffUtil.ItemCallback<SrpListItem>() {

    override fun areItemsTheSame(oldItem: SrpListItem, newItem: SrpListItem) = oldItem.getId() == newItem.getId()

    override fun areContentsTheSame(oldItem: SrpListItem, newItem: SrpListItem) = oldItem == newItem
}
