/*
 * RecyclerView adapter over an in-memory list of EcgdkListItem values, leaving view holder
 * creation and binding to subclasses. setData reconciles the current list against a new one by
 * equality. It sends remove, insert and move notifications for each change and then a full
 * data-set change.
 */
package dk.dallatec.androidutil.list

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

@Deprecated("Migrate to Jetpack Paging3 library")
abstract class EcgdkListAdapter<V : EcgdkListItem, K : RecyclerView.ViewHolder> : RecyclerView.Adapter<K>() {

    //NB: Might need to be volatile.
    //add synchronized() block.
    private var data = mutableListOf<V>()
    var itemClickListener: EcgdkClickListener? = null
    var itemLongClickListener: EcgdkClickListener? = null

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K

    abstract override fun onBindViewHolder(holder: K, position: Int)

    override fun getItemCount(): Int = data.size

    /**
     * Returns null for an out-of-range position, and getItemViewType then reports -1.
     */
    fun getItem(adapterPosition: Int) = try {
        data[adapterPosition]
    } catch (e: IndexOutOfBoundsException) {
        null
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.viewType ?: -1
    }

    private fun addEntity(index: Int, entity: V) {
        data.add(index, entity)
        notifyItemInserted(index)
    }

    /**
     * Returns -1 if entity not found.
     */
    private fun getLocation(data: List<V>, entity: V): Int {
        for (i in data.indices) {
            if (entity == data[i]) {
                return i
            }
        }
        return -1
    }

    private fun <V> move(list: MutableList<V>, x: Int, y: Int) {
        // Removes at x, then inserts at y: moving index 0 to index 2 in A,B,C gives B,C,A.
        list.add(y, list.removeAt(x))
    }

    /**
     * The first pass walks backwards so that deleting index i leaves the indices still to visit
     * unchanged. For example, current A,B,C against new C,A deletes B and leaves A,C.
     */
    fun setData(data: List<V>) {
        ((this.data.size - 1) downTo 0).forEach { i ->
            val location = getLocation(data, this.data[i])
            if (location < 0) {
                deleteEntity(i)
            }
        }

        // Continuing the example, C is found at 1 for index 0 and moved there, giving C,A; A then
        // already sits at index 1.
        data.forEachIndexed { index, entity ->
            val location = getLocation(this.data, entity)
            if (location < 0) {
                addEntity(index, entity)
            } else if (location != index) {
                moveEntity(location, index)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list object, not a copy.
     */
    fun getData(): List<V> {
        return this.data
    }

    private fun deleteEntity(pos: Int) {
        data.removeAt(pos)
        notifyItemRemoved(pos)
    }

    private fun moveEntity(source: Int, destination: Int) {
        move(data, source, destination)
        notifyItemMoved(source, destination)
    }
}
