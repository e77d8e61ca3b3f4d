/*
 * Base fragment that connects a paged RecyclerView to its view model's live data, and adds
 * pull-to-refresh, an empty-state view, optional dividers, swipe-to-delete and a multi-select
 * action mode. onViewCreated builds the divider decoration. onActivityCreated then sets the layout
 * manager, adapter, click listeners and empty observer, and starts observing the view model. Each
 * emitted list goes to the adapter and stops the refresh spinner. While an action mode is active,
 * taps toggle selection and the mode's title shows the selected count; the mode ends when the
 * count drops to zero.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.appcompat.view.ActionMode
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dk.lorraria.android.R
import dk.lorraria.android.extensions.startSupportActionMode
import dk.lorraria.android.extensions.cleanup
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.ui.util.LinearLayoutManagerWrapper
import dk.lorraria.android.ui.util.RecyclerViewEmptyObserver
import dk.lorraria.android.ui.util.SwipeToDeleteCallback
import dk.lorraria.android.ui.viewmodel.DbaListViewModel
import dk.dallatec.androidutil.list.EcgdkClickListener
import dk.dallatec.androidutil.list.EcgdkListItem
import dk.dallatec.androidutil.list.EcgdkPagedListAdapter

import java.lang.ref.WeakReference

/**
 * DBA base list fragment that handles the common functions
 **/
abstract class DbaListFragment<LI : EcgdkListItem, VM : DbaListViewModel<LI>, VH : RecyclerView.ViewHolder> : DbaFragment<VM>() {

    /**
     * Non-null means the list is in selection mode, so taps toggle selection instead of opening
     * items.
     */
    var actionMode: ActionMode? = null
    /**
     * When true, a long click starts or extends selection instead of calling onItemLongClick;
     * initActionMode sets it.
     */
    open var actionModeAllowed: Boolean = false

    @Suppress("PrivatePropertyName")
    private var dividerDecor: DividerItemDecoration? = null

    /**
     * Kept so onDestroyView can unregister it from the adapter it was registered on.
     */
    private var emptyObserver: RecyclerViewEmptyObserver? = null
    var listAdapter: EcgdkPagedListAdapter<LI, VH>? = null

