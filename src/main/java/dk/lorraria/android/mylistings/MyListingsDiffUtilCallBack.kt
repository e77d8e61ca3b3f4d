package dk.lorraria.android.mylistings

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when their ids match (the listing, or the header's group name), and
 * unchanged when they show the same listing data.
 */
class MyListingsDiffUtilCallBack : DiffUtil.ItemCallback<MyListingsListItem>() {
    override fun areItemsTheSame(oldItem: MyListingsListItem, newItem: MyListingsListItem): Boolean =
        oldItem.getId() == newItem.getId()

    override fun areContentsTheSame(oldItem: MyListingsListItem, newItem: MyListingsListItem): Boolean =
        oldItem.dto == newItem.dto && oldItem.headerGroup == newItem.headerGroup
}
