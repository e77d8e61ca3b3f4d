/*
 * View holder for EcgdkListAdapter that attaches the adapter's click and long-click listeners to
 * the item view. A listener is attached only if it is set when bindItem runs, and it receives the
 * holder's absolute adapter position.
 */
package dk.dallatec.androidutil.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

@Deprecated("Migrate to Jetpack Paging3 library")
abstract class EcgdkListViewHolder(
    val adapter: EcgdkListAdapter<*, *>,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bindItem() {
        if (adapter.itemClickListener != null) {
            itemView.setOnClickListener {
                adapter.itemClickListener?.onItemClick(itemView, absoluteAdapterPosition)
            }
        }
        if (adapter.itemLongClickListener != null) {
            itemView.setOnLongClickListener { view ->
                adapter.itemLongClickListener?.onItemClick(itemView, absoluteAdapterPosition)
                // Returning true consumes the long press.
                true
            }
        }
    }
}
