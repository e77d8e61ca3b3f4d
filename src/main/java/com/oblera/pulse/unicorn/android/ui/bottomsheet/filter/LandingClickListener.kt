/*
 * Dispatches a click to one of four actions by type, casting target to the class that action
 * needs; type 0 reuses the tracker-type sheet's confirm handler.
 */
package com.oblera.pulse.unicorn.android.ui.bottomsheet.filter

import android.view.View
import androidx.fragment.app.FragmentActivity
import callbacks.BundleSelectCallback
import dk.lorraria.android.R
import dk.lorraria.android.feature.user.presentation.DbaPlusLandingPageFragment
import dk.lorraria.android.ui.fields.DetailsFragment
import dk.lorraria.android.ui.fields.presenters.BundleFieldPresenter
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import dk.lorraria.android.ui.util.LayoutHelper

// Routes the click to one of several targets, chosen by [type].
class LandingClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> FilterTrackerTypeBottomSheet.handleConfirmClick(target as FilterTrackerTypeBottomSheet, v)
            1 -> (target as DbaPlusLandingPageFragment).viewModel.onLandingButtonClicked()
            2 -> {
                val presenter = target as BundleFieldPresenter
                LayoutHelper.dismissSoftKeyboard(presenter.view)
                // The presenter's view must sit in a FragmentActivity, because that activity's
                // support fragment manager hosts the details screen.
                val context = presenter.view.context as FragmentActivity
                val fragmentManager = context.supportFragmentManager
                val format = context.getString(R.string.syi_bundle_details_select_button)
                val bundle = presenter.bundle
                // The bundle title is filled into the select-button string resource and passed to
                // the details screen as its label.
                val detail = String.format(format, bundle.title)
                val clickedFragment = DetailsFragment.newInstance(bundle, detail, BundleSelectCallback(presenter))
                val transaction = fragmentManager.beginTransaction()
                // The details screen is added over the existing container content rather than
                // replacing it, and goes on the back stack so a back press removes it.
                transaction.add(R.id.container, clickedFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else -> (target as ViewItemPageFragment).viewItemPageViewModel.onSellerOtherItemsClick("SellersOtherItemsRow")
        }
    }
}
