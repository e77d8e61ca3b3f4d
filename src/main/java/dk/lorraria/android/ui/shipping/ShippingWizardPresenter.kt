/*
 * Runs a multi-step shipping wizard. It loads a shipping offer through ShippingWizardModel and
 * builds field presenters for the receiver, sender, package size, delivery type and package shop
 * sections. It then hands their views to whichever of the four wizard views are attached. The
 * presenter registers itself as the model's field listener, so edits to package or delivery fields
 * refresh the price and discount text, and valid zip codes start a city lookup (and, for the
 * receiver, a drop-point reload). The presenter collections are filled only when onLoadMainView
 * completes its first load, so the packet, sender and receiver onLoad methods show empty sections
 * until then. onConfirm validates the model, requests a shipping label and routes to a receipt,
 * saved cards or a payment window, checking for a null view before each view call.
 */
package dk.lorraria.android.ui.shipping

import android.content.Context
import android.content.res.Resources
import android.view.View

import dk.lorraria.android.R
import dk.lorraria.android.api.model.payment.CreditCard
import dk.lorraria.android.api.model.shipping.DropPoint
import dk.lorraria.android.api.model.shipping.PackageDelivery
import dk.lorraria.android.api.model.shipping.PackageSize
import dk.lorraria.android.api.model.shipping.ShippingOffer
import dk.lorraria.android.api.model.shipping.ShippingRequest
import dk.lorraria.android.fields.FieldModel
import dk.lorraria.android.fields.FieldModelFactory
import dk.lorraria.android.fields.FieldModelListener
import dk.lorraria.android.fields.pricing.BooleanBasedPricingRule
import dk.lorraria.android.formatters.NumberFormatter
import dk.lorraria.android.ioc.scopes.ActivityScope
import dk.lorraria.android.ui.fields.FieldPresenter
import dk.lorraria.android.ui.fields.FieldPresenterCollection
import dk.lorraria.android.ui.fields.factories.FieldPresenterFactory
import dk.lorraria.android.ui.fields.presenters.RadioFieldPresenter
import dk.lorraria.android.ui.util.LayoutHelper
import dk.lorraria.android.util.TypedCallback
import dk.dallatec.androidutil.tracking.EcgTracker

import javax.inject.Inject
import javax.inject.Named

/**
 * Activity-scoped, so one instance and its presenter collections are shared by all the wizard
 * views within that scope. The two NumberFormatter dependencies are separate named bindings: one
 * formats the confirmation button total and the radio-row prices, the other formats only the
 * shipping price line.
 */
