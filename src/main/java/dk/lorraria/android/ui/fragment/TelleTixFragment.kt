/*
 * Shows the saved search agents as a paged list on top of DbaListFragment and hands every user
 * action to TelleTixViewModel. Injection must come first in onCreate, since the view model is
 * built from the injected factory. Once the activity exists, the empty view, swipe-to-delete, the
 * action mode and the network-error dialog are set up. Tapping a row runs its agent, the edit menu
 * item starts the action mode, and its delete action passes the selected items to the view model.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.view.ActionMode
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.AndroidSupportInjection

import dk.lorraria.android.R
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.extensions.startSupportActionMode
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.viewmodel.TelleTixViewModel
import dk.dallatec.androidutil.list.EcgdkPagedListAdapter

class TelleTixFragment : DbaListFragment<SearchAgentListItem, TelleTixViewModel, TelleTixAdapter.ViewHolder>() {

    override fun createViewModel(): TelleTixViewModel {
        // The view model is scoped to this fragment, and the default observers are attached once,
        // when it is created.
        return ViewModelProvider(this, viewModelFactory)
                .get(TelleTixViewModel::class.java)
                .also { applyDefaultObserversToViewModel(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so that viewModelFactory is filled before the base
        // class's lifecycle code runs.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // This fragment has a custom menu
        setHasOptionsMenu(true)

        setupToolbar(getString(R.string.title_search_agents))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initEmptyView(emptyMsgTitle = getString(R.string.search_agents_empty_text),
                emptyMsgSubtitle = "",
                emptyMsgIconRes = R.drawable.ic_empty_screen_annonceagent)
        initSwipeToDelete()
        initActionMode(R.menu.saved_searches_menu)

        // Tying the observer to viewLifecycleOwner drops it when the view is destroyed. A null
        // error is ignored, and a dialog appears only while the fragment has an activity.
        viewModel.errorNetwork.observe(this@TelleTixFragment.viewLifecycleOwner,
                Observer {
                    if (it != null) {
                        activity?.let { context ->
                            context.showErrorDialog(it)
                        }
                    }
                })
    }

    override fun onStart() {
        super.onStart()
        Tracker.savedSearches.screenView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing the menu first removes items that were added earlier, so only this fragment's
        // menu is shown.
        menu.clear()
        inflater.inflate(R.menu.favorites_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) =
            if (item.itemId == R.id.menu_item_edit) {
                // actionMode stays null when the fragment is detached.
                actionMode = activity?.let { it.startSupportActionMode(ActionModeCallback()) }
                true
            } else {
                super.onOptionsItemSelected(item)
            }

    override fun getAdapter(): EcgdkPagedListAdapter<SearchAgentListItem, TelleTixAdapter.ViewHolder> =
            TelleTixAdapter(viewModel)

    override fun onItemNormalClick(view: View, item: SearchAgentListItem?, position: Int) {
        // A row with no item or no dto does nothing.
        item?.dto?.let {
            viewModel.onClickRun(it)
        }
    }

    override fun onItemLongClick(view: View, item: SearchAgentListItem?, position: Int) {
        // Long clicks are ignored
    }

    override fun onOnActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_delete -> {
                val listAdapter = listAdapter ?: return false
                // Positions without an item are dropped. For example, if positions 0 and 5 are
                // selected but only 0 has an item, a one-item list is deleted.
                val selectedItems = listAdapter.getSelectedPositions().asSequence()
                        .map { listAdapter.getListItem(it) }
                        .filterNotNull()
                        .toMutableList()
                selectedItems?.let { viewModel.onDelete(it) }
                // The selection is cleared only after the list has been handed to the view model.
                listAdapter.clearSelection()
                mode?.title = ""
                mode?.finish()
                return true
            }
        }
        return false
    }
}
