/*
 * Contract for multi-selection of adapter positions tied to a contextual action mode: positions
 * are toggled along with the views' activated state, queried, acted on from the mode's menu and
 * cleared.
 */
package dk.lorraria.android.util

import android.app.Activity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.RecyclerView

interface AdapterMultiSelection {
    fun getSelectedPositions(): List<Int>
    fun isSelected(position: Int): Boolean
    fun onOnActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean
    fun clearSelection()
    fun startActionMode(activity: Activity)
    fun toggleSelection(view: View, position: Int)
    fun toggleSelectionInternal(view: View, position: Int)

    var boundViewHolders: HashSet<RecyclerView.ViewHolder>
    var actionMode: ActionMode?
}
