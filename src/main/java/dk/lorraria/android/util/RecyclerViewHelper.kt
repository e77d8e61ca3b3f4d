/*
 * Keeps a mutable list in step with a RecyclerView adapter and notifies it of changes.
 */
package dk.lorraria.android.util

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewHelper<T, VH : RecyclerView.ViewHolder>(
    val adapter: RecyclerView.Adapter<VH>,
    val data: MutableList<T>
) {
    fun getItem(adapterPosition: Int): T? =
        try { data[adapterPosition] } catch (_: IndexOutOfBoundsException) { null }

    fun getItemCount(): Int = data.size

    fun setData(data: List<T>) {
        // Removes items missing from the new list from back to front, so the indices still to be
        // visited stay valid.
        for (index in this.data.indices.reversed()) {
            val item = this.data[index]
            if (data.indices.none { item == data[it] }) {
                this.data.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
        }

        // Inserts or moves items by == equality to match the new order. Example: [A,B,C] becomes
        // [C,A] by removing B and then moving C from 1 to 0.
        data.forEachIndexed { newIndex, newItem ->
            val oldIndex = this.data.indexOfFirst { newItem == it }
            if (oldIndex < 0) {
                this.data.add(newIndex, newItem)
                adapter.notifyItemInserted(newIndex)
            } else if (oldIndex != newIndex) {
                // move item
                this.data.add(newIndex, this.data.removeAt(oldIndex))
                adapter.notifyItemMoved(oldIndex, newIndex)
            }
        }

        adapter.notifyDataSetChanged()
    }
}
