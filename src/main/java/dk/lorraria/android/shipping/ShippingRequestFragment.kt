/*
 * Collects a receiver's shipping address for a listing and sends it through
 * ShippingRequestViewModel. Dependencies are injected in onCreate before the view model is first
 * touched. onViewCreated passes the listing arguments to the view model and subscribes to its
 * one-shot events. The view model drives the screen: a visibility event rebuilds the six address
 * fields into the field group, and other events show dialogs, a progress indicator, or a success
 * toast followed by navigating back. onLoad runs in onStart, which comes after onViewCreated, so
 * init has already run whenever the arguments were complete.
 */
package dk.lorraria.android.shipping

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentShippingRequestBinding
import dk.lorraria.android.extensions.dismissProgressDialog
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.extensions.showProgressDialog
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.extensions.showToast
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.fields.FieldPresenterCollection
import dk.lorraria.android.ui.fields.factories.FieldPresenterFactory
import dk.lorraria.android.ui.util.LayoutHelper
import dk.dallatec.androidutil.experiments.IExperimentService
import javax.inject.Inject

class ShippingRequestFragment :
    Fragment(R.layout.fragment_shipping_request) {

    @Inject
    lateinit var fieldPresenterFactory: FieldPresenterFactory

    @Inject
    lateinit var experimentService: IExperimentService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lazy delegate reads viewModelFactory on first access, so the view model must not be used
     * before injection in onCreate, or the lateinit property throws.
     */
    private val viewModel: ShippingRequestViewModel by viewModels { viewModelFactory }

    private val viewBinding by viewBinding(FragmentShippingRequestBinding::bind)

    /**
     * A single collection for the fragment's lifetime; it is cleared and refilled on each
     * visibility event rather than replaced.
     */
    private val fieldPresenters = FieldPresenterCollection()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so every lateinit field is set before any creation
        // or restore work can reach it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen calls onLoad again, not just the first
        // time.
        viewModel.onLoad()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupToolbarOnActivity(getString(R.string.shipping_send_address_title))

        Tracker.shippingRequest.screenView()

        arguments?.apply {
            val listingId = getString("listingId")
            val listingTitle = getString("listingTitle")
            val listingOwnerName = getString("listingOwnerName")
            // All three strings are required; if any is missing, init is skipped with no error and
            // the view model keeps whatever state it already had.
            if (listingId != null && listingTitle != null && listingOwnerName != null) {
                viewModel.init(listingId, listingTitle, listingOwnerName)
            }
        }

        // The click result comes back only through the events observed below, such as
        // showFormErrors, errorMessage or addressSent.
        viewBinding.shippingSendAddressButton.setOnClickListener { viewModel.onConfirm() }
        viewModel.setContentVisible.observe(
            viewLifecycleOwner,
            EventObserver { visible ->
                viewBinding.shippingSendAddressButton.isEnabled = visible
                // A false event only disables the button; the fields already built stay in place.
                if (visible) {
                    // With no context the fields are not rebuilt, but attach and updateValidState
                    // below still run on the existing collection.
                    context?.let {
                        // Clearing first keeps repeated visibility events from adding each field
                        // twice.
                        fieldPresenters.clear()
                        fieldPresenters.add(
                            fieldPresenterFactory.create(
                                it,
                                FieldPresenterFactory.Type.TEXT_NORMAL,
                                viewModel.getField(ShippingRequestViewModel.FieldName.RECEIVERNAME),
                                false
                            )
                        )
                        fieldPresenters.add(
                            fieldPresenterFactory.create(
                                it,
                                FieldPresenterFactory.Type.TEXT_NORMAL,
                                viewModel.getField(ShippingRequestViewModel.FieldName.RECEIVERADDRESS),
                                false
                            )
                        )
                        fieldPresenters.add(
                            fieldPresenterFactory.create(
                                it,
                                FieldPresenterFactory.Type.NUMBER,
                                viewModel.getField(ShippingRequestViewModel.FieldName.RECEIVERZIPCODE),
                                false
                            )
                        )
                        // The city field uses a different factory overload: it takes the autofill
                        // message text and null instead of a type and a boolean flag.
                        fieldPresenters.add(
                            fieldPresenterFactory.create(
                                it,
                                resources.getString(R.string.shipping_address_autofill_message),
                                null,
                                viewModel.getField(ShippingRequestViewModel.FieldName.RECEIVERCITY)
                            )
                        )
                        fieldPresenters.add(
                            fieldPresenterFactory.create(
                                it,
                                FieldPresenterFactory.Type.TEXT_EMAIL,
                                viewModel.getField(ShippingRequestViewModel.FieldName.RECEIVEREMAIL),
                                false
                            )
                        )
                        // Only the mobile field passes true as the last argument; the other four
                        // typed fields pass false.
                        fieldPresenters.add(
                            fieldPresenterFactory.create(
                                it,
                                FieldPresenterFactory.Type.NUMBER,
                                viewModel.getField(ShippingRequestViewModel.FieldName.RECEIVERMOBILE),
                                true
                            )
                        )
                        // removeAllViews keeps group children from piling up across events. Each
                        // field view gets a divider before it, so six fields give twelve children,
                        // starting with a divider.
                        fieldPresenters.views.let {
                            viewBinding.shippingSenderFieldGroup.removeAllViews()
                            it.forEach {
                                viewBinding.shippingSenderFieldGroup.addView(
                                    LayoutHelper.createDividerView(
                                        activity
                                    )
                                )
                                viewBinding.shippingSenderFieldGroup.addView(it)
                            }
                        }
                    }
                    // Attaching and checking valid state only after the views are in the group
                    // means the first validity pass runs on the fields just built.
                    fieldPresenters.attach()
                    fieldPresenters.updateValidState()
                }
            }
        )
        viewModel.showFormErrors.observe(
            viewLifecycleOwner,
            EventObserver { _: Boolean ->
                val validViews = mutableListOf<View>().apply {
                    addAll(fieldPresenters.errorViews)
                }
                activity?.showErrorDialog(validViews)
            }
        )
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            EventObserver { errorArgs ->
                activity?.showErrorDialog(errorArgs.first, errorArgs.second)
            }
        )
        viewModel.addressSent.observe(
            viewLifecycleOwner,
            EventObserver {
                activity?.showToast(
                    getString(R.string.shipping_send_shipping_success),
                    Toast.LENGTH_LONG
                )
                // The toast is shown first, then navigateUp leaves this screen.
                findNavController().navigateUp()
            }
        )
        viewModel.showProgress.observe(
            viewLifecycleOwner,
            EventObserver {
                // true opens the progress dialog and false dismisses it, so the view model must
                // send a matching false after each true.
                if (it) {
                    activity?.showProgressDialog()
                } else {
                    activity?.dismissProgressDialog()
                }
            }
        )
    }
}