    /**
     * Menu resource inflated into the action mode; it stays -1 until initActionMode sets it.
     */
    @MenuRes
    var actionModeMenuId: Int = -1
    val selectedItems = arrayListOf<LI>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_list, container, false)

    /**
     * Only builds the divider decoration; it is not attached until showDividers runs. If the
     * drawable can't be loaded, the decoration keeps its default drawable.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireView().findViewById<RecyclerView>(R.id.recyclerView).context
        dividerDecor = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireView().findViewById<RecyclerView>(R.id.recyclerView).context, R.drawable.divider_horizontal)
        if (drawable != null) dividerDecor?.setDrawable(drawable)
    }

    /**
     * Adapter and refresh setup run here, after onViewCreated, because both look up views through
     * requireView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initAdapter()
        initSwipeToRefresh()
    }

    /**
     * Detaches the empty observer and the adapter before the view is torn down, so the adapter
     * keeps no link to the old RecyclerView.
     */
    override fun onDestroyView() {
        emptyObserver?.run {
            listAdapter?.unregisterAdapterDataObserver(this)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.cleanup()
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter = null
        super.onDestroyView()
    }

    /**
     * Abstract methods that subclasses should implement.
     **/
    abstract fun getAdapter(): EcgdkPagedListAdapter<LI, VH>
    /**
     * Called for a tap when no action mode is active; item may be null if the adapter has nothing
     * at that position.
     */
    abstract fun onItemNormalClick(view: View, item: LI?, position: Int)
    /**
     * Called for a long click only when actionModeAllowed is false.
     */
    abstract fun onItemLongClick(view: View, item: LI?, position: Int)

    /**
     * This function must be called to initialize the ordinary empty view that is shown when a list is empty,
     * @param title The title to display
     * @param desc  The description to display
     * @param imageResId An optional image to display
     **/
    fun initEmptyView(title: String, desc: String, @DrawableRes imageResId: Int?) {
        requireView().findViewById<TextView>(R.id.emptyViewTitle)?.text = title
        requireView().findViewById<TextView>(R.id.emptyViewDescription)?.text = desc
        if (imageResId != null) {
            requireView().findViewById<ImageView>(R.id.emptyViewIcon)?.setImageResource(imageResId)
        } else {
            // With no image, the icon view is hidden rather than left showing its previous
            // drawable.
            requireView().findViewById<ImageView>(R.id.emptyViewIcon)?.showView(false)
        }
    }

    /**
     * This function must be called to add support for swipe to delete.
     **/
    @Suppress("PrivatePropertyName")
    fun initSwipeToDelete() {
        val swipeHandler = object : SwipeToDeleteCallback(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The position is read when the swipe completes, and the item there goes to the
                // view model for deletion. Selection and action mode are then cleared so they
                // don't refer to shifted positions.
                val position = viewHolder.adapterPosition
                viewModel.onDelete(listAdapter?.getListItem(position))
                listAdapter?.clearSelection()
                actionMode?.finish()
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recyclerView))
    }

    fun showDividers() {
        // Uses the decoration built in onViewCreated; it does nothing if that hasn't run yet.
        dividerDecor?.run { requireView().findViewById<RecyclerView>(R.id.recyclerView)?.addItemDecoration(this) }
    }

    fun removeDividers() {
        dividerDecor?.run { requireView().findViewById<RecyclerView>(R.id.recyclerView)?.removeItemDecoration(this) }
    }

    /**
     * Sets the layout manager before attaching the adapter, then hooks up the click listeners and
     * empty observer before data starts arriving.
     */
    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = getLayoutManager()
        }
        listAdapter = getAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            adapter = listAdapter
        }
        listAdapter?.run {
            itemClickListener = listItemClickListener
            itemLongClickListener = listItemLongClickListener
            // The observer holds only weak references to the list and the empty container. It is
            // registered on the adapter so adapter data changes reach it.
            emptyObserver = RecyclerViewEmptyObserver(
                WeakReference(requireView().findViewById<RecyclerView>(R.id.recyclerView)),
                WeakReference(requireView().findViewById<ConstraintLayout>(R.id.emptyViewContainer))
            )
            registerAdapterDataObserver(emptyObserver!!)
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each new
        // list also ends the spinner that initSwipeToRefresh turns on.
        viewModel.mediatorLiveData.observe(viewLifecycleOwner, Observer {
            listAdapter?.submitList(it)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
        })
    }

    /**
     * Default is a vertical, non-reversed linear layout; subclasses may override it.
     */
    protected open fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManagerWrapper(requireActivity(), RecyclerView.VERTICAL, false)
    }

    /**
     * Default returns false, so no action-mode menu click is consumed unless a subclass overrides
     * this.
     */
    protected open fun onOnActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return false
    }

    private val listItemClickListener = object : EcgdkClickListener {
        override fun onItemClick(view: View, adapterPosition: Int) {
            // A negative position means the holder is no longer bound to an item, so the click is
            // ignored.
            if (adapterPosition < 0) return
            if (actionMode != null) {
                toggleSelectionInternal(view, adapterPosition)
            } else {
                onItemNormalClick(view, listAdapter?.getListItem(adapterPosition), adapterPosition)
            }
        }
    }

    private val listItemLongClickListener = object : EcgdkClickListener {
        override fun onItemClick(view: View, adapterPosition: Int) {
            if (adapterPosition < 0) return
            // Example: the first long click starts the action mode and selects the item, giving
            // the title "1"; later taps toggle further items.
            if (actionModeAllowed) {
                if (actionMode == null) {
                    actionMode = activity?.startSupportActionMode(ActionModeCallback())
                }
                toggleSelectionInternal(view, adapterPosition)
            } else {
                onItemLongClick(view, listAdapter?.getListItem(adapterPosition), adapterPosition)
            }
        }
    }

    private fun setContextTitle(count: Int) {
        actionMode?.title = count.toString()
    }

    /**
     * Toggles the item and shows the new count, so selecting a second item sets the title to "2".
     * A count of 0 or a null adapter finishes the mode, and onDestroyActionMode then clears the
     * selection.
     */
    private fun toggleSelectionInternal(view: View, position: Int) {
        listAdapter?.toggleSelection(view, position)
        val count = listAdapter?.selectedItemCount
        if (count != 0 && count != null) {
            setContextTitle(count)
        } else {
            actionMode?.finish()
        }
    }

    private fun initSwipeToRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.run {
            setColorSchemeResources(
                R.color.light_blue_1,
                R.color.light_blue_2,
                R.color.light_blue_3
            )
            // The spinner starts on so the first load shows progress; it is cleared when the view
            // model emits a list.
            isRefreshing = true
            setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // The spinner stays on until the mediator live data emits again.
                    viewModel.refresh()
                }
            })
        }
    }

    /**
     * Must be called before a long click to enable selection; it does not alter an action mode
     * that is already running.
     */
    protected fun initActionMode(menuId: Int) {
        actionModeAllowed = true
        actionModeMenuId = menuId
    }

    /**
     * Connects the support ActionMode to this fragment: menu clicks go to onOnActionItemClicked,
     * and ending the mode resets selection state.
     */
    inner class ActionModeCallback : ActionMode.Callback {

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return onOnActionItemClicked(mode, item)
        }

        /**
         * Returning false cancels creation of the action mode.
         */
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return when {
                actionModeMenuId != 1 -> {
                    mode?.menuInflater?.inflate(actionModeMenuId, menu)
                    true
                }
                else -> false
            }
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Shows the delete item, if the menu has one, as an action when there is room.
            menu?.findItem(R.id.action_delete)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            return true
        }

        /**
         * Runs however the mode ends (back, last item deselected, swipe). Clearing actionMode
         * returns taps to normal clicks.
         */
        override fun onDestroyActionMode(mode: ActionMode?) {
            listAdapter?.clearSelection()
            actionMode = null
            selectedItems.clear()
        }
    }
}
