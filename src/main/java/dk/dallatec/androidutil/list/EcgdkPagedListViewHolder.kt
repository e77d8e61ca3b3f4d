/*
 * View holder for EcgdkPagedListAdapter that attaches the adapter's click and long-click listeners
 * to the item view when bindItem runs. Each listener is looked up again on every event and
 * receives the absolute adapter position.
 */
package dk.dallatec.androidutil.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

@Deprecated("Migrate to Jetpack Paging3 library")
abstract class EcgdkPagedListViewHolder(
    val adapter: EcgdkPagedListAdapter<*, *>,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bindItem() {
        if (adapter.itemClickListener != null) {
            itemView.setOnClickListener {
                adapter.itemClickListener?.onItemClick(itemView, absoluteAdapterPosition)
            }
        }

        if (adapter.itemLongClickListener != null) {
            itemView.setOnLongClickListener {
                adapter.itemLongClickListener?.onItemClick(itemView, absoluteAdapterPosition)
                // Consumes the long press.
                true
            }
        }
    }
}
