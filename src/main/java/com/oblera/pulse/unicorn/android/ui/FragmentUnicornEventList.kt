/*
 * Shows the list of captured events. It renders events from the view model in a RecyclerView,
 * forwards search text, and routes menu items and action buttons either to navigation destinations
 * or to view-model calls. Four LiveData streams from the view model drive the UI: events, sorting,
 * key paths and the active filter count, each handled by one private update method. The adapter is
 * shared state that is built in initRecyclerView and then fed events, key paths and the search
 * phrase, so it must exist before any of those arrive. Clearing events can be reversed through an
 * undo snackbar that calls back into the view model.
 */
package com.oblera.pulse.unicorn.android.ui

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.oblera.pulse.android.unicorn.domain.model.EventSorting
import com.oblera.pulse.android.unicorn.domain.model.PulseEvent
import com.oblera.pulse.unicorn.R
import com.oblera.pulse.unicorn.android.ui.adapter.AdapterEventList
import com.oblera.pulse.unicorn.android.ui.base.BaseFragment
import com.oblera.pulse.unicorn.android.ui.extensions.setupComponentStyle
import com.oblera.pulse.unicorn.android.viewmodel.ViewModelEventList

internal class FragmentUnicornEventList : BaseFragment<ViewModelEventList>() {

    override val viewModel: ViewModelEventList by viewModels()
    /**
     * Because this is lateinit, reading it before initRecyclerView runs throws
     * UninitializedPropertyAccessException, so setEvents, setKeyPaths and setSearchPhrase rely on
     * that call having happened.
     */
    private lateinit var adapter: AdapterEventList

    override val layoutId: Int = R.layout.pulse_unicorn_fragment_unicorn_event_list

    override fun getToolbar(): Toolbar = fragmentView.findViewById(R.id.fragment_unicorn_event_list_toolbar)