@ActivityScope
class ShippingWizardPresenter @Inject
constructor(internal val shippingModel: ShippingWizardModel,
            private val resources: Resources,
            @param:Named("paymentConfirmationPriceTotal")
            private val priceFormatter: NumberFormatter,
            @param:Named("shippingPriceFormatter")
            private val priceNumberFormatter: NumberFormatter,
            private val fieldPresenterFactory: FieldPresenterFactory) : FieldModelListener {

    // All four views are nullable because they are attached through the setView overloads and
    // cleared by destroyViews, while model callbacks can still arrive afterwards.
    internal var mainView: ShippingWizardMainView? = null
    private var packetView: ShippingWizardPacketView? = null
    private var receiverView: ShippingWizardReceiverView? = null
    private var senderView: ShippingWizardSenderView? = null

    // One collection per wizard section; each is created empty in init and cleared and refilled by
    // its matching init*Presenters method.
    private val mReceiverPresenters: FieldPresenterCollection
    private val mSenderPresenters: FieldPresenterCollection
    private val mPackageSizePresenters: FieldPresenterCollection
    private val mDeliveryTypePresenters: FieldPresenterCollection
    private val mPackageShopsPresenters: FieldPresenterCollection

    // Set to true only at the end of a successful shipping-field load; onLoadMainView uses it to
    // skip reloading, and init resets it so a new listing triggers a fresh load.
    private var mLoaded: Boolean = false

    // Computed on each read: errors from invalid receiver and sender fields plus one generated
    // error view per missing package or delivery selection. onConfirm shows these when the model
    // is invalid.
    private val errorViews: List<View>
        get() {
            val errorViews = ArrayList<View>()
            errorViews.addAll(mReceiverPresenters.errorViews)
            errorViews.addAll(mSenderPresenters.errorViews)

            // For example, with no package size chosen the required-selection text is formatted
            // with the package label; the context passed is null once mainView has been destroyed.
            if (!shippingModel.isPackageSelected) {
                errorViews.add(
                        LayoutHelper.createErrorView(
                                if (mainView != null) mainView!!.context else null,
                                String.format(
                                        resources.getString(R.string.validation_selection_required),
                                        resources.getString(R.string.shipping_package))
                        )
                )
            }

            if (!shippingModel.isDeliveryTypeSelected) {
                errorViews.add(
                        LayoutHelper.createErrorView(
                                if (mainView != null) mainView!!.context else null,
                                String.format(
                                        resources.getString(R.string.validation_selection_required),
                                        resources.getString(R.string.shipping_delivery))
                        )
                )
            }

            return errorViews
        }

    // The collections exist from construction, so the onLoad methods and validators can read them
    // before any offer has loaded.
    init {
        mReceiverPresenters = FieldPresenterCollection()
        mSenderPresenters = FieldPresenterCollection()
        mPackageSizePresenters = FieldPresenterCollection()
        mDeliveryTypePresenters = FieldPresenterCollection()
        mPackageShopsPresenters = FieldPresenterCollection()
    }

    //region FieldModelListener implementation

    override fun onFieldModelChanged(fieldModel: FieldModel) {
        // The group lists are the field models pushed into the model by initPackageSizePresenters
        // and initDeliveryTypePresenters, so this check only matches after a successful load.
        if (shippingModel.packageSizeFields.contains(fieldModel) || shippingModel.deliveryTypeFields.contains(fieldModel)) {
            if (mainView != null) {
                mainView!!.setDiscountText(shippingModel.discountText)
            }
            if (mainView != null) {
                // Both the price line and the button text read the same model price through
                // different formatters.
                mainView!!.setShippingPrice(priceNumberFormatter.format(shippingModel.price))
            }
            if (mainView != null) {
                mainView!!.setConfirmationButtonText(priceFormatter.format(shippingModel.price))
            }
            if (packetView != null) {
                // The package-shop section is shown only when the selected delivery type's id is
                // "delivery-2", the same rule used in onLoadPacketView.
                packetView!!.setDisplayPackageShopView(shippingModel.selectedDeliveryType != null && shippingModel.selectedDeliveryType!!.id == "delivery-2")
            }
        } else if (fieldModel == shippingModel.getField(ShippingWizardModel.FieldName.RECEIVERZIPCODE)) {
            val cityFieldModel = shippingModel.getField(ShippingWizardModel.FieldName.RECEIVERCITY)
            // A valid zip starts an asynchronous city lookup; an invalid one blanks the city so it
            // does not keep a stale value.
            if (fieldModel.isValid) {
                val zipCode = shippingModel.getFieldValue(ShippingWizardModel.FieldName.RECEIVERZIPCODE, "")
                shippingModel.getZipCodeToCity(zipCode, object : TypedCallback<String> {
                    override fun onSuccess(city: String) {
                        // After the city is filled in from the lookup, drop points are refetched
                        // for the updated receiver address.
                        cityFieldModel.value = city
                        updateDropPoints()
                    }

                    override fun onError(error: Any) {
                        // Any open popup is dismissed before the error dialog is shown, so the two
                        // do not stack.
                        if (mainView != null && mainView!!.dialogHelper != null) {
                            mainView!!.dialogHelper!!.dismissPopupDialog()
                        }
                        if (mainView != null && mainView!!.dialogHelper != null) {
                            mainView!!.dialogHelper!!.showErrorDialog(error)
                        }
                    }
                })
            } else {
                cityFieldModel.value = ""
            }
        } else if (fieldModel == shippingModel.getField(ShippingWizardModel.FieldName.RECEIVERADDRESS)) {
            // Drop points are refetched only when both the address and the receiver zip are valid.
            if (fieldModel.isValid) {
                val field = shippingModel.getField(ShippingWizardModel.FieldName.RECEIVERZIPCODE)
                if (field.isValid) {
                    updateDropPoints()
                }
            }
        } else if (fieldModel == shippingModel.getField(ShippingWizardModel.FieldName.SENDERZIPCODE)) {
            val cityFieldModel = shippingModel.getField(ShippingWizardModel.FieldName.SENDERCITY)
            if (fieldModel.isValid) {
                val zipCode = shippingModel.getFieldValue(ShippingWizardModel.FieldName.SENDERZIPCODE, "")
                shippingModel.getZipCodeToCity(zipCode, object : TypedCallback<String> {
                    override fun onSuccess(city: String) {
                        cityFieldModel.value = city
                    }

                    override fun onError(error: Any) {
                        if (mainView != null && mainView!!.dialogHelper != null) {
                            mainView!!.dialogHelper!!.dismissPopupDialog()
                        }
                        if (mainView != null && mainView!!.dialogHelper != null) {
                            mainView!!.dialogHelper!!.showErrorDialog(error)
                        }
                    }
                })
            } else {
                cityFieldModel.value = ""
            }
        }
    }

    // Refills the existing package-shop field model with freshly fetched drop points, keeping the
    // model's currently selected drop point id; the presenters themselves are not rebuilt.
    private fun updateDropPoints() {
        val packageShopModel = shippingModel.getField(ShippingWizardModel.FieldName.PACKAGESHOP)
        shippingModel.getDropPoints(object : TypedCallback<List<DropPoint>> {
            override fun onSuccess(dropPoints: List<DropPoint>) {
                FieldModelFactory.setDropPointModel(packageShopModel, dropPoints, shippingModel.selectedDropPointId)
            }

            override fun onError(error: Any) {
                if (mainView != null && mainView!!.dialogHelper != null) {
                    mainView!!.dialogHelper!!.dismissPopupDialog()
                }
                if (mainView != null && mainView!!.dialogHelper != null) {
                    mainView!!.dialogHelper!!.showErrorDialog(error)
                }
            }
        })
    }

    // endregion

    //region ShippingWizardMainView

    fun setView(view: ShippingWizardMainView) {
        mainView = view
    }

    // Tracks the screen view and registers this presenter as the model listener on every call. On
    // the first call it loads fields asynchronously; later calls only resync the displayed text
    // from model state.
    fun onLoadMainView() {
        EcgTracker.trackScreenView("ShippingForm")

        shippingModel.setModelListener(this)

        if (!mLoaded) {
            if (mainView != null) {
                // Content stays hidden and a progress dialog is shown until the offer arrives,
                // with the button showing a formatted zero total.
                mainView!!.setContentVisible(false)
            }
            if (mainView != null && mainView!!.dialogHelper != null) {
                mainView!!.dialogHelper!!.showProgressDialog()
            }
            if (mainView != null) {
                mainView!!.setConfirmationButtonText(priceFormatter.format(0))
            }

            shippingModel.loadShippingFields(object : TypedCallback<ShippingOffer> {
                override fun onSuccess(shippingOffer: ShippingOffer) {
                    // If the view was destroyed during loading, the result is dropped and mLoaded
                    // stays false, so the next onLoadMainView loads again.
                    if (mainView == null) {
                        return
                    }

                    if (mainView != null && mainView!!.dialogHelper != null) {
                        mainView!!.dialogHelper!!.dismissProgressDialog()
                    }
                    // Presenters need mainView's context, so they are built only here. Package and
                    // delivery field models are pushed into the model before attachPresenters
                    // runs.
                    initReceiverPresenters()
                    initSenderPresenters()
                    initPackageSizePresenters(shippingOffer.packageSizes)
                    initDeliveryTypePresenters(shippingOffer.packageDeliveries)

                    // Drop points come only from the offer's buyer delivery request. A null value
                    // still creates the package-shop presenter but leaves its model entries
                    // untouched.
                    var dropPoints: List<DropPoint>? = null
                    if (shippingOffer.buyerDeliverRequest != null) {
                        dropPoints = shippingOffer.buyerDeliverRequest.dropPoints
                    }
                    initDropPointsPresenters(dropPoints)
                    attachPresenters()

                    if (mainView != null) {
                        mainView!!.setLabelReceiver(shippingModel.getLabelReceiver())
                    }
                    if (mainView != null) {
                        mainView!!.setContentVisible(true)
                    }

                    // mLoaded is set last, so a failure in any earlier step leaves the next call
                    // on the loading path.
                    mLoaded = true
                }

                override fun onError(error: Any) {
                    // Unlike the success path, a load error does not reveal the content; only the
                    // error dialog is shown.
                    if (mainView == null) {
                        return
                    }

                    if (mainView != null && mainView!!.dialogHelper != null) {
                        mainView!!.dialogHelper!!.dismissProgressDialog()
                    }
                    if (mainView != null && mainView!!.dialogHelper != null) {
                        mainView!!.dialogHelper!!.showErrorDialog(error)
                    }
                }
            })
        } else {
            // After the first load, only labels and pricing are refreshed from the model, because
            // the presenters already hold their state.
            if (mainView != null) {
                mainView!!.setLabelReceiver(shippingModel.getLabelReceiver())
            }
            if (mainView != null) {
                mainView!!.setDiscountText(shippingModel.discountText)
            }
            if (mainView != null) {
                mainView!!.setShippingPrice(priceNumberFormatter.format(shippingModel.price))
            }
            if (mainView != null) {
                mainView!!.setConfirmationButtonText(priceFormatter.format(shippingModel.price))
            }
        }
    }

    //endregion

    //region ShippingWizardPacketView

    fun setView(packetView: ShippingWizardPacketView) {
        this.packetView = packetView
    }

    // Passes the current views of the package size, delivery type and package shop collections.
    // Before a successful load these collections are empty.
    fun onLoadPacketView() {
        if (packetView != null) {
            packetView!!.setPackageSizeViews(mPackageSizePresenters.views)
        }
        if (packetView != null) {
            packetView!!.setDeliveryTypeViews(mDeliveryTypePresenters.views)
        }
        if (packetView != null) {
            packetView!!.setPackageShopsViews(mPackageShopsPresenters.views)
        }
        if (packetView != null) {
            packetView!!.setDisplayPackageShopView(shippingModel.selectedDeliveryType != null && shippingModel.selectedDeliveryType!!.id == "delivery-2")
        }
    }

    //endregion

    //region ShippingWizardSenderView

    fun setView(senderView: ShippingWizardSenderView) {
        this.senderView = senderView
    }

    fun onLoadSenderView() {
        if (senderView != null) {
            senderView!!.setSenderViews(mSenderPresenters.views)
        }
    }

    // Checks only the sender fields. It shows their error views and returns false if any field is
    // invalid, and returns true when none are. It does not look at the model's overall validity.
    fun validateSenderView(): Boolean {
        val errorViews = ArrayList<View>()
        errorViews.addAll(mSenderPresenters.errorViews)

        if (errorViews.size > 0) {
            if (mainView != null && mainView!!.dialogHelper != null) {
                mainView!!.dialogHelper!!.showErrorDialog(errorViews, 3000)
            }
            return false
        }

        return true
    }

    //endregion

    //region ShippingWizardReceiverView

    fun setView(receiverView: ShippingWizardReceiverView) {
        this.receiverView = receiverView
    }

    fun onLoadReceiverView() {
        if (receiverView != null) {
            receiverView!!.setReceiverViews(mReceiverPresenters.views)
        }
    }

    // Mirrors validateSenderView for the receiver fields only; the error dialog is shown through
    // mainView's dialog helper, so nothing is shown if the main view is gone.
    fun validateReceiverView(): Boolean {
        val errorViews = ArrayList<View>()
        errorViews.addAll(mReceiverPresenters.errorViews)

        if (errorViews.size > 0) {
            if (mainView != null && mainView!!.dialogHelper != null) {
                mainView!!.dialogHelper!!.showErrorDialog(errorViews, 3000)
            }
            return false
        }

        return true
    }

    //endregion

    fun destroyViews() {
        mainView = null
        packetView = null
        receiverView = null
        senderView = null
    }

    // Binds the model to a listing post (null is passed through to the model) and forces the next
    // onLoadMainView to reload the offer.
    fun init(listingPostId: String?) {
        shippingModel.setListingPostId(listingPostId)
        mLoaded = false
    }

    fun onMoreInfoClicked() {
        if (mainView != null) {
            mainView!!.showShippingHelpPage()
        }
    }

    // Any popup is dismissed first. The whole model must then be valid before a label is
    // requested; otherwise the combined errorViews are shown and payment is re-enabled.
    fun onConfirm() {
        if (mainView != null && mainView!!.dialogHelper != null) {
            mainView!!.dialogHelper!!.dismissPopupDialog()
        }

        if (shippingModel.isValid) {

            if (mainView != null && mainView!!.dialogHelper != null) {
                mainView!!.dialogHelper!!.showProgressDialog()
            }

            // On success the flow branches three ways. An already-paid request closes the wizard
            // and shows a receipt. A user with saved cards goes to the saved-card screen. Anyone
            // else goes to the payment window.
            shippingModel.putBuyShippingLabel(object : TypedCallback<ShippingRequest> {
                override fun onSuccess(shippingRequest: ShippingRequest) {
                    // On this path the progress dialog is not dismissed here; the wizard is closed
                    // first and the receipt is shown only when the request carries an id.
                    if (shippingRequest.alreadyPaid) {
                        if (mainView != null) {
                            mainView!!.closeWizard()
                        }

                        val receiptShippingRequestId = shippingRequest.shippingRequestId
                        if (receiptShippingRequestId != null) {
                            if (mainView != null) {
                                mainView!!.showShippingWizardReceipt(receiptShippingRequestId)
                            }
                        }

                        return
                    }

                    // The progress dialog stays up across the card lookup and is dismissed in both
                    // of its callbacks.
                    shippingModel.getCreditCards(object : TypedCallback<List<CreditCard>> {
                        override fun onSuccess(result: List<CreditCard>?) {
                            if (mainView != null && mainView!!.dialogHelper != null) {
                                mainView!!.dialogHelper!!.dismissProgressDialog()
                            }
                            // A null or empty card list leads to the payment window, and a
                            // non-empty one to the saved-card screen. Each branch records its own
                            // tracking event.
                            if (result != null && !result.isEmpty()) {
                                EcgTracker.trackSystemEvent("ShippingForm", "ShowSavedCreditCards")
                                if (mainView != null) {
                                    mainView!!.showSavedCreditCards(shippingRequest)
                                }
                            } else {
                                EcgTracker.trackSystemEvent("ShippingForm", "ShowPaymentWindow")
                                if (mainView != null) {
                                    mainView!!.showPaymentDibsFlexWin(shippingRequest)
                                }
                            }
                        }

                        // A failed card lookup is not reported as an error; the user is sent to
                        // the payment window with the same shipping request.
                        override fun onError(error: Any) {
                            if (mainView != null && mainView!!.dialogHelper != null) {
                                mainView!!.dialogHelper!!.dismissProgressDialog()
                            }
                            if (mainView != null) {
                                mainView!!.showPaymentDibsFlexWin(shippingRequest)
                            }
                        }
                    })
                }

                // A failed label request dismisses the progress dialog, shows the error and calls
                // enablePayment on the main view.
                override fun onError(error: Any) {
                    if (mainView != null && mainView!!.dialogHelper != null) {
                        mainView!!.dialogHelper!!.dismissProgressDialog()
                    }
                    if (mainView != null && mainView!!.dialogHelper != null) {
                        mainView!!.dialogHelper!!.showErrorDialog(error)
                    }
                    if (mainView != null) {
                        mainView!!.enablePayment()
                    }
                }
            })
        } else {
            if (mainView != null && mainView!!.dialogHelper != null) {
                mainView!!.dialogHelper!!.showErrorDialog(errorViews, 3000)
            }
            if (mainView != null) {
                mainView!!.enablePayment()
            }
        }
    }

    // Rebuilds the receiver presenters and a single fresh package-shop presenter without attaching
    // them. The drop-point model entries stay as they are because null is passed. Sender, package
    // and delivery presenters are left as they are.
    fun reset() {
        initReceiverPresenters()
        initDropPointsPresenters(null)
    }

    // Every collection is attached before any valid state is updated.
    private fun attachPresenters() {
        mReceiverPresenters.attach()
        mSenderPresenters.attach()
        mPackageSizePresenters.attach()
        mDeliveryTypePresenters.attach()
        mPackageShopsPresenters.attach()

        mReceiverPresenters.updateValidState()
        mSenderPresenters.updateValidState()
        mPackageSizePresenters.updateValidState()
        mDeliveryTypePresenters.updateValidState()
        mPackageShopsPresenters.updateValidState()
    }

    // Clearing happens before the context check, so a missing view leaves the receiver section
    // empty rather than holding old presenters. The add order sets the display order.
    private fun initReceiverPresenters() {
        mReceiverPresenters.clear()

        if (mainView == null || mainView!!.context == null) {
            return
        }

        mReceiverPresenters.add(fieldPresenterFactory.create(
                mainView!!.context,
                FieldPresenterFactory.Type.TEXT_NORMAL,
                shippingModel.getField(ShippingWizardModel.FieldName.RECEIVERNAME),
                false)
        )
        mReceiverPresenters.add(fieldPresenterFactory.create(
                mainView!!.context,
                FieldPresenterFactory.Type.TEXT_NORMAL,
                shippingModel.getField(ShippingWizardModel.FieldName.RECEIVERADDRESS),
                false)
        )
        mReceiverPresenters.add(fieldPresenterFactory.create(
                mainView!!.context,
                FieldPresenterFactory.Type.NUMBER,
                shippingModel.getField(ShippingWizardModel.FieldName.RECEIVERZIPCODE),
                false)
        )
        // The city field uses a different factory overload that takes the autofill message and the
        // dialog helper instead of a type and flag.
        mReceiverPresenters.add(fieldPresenterFactory.create(
                mainView!!.context,
                resources.getString(R.string.shipping_address_autofill_message),
                if (mainView != null) mainView!!.dialogHelper else null,
                shippingModel.getField(ShippingWizardModel.FieldName.RECEIVERCITY)))
        mReceiverPresenters.add(fieldPresenterFactory.create(
                mainView!!.context,
                FieldPresenterFactory.Type.TEXT_EMAIL,
                shippingModel.getField(ShippingWizardModel.FieldName.RECEIVEREMAIL),
                false)
        )
        // Among the receiver fields, the final flag is true only for the mobile field.
        mReceiverPresenters.add(fieldPresenterFactory.create(
                mainView!!.context,
                FieldPresenterFactory.Type.NUMBER_PHONE,
                shippingModel.getField(ShippingWizardModel.FieldName.RECEIVERMOBILE),
                true)
        )
    }

    // Built the same way as the receiver section, but with no mobile field; here the final flag is
    // true only for the zip field.
    private fun initSenderPresenters() {
        mSenderPresenters.clear()

        if (mainView == null || mainView!!.context == null) {
            return
        }

        mSenderPresenters.add(fieldPresenterFactory.create(
                mainView!!.context,
                FieldPresenterFactory.Type.TEXT_NORMAL,
                shippingModel.getField(ShippingWizardModel.FieldName.SENDERNAME),
                false)
        )
        mSenderPresenters.add(fieldPresenterFactory.create(
                mainView!!.context,
                FieldPresenterFactory.Type.TEXT_NORMAL,
                shippingModel.getField(ShippingWizardModel.FieldName.SENDERADDRESS),
                false)
        )
        mSenderPresenters.add(fieldPresenterFactory.create(
                mainView!!.context,
                FieldPresenterFactory.Type.NUMBER,
                shippingModel.getField(ShippingWizardModel.FieldName.SENDERZIPCODE),
                true)
        )
        mSenderPresenters.add(fieldPresenterFactory.create(
                mainView!!.context,
                resources.getString(R.string.shipping_address_autofill_message),
                if (mainView != null) mainView!!.dialogHelper else null,
                shippingModel.getField(ShippingWizardModel.FieldName.SENDERCITY)))
        mSenderPresenters.add(fieldPresenterFactory.create(
                mainView!!.context,
                FieldPresenterFactory.Type.TEXT_EMAIL,
                shippingModel.getField(ShippingWizardModel.FieldName.SENDEREMAIL),
                false)
        )
    }

    // Package sizes form one mutually exclusive radio group. Their field models are handed to the
    // model so that onFieldModelChanged can recognise them and the model can price the selection.
    private fun initPackageSizePresenters(packageSizes: List<PackageSize>) {
        mPackageSizePresenters.clear()

        if (mainView == null || mainView!!.context == null) {
            return
        }

        val fieldPresenters = createPackageSizeFieldPresenters(mainView!!.context, packageSizes)
        mPackageSizePresenters.addRange(fieldPresenters)

        mPackageSizePresenters.setFieldsMutuallyExclusive(true)

        shippingModel.setPackageSizeFields(mPackageSizePresenters.fieldModels)
    }

    // Delivery types follow the same pattern as package sizes, but rows are preselected from the
    // model's preselected id when one exists.
    private fun initDeliveryTypePresenters(deliveryTypes: List<PackageDelivery>) {
        mDeliveryTypePresenters.clear()

        if (mainView == null || mainView!!.context == null) {
            return
        }

        val fieldPresenters = createPackageDeliveryFieldPresenters(
                mainView!!.context,
                deliveryTypes,
                shippingModel.preSelectedDeliveryTypeId
        )
        mDeliveryTypePresenters.addRange(fieldPresenters)

        mDeliveryTypePresenters.setFieldsMutuallyExclusive(true)

        // When exactly one delivery option exists, the collection is told it has a default
        // selection.
        if (fieldPresenters.size == 1) {
            mDeliveryTypePresenters.setHasDefaultSelection(true)
        }

        shippingModel.setDeliveryTypeFields(mDeliveryTypePresenters.fieldModels)
    }

    // Unlike the other init methods, the package-shop field model is filled even when no view
    // context exists; only the presenter is skipped.
    private fun initDropPointsPresenters(dropPoints: List<DropPoint>?) {
        mPackageShopsPresenters.clear()

        val dropPointModel = shippingModel.getField(ShippingWizardModel.FieldName.PACKAGESHOP)
        if (mainView != null && mainView!!.context != null) {
            mPackageShopsPresenters.add(fieldPresenterFactory.create(
                    mainView!!.context,
                    FieldPresenterFactory.Type.LIST,
                    dropPointModel,
                    false)
            )
        }

        if (dropPoints != null) {
            FieldModelFactory.setDropPointModel(dropPointModel, dropPoints, shippingModel.preSelectedDropPointId)
        }
    }

    // Produces one radio presenter per package size, in list order; an empty list yields an empty
    // group.
    private fun createPackageSizeFieldPresenters(context: Context, packageSizes: List<PackageSize>): List<FieldPresenter> {
        val fieldPresenters = ArrayList<FieldPresenter>()

        for (packageSize in packageSizes) {
            fieldPresenters.add(createPackageSizeFieldPresenter(context, packageSize))
        }

        return fieldPresenters
    }

    // Each row inflates its own radio layout with no parent and gets a fresh field model, so rows
    // never share state.
    private fun createPackageSizeFieldPresenter(context: Context, packageSize: PackageSize): FieldPresenter {
        val fieldModel = createFieldModel(packageSize)
        val radioFieldView = View.inflate(context, R.layout.row_field_radio, null)
        val radioFieldPresenter = PackageSizeRadioFieldPresenter(radioFieldView, packageSize)
        radioFieldPresenter.fieldModel = fieldModel
        return radioFieldPresenter
    }

    private fun createPackageDeliveryFieldPresenters(
            context: Context,
            deliveryTypes: List<PackageDelivery>,
            selectedDeliveryTypeId: String?): List<FieldPresenter> {
        val fieldPresenters = ArrayList<FieldPresenter>()

        for (deliveryType in deliveryTypes) {
            fieldPresenters.add(createPackageDeliveryFieldPresenter(
                    context,
                    deliveryType,
                    selectedDeliveryTypeId))
        }

        return fieldPresenters
    }

    // Same shape as the package-size row, passing the selected id through to the field model for
    // the delivery row's initial value.
    private fun createPackageDeliveryFieldPresenter(
            context: Context,
            deliveryType: PackageDelivery,
            selectedDeliveryTypeId: String?): FieldPresenter {
        val fieldModel = createFieldModel(deliveryType, selectedDeliveryTypeId)
        val radioFieldView = View.inflate(context, R.layout.row_field_radio, null)
        val radioFieldPresenter = DeliveryTypeRadioFieldPresenter(radioFieldView, deliveryType)
        radioFieldPresenter.fieldModel = fieldModel
        return radioFieldPresenter
    }

    // The value is the string "true" or "false". For example, if the model's selected package size
    // has the same id as this size, the row starts as "true". A price adds a boolean pricing rule
    // with the amount passed as both arguments.
    private fun createFieldModel(packageSize: PackageSize): FieldModel {
        val fieldModel = FieldModelFactory.create(packageSize.orderText)
        fieldModel.fieldId = packageSize.id
        fieldModel.value = if (shippingModel.selectedPackageSize != null && packageSize.id == shippingModel.selectedPackageSize!!.id)
            true.toString()
        else
            false.toString()

        val price = packageSize.price
        if (price != null) {
            fieldModel.addPricingRule(BooleanBasedPricingRule(price.amount.toDouble(), price.amount.toDouble()))
        }
        return fieldModel
    }

    // A non-null preselected id wins; otherwise the model's current selection is used. For
    // example, with no preselected id and a current selection whose id matches this row, the row
    // starts as "true". If both are null, every row starts as "false".
    private fun createFieldModel(deliveryType: PackageDelivery, selectedDeliveryTypeId: String?): FieldModel {
        val fieldModel = FieldModelFactory.create(deliveryType.description)
        fieldModel.fieldId = deliveryType.id
        var deliveryTypeId = selectedDeliveryTypeId
        if (selectedDeliveryTypeId == null) {
            deliveryTypeId = if (shippingModel.selectedDeliveryType != null) shippingModel.selectedDeliveryType!!.id else null
        }
        fieldModel.value = if (deliveryType.id == deliveryTypeId)
            true.toString()
        else
            false.toString()

        val price = deliveryType.price
        if (price != null) {
            fieldModel.addPricingRule(BooleanBasedPricingRule(price.amount.toDouble(), price.amount.toDouble()))
        }

        return fieldModel
    }

    // An inner class so it can use the outer priceFormatter; the price label is set only when the
    // package size has a price.
    private inner class PackageSizeRadioFieldPresenter
    (view: android.view.View, packageSize: PackageSize) : RadioFieldPresenter(view) {

        init {
            val price = packageSize.price
            if (price != null) {
                priceString = priceFormatter.format(price.amount)
            }
        }
    }

    // Same as the package-size row: the price label is formatted with the confirmation-total
    // formatter and left unset for delivery types without a price.
    private inner class DeliveryTypeRadioFieldPresenter
    (view: android.view.View, deliveryType: PackageDelivery) : RadioFieldPresenter(view) {

        init {

            val price = deliveryType.price
            if (price != null) {
                priceString = priceFormatter.format(price.amount)
            }
        }
    }
}
