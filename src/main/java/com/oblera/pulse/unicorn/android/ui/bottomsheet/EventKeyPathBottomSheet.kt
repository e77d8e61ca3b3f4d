/*
 * Lets the user type key paths into a search field and collect them as chips in a flexbox, with
 * the list kept in a view model. Submitting the query and tapping the add button both go through
 * addKeyPath. That method stores the path, builds a chip and empties the field. When the view
 * model's list emits, the flexbox is emptied and refilled through the same addKeyPath path.
 * Removing a chip only tells the view model.
 */
package com.oblera.pulse.unicorn.android.ui.bottomsheet

import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import com.google.android.flexbox.FlexboxLayout
import com.oblera.pulse.android.unicorn.mvvm.ui.MvvmBottomSheet
import com.oblera.pulse.unicorn.R
import com.oblera.pulse.unicorn.android.ui.bottomsheet.chip.ChipKeyPath
import com.oblera.pulse.unicorn.android.ui.bottomsheet.chip.OnKeyPathChipRemoved
import com.oblera.pulse.unicorn.android.ui.extensions.setupComponentStyle
import com.oblera.pulse.unicorn.android.viewmodel.bottomsheet.ViewModelKeyPathBottomSheet

internal class EventKeyPathBottomSheet :
    MvvmBottomSheet<ViewModelKeyPathBottomSheet>(),
    OnKeyPathChipRemoved {

    /**
     * Scoped to this sheet fragment by the androidx delegate.
     */
    override val viewModel: ViewModelKeyPathBottomSheet by viewModels()

    override val layoutId: Int
        get() = R.layout.pulse_unicorn_bottom_sheet_event_key_path

    override fun initViews() {
        initSearchView()
        initClearButton()
        initAddKeyPathButton()
    }

    override fun initViewModel(viewModel: ViewModelKeyPathBottomSheet) {
        viewModel.keyPathsLive.observe { onKeyPathLiveChange(it) }
    }

    /**
     * The search field gets focus when the views are set up, so the user can type straight away.
     */
    private fun initSearchView() {
        bottomSheetView.findViewById<SearchView>(R.id.bottom_sheet_event_key_path_search_view)
            .apply {
                setupComponentStyle()
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    // A null query is ignored. Returning true tells SearchView the submit was
                    // handled here.
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        query?.let {
                            addKeyPath(keyPath = it)
                        }
                        return true
                    }

                    // Returning false leaves text changes to SearchView's default handling.
                    override fun onQueryTextChange(newText: String?) = false
                })
                requestFocus()
            }
    }

    private fun initClearButton() {
        bottomSheetView.findViewById<Button>(R.id.bottom_sheet_event_key_path_clear_button)
            .setOnClickListener { clearAllKeyPaths() }
    }

    private fun initAddKeyPathButton() {
        bottomSheetView.findViewById<ImageButton>(R.id.bottom_sheet_event_key_path_button_add_key_path)
            .setOnClickListener {
                // The current query text is read at click time. An empty field is filtered out by
                // addKeyPath.
                addKeyPath(
                    keyPath = bottomSheetView.findViewById<SearchView>(R.id.bottom_sheet_event_key_path_search_view).query.toString()
                )
            }
    }

    /**
     * Null or empty paths are skipped, but a path of spaces is kept. The order is view model, then
     * chip, then clearing the query. Passing false to setQuery clears the field without firing
     * onQueryTextSubmit.
     */
    private fun addKeyPath(keyPath: String?) {
        if (!keyPath.isNullOrEmpty()) {
            viewModel.addKeyPath(keyPath = keyPath)
            createKeyPathChip(keyPath = keyPath)
            bottomSheetView.findViewById<SearchView>(R.id.bottom_sheet_event_key_path_search_view)
                .setQuery("", false)
        }
    }

    /**
     * Clears both the stored list and the chip views, so the two stay in step.
     */
    private fun clearAllKeyPaths() {
        viewModel.clearKeyPaths()
        bottomSheetView.findViewById<FlexboxLayout>(R.id.bottom_sheet_event_key_path_flex_box)
            .removeAllViews()
    }

    private fun createKeyPathChip(keyPath: String) {
        ChipKeyPath(requireContext()).apply {
            // The sheet passes itself as the removal listener, so chip removals reach
            // onKeyPathChipRemoved.
            setupKeyPathChip(keyPath = keyPath, keyPathChipRemovedListener = this@EventKeyPathBottomSheet)
            addKeyPathToFlexBox(keyPathChip = this)
        }
    }

    /**
     * Removes every chip first, then adds each listed path through addKeyPath. For example, the
     * list ["a", "b"] leaves exactly two chips.
     */
    private fun onKeyPathLiveChange(keyPaths: List<String>) {
        bottomSheetView.findViewById<FlexboxLayout>(R.id.bottom_sheet_event_key_path_flex_box)
            .removeAllViews()
        keyPaths.forEach {
            addKeyPath(keyPath = it)
        }
    }

    /**
     * The chip is handed the flexbox through setFlexboxParent before it is added to that flexbox.
     */
    private fun addKeyPathToFlexBox(keyPathChip: ChipKeyPath) {
        with(keyPathChip) {
            bottomSheetView.findViewById<FlexboxLayout>(R.id.bottom_sheet_event_key_path_flex_box)
                .also { setFlexboxParent(flexbox = it) }
        }
        bottomSheetView.findViewById<FlexboxLayout>(R.id.bottom_sheet_event_key_path_flex_box)
            .addView(keyPathChip)
    }

    /**
     * Only the view model is updated here. The chip view is not touched by this method.
     */
    override fun onKeyPathChipRemoved(keyPath: String) {
        viewModel.removeKeyPath(keyPath = keyPath)
    }
}
