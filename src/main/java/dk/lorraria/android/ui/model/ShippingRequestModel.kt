/*
 * Holds the receiver and delivery form for one shipping request and sends it to the shipping
 * backend. requestShipping fetches the response and fills staticFieldsMap with field models built
 * from it. The lookup, drop-point and submit calls then read their current values back from that
 * map. Call setModelListener before requestShipping succeeds, because the listener is attached
 * while the map is being filled.
 */
package dk.lorraria.android.ui.model

import android.content.res.Resources
import dk.lorraria.android.R
import dk.lorraria.android.api.model.shipping.DropPoint
import dk.lorraria.android.api.model.shipping.Location
import dk.lorraria.android.api.model.shipping.RequestShippingResponse
import dk.lorraria.android.fields.FieldModel
import dk.lorraria.android.fields.FieldModelFactory
import dk.lorraria.android.fields.FieldModelListener
import dk.lorraria.android.services.ShippingServiceBff
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryShippingRequest
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.util.Latch
import dk.lorraria.android.util.SuccessCallback
import dk.lorraria.android.util.TypedCallback
import dk.lorraria.android.util.Value
import io.swagger.client.model.DeliveryOptionsInput
import io.swagger.client.model.PackageShopOptions
import io.swagger.client.model.PersonInput
import io.swagger.client.model.SendRequestShippingLabelRequest
import javax.inject.Inject

