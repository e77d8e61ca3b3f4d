/*
 * Runs a seven-page shipping purchase wizard inside a ViewPager2. The pages change only when
 * ShippingPurchaseViewModel emits a new wizard state. The Prev and Next buttons, the back press
 * and the toolbar home arrow all go to that view model, and its state sets the page index and the
 * button labels, visibility and enabled flags. For payment, the fragment passes payment info to
 * the shared payment view model and navigates to the payment screen. A payment success is reported
 * back to the wizard view model. A navigateToReceipt event swaps the purchase graph for the
 * receipt graph.
 */
package dk.lorraria.android.shipping

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentShippingPurchaseBinding
import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.extensions.showToast
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.payment.ReepayPaymentError
import dk.lorraria.android.payment.ReepaySharedViewModel
import dk.lorraria.android.shipping.dto.ShippingStateUiDto
import dk.dallatec.androidutil.tracking.EcgTracker
import javax.inject.Inject
import net.skoumal.fragmentback.BackFragment

class ShippingPurchaseFragment :
    Fragment(R.layout.fragment_shipping_purchase), BackFragment {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Activity-scoped, so the wizard state outlives this fragment's view, including while the
     * payment screen is shown.
     */
    internal val viewModel: ShippingPurchaseViewModel by activityViewModels { viewModelFactory }
    private val paymentViewModel: ReepaySharedViewModel by activityViewModels { viewModelFactory }

    internal val viewBinding by viewBinding(FragmentShippingPurchaseBinding::bind)

    /**
     * The result tells the back-handling library whether the wizard consumed the press.
     */
    override fun onBackPressed(): Boolean {
        return viewModel.backPressed()
    }

    override fun getBackPriority(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before anything reads viewModel, because the lazy activityViewModels
        // delegate needs viewModelFactory to be set.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The post id is null when the argument is missing, and it is passed on unchanged.
        viewModel.onFirstLoad(arguments?.getString("shipping_listing_post_id"))

        EcgTracker.trackScreenView("ShippingForm")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow takes the same route as a hardware back press.
        return if (item.itemId == android.R.id.home) {
            viewModel.backPressed()
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        activity?.setupToolbarOnActivity(getString(R.string.new_shipping_label))
        viewBinding.shippingViewPager.apply {
            // Swiping is disabled, so only setCurrentItem in the wizard-state observer can change
            // the page.
            isUserInputEnabled = false
            adapter = ShippingPagerAdapter(this@ShippingPurchaseFragment)
        }

        // listeners and observers
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver { pair ->
            activity?.showErrorDialog(pair.first, pair.second)
        })
        viewModel.updateWizardState.observe(viewLifecycleOwner) { uiDto: ShippingStateUiDto ->
            if (uiDto.hideKeyboard) {
                activity?.hideKeyboard()
            }
            // wizardIndex must lie between 0 and 6 to match the adapter's item count.
            viewBinding.shippingViewPager.setCurrentItem(uiDto.wizardIndex)

            viewBinding.btnPrev.text = uiDto.prevBtnText
            // A null label hides the button, and the enabled state is set separately.
            viewBinding.btnPrev.showView(uiDto.prevBtnText != null)
            viewBinding.btnPrev.isEnabled = uiDto.enableBackButton

            viewBinding.btnNext.text = uiDto.nextBtnText
            viewBinding.btnNext.showView(uiDto.nextBtnText != null)
            viewBinding.btnNext.isEnabled = uiDto.enableNextButton
        }
        viewModel.openPaymentWindow.observe(this.viewLifecycleOwner, EventObserver { paymentInfoDto ->
            paymentViewModel.setPaymentInfo(paymentInfoDto)
            findNavController().navigateSafe(R.id.reepayPaymentFragment)
        })
        viewModel.navigateToReceipt.observe(viewLifecycleOwner, EventObserver { shippingRequestId ->
            findNavController().popBackStack(R.id.nav_graph_shipping_purchase, true)
            findNavController().navigate(
                R.id.nav_graph_shipping_receipt,
                bundleOf(
                    "shippingRequestId" to shippingRequestId,
                )
            )
        })
        // The payment screen reports its result through the shared payment view model after
        // navigation returns here.
        paymentViewModel.paymentSuccess.observe(viewLifecycleOwner, EventObserver {
            viewModel.onPaymentSuccess()
        })
        // The failure details are not used; every failure shows the same cancellation toast.
        paymentViewModel.paymentFailure.observe(viewLifecycleOwner, EventObserver { _: ReepayPaymentError ->
            activity?.showToast(getString(R.string.payment_cancelled), 4000)
        })

        viewBinding.btnPrev.setOnClickListener { viewModel.clickPrev() }
        viewBinding.btnNext.setOnClickListener { viewModel.clickNext() }
    }

    class ShippingPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * Fixed at seven, one for each page mapped in createFragment.
         */
        override fun getItemCount() = 7

        override fun createFragment(position: Int): Fragment {
            // Each position is matched against a page's value, and any position with no match
            // falls back to the package-type page.
            return when (position) {
                ShippingPurchasePage.PACKAGE_TYPE.value -> ShippingPurchasePackageTypeFragment()
                ShippingPurchasePage.SENDER.value -> ShippingPurchaseSenderFragment()
                ShippingPurchasePage.RECEIVER.value -> ShippingPurchaseReceiverFragment()
                ShippingPurchasePage.OFFERS.value -> ShippingPurchaseOffersFragment()
                ShippingPurchasePage.PACKAGE_SIZE.value -> ShippingPackageDimensionFragment()
                ShippingPurchasePage.DELIVERY.value -> ShippingPurchaseDeliveryFragment()
                ShippingPurchasePage.REVIEW.value -> ShippingPurchaseReviewFragment()
                else -> ShippingPurchasePackageTypeFragment()
            }
        }
    }
}
