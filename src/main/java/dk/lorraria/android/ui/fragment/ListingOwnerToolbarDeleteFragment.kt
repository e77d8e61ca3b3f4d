/*
 * Shows the screen for deleting one of the user's own listings and forwards the user's choices to
 * ListingOwnerToolbarDeleteViewModel. After the view is created, the fragment sets the toolbar
 * title and observes two one-shot events. A delete result pops back past the listing page, and a
 * cancel event navigates up. The "listing" argument, when present, is handed to the view model
 * before the button and radio listeners are wired.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.api.model.vip.Listing
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.extensions.navigateUpSafe
import dk.lorraria.android.extensions.showRateDialog
import dk.lorraria.android.ui.viewmodel.ListingOwnerToolbarDeleteViewModel

class ListingOwnerToolbarDeleteFragment : DbaFragment<ListingOwnerToolbarDeleteViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_listing_owner_toolbar_delete, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupToolbar(getString(R.string.lot_delete_title))

        // Popping with inclusive true also removes viewItemPageFragment, so the user lands on
        // whatever was below the listing page. This happens for both true and false results, and
        // only a true result adds the rate dialog.
        viewModel.vipDeleted.observe(viewLifecycleOwner, EventObserver { vipDeleted: Boolean ->
            findNavController().popBackStack(R.id.viewItemPageFragment, true)

            if (vipDeleted) {
                activity?.showRateDialog(settings, true)
            }
        })

        // Cancel goes through the view model and back as an event, so the fragment navigates only
        // from its observers.
        viewModel.onCancel.observe(viewLifecycleOwner, EventObserver {
            navigateUpSafe()
        })

        (arguments?.getSerializable("listing") as? Listing)?.let {
            // Runs only when the "listing" argument exists and is a Listing; otherwise onLoad is
            // never called.
            viewModel.onLoad(it)
        }

        // attachListeners dereferences view with !!, which relies on the view already existing, as
        // it does by onActivityCreated.
        attachListeners()
    }

    private fun attachListeners() {
        // The two "item sold" radio buttons act as a group: checking one unchecks the other
        view!!.findViewById<RadioButton?>(R.id.lot_delete_item_sold_positive)?.let {
            it.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Unchecking the opposite button fires its listener with isChecked false,
                    // which does nothing, so the two listeners cannot trigger each other in a
                    // loop.
                    viewModel.onItemSoldCheckChanged(true)
                    view!!
                        .findViewById<RadioButton?>(R.id.lot_delete_item_sold_negative)
                        ?.isChecked = false
                }
            }
        }

        view!!.findViewById<RadioButton?>(R.id.lot_delete_item_sold_negative)?.let {
            it.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    viewModel.onItemSoldCheckChanged(false)
                    view!!
                        .findViewById<RadioButton?>(R.id.lot_delete_item_sold_positive)
                        ?.isChecked = false
                }
            }
        }

        view!!.findViewById<Button?>(R.id.lot_delete_confirm_button)?.setOnClickListener {
            viewModel.onConfirm()
        }

        view!!.findViewById<Button?>(R.id.lot_delete_cancel_button)?.setOnClickListener {
            viewModel.onCancel()
        }
    }

    /**
     * The view model is scoped to this fragment, and the default observers are attached before
     * anything else uses it.
     */
    override fun createViewModel(): ListingOwnerToolbarDeleteViewModel {
        val model = ViewModelProvider(this, viewModelFactory).get(ListingOwnerToolbarDeleteViewModel::class.java)
        applyDefaultObserversToViewModel(model)
        return model
    }
}