class ShippingRequestModel @Inject constructor(private val resources: Resources,
                                               private val shippingServiceBff: ShippingServiceBff) {

    /**
     * Keys for staticFieldsMap; which keys hold an entry depends on what the last shipping
     * response contained.
     */
    enum class FieldName {
        RECEIVERNAME,
        RECEIVERADDRESS,
        RECEIVERZIPCODE,
        RECEIVERCITY,
        RECEIVEREMAIL,
        RECEIVERMOBILE,
        DELIVERYTYPE,
        DELIVERYDROPOFFALLOWED,
        PACKAGESHOP
    }

    var listingId: String? = null
    private var requestShippingResponse: RequestShippingResponse? = null
    /**
     * Filled only by initStaticFields, so it stays empty until a requestShipping call succeeds,
     * and until then getField returns null and getFieldValue returns its default.
     */
    private val staticFieldsMap: HashMap<FieldName, FieldModel> = HashMap()
    private var fieldModelListener: FieldModelListener? = null
    var listingOwnerName: String? = null
    var listingTitle: String? = null

    val isValid: Boolean
        get() = isStaticFieldsValid

    /**
     * With an empty map the loop never runs and this returns true; otherwise each field's isValid
     * is folded into the result through latch.get.
     */
    private val isStaticFieldsValid: Boolean
        get() {
            val latch = Latch(false)
            var valid = true
            for ((_, value) in staticFieldsMap) {
                valid = latch.get(valid, value.isValid)
            }
            return valid
        }

    internal fun setModelListener(listener: FieldModelListener) {
        fieldModelListener = listener
    }

    fun getField(name: FieldName): FieldModel? {
        return staticFieldsMap[name]
    }

    /**
     * Returns the field's value when the key is present, otherwise defaultValue; for example, with
     * no RECEIVERCITY entry, getFieldValue(RECEIVERCITY, "") gives "".
     */
    fun getFieldValue(name: FieldName, defaultValue: String): String {
        var value: String = defaultValue
        val fieldModel = staticFieldsMap[name]
        if (fieldModel != null) {
            value = fieldModel.value
        }
        return value
    }

    /**
     * Non-numeric zip text is parsed with a fallback of 0 before the lookup, while the error
     * message is formatted with the original zipCode string.
     */
    internal fun getZipCodeToCity(zipCode: String, callback: TypedCallback<String>) {
        shippingServiceBff.findLocation(Value.parseInt(zipCode, 0), object : TypedCallback<Location> {
            override fun onSuccess(location: Location) {
                callback.onSuccess(location.city)
            }

            override fun onError(error: Any?) {
                callback.onError(String.format(resources.getString(R.string.shipping_zip_code_error),
                        zipCode))
            }
        })
    }

    /**
     * Does nothing, and never calls the callback, when listingId is null.
     */
    internal fun requestShipping(callback: TypedCallback<RequestShippingResponse>) {
        if (listingId != null) {
            shippingServiceBff.getRequestShippingForListing(
                    object : TypedCallback<RequestShippingResponse> {
                        override fun onSuccess(requestShippingResponse: RequestShippingResponse) {
                            this@ShippingRequestModel.requestShippingResponse = requestShippingResponse
                            // Fields are built before the caller is notified, so its onSuccess can
                            // already read them through getField.
                            initStaticFields()
                            callback.onSuccess(requestShippingResponse)
                        }

                        override fun onError(error: Any?) {
                            callback.onError(error)
                        }
                    })
        }
    }

    internal fun requestPackageShops(callback: TypedCallback<List<DropPoint>>) {
        // Address and zip come from the current field values, so a missing or non-numeric zip
        // field is sent as 0.
        val receiverPerson = buildPersonInput()
        shippingServiceBff.getDropPoints(
                receiverPerson.address, receiverPerson.zipCode, object : TypedCallback<List<DropPoint>> {
            override fun onSuccess(dropPoints: List<DropPoint>) {
                callback.onSuccess(dropPoints)
            }

            override fun onError(error: Any?) {
                callback.onError(error)
            }
        })
    }

    /**
     * Entries are overwritten but the map is never cleared, so receiver fields from an earlier
     * response remain if a later response has no receiver.
     */
    private fun initStaticFields() {
        val receiver = if (requestShippingResponse != null) requestShippingResponse!!.receiver else null
                // The six receiver fields are created only when the response carries a receiver.
                if (receiver != null) {
                    staticFieldsMap[FieldName.RECEIVERNAME] = FieldModelFactory.create(
                            resources.getString(R.string.shipping_field_receiver_name),
                            receiver.name)
                    staticFieldsMap[FieldName.RECEIVERADDRESS] = FieldModelFactory.create(
                            resources.getString(R.string.shipping_field_receiver_address),
                            receiver.address)
                    staticFieldsMap[FieldName.RECEIVERZIPCODE] = FieldModelFactory.create(
                            resources.getString(R.string.shipping_field_receiver_zipcode),
                            receiver.zipCode)
                    staticFieldsMap[FieldName.RECEIVERCITY] = FieldModelFactory.create(
                            resources.getString(R.string.shipping_field_receiver_city),
                            receiver.city)
                    staticFieldsMap[FieldName.RECEIVEREMAIL] = FieldModelFactory.create(
                            resources.getString(R.string.shipping_field_request_email),
                            receiver.email)
                    staticFieldsMap[FieldName.RECEIVERMOBILE] = FieldModelFactory.create(
                            resources.getString(R.string.shipping_field_request_mobile),
                            receiver.mobile)
                }

        //Delivery type & Package shop
        if (requestShippingResponse != null) {
            // Package delivery
            staticFieldsMap[FieldName.DELIVERYTYPE] = FieldModelFactory.createDeliveryTypeModelPackageDelivery(
                    resources.getString(R.string.shipping_field_delivery_type),
                    requestShippingResponse!!.deliveryTypes)
            // Also holds the drop-off note, which buildRequest reads from secondaryValue.
            staticFieldsMap[FieldName.DELIVERYDROPOFFALLOWED] = FieldModelFactory.createDropOffModel(
                    resources.getString(R.string.shipping_field_delivery_dropoff),
                    resources.getString(R.string.shipping_field_delivery_dropoff_hint),
                    requestShippingResponse!!.deliveryOptions)
            // Package shop
            staticFieldsMap[FieldName.PACKAGESHOP] = FieldModelFactory.setDropPointModel(
                    FieldModelFactory.create(resources.getString(R.string.shipping_field_package_shop)),
                    requestShippingResponse!!.dropPoints, null)
        }

        //Register static fields listener
        staticFieldsMap[FieldName.RECEIVERADDRESS]?.addListener(fieldModelListener)
        // Only the address, zip code and delivery type fields get the listener; with no listener
        // set yet, null is passed to addListener.
        staticFieldsMap[FieldName.RECEIVERZIPCODE]?.addListener(fieldModelListener)
        staticFieldsMap[FieldName.DELIVERYTYPE]?.addListener(fieldModelListener)
    }

    /**
     * The Send tracking stage is begun before the call and ended with success or fail to match the
     * outcome, before the caller's callback runs.
     */
    internal fun requestShippingForListing(callback: SuccessCallback) {

        Tracker.shippingRequest.userEventStage(
                DbaTrackCategoryShippingRequest.Action.Send).begin()

        val request = buildRequest()
        shippingServiceBff.submitRequestShippingForListing(request, object : SuccessCallback {
            override fun onSuccess() {

                Tracker.shippingRequest.userEventStage(DbaTrackCategoryShippingRequest
                        .Action.Send).success()

                callback.onSuccess()
            }

            override fun onError(error: Any?) {

                Tracker.shippingRequest.userEventStage(DbaTrackCategoryShippingRequest
                        .Action.Send).fail()

                callback.onError(error)
            }
        })
    }

    /**
     * Every part of the request is read from the field models at the moment of the call, so fields
     * missing from the map give null ids and empty strings.
     */
    private fun buildRequest(): SendRequestShippingLabelRequest {
        val receiver = buildPersonInput()

        //Delivery type
        val deliveryField = getField(FieldName.DELIVERYTYPE)
        // The selected option's id is sent as packageDelivery and also decides whether drop-off is
        // allowed below.
        val deliveryType = deliveryField?.valueId

        //Get package shop
        val packageShopField = getField(FieldName.PACKAGESHOP)
        val packageShopId = packageShopField?.valueId
        // Always created and attached, even when no package shop is selected and shopId is null.
        val packageShopOptions = PackageShopOptions()
        packageShopOptions.shopId = packageShopId

        //Delivery options
        val deliveryOptionsField = getField(FieldName.DELIVERYDROPOFFALLOWED)
        val deliveryOptionsInput = DeliveryOptionsInput()
        // True only when the delivery type is exactly "delivery-1" and the field value is "true"
        // in any case; "withdelivery" or an absent field both give false.
        deliveryOptionsInput.dropOffAllowed = (deliveryType == DELIVERY_TYPE_WITH_DELIVERY
                && deliveryOptionsField?.value.equals("true", ignoreCase = true))
        deliveryOptionsInput.dropOffNote = deliveryOptionsField?.secondaryValue

        return SendRequestShippingLabelRequest().apply {
            // The listing id is parsed to an int with a fallback of 0.
            externalId = Value.parseInt(listingId, 0)
            this.receiver = receiver
            packageDelivery = deliveryType
            this.packageShopOptions = packageShopOptions
            this.deliveryOptions = deliveryOptionsInput
        }
    }

    /**
     * Absent fields become empty strings, and the zip code becomes 0 when its field is missing or
     * not numeric.
     */
    private fun buildPersonInput(): PersonInput {
        return PersonInput()
                .apply {
                    name = getFieldValue(FieldName.RECEIVERNAME, "")
                    email = getFieldValue(FieldName.RECEIVEREMAIL, "")
                    address = getFieldValue(FieldName.RECEIVERADDRESS, "")
                    zipCode = Value.parseInt(getFieldValue(FieldName.RECEIVERZIPCODE, ""), 0)
                    city = getFieldValue(FieldName.RECEIVERCITY, "")
                    email = getFieldValue(FieldName.RECEIVEREMAIL, "")
                    mobile = getFieldValue(FieldName.RECEIVERMOBILE, "")
                }
    }

    companion object {
        const val DELIVERY_TYPE_PACKAGE_SHOP = "delivery-2"
        const val DELIVERY_TYPE_PACKAGE_SHOP_OLD = "packageshop"
        /**
         * buildRequest compares the delivery field's valueId against this value to decide whether
         * drop-off is allowed.
         */
        const val DELIVERY_TYPE_WITH_DELIVERY = "delivery-1"
        const val DELIVERY_TYPE_WITH_DELIVERY_OLD = "withdelivery"
    }
}
