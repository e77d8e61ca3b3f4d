package dk.dallatec.androidutil.list

import androidx.recyclerview.widget.DiffUtil

/**
 * Items with the same id are the same item; their contents are the same when they are equal.
 */
@Deprecated("Migrate to Jetpack Paging3 library")
class EcgdkListItemComparator<LI : EcgdkListItem> : DiffUtil.ItemCallback<LI>() {
    override fun areItemsTheSame(oldItem: LI, newItem: LI): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: LI, newItem: LI): Boolean = oldItem == newItem
}
