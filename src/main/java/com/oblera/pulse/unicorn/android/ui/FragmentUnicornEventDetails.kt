/*
 * Shows one event taken from the shared view model: toolbar and status bar colours by status,
 * platform and status chips, a header, the timestamp, and a JSON preview that the search view
 * filters as the user types. A share menu item sends the event's JSON as plain text through the
 * system chooser. Tapping the status chip navigates to a bottom sheet about statuses. When the
 * shared view model holds no event, the views stay unbound and sharing does nothing.
 */
package com.oblera.pulse.unicorn.android.ui

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.oblera.pulse.android.unicorn.domain.extensions.getTypeAndObjectType
import com.oblera.pulse.android.unicorn.domain.model.EventPlatform
import com.oblera.pulse.android.unicorn.domain.model.EventStatus
import com.oblera.pulse.android.unicorn.domain.model.PulseEvent
import com.oblera.pulse.unicorn.R
import com.oblera.pulse.unicorn.android.ui.base.BaseFragment
import com.oblera.pulse.unicorn.android.ui.custom.chip.ChipEventPlatform
import com.oblera.pulse.unicorn.android.ui.custom.chip.ChipEventStatus
import com.oblera.pulse.unicorn.android.ui.custom.jsonpreview.JsonPreviewView
import com.oblera.pulse.unicorn.android.ui.extensions.setupComponentStyle
import com.oblera.pulse.unicorn.android.viewmodel.ViewModelEventDetails

class FragmentUnicornEventDetails :
    BaseFragment<ViewModelEventDetails>() {

    override val layoutId: Int
        get() = R.layout.pulse_unicorn_fragment_unicorn_event_details

    override fun getToolbar(): Toolbar =
        fragmentView.findViewById(R.id.fragment_unicorn_event_details_toolbar)

    /**
     * The viewModels() delegate scopes this view model to the fragment itself.
     */
    override val viewModel: ViewModelEventDetails by viewModels()

    override fun initViewModel(viewModel: ViewModelEventDetails) {
    }

    /**
     * The search listener is attached before the event data is bound to the preview.
     */
    override fun initViews() {
        initSearchView()
        setupEventViews()
    }

    /**
     * Adds the menu holding the share item that onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_unicorn_event_details, menu)
    }

    /**
     * Returns true only for share, so any other item is reported as not handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_share -> {
                onMenuShareClicked()
                true
            }
            else -> {
                false
            }
        }
    }

    private fun initSearchView() {
        fragmentView.findViewById<SearchView>(R.id.fragment_unicorn_event_details_search_view).also { view ->
            view.setupComponentStyle()
            // Both typing and submitting forward any non-null text to the preview; returning true
            // marks the query as handled by this listener.
            view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    if (newText != null)
                        setSearchPhrase(newText)
                    return true
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    if (query != null)
                        setSearchPhrase(query)
                    return true
                }
            })
        }
    }

    /**
     * Builds an ACTION_SEND intent with the event JSON as EXTRA_TEXT and a text/plain type; the
     * chooser, given a null title, lets the user pick the target app.
     */
    private fun onMenuShareClicked() {
        sharedViewModel.pulseEvent?.let { event ->
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, event.json.toString())
            sendIntent.type = "text/plain"
            startActivity(Intent.createChooser(sendIntent, null))
        }
    }

    private fun openEventStatusInfoBottomSheet() {
        this.findNavController().navigate(
            FragmentUnicornEventDetailsDirections.actionFragmentUnicornEventDetailsToEventStatusInfoBottomSheet()
        )
    }

    private fun setEventPlatform(eventPlatform: EventPlatform) {
        fragmentView.findViewById<ChipEventPlatform>(R.id.fragment_unicorn_event_details_chip_event_platform).also {
            it.setEventPlatform(eventPlatform)
        }
    }

    private fun setEventStatus(event: PulseEvent) {
        fragmentView.findViewById<ChipEventStatus>(R.id.fragment_unicorn_event_details_chip_event_status).also {
            // The status chip gets a callback that opens the status info bottom sheet.
            it.bindEvent(event) { openEventStatusInfoBottomSheet() }
        }
    }

    private fun setEventText(event: PulseEvent) {
        fragmentView.findViewById<TextView>(R.id.fragment_unicorn_event_details_event_header).also { textView ->
            textView.text = event.getTypeAndObjectType()
        }

        fragmentView.findViewById<TextView>(R.id.fragment_unicorn_event_details_event_subheader).also { textView ->
            textView.text = event.timestamp
        }
    }

    private fun setJsonPreviewDataBind(json: String) {
        fragmentView.findViewById<JsonPreviewView>(R.id.fragment_unicorn_event_details_json_preview)
            .also { jsonPreviewView ->
                jsonPreviewView.bindJson(json)
                // Links the preview to the view with id
                // fragment_unicorn_event_details_json_preview_search.
                jsonPreviewView.bindJsonPreviewSearch(fragmentView.findViewById(R.id.fragment_unicorn_event_details_json_preview_search))
            }
    }

    /**
     * Looks up the preview on every call and passes each new phrase straight to it.
     */
    private fun setSearchPhrase(searchPhrase: String) {
        fragmentView.findViewById<JsonPreviewView>(R.id.fragment_unicorn_event_details_json_preview)
            .also { jsonPreviewView ->
                jsonPreviewView.setSearchPhrase(searchPhrase)
            }
    }

    private fun setToolbarAndStatusBarBasedOnEventStatus(eventStatus: EventStatus) {
        // The first colour in the pair is for the status bar and the second for the toolbar. The
        // when has no else branch, so it must cover every EventStatus, and a new status needs its
        // own pair here.
        val colorToolbarAndSrcBar: Pair<Int, Int> = when (eventStatus) {
            EventStatus.VALID, EventStatus.SENT -> {
                Pair(
                    ContextCompat.getColor(requireContext(), R.color.pulse_unicorn_event_status_valid_status_bar),
                    ContextCompat.getColor(requireContext(), R.color.pulse_unicorn_event_status_valid_toolbar)
                )
            }
            EventStatus.FAILED, EventStatus.FAILED_VALID, EventStatus.FAILED_INVALID -> {
                Pair(
                    ContextCompat.getColor(requireContext(), R.color.pulse_unicorn_event_status_failed_status_bar),
                    ContextCompat.getColor(requireContext(), R.color.pulse_unicorn_event_status_failed_toolbar)
                )
            }
            EventStatus.INVALID -> {
                Pair(
                    ContextCompat.getColor(requireContext(), R.color.pulse_unicorn_event_status_invalid_status_bar),
                    ContextCompat.getColor(requireContext(), R.color.pulse_unicorn_event_status_invalid_toolbar))
            }
        }

        // When the fragment has no activity, the status bar is left unchanged, but the toolbar
        // still gets a plain colour drawable.
        activity?.window?.statusBarColor = colorToolbarAndSrcBar.first
        getToolbar().background = ColorDrawable(colorToolbarAndSrcBar.second)
    }

    private fun setupEventViews() {
        // All binding depends on the shared event being non-null.
        sharedViewModel.pulseEvent?.let { event ->
            setToolbarAndStatusBarBasedOnEventStatus(event.eventStatus)
            setEventPlatform(event.eventPlatform)
            setEventStatus(event)
            setEventText(event)
            setJsonPreviewDataBind(event.json.toString())
        }
    }
}
