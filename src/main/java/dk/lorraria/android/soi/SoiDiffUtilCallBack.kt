package dk.lorraria.android.soi

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when their ids match, and unchanged when their listings are equal.
 */
class SoiDiffUtilCallBack : DiffUtil.ItemCallback<SoiListItem>() {
    override fun areItemsTheSame(oldItem: SoiListItem, newItem: SoiListItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SoiListItem, newItem: SoiListItem): Boolean = oldItem == newItem
}
