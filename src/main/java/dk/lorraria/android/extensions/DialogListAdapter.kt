/*
 * Adapts DialogListItem rows for any DialogItemDto type into one row layout that shows the dto's
 * drawable and title. Every view type inflates the same layout. bindItem sets the image's
 * visibility on each bind, because holders are reused between items.
 */
package dk.lorraria.android.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import dk.lorraria.android.R
import dk.dallatec.androidutil.list.EcgdkListAdapter
import dk.dallatec.androidutil.list.EcgdkListViewHolder

class DialogListAdapter<T : DialogItemDto> : EcgdkListAdapter<DialogListItem<T>, DialogListAdapter<T>.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogListAdapter<T>.ViewHolder {
        return ViewHolder(this, parent.inflate(R.layout.row_dialog_item))
    }

    override fun onBindViewHolder(holder: DialogListAdapter<T>.ViewHolder, position: Int) {
        getItem(position)?.apply { holder.bindItem(this) }
    }

    inner class ViewHolder(adapter: DialogListAdapter<T>, itemView: View) : EcgdkListViewHolder(adapter, itemView) {
        fun bindItem(item: DialogListItem<T>) = with(itemView) {
            super.bindItem()
            findViewById<ImageView>(R.id.image).apply {
                // Without the GONE branch, a reused row for an item with no drawable would still
                // show the earlier item's image. GONE also removes the image's space from the row.
                if (item.dto.drawable != null) {
                    setImageDrawable(item.dto.drawable)
                    // A recycled row may have been hidden by an earlier item
                    visibility = View.VISIBLE
                } else visibility = View.GONE
            }
            // A null title shows as empty text.
            findViewById<TextView>(R.id.title).text = item.dto.title
        }
    }
}
