/*
 * Lists the users being followed on top of the shared list fragment base. In onActivityCreated it
 * sets the empty view, toolbar, swipe-to-delete and action mode, and it shows network errors as
 * dialogs. The options menu's edit entry starts an action mode. In that mode the delete action
 * gathers the selected rows and passes them to the view model's onDelete. A normal click hands the
 * item's dto to onShowItem.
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
import dk.lorraria.android.ui.viewmodel.FolloweesViewModel
import dk.dallatec.androidutil.list.EcgdkPagedListAdapter
import dk.dallatec.androidutil.tracking.EcgTracker

class FolloweesFragment : DbaListFragment<FolloweeListItem, FolloweesViewModel, FolloweesAdapter.ViewHolder>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members such as viewModelFactory and
        // imageLoaderService are set before later callbacks use them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(this.viewModel) {
            initEmptyView(getString(R.string.followees_none),
                getString(R.string.followees_none_desc),
                R.drawable.ic_empty_screen_followees)

            setupToolbar(getString(R.string.followees))

            initSwipeToDelete()
            initActionMode(R.menu.favorites_action_menu)

            // Observing with viewLifecycleOwner drops the observer when the view is destroyed.
            // Null error values show no dialog.
            errorNetwork.observe(viewLifecycleOwner, Observer { error ->
                error?.let { activity?.showErrorDialog(it) }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        EcgTracker.trackScreenView("FollowedUsers")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes items already in the menu, so only the entries from
        // favorites_menu remain.
        menu.clear()
        inflater.inflate(R.menu.favorites_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_edit -> {
                // The started mode is kept in actionMode, and returning true marks the edit item
                // as handled.
                actionMode = activity?.startSupportActionMode(ActionModeCallback())
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun createViewModel(): FolloweesViewModel {
        // The provider is scoped to this fragment, so this fragment gets the same
        // FolloweesViewModel instance each time it asks for one.
        return ViewModelProvider(this, viewModelFactory)
            .get(FolloweesViewModel::class.java).apply {
                applyDefaultObserversToViewModel(this)
        }
    }

    override fun getAdapter(): EcgdkPagedListAdapter<FolloweeListItem, FolloweesAdapter.ViewHolder> {
        // Each call builds a new adapter that shares the fragment's view model and image loader.
        return FolloweesAdapter(viewModel, imageLoaderService)
    }

    override fun onItemNormalClick(view: View, item: FolloweeListItem?, position: Int) {
        // Clicks on a null item, or an item without a dto, are ignored.
        item?.dto?.let {
            viewModel.onShowItem(it)
        }
    }

    override fun onItemLongClick(view: View, item: FolloweeListItem?, position: Int) {
    }

    override fun onOnActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        listAdapter?.let { la ->
            when (item?.itemId) {
                R.id.action_delete -> {
                    // Maps the selected positions to items and drops any position where
                    // getListItem gives null. For example, if positions 0 and 3 are selected and 3
                    // yields null, only item 0 is deleted.
                    val list = la.selectedPositions
                        .map { la.getListItem(it) as FolloweeListItem? }
                        .filterNotNull()
                        .toMutableList()
                    viewModel.onDelete(list)
                    // After deleting, the selection is cleared, the title is reset, and the action
                    // mode is closed.
                    la.clearSelection()
                    mode?.title = ""
                    mode?.finish()
                    return true
                }
            }
        }
        // Returning false means there is no adapter or the item is not the delete action.
        return false
    }
}