    /**
     * initRecyclerView runs last, so the adapter is assigned only at the end of this sequence.
     */
    override fun initViews() {
        setupStatusBarColor()
        initSearchView()
        initEventActionButtons()
        initRecyclerView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_unicorn_event_list, menu)
    }

    /**
     * run { true } performs the action and then yields true to mark the item handled; unknown ids
     * return false so other handlers can process them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_settings -> navigateToSettings().run { true }
        R.id.menu_delete_all_events -> deleteEvents().run { true }
        else -> false
    }

    /**
     * Each stream maps to one updater. Events also toggle the empty state and the sort and filter
     * buttons, so an empty list leaves those buttons disabled.
     */
    override fun initViewModel(viewModel: ViewModelEventList) {
        viewModel.eventsLive.observe(::setEvents)
        viewModel.sortingLive.observe(::updateSortActionButton)
        viewModel.keyPathsLive.observe(::setKeyPaths)
        viewModel.activeFiltersCountLive.observe(::updateFiltersActionButtonBadge)
    }

    /**
     * The view model is cleared first. The snackbar is shown only while the fragment still has a
     * view, and its undo action restores the events through the view model.
     */
    private fun deleteEvents() {
        viewModel.clearEvents()
        view?.let { view ->
            Snackbar.make(
                view,
                R.string.pulse_unicorn_all_events_have_been_cleared,
                Snackbar.LENGTH_INDEFINITE
            ).apply {
                // Inside apply, this.view is the snackbar's own view, not the fragment's, so only
                // the snackbar background changes.
                this.view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.pulse_unicorn_snackbar))
                setActionTextColor(ContextCompat.getColor(requireContext(), R.color.pulse_unicorn_purple))
                setAction(R.string.pulse_unicorn_undo) {
                    onUndoDeleteEventsClicked()
                }
                // This custom duration in milliseconds overrides LENGTH_INDEFINITE, so the undo
                // offer disappears after 8000 ms.
                duration = SNACKBAR_DURATION
                show()
            }
        }
    }

    private fun onUndoDeleteEventsClicked() {
        viewModel.undoClearEvents()
    }

    /**
     * Containers, texts and icons are all toggled so that each child draws its disabled state; the
     * key path button is left alone and stays usable even when there are no events.
     */
    private fun enableActionButtons(enable: Boolean) {
        fragmentView.findViewById<LinearLayout>(R.id.fragment_unicorn_event_list_action_button_sort).isEnabled = enable
        fragmentView.findViewById<TextView>(R.id.fragment_unicorn_event_list_action_button_sort_text).isEnabled =
            enable
        fragmentView.findViewById<ImageView>(R.id.fragment_unicorn_event_list_action_button_sort_icon).isEnabled =
            enable
        fragmentView.findViewById<LinearLayout>(R.id.fragment_unicorn_event_list_action_button_filter).isEnabled =
            enable
        fragmentView.findViewById<TextView>(R.id.fragment_unicorn_event_list_action_button_filter_text).isEnabled =
            enable
        fragmentView.findViewById<ImageView>(R.id.fragment_unicorn_event_list_action_button_filter_icon).isEnabled =
            enable
    }

    private fun initEventActionButtons() {
        fragmentView.findViewById<LinearLayout>(R.id.fragment_unicorn_event_list_action_button_filter)
            .setOnClickListener {
                showEventFilterBottomSheet()
            }
        fragmentView.findViewById<LinearLayout>(R.id.fragment_unicorn_event_list_action_button_sort)
            .setOnClickListener {
                showEventSortBottomSheet()
            }
        fragmentView.findViewById<LinearLayout>(R.id.fragment_unicorn_event_list_action_button_key_path)
            .setOnClickListener {
                showEventKeyPathBottomSheet()
            }
    }

    /**
     * INVISIBLE rather than GONE keeps the badge's space in the layout; a size of 0 hides it,
     * while a size of 3 shows the text "3".
     */
    private fun updateKeyPathBadgeCounter(size: Int) {
        fragmentView.findViewById<TextView>(R.id.fragment_unicorn_event_list_action_button_key_path_badge)
            .apply {
                visibility = if (size > 0) View.VISIBLE else View.INVISIBLE
                text = size.toString()
            }
    }

    /**
     * Follows the same rule as the key path badge, driven by the active filter count.
     */
    private fun updateFiltersActionButtonBadge(size: Int) {
        fragmentView.findViewById<TextView>(R.id.fragment_unicorn_event_list_action_button_filter_badge).apply {
            visibility = if (size > 0) View.VISIBLE else View.INVISIBLE
            text = size.toString()
        }
    }

    private fun initRecyclerView() {
        // A tapped event is first stored in the shared view model, and only then is the details
        // screen opened.
        adapter = AdapterEventList { pulseEvent ->
            sharedViewModel.setPulseEvent(pulseEvent)
            navigateToEventDetails()
        }

        fragmentView.findViewById<RecyclerView>(R.id.fragment_unicorn_event_list_recycler_view).run {
            // Inside run, a bare adapter would mean the RecyclerView's own property, so the
            // qualified this selects the fragment's field.
            adapter = this@FragmentUnicornEventList.adapter
        }
    }

    private fun initSearchView() {
        fragmentView.findViewById<SearchView>(R.id.fragment_unicorn_event_list_search_view).apply {
            setupComponentStyle()
            // Both callbacks forward any non-null text, including an empty string, so clearing the
            // field passes an empty phrase on; returning true marks the event as handled.
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    query?.let { setSearchPhrase(query) }
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    newText?.let { setSearchPhrase(newText) }
                    return true
                }
            })
        }
    }

    private fun updateSortActionButton(sorting: EventSorting) {
        fragmentView.findViewById<TextView>(R.id.fragment_unicorn_event_list_action_button_sort_text).apply {
            // The when is an expression over the enum, so it must cover every constant; a new
            // EventSorting value fails to compile until a label is added here.
            val sortingText = when (sorting) {
                EventSorting.NEWEST_FIRST -> getString(R.string.pulse_unicorn_sorting_newest)
                EventSorting.OLDEST_FIRST -> getString(R.string.pulse_unicorn_sorting_oldest)
            }
            text = sortingText
        }
    }

    private fun setEvents(events: List<PulseEvent>) {
        adapter.setEvents(events)
        val empty = events.isEmpty()
        showEmptyEventsView(empty)
        enableActionButtons(!empty)
    }

    private fun setKeyPaths(keyPaths: List<String>) {
        adapter.setKeyPaths(keyPaths)
        updateKeyPathBadgeCounter(keyPaths.size)
    }

    /**
     * The phrase goes to both the view model and the adapter, keeping the two in step on every
     * keystroke.
     */
    private fun setSearchPhrase(searchPhrase: String) {
        viewModel.setSearchPhrase(searchPhrase)
        adapter.setSearchPhrase(searchPhrase)
    }

    private fun showEmptyEventsView(isEmpty: Boolean) {
        fragmentView.findViewById<TextView>(R.id.fragment_unicorn_event_list_empty_state).visibility =
            if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Each navigation helper below builds a NavDirections with no arguments and hands it to
     * findNavController; the action id alone fixes the destination.
     */
    private fun navigateToSettings() {
        val action =
            FragmentUnicornEventListDirections.actionFragmentUnicornEventListToFragmentUnicornSettings()
        findNavController().navigate(action)
    }

    private fun navigateToEventDetails() {
        val action =
            FragmentUnicornEventListDirections.actionFragmentUnicornEventListToFragmentUnicornEventDetails()
        findNavController().navigate(action)
    }

    private fun showEventFilterBottomSheet() {
        val action = FragmentUnicornEventListDirections.actionFragmentUnicornEventListToEventFilterBottomSheet()
        findNavController().navigate(action)
    }

    private fun showEventSortBottomSheet() {
        val action = FragmentUnicornEventListDirections.actionFragmentUnicornEventListToEventSortBottomSheet()
        findNavController().navigate(action)
    }

    private fun showEventKeyPathBottomSheet() {
        val action = FragmentUnicornEventListDirections.actionFragmentUnicornEventListToEventKeyPathBottomSheet()
        findNavController().navigate(action)
    }

    private fun setupStatusBarColor() {
        // Safe calls skip the assignment when the fragment has no activity or the activity has no
        // window.
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.pulse_unicorn_grey_200)
    }

    companion object {
        /**
         * Milliseconds, passed to Snackbar as a custom length: eight seconds.
         */
        private const val SNACKBAR_DURATION = 8000
    }
}
