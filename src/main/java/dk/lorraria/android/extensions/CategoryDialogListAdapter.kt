/*
 * Adapts CategoryDialogListItem rows into two row layouts. The item's viewType picks a
 * primary-category layout or a classification layout when a holder is created. One bindItem then
 * fills the title and count in either layout.
 */
package dk.lorraria.android.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import dk.lorraria.android.R
import dk.dallatec.androidutil.list.EcgdkListAdapter
import dk.dallatec.androidutil.list.EcgdkListViewHolder

class CategoryDialogListAdapter : EcgdkListAdapter<CategoryDialogListItem, CategoryDialogListAdapter.ViewHolder>() {

    companion object {
        /**
         * These are the values returned by CategoryDialogListItem.viewType. Any other value falls
         * to the classification layout.
         */
        const val CATEGORY_L1 = 0
        const val CATEGORY_L2 = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryDialogListAdapter.ViewHolder {
        return when (viewType) {
            CATEGORY_L1 -> ViewHolder(this, parent.inflate(R.layout.row_dialog_category_item))
            else -> ViewHolder(this, parent.inflate(R.layout.row_dialog_classification_item))
        }
    }

    override fun onBindViewHolder(holder: CategoryDialogListAdapter.ViewHolder, position: Int) {
        // When getItem gives null, nothing is bound and the holder keeps its earlier text.
        getItem(position)?.apply { holder.bindItem(this) }
    }

    inner class ViewHolder(adapter: CategoryDialogListAdapter, itemView: View) : EcgdkListViewHolder(adapter, itemView) {
        fun bindItem(item: CategoryDialogListItem) = with(itemView) {
            super.bindItem()
            // Both layouts are read with the same ids, so each needs title and count TextViews.
            findViewById<TextView>(R.id.title).text = item.dto.title
            // The count is wrapped in parentheses, so "12" shows as "(12)".
            findViewById<TextView>(R.id.count).text = "(${item.dto.count})"
        }
    }
}
