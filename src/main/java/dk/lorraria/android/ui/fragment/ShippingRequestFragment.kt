/*
 * Builds a shipping request form from listing details passed in the fragment arguments and from
 * one-shot events sent by the view model. A header text is filled in, and three groups of field
 * presenters are created: receiver, delivery type and delivery options. Each group is cleared,
 * refilled with fields from the view model through the injected factory, and its views are placed
 * into a matching LinearLayout with a divider before each view. Presenters are attached and
 * validated only when the content-visible event arrives true. A delivery-options update rebuilds
 * only the third group, because its contents depend on the selected delivery type.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.fields.FieldPresenterCollection
import dk.lorraria.android.ui.fields.factories.FieldPresenterFactory
import dk.lorraria.android.ui.model.ShippingRequestModel
import dk.lorraria.android.ui.util.LayoutHelper
import dk.lorraria.android.ui.viewmodel.ShippingRequestViewModel
import dk.dallatec.androidutil.tracking.screenView
import javax.inject.Inject

class ShippingRequestFragment : DbaFragment<ShippingRequestViewModel>() {

    @Inject
    lateinit var fieldPresenterFactory: FieldPresenterFactory

    /**
     * Holds the receiver name, address, zip code and autofill info presenters, in that order, and
     * is rebuilt on each true content-visible event.
     */
    private val mReceiverPresenters = FieldPresenterCollection()

    private val mDeliveryTypePresenters = FieldPresenterCollection()

    /**
     * Holds zero or one presenter, picked from the selected delivery type.
     */
    private val mDeliveryOptionsPresenters = FieldPresenterCollection()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_shipping_request, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupToolbar(getString(R.string.shipping_request_title))

        Tracker.shippingRequest.screenView()

        val listingId = arguments?.getString("listingId")
        val listingTitle = arguments?.getString("listingTitle")
        val listingOwnerName = arguments?.getString("listingOwnerName")

        // If any of the three arguments is missing, init is skipped.
        if (listingId != null && listingTitle != null && listingOwnerName != null) {
            viewModel.init(listingId, listingTitle, listingOwnerName)
        }

        // Confirming is left to the view model, which may answer through the showFormErrors event.
        requireView().findViewById<Button>(R.id.shipping_send_address_button)?.setOnClickListener {
            viewModel.onConfirm()
        }

        // LiveDataEvents

        viewModel.setHeaderInfo.observe(viewLifecycleOwner, EventObserver { headerInfoData ->
            val nameTo = headerInfoData.first
            // The pair's first and second values are formatted into the string resource.
            val price = headerInfoData.second
            requireView().findViewById<TextView>(R.id.shipping_header_text)?.apply {
                // The formatted resource is parsed as HTML, so any markup in it shows as styled
                // text.
                this.text = Html.fromHtml(getString(R.string.shipping_request_text, nameTo, price))
            }
        })

        viewModel.setContentVisible.observe(viewLifecycleOwner, EventObserver { contentVisible ->
            requireView().findViewById<Button>(R.id.shipping_send_address_button)?.apply {
                // The send button is enabled only while the content is visible.
                this.isEnabled = contentVisible
            }

            // On false, the presenters and views built earlier stay in place and only the button
            // is disabled.
            if (contentVisible) {
                initReceiverPresenters()
                initDeliveryTypePresenters()
                initDeliveryOptionsPresenters()
                attachPresenters()
            }
        })

        // Only the options group is rebuilt, attached and revalidated, so the receiver and
        // delivery type fields keep their state.
        viewModel.updateDeliveryOptions.observe(viewLifecycleOwner, EventObserver {
            initDeliveryOptionsPresenters()
            mDeliveryOptionsPresenters.attach()
            mDeliveryOptionsPresenters.updateValidState()
        })

        viewModel.showFormErrors.observe(viewLifecycleOwner, EventObserver {
            // Error views come from the receiver group alone and are passed on to the message
            // events.
            val allViews = mutableListOf<View>()
            allViews.addAll(mReceiverPresenters.getErrorViews())
            viewModel.messageEvents.showError(allViews)
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen loads again.
        viewModel.onLoad()
    }

    /**
     * The provider is scoped to this fragment, so the same view model is returned across
     * configuration changes, and the default observers are applied to it here.
     */
    override fun createViewModel() = ViewModelProvider(this, viewModelFactory)
            .get(ShippingRequestViewModel::class.java)
            .also {
                applyDefaultObserversToViewModel(it)
            }

    /**
     * Every group is attached before any validity update runs.
     */
    private fun attachPresenters() {
        mReceiverPresenters.attach()
        mDeliveryTypePresenters.attach()
        mDeliveryOptionsPresenters.attach()

        mReceiverPresenters.updateValidState()
        mDeliveryTypePresenters.updateValidState()
        mDeliveryOptionsPresenters.updateValidState()
    }

    private fun initReceiverPresenters() {
        // Without a context the block is skipped, and the old presenters and views remain.
        context?.let {
            // clear existing presenters
            mReceiverPresenters.clear()

            // The last factory argument is false for name and address and true for the zip code.
            val nameFieldPresenter = fieldPresenterFactory.create(it,
                    FieldPresenterFactory.Type.TEXT_NORMAL,
                    viewModel.getField(ShippingRequestModel.FieldName.RECEIVERNAME),
                    false)
            mReceiverPresenters.add(nameFieldPresenter)

            val addressFieldPresenter = fieldPresenterFactory.create(it,
                    FieldPresenterFactory.Type.TEXT_NORMAL,
                    viewModel.getField(ShippingRequestModel.FieldName.RECEIVERADDRESS),
                    false)
            mReceiverPresenters.add(addressFieldPresenter)

            val zipCodeFieldPresenter = fieldPresenterFactory.create(it,
                    FieldPresenterFactory.Type.NUMBER,
                    viewModel.getField(ShippingRequestModel.FieldName.RECEIVERZIPCODE),
                    true)
            mReceiverPresenters.add(zipCodeFieldPresenter)

            val autofillInfoText = resources.getString(R.string.shipping_address_autofill_message)
            // This uses a different factory overload: the info text plus the city field, with null
            // in the second place.
            val autofillInfoPresenter = fieldPresenterFactory.create(it,
                    autofillInfoText,
                    null,
                    viewModel.getField(ShippingRequestModel.FieldName.RECEIVERCITY))
            mReceiverPresenters.add(autofillInfoPresenter)

            // set views
            val views = mReceiverPresenters.getViews()
            // Replaces whatever was in the sender field group with these four views.
            setReceiverViews(views)
        }
    }

    private fun initDeliveryTypePresenters() {
        context?.let {
            // Clearing first stops presenters from piling up when a content-visible event arrives
            // more than once.
            mDeliveryTypePresenters.clear()

            val deliveryTypePresenter = fieldPresenterFactory.create(it,
                    FieldPresenterFactory.Type.LIST,
                    viewModel.getField(ShippingRequestModel.FieldName.DELIVERYTYPE),
                    false)

            mDeliveryTypePresenters.add(deliveryTypePresenter)

            // Set the Delivery Type views
            val views = mDeliveryTypePresenters.getViews()
            setDeliveryTypeViews(views)
        }
    }

    private fun initDeliveryOptionsPresenters() {
        context?.let {
            mDeliveryOptionsPresenters.clear()

            val selectedDeliveryTypeId = viewModel.getField(ShippingRequestModel.FieldName.DELIVERYTYPE)
            // If the delivery type field is null, the group stays empty, but its container is
            // still cleared below.
            selectedDeliveryTypeId?.run {
                // The package shop check comes first, and a type that matches neither check adds
                // no presenter.
                when {
                    viewModel.isPackageShop(this) -> {
                        mDeliveryOptionsPresenters.add(fieldPresenterFactory.create(it,
                                FieldPresenterFactory.Type.LIST,
                                viewModel.getField(ShippingRequestModel.FieldName.PACKAGESHOP),
                                false))
                    }
                    viewModel.isWithDelivery(this) -> {
                        mDeliveryOptionsPresenters.add(fieldPresenterFactory.create(it,
                                FieldPresenterFactory.Type.CHECKBOX_WITH_TEXT_INPUT,
                                viewModel.getField(ShippingRequestModel.FieldName.DELIVERYDROPOFFALLOWED),
                                true))
                    }
                }
            }

            // Set the Delivery Options views
            val views = mDeliveryOptionsPresenters.getViews()
            setDeliveryOptionsViews(views)
        }
    }

    /**
     * The container is looked up again for each add, and a missing container makes every call a
     * no-op. With views [a, b], it ends as divider, a, divider, b.
     */
    private fun setReceiverViews(views: List<View>) {
        requireView().findViewById<LinearLayout>(R.id.shipping_sender_field_group)?.apply {
            this.removeAllViews()
        }

        for (view in views) {
            requireView().findViewById<LinearLayout>(R.id.shipping_sender_field_group)?.apply {
                this.addView(LayoutHelper.createDividerView(activity))
            }

            requireView().findViewById<LinearLayout>(R.id.shipping_sender_field_group)?.apply {
                this.addView(view)
            }
        }
    }

    /**
     * Follows the same clear-then-divider-and-view pattern as the receiver group, in the delivery
     * type container.
     */
    private fun setDeliveryTypeViews(views: List<View>) {
        requireView().findViewById<LinearLayout>(R.id.shipping_delivery_type_group)?.apply {
            this.removeAllViews()
        }

        for (view in views) {
            requireView().findViewById<LinearLayout>(R.id.shipping_delivery_type_group)?.apply {
                this.addView(LayoutHelper.createDividerView(activity))
            }

            requireView().findViewById<LinearLayout>(R.id.shipping_delivery_type_group)?.apply {
                this.addView(view)
            }
        }
    }

    /**
     * Follows the same pattern for the options container, so an empty list just leaves it cleared.
     */
    private fun setDeliveryOptionsViews(views: List<View>) {
        requireView().findViewById<LinearLayout>(R.id.shipping_delivery_options_group)?.apply {
            this.removeAllViews()
        }

        for (view in views) {
            requireView().findViewById<LinearLayout>(R.id.shipping_delivery_options_group)?.apply {
                this.addView(LayoutHelper.createDividerView(activity))
            }

            requireView().findViewById<LinearLayout>(R.id.shipping_delivery_options_group)?.apply {
                this.addView(view)
            }
        }
    }

}
