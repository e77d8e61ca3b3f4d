/*
 * Keeps a sorted, synchronized set of selected adapter positions and mirrors it onto views as
 * their activated state. startActionMode opens a contextual bar whose title shows the count. A
 * menu click hands the selected positions to onActionItemClicked, then clears everything and
 * finishes the mode. The mode's destroy callback resets actionMode so a later call can open a new
 * one.
 */
package dk.lorraria.android.util

import android.app.Activity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.RecyclerView
import dk.lorraria.android.R
import dk.lorraria.android.extensions.startSupportActionMode
import java.util.Collections
import java.util.TreeSet

class AdapterMultiSelectionImpl<T>(
    val onActionItemClicked: (MenuItem?, List<Int>) -> Unit
) : AdapterMultiSelection {

    private val boos: ArrayList<T> = arrayListOf()

    override var boundViewHolders = HashSet<RecyclerView.ViewHolder>()
    /**
     * TreeSet keeps positions ascending, so getSelectedPositions returns e.g. [2, 5, 9] whatever
     * the tap order.
     */
    private val selectedPositions: MutableSet<Int> =
        Collections.synchronizedSet(TreeSet<Int>())

    override fun getSelectedPositions(): List<Int> = ArrayList<Int>(selectedPositions)

    override var actionMode: ActionMode? = null

    override fun isSelected(position: Int): Boolean = selectedPositions.contains(position)

    override fun onOnActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        if (item != null) {
            onActionItemClicked(item, getSelectedPositions())
            clearSelection()
            actionMode?.setTitle("")
            mode?.finish()
            return true
        }
        return false
    }

    override fun clearSelection() {
        selectedPositions.run {
            // Only views in boundViewHolders are deactivated; the set's lock is held across the
            // view reset, the clear and the finish.
            synchronized(selectedPositions) {
                boundViewHolders.forEach {
                    it.itemView.isActivated = false
                }
                clear()
                actionMode?.finish()
            }
        }
    }

    override fun startActionMode(activity: Activity) {
        // This guard keeps a single mode open; the field is nulled only by the destroy callback.
        if (actionMode == null) {
            actionMode = activity.startSupportActionMode(
                ActionModeCallback(
                    R.menu.favorites_action_menu,
                    { mode: ActionMode?, item: MenuItem? -> onOnActionItemClicked(mode, item) },
                    {
                        clearSelection()
                        actionMode = null
                        boos.clear()
                    }
                )
            )
        }
    }

    override fun toggleSelection(view: View, position: Int) {
        // Negative positions, e.g. RecyclerView.NO_POSITION (-1), are ignored.
        if (position < 0) {
            return
        }
        if (selectedPositions.contains(position)) {
            view.isActivated = false
            selectedPositions.remove(position)
        } else {
            view.isActivated = true
            selectedPositions.add(position)
        }
    }

    override fun toggleSelectionInternal(view: View, position: Int) {
        toggleSelection(view, position)
        // Deselecting the last item (1 to 0) ends the mode; otherwise the title becomes the count.
        if (selectedPositions.size == 0) {
            actionMode?.finish()
        } else {
            actionMode?.title = "${selectedPositions.size}"
        }
    }
}
