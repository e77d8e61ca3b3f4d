/*
 * Backs the shipping request form: it registers itself as listener on ShippingRequestModel's
 * fields, loads the shipping request once, and on confirm either submits the form or flags its
 * errors. Field changes drive dependent fields. A valid receiver zip code is looked up to fill the
 * city and then refresh the package shop drop points. A valid address also refreshes the drop
 * points, and a valid delivery type triggers an update of the delivery options. init has to store
 * the listing details before onLoad succeeds, since the header is built from the owner name and
 * title at that point.
 */
package dk.lorraria.android.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import dk.lorraria.android.api.model.shipping.DropPoint
import dk.lorraria.android.api.model.shipping.RequestShippingResponse
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.fields.FieldModel
import dk.lorraria.android.fields.FieldModelFactory
import dk.lorraria.android.fields.FieldModelListener
import dk.lorraria.android.ui.model.ShippingRequestModel
import dk.lorraria.android.util.SuccessCallback
import dk.lorraria.android.util.TypedCallback
import javax.inject.Inject

class ShippingRequestViewModel
@Inject
internal constructor(private val shippingModel: ShippingRequestModel) : DbaViewModel(), FieldModelListener {
    // Set only after requestShipping succeeds, so onLoad repeats the request after an error but
    // not after a success.
    private var mLoaded: Boolean = false

    val setContentVisible = MutableLiveData<Event<Boolean>>()
    val setHeaderInfo = MutableLiveData<Event<Pair<String, String>>>()
    val showFormErrors = MutableLiveData<Event<Boolean>>()
    val updateDeliveryOptions = MutableLiveData<Event<Boolean>>()

    override fun onFieldModelChanged(fieldModel: FieldModel) {
        // Fields are matched against the model's current field instances; a change to any other
        // field is ignored.
        if (fieldModel == shippingModel.getField(ShippingRequestModel.FieldName.RECEIVERZIPCODE)) {
            val cityFieldModel = shippingModel.getField(ShippingRequestModel.FieldName.RECEIVERCITY)
            if (fieldModel.isValid) {
                val zipcode = shippingModel.getFieldValue(ShippingRequestModel.FieldName.RECEIVERZIPCODE, "")
                shippingModel.getZipCodeToCity(zipcode, object : TypedCallback<String> {
                    // The drop point refresh follows the city update, so it runs only after a
                    // successful zip code lookup.
                    override fun onSuccess(result: String) {
                        cityFieldModel?.value = result
                        updateDropPoints()
                    }

                    override fun onError(error: Any?) {
                        messageEvents.showError(error)
                    }
                })
            } else {
                // An invalid zip code clears the city without a lookup, and the drop points are
                // left as they were.
                cityFieldModel?.value = ""
            }
        } else if (fieldModel == shippingModel.getField(ShippingRequestModel.FieldName.RECEIVERADDRESS)) {
            if (fieldModel.isValid) {
                updateDropPoints()
            }
        } else if (fieldModel == shippingModel.getField(ShippingRequestModel.FieldName.DELIVERYTYPE)) {
            if (fieldModel.isValid) {
                updateDeliveryOptions.execute()
            }
        }
    }

    // Asks the model for package shops and hands the list to the overload below; a failure only
    // shows an error.
    private fun updateDropPoints() {
        shippingModel.requestPackageShops(object : TypedCallback<List<DropPoint>> {
            override fun onSuccess(result: List<DropPoint>) {
                updateDropPoints(result)
            }

            override fun onError(error: Any?) {
                messageEvents.showError(error)
            }
        })
    }

    private fun updateDropPoints(dropPoints: List<DropPoint>) {
        val field = shippingModel.getField(ShippingRequestModel.FieldName.PACKAGESHOP)
        // Without a PACKAGESHOP field the fetched drop points are discarded.
        if (field != null) {
            FieldModelFactory.setDropPointModel(field, dropPoints, null)
        }
    }

    fun init(listingTitle: String, listingOwnerName: String, listingId: String) {
        shippingModel.listingTitle = listingTitle
        shippingModel.listingOwnerName = listingOwnerName
        shippingModel.listingId = listingId
    }

    fun onLoad() {
        // The listener is set on every load, even when the request is skipped, so field changes
        // keep reaching this instance.
        shippingModel.setModelListener(this)
        if (!mLoaded) {
            setContentVisible.value = Event(false)
            dialogEvents.showProgress()
            shippingModel.requestShipping(object : TypedCallback<RequestShippingResponse> {
                override fun onSuccess(result: RequestShippingResponse) {
                    dialogEvents.hideProgress()
                    val listingOwnerName = shippingModel.listingOwnerName
                    // The header is sent only when both the owner name and the title are non-null;
                    // otherwise the content is shown without it.
                    if (listingOwnerName != null) {
                        val listingTitle = shippingModel.listingTitle
                        if (listingTitle != null) {
                            setHeaderInfo.value = Event(Pair(listingOwnerName, listingTitle))
                        }
                    }
                    setContentVisible.value = Event(true)
                    mLoaded = true

                }

                override fun onError(error: Any?) {
                    dialogEvents.hideProgress()
                    messageEvents.showError(error)
                }
            })
        }
    }

    fun onConfirm() {
        // An invalid form never starts the request; instead showFormErrors fires so the view can
        // mark the fields.
        if (shippingModel.isValid) {
            dialogEvents.showProgress()
            shippingModel.requestShippingForListing(object : SuccessCallback {
                override fun onSuccess() {
                    dialogEvents.hideProgress()
                    navigationMainEvents.navigateUp.execute()
                }

                override fun onError(error: Any?) {
                    dialogEvents.hideProgress()
                    messageEvents.showError(error)
                }
            })
        } else {
            showFormErrors.execute()
        }
    }

    fun isWithDelivery(deliveryTypeModel: FieldModel): Boolean {
        // Either of two value ids counts as delivery; any other id gives false.
        return (deliveryTypeModel.valueId == "delivery-1"
                || deliveryTypeModel.valueId == "withdelivery")
    }

    fun isPackageShop(deliveryTypeModel: FieldModel): Boolean {
        // Same pattern as isWithDelivery, with its own pair of ids for a package shop.
        return (deliveryTypeModel.valueId == "delivery-2"
                || deliveryTypeModel.valueId == "packageshop")
    }

    fun getField(fieldName: ShippingRequestModel.FieldName): FieldModel? {
        return shippingModel.getField(fieldName)
    }

}
