/*
 * Reports every pair of items as different, so each refresh rebinds all rows as removed and
 * inserted.
 */
package dk.lorraria.android.frontpage

import androidx.recyclerview.widget.DiffUtil

class FrontPageDiffUtilCallBack : DiffUtil.ItemCallback<FrontPageListItem>() {

    override fun areItemsTheSame(oldItem: FrontPageListItem, newItem: FrontPageListItem) = false

    override fun areContentsTheSame(oldItem: FrontPageListItem, newItem: FrontPageListItem) = false
}
