/*
 * Shows the shipping landing screen: a parcel image, a toolbar title and one action button whose
 * label and visibility depend on the fragment arguments and the login state. onCreate reads the
 * arguments, stores the button visibility flag and passes the listing data to the fragment-scoped
 * view model. onActivityCreated runs later and wires the view: it applies that flag, routes clicks
 * to the view model, loads the image and listens to the activity-scoped login view model. onResume
 * recomputes the button text on every resume.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.services.LoginService
import dk.lorraria.android.services.UserService
import dk.lorraria.android.ui.viewmodel.LoginSharedViewModel
import dk.lorraria.android.ui.viewmodel.ShippingLandingPageViewModel
import dk.dallatec.androidutil.tracking.EcgTracker
import javax.inject.Inject

class ShippingLandingPageFragment : DbaFragment<ShippingLandingPageViewModel>() {
    @Inject
    lateinit var loginService: LoginService

    @Inject
    lateinit var userService: UserService

    /**
     * Scoped to the activity in onCreate, so other fragments of the same activity get this same
     * instance and its refreshShipping events reach this screen.
     */
    private var loginSharedViewModel: LoginSharedViewModel? = null

    /**
     * Defaults to true; set from the arguments in onCreate, which runs before onActivityCreated
     * applies it as the button visibility.
     */
    private var showBuyButton = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loginSharedViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            ).get(LoginSharedViewModel::class.java).apply {
                // The default observers are attached to the shared instance here as well, not only
                // to this fragment's own view model.
                this@ShippingLandingPageFragment.applyDefaultObserversToViewModel(this)
            }
        // A missing arguments bundle or a missing key both give true.
        showBuyButton = arguments?.getBoolean("showBuyButton", true) ?: true

        var listingId = arguments?.getString("listingId")
        var listingTitle = arguments?.getString("listingTitle")
        var listingOwnerName = arguments?.getString("listingOwnerName")

        // The view model is initialised only when all three listing arguments are present; if any
        // is missing, init is skipped and the view model keeps whatever listing state it already
        // had.
        if (listingId != null && listingTitle != null && listingOwnerName != null) {
            getViewModel().init(listingId,listingTitle, listingOwnerName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_shipping_landingpage, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupToolbar(getString(R.string.title_shipping_landingpage))

        // view!! relies on onCreateView having returned the inflated layout before
        // onActivityCreated runs.
        view!!.findViewById<Button>(R.id.landingpage_button).visibility =
            if (showBuyButton) View.VISIBLE else View.GONE

        view!!.findViewById<Button>(R.id.landingpage_button).setOnClickListener {
            getViewModel().onButtonClicked()
        }

        EcgTracker.trackScreenView("ShippingLandingPage")

        imageLoaderService.loadIntoImageView(PARCEL_IMAGE, view!!.findViewById(R.id.landingpage_shipping_image), object : ImageLoaderService.LoadCallback {
            override fun onLoadDone(imageView: ImageView, success: Boolean) {
                if (!success) {
                    // activity?. skips the dialog if the fragment is no longer attached when the
                    // load callback arrives.
                    activity?.showErrorDialog(getString(R.string.shipping_landing_error), -1)
                }
            }
        })

        loginSharedViewModel?.apply {
            // Bound to viewLifecycleOwner, so the observer is removed with the view; only a true
            // event opens the shipping select page and false is ignored.
            refreshShipping.observe(
                viewLifecycleOwner,
                EventObserver {
                    if (it) {
                        getViewModel().showShippingSelectPage()
                    }
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // The label is chosen on every resume so that it follows login changes made on other
        // screens. Null listingId with a logged-in user shows the buy-package text, and logged out
        // shows the log-in-and-buy text; with a listingId the two send-shipping-info variants are
        // used instead.
        if (getViewModel().listingId == null) {
            view!!.findViewById<Button>(R.id.landingpage_button).setText(
                if (loginService.isLoggedIn()) R.string.shipping_buy_package_label_button
                else R.string.shipping_log_in_and_buy_package_label_button
            )
        } else {
            view!!.findViewById<Button>(R.id.landingpage_button).setText(
                    if (loginService.isLoggedIn()) R.string.shipping_send_shipping_info_button
                    else R.string.shipping_log_in_and_send_shipping_info_button
            )
        }
    }

    /**
     * Scoped to this fragment, unlike loginSharedViewModel, so a new instance is created for each
     * fragment.
     */
    override fun createViewModel(): ShippingLandingPageViewModel =
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ShippingLandingPageViewModel::class.java).apply {
            applyDefaultObserversToViewModel(this)
        }

    companion object {
        private const val PARCEL_IMAGE =
            "https://static.example/Content/images/shipping/Mobil_shipping_landing_page.png"
    }
}
