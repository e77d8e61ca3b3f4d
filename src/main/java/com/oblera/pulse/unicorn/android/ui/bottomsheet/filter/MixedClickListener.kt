/*
 * Dispatches a click to one of four actions by type, with target cast to the class each action
 * expects; type 0 clears the status filter sheet.
 */
package com.oblera.pulse.unicorn.android.ui.bottomsheet.filter

import android.view.View
import dk.lorraria.android.srp.SearchResultMapFragment
import dk.lorraria.android.ui.fields.presenters.AutoFillSelectFieldPresenter
import dk.lorraria.android.ui.fragment.ViewItemPageFragment

// Routes the click to one of several targets, chosen by [type].
class MixedClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> FilterStatusBottomSheet.onClearClicked(target as FilterStatusBottomSheet, v)
            1 -> (target as SearchResultMapFragment).viewModel.previousPreviewItem()
            2 -> {
                val presenter = target as AutoFillSelectFieldPresenter
                // Nothing happens when the presenter has no dialog helper; otherwise the popup is
                // closed before the information dialog opens.
                presenter.dialogHelper?.let { helper ->
                    helper.dismissPopupDialog()
                    helper.showInformationDialog(presenter.autoFillMessage, -1)
                }
            }
            else -> (target as ViewItemPageFragment).viewItemPageViewModel.onUnFollowUserClick()
        }
    }
}
