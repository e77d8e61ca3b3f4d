/*
 * Paged RecyclerView adapter that adds position-based multi-selection, shown through each item
 * view's activated state. Selected positions live in a synchronized sorted set. onBindViewHolder
 * applies them to each bound view, and toggleSelection updates one view directly. Recyclable
 * EcgdkPagedListViewHolder instances are tracked from bind until recycle so that clearSelection
 * can deactivate the views currently shown.
 */
package dk.dallatec.androidutil.list

import android.view.View

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import dk.dallatec.androidutil.Log

import java.util.Collections
import java.util.TreeSet

@Deprecated("Migrate to Jetpack Paging3 library")
abstract class EcgdkPagedListAdapter<LI : EcgdkListItem, VH : RecyclerView.ViewHolder> : PagedListAdapter<LI, VH>(EcgdkListItemComparator()) {

    var itemClickListener: EcgdkClickListener? = null
    var itemLongClickListener: EcgdkClickListener? = null

    /**
     * Sorted, so getSelectedPositions returns a copy in ascending order; stored positions are not
     * shifted when items are inserted or removed.
     */
    private val selectedPositions = Collections.synchronizedSet(TreeSet<Int>())

    /**
     * Holds strong references to the currently bound view holders.
     * This set is used to "unSelect all".
     *
     * - Processable view types are [EcgdkPagedListViewHolder]s.
     * - In [onBindViewHolder] they are added, and in [onViewRecycled] they are removed.
     */
    private val boundViewHolders: MutableSet<EcgdkPagedListViewHolder> = hashSetOf()

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (holder is EcgdkPagedListViewHolder) {
            // Non-recyclable holders stay untracked, so clearSelection does not reset their views.
            if (holder.isRecyclable) {
                // Only recyclable holders are tracked.
                boundViewHolders.add(holder)
                Log.debug(
                    String.format(
                        "EcgdkPagedListAdapter - onViewBound viewSize=%s %s %s",
                        boundViewHolders.size,
                        holder.javaClass.simpleName,
                        holder
                    )
                )
            } else {
                Log.debug(
                    String.format(
                        "EcgdkPagedListAdapter - onViewBound recyclable=%s %s %s",
                        holder.isRecyclable,
                        holder.javaClass.simpleName,
                        holder
                    )
                )
            }
        }

        Log.debug("EcgdkPagedListAdapter - onBindViewHolder")
        // Set before the super call, which goes on to the subclass's two-argument
        // onBindViewHolder, so that binding already sees the activated state.
        holder.itemView.isActivated = isSelected(position)
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        if (holder is EcgdkPagedListViewHolder) {
            // Returns false for holders that were never tracked, such as non-recyclable ones.
            val recycled = boundViewHolders.remove(holder)
            Log.debug(
                String.format(
                    "EcgdkPagedListAdapter - onViewRecycled viewSize=%s %s %s recycled=%s",
                    boundViewHolders.size,
                    holder.javaClass.simpleName,
                    holder,
                    recycled
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // -1 marks a position with no item, either out of range or null from getItem.
        return getListItem(position)?.viewType ?: -1
    }

    open fun getItemViewColSpan(position: Int): Int {
        return getListItem(position)?.colSpan ?: -1
    }

    /**
     * getItem can return null, for example for a paging placeholder, and an out-of-range position
     * is turned into null as well.
     */
    fun getListItem(adapterPosition: Int) = try {
        getItem(adapterPosition) as LI?
    } catch (e: IndexOutOfBoundsException) {
        null
    }

    private fun isSelected(position: Int): Boolean {
        return selectedPositions.contains(position)
    }

    private fun addSelection(position: Int): Boolean {
        return selectedPositions.add(position)
    }

    private fun removeSelection(position: Int): Boolean {
        return selectedPositions.remove(position)
    }

    fun getSelectedItemCount(): Int {
        return selectedPositions.size
    }

    fun getSelectedPositions(): List<Int> {
        return ArrayList(selectedPositions)
    }

    fun toggleSelection(view: View, position: Int) {
        // Negative positions, such as RecyclerView.NO_POSITION, are ignored.
        if (position < 0) return
        val wasSelected = selectedPositions.contains(position)
        if (wasSelected) {
            view.isActivated = false
            removeSelection(position)
        } else {
            view.isActivated = true
            addSelection(position)
        }
        Log.debug(
            String.format(
                "EcgdkPagedListAdapter - toggleSelection %s on position %s, current %s",
                if (wasSelected) "removed" else "added",
                position,
                selectedPositions
            )
        )
    }

    fun clearSelection() {
        // Locks the synchronized set's own monitor, so no other selection call runs on the set
        // while views are reset and the set is cleared.
        synchronized(selectedPositions) {
            // If a view is currently visible, we should clear the activation,
            // we don't want any visual indicator of selection.
            for (vh in boundViewHolders) {
                vh.itemView.isActivated = false
            }
            selectedPositions.clear()
        }
    }

    /**
     * Here we clear the internal view holder cache.
     */
    internal fun discardBoundViewHolders() {
        // Forgets the tracked holders without touching their views, so a later clearSelection
        // cannot deactivate them.
        boundViewHolders.clear()
    }

}
