/*
 * Wraps an AppCompat action mode in lambdas: the menu resource is inflated when the mode starts,
 * item clicks go to onAction, and ending the mode runs onDestroy.
 */
package dk.lorraria.android.util

import android.view.Menu
import android.view.MenuItem
import androidx.annotation.MenuRes
import androidx.appcompat.view.ActionMode

class ActionModeCallback(
    @MenuRes val menuRes: Int,
    private val onAction: (ActionMode?, MenuItem?) -> Boolean,
    private val onDestroy: () -> Unit,
) : ActionMode.Callback {
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return onAction(mode, item)
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        mode?.menuInflater?.inflate(menuRes, menu)
        // Returning true lets the mode start even if nothing was inflated.
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        onDestroy()
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return true
    }
}
