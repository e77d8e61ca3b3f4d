/*
 * Holds the client-side state of one listing draft and drives it through SyiService. Each loading
 * call (start, drilldown, continue, edit, repost, bumpup, classification, listing type, vehicle
 * variant) gets back a SyiDto, which applySyi turns into keyed field models. Most of these calls
 * also refresh the tracking maps through updateTracking. Application settings keep the current syi
 * id and the chosen bundles and products, so an abandoned flow can be resumed; many failure paths
 * clear that stored id before rethrowing. Methods that need a syi id read it from syiDto, so a
 * loading call must succeed before them.
 */
package dk.lorraria.android.ui.syi

import android.content.res.Resources
import dk.lorraria.android.R
import dk.lorraria.android.api.helper.JsonHelper
import dk.lorraria.android.api.model.payment.PaymentInfoDto
import dk.lorraria.android.api.model.syi.SyiResponse
import dk.lorraria.android.api.model.tracking.TrackingData
import dk.lorraria.android.exceptions.SyiIdNotSetException
import dk.lorraria.android.feature.user.domain.UserProfileProvider
import dk.lorraria.android.fields.FieldModel
import dk.lorraria.android.fields.FieldModelCollection
import dk.lorraria.android.fields.FieldModelFactory
import dk.lorraria.android.services.SyiService
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.tracking.SyiTrackingHandlerInterface
import dk.lorraria.android.tracking.firebase.DbaTrackCategorySyi
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.util.Value
import dk.dallatec.androidutil.tracking.EcgTracker

import io.swagger.client.model.DbaDelivery
import io.swagger.client.model.PictureDto
import io.swagger.client.model.SyiBundleDto2
import io.swagger.client.model.SyiConfirmationDto
import io.swagger.client.model.SyiDto
import io.swagger.client.model.SyiMatrixDataDto
import io.swagger.client.model.SyiProductDto2
import io.swagger.client.model.SyiProductsAndBundlesDto2
import io.swagger.client.model.SyiSetDependentMatrixDataRequest
import io.swagger.client.model.Vehicle

class SyiModel(
    private val resources: Resources,
    private val jsonHelper: JsonHelper,
    private val syiService: SyiService,
    private val userProvider: UserProfileProvider,
    private val applicationSettings: ApplicationSettings,
    private val syiTrackingHandler: SyiTrackingHandlerInterface,
) {
    /**
     * Header fields keyed by FieldName, rebuilt from scratch on every applySyi. LinkedHashMap
     * keeps the order in which applySyi inserts them, and isValid and getInsertionFeeFields
     * iterate in that order.
     */
    private val fields: LinkedHashMap<FieldName, FieldModel> = LinkedHashMap()
    /**
     * The matrix, bundle and product collections are not touched by applySyi. They are replaced
     * through the setters and emptied only by cleanUp and startSyi.
     */
    var matrixFields: FieldModelCollection = FieldModelCollection()
    internal var bundleFields: FieldModelCollection = FieldModelCollection()
    internal var productFields: FieldModelCollection = FieldModelCollection()

    /**
     * Last SyiDto applied, or the one replaced by refreshSyiData. It stays null until a loading
     * call succeeds.
     */
    var syiDto: SyiDto? = null
        private set
    /**
     * Pulse tracking data from the last updateTracking; it is null when the response carried no
     * tracking.
     */
    var pulseTrackingData: Map<String, Any>? = null
        private set
    /**
     * Set by createSyi and fetchBumpupProductInfo; requiresPayment reads it.
     */
    var confirmationDto: SyiConfirmationDto? = null
        private set

    /**
     * applySyi sets this to true on every call; the public setter lets callers reset it.
     */
    var isSyiUpdated = false
    /**
     * Changed only through setMatrixDataDirty, which pushMatrixData calls with true after the
     * server answers.
     */
    var isMatrixDataUpdated = false
        private set
    var isValidationFlowStarted = false

    /**
     * GTM data layer passed to every Tracker stage here. It becomes empty when any link in the
     * tracking chain is missing.
     */
    var gtmTrackingData: Map<String, Any> = emptyMap()
        private set

    /**
     * Read by SyiHelper.getTrackingCategoryName in publishSyi, setClassification and
     * setListingType, so the flow that loaded the draft picks the tracking category.
     */
    var state = State.NEW

    /**
     * A response without a syi id clears the stored syi and throws. On success the argument, not
     * the returned id, is stored as the existing syi. Exceptions from the service call itself
     * propagate without clearing settings.
     */
    suspend fun drilldownSyi(syiId: String) {
        val result = syiService.initializeDrilldown(syiId)
        if (result.syi.syiId == null) {
            applicationSettings.removeExistingSyi()
            throw SyiIdNotSetException()
        }

        applySyi(result.syi)
        updateTracking(result.tracking)

        applicationSettings.existingSyi = syiId
    }

    /**
     * Same sequence as drilldownSyi, but it uses the service's without-make drilldown.
     */
    suspend fun drilldownSyiWithoutMake(syiId: String) {
        val result = syiService.initializeDrilldownWithoutMake(syiId)
        if (result.syi.syiId == null) {
            applicationSettings.removeExistingSyi()
            throw SyiIdNotSetException()
        }
        applySyi(result.syi)
        updateTracking(result.tracking)

        applicationSettings.existingSyi = syiId
    }

    /**
     * Copies persisted selections (written by saveSyi) onto the given DTO in place. If the stored
     * JSON parses to null, the method returns and the argument is left as it is. Example: with one
     * stored selected bundle of id 7, bundles 5, 7 and 9 end up false, true and false.
     */
    fun restoreSelections(bundlesAndProducts: SyiProductsAndBundlesDto2?) {
        val existingSyiProductsAndBundlesJson = applicationSettings.existingSyiProductsAndBundles
        val existingProductsAndBundles =
            jsonHelper.fromJson(existingSyiProductsAndBundlesJson, SyiProductsAndBundlesDto2::class.java)
                ?: return

        // Destructuring takes component1 (id) and component12 (selected). A null selected flag
        // counts as not selected.
        for ((bundleId, _, _, _, _, _, _, _, _, _, _, bundleSelected) in existingProductsAndBundles.bundles) {
            if (bundleSelected != true) {
                continue
            }

            // Each stored selected bundle rewrites the selected flag of every bundle in the
            // argument, so bundles not matching that id are deselected.
            bundlesAndProducts?.bundles?.forEach { existingBundle ->
                existingBundle.selected = Value.of(existingBundle.bundleId) == Value.of(bundleId)
            }
        }

        // component1 and component4 give the product id and its state; only stored states with
        // enabled == true are copied.
        for ((productId, _, _, state) in existingProductsAndBundles.products) {
            if (state.enabled != true) {
                continue
            }

            // Ids are compared after wrapping both in Value.of. A matching product takes the whole
            // stored state object, and products with no enabled stored entry keep the server's
            // state.
            bundlesAndProducts?.products?.forEach { existingProduct ->
                if (Value.of(existingProduct.productId) == Value.of(productId)) {
                    existingProduct.state = state
                }
            }
        }
    }

    /**
     * Clears only the four field collections. syiDto, state, tracking and the stored settings are
     * kept.
     */
    fun cleanUp() {
        fields.clear()
        matrixFields.clear()
        bundleFields.clear()
        productFields.clear()
    }

    /**
     * A null id clears the stored syi and throws before any call, so only non-null ids reach the
     * service. After that, a service error, a response without an id, or a failure while applying
     * all clear the stored syi and rethrow.
     */
    suspend fun continueSyi(syiId: String?): State {
        // If we have a syiId, we are in an edit state, otherwise we are 'continuing' an abandoned flow
        val newState = when (syiId) {
            null -> State.CONTINUE
            else -> State.EDIT
        }

        if (syiId == null) {
            removeExistingSyi()
            throw SyiIdNotSetException()
        }

        val result = try {
            syiService.continueSyi(syiId)
        } catch (e: Exception) {
            removeExistingSyi()
            throw e
        }

        try {
            val syi = result.syi
            if (syi.syiId == null) {
                removeExistingSyi()
                throw SyiIdNotSetException()
            }

            // Stored selections are merged into the response before applySyi, so the applied DTO
            // already carries them. The assignment writes back the same object that
            // restoreSelections changed.
            val bundlesAndProducts = syi.bundlesAndProducts
            restoreSelections(bundlesAndProducts)

            syi.bundlesAndProducts = bundlesAndProducts

            applySyi(syi)
            updateTracking(result.tracking)
            // state changes only after every step has succeeded, so a failure leaves the previous
            // state in place.
            state = newState
        } catch (e: Exception) {
            removeExistingSyi()
            throw e
        }

        return state
    }

    /**
     * The request is built and the delivery event tracked before the syi id is checked. The event
     * is sent only when shipping is allowed, labelled Enabled or Disabled by shippingEnabled. The
     * server's confirmation is kept for requiresPayment.
     */
    suspend fun createSyi() {
        val createRequest = SyiHelper.getCreateRequest(this)
        if(createRequest.delivery != null && createRequest.delivery?.shippingAllowed == true) {
            EcgTracker.trackUserEvent("SYI", "DeliveryFieldShown", if (createRequest.delivery?.shippingEnabled == true) "Enabled" else "Disabled", null)
        }
        val syiId = getSyiId() ?: throw SyiIdNotSetException()
        confirmationDto = syiService.createSyi(syiId, createRequest)
    }

    /**
     * Returns null without a network call when the classification field is missing or empty. A
     * missing syi id throws only after that check.
     */
    suspend fun saveSyiEdit(): SyiResponse? {
        if (!isClassificationSet()) {
            return null // Don't save because there is no classification set
        }
        val syiId = getSyiId() ?: throw SyiIdNotSetException()
        val editRequest = SyiHelper.getEditRequest(this)
        return syiService.saveSyi(syiId, editRequest)
    }

    /**
     * The classification field is added whenever the DTO has a classification. Every other field
     * is added only when that field's value is non-empty, because isClassificationSet reads the
     * field just inserted. Matrix, bundle and product collections are left untouched.
     */
    fun applySyi(syi: SyiDto) {
        syiDto = syi

        fields.clear()

        syiDto?.let {
            it.classification?.let { classification ->
                fields[FieldName.CLASSIFICATION] = FieldModelFactory.create(resources.getString(R.string.syi_hub_classification_field_name), classification)
            }
        }

        if (isClassificationSet()) {
            syiDto?.let {
                it.listingType?.let { listingType ->
                    fields[FieldName.LISTINGTYPE] = FieldModelFactory.create(resources.getString(R.string.syi_hub_listing_type_field_name), listingType)
                }

                it.listingInfo?.let { listingInfo ->
                    listingInfo.additionalText?.let { additionalText ->
                        fields[FieldName.ADDITIONALTEXT] = FieldModelFactory.create(resources.getString(R.string.syi_hub_additional_text_field_name), additionalText)
                    }
                }

                it.price?.let { price ->
                    fields[FieldName.PRICE] = FieldModelFactory.create(resources.getString(R.string.syi_hub_price_field_name), price)
                }

                // Only update Listing Owner details if the classification is selected
                it.contactInformation?.let { contactInformation ->
                    val email = FieldModelFactory.create(resources.getString(R.string.syi_contact_info_email), contactInformation.email)
                    // The email field is created from contactInformation but marked not enabled.
                    email.isEnabled = false
                    fields[FieldName.LISTINGOWNEREMAIL] = email
                    fields[FieldName.LISTINGOWNERPHONE1] = FieldModelFactory.create(resources.getString(R.string.syi_contact_info_phone_1), contactInformation.phone1)
                    fields[FieldName.LISTINGOWNERPHONE2] = FieldModelFactory.create(resources.getString(R.string.syi_contact_info_phone_2), contactInformation.phone2)
                    fields[FieldName.LISTINGOWNERADDRESS] = FieldModelFactory.create(resources.getString(R.string.syi_contact_info_address), contactInformation.address)
                    fields[FieldName.LISTINGOWNERZIP] = FieldModelFactory.create(resources.getString(R.string.syi_contact_info_zip_code), contactInformation.zipCode)
                    fields[FieldName.LISTINGOWNERSHOWONMAP] = FieldModelFactory.create(resources.getString(R.string.syi_contact_info_show_on_map), resources.getString(R.string.url_syi_contact_info_show_on_map), contactInformation.showOnMap)
                    // The Q&A and PayPal fields take an enabled flag and an allowed flag. Both are
                    // false when the nested object is null.
                    fields[FieldName.LISTINGOWNERALLOWQNA] = FieldModelFactory.create(resources.getString(R.string.syi_contact_info_allow_qna), resources.getString(R.string.url_syi_contact_info_enable_qa), (it.questionAndAnswers?.enabled == true), (it.questionAndAnswers?.allowEnableQuestionAndAnswers == true))
                    fields[FieldName.LISTINGOWNERACCEPTPAYPAL] = FieldModelFactory.create(resources.getString(R.string.syi_contact_info_accept_pay_pal), resources.getString(R.string.url_syi_contact_info_accept_pay_pal), (it.paymentMethods?.payPalEnabled == true), (it.paymentMethods?.allowEnablePayPal == true))
                    // Handover defaults to on when there is no delivery object; with one it is on
                    // only if physicalExchangeEnabled is true. Its allowed flag is always true.
                    fields[FieldName.LISTINGOWNEROFFERDBAHANDOVER] =
                        FieldModelFactory.create(resources.getString(R.string.syi_hub_offer_dba_handover), resources.getString(R.string.syi_hub_offer_dba_handover_description), if (getDelivery() != null) getDelivery()?.physicalExchangeEnabled == true else true, true)
                    // Both shipping flags are false when there is no delivery object.
                    fields[FieldName.LISTINGOWNEROFFERDBASHIPPING] = FieldModelFactory.create(resources.getString(R.string.syi_hub_offer_dba_shipping), resources.getString(R.string.syi_hub_offer_dba_shipping_description), (getDelivery()?.shippingEnabled == true), (getDelivery()?.shippingAllowed == true))
                }
            }
        }

        isSyiUpdated = true
    }

    /**
     * Loads by the numeric external id, clears the stored syi on any failure and ends in EDIT. The
     * loaded syi id is not written to settings.
     */
    suspend fun editSyi(externalIdInt: Int): State {
        val result = try {
            syiService.continueSyiWithExternalId(externalIdInt)
        } catch (e: Exception) {
            applicationSettings.removeExistingSyi()
            throw e
        }

        return try {
            val syi = result.syi
            if (syi.syiId == null) {
                applicationSettings.removeExistingSyi()
                throw SyiIdNotSetException()
            }

            applySyi(syi)
            updateTracking(result.tracking)
            state = State.EDIT
            state
        } catch (e: Exception) {
            applicationSettings.removeExistingSyi()
            throw e
        }
    }

    /**
     * Any null link (tracking, gtm, dataLayer or map) yields an empty GTM map. Pulse data is
     * copied as given, possibly null.
     */
    fun updateTracking(tracking: TrackingData?) {
        gtmTrackingData = tracking?.gtm?.dataLayer?.map ?: emptyMap()
        pulseTrackingData = tracking?.pulse
    }

    /**
     * The bumpup response's syi is nullable; a null syi or a null id clears the stored syi and
     * throws. Tracking is not refreshed here, and the confirmation replaces any earlier one.
     */
    suspend fun fetchBumpupProductInfo(syiId: String, productId: String) {
        val syiUpsellResponse = syiService.getSyiBumpup(syiId, productId)

        val syi = syiUpsellResponse.syi
        if (syi == null || syi.syiId == null) {
            applicationSettings.removeExistingSyi()
            throw SyiIdNotSetException()
        }

        applySyi(syi)
        confirmationDto = syiUpsellResponse.confirmation

        state = State.EDIT
    }

    fun getBundleFields(): MutableList<FieldModel> = bundleFields.toList()

    fun getBundles(): List<SyiBundleDto2>? = syiDto?.bundlesAndProducts?.bundles

    /**
     * Returns an empty string unless the classification field exists with a non-empty value.
     */
    fun getClassificationName(): String {
        val classificationField = fields[FieldName.CLASSIFICATION]
        return if (isClassificationSet() && classificationField != null) classificationField.value else ""
    }

    fun getClassificationRiskMessage(): String? = syiDto?.classification?.risk?.message

    fun getDelivery(): DbaDelivery? = syiDto?.delivery

    /**
     * Finds the bundle whose id, as a string, equals the selected field's valueId. It returns ""
     * when there is no selection, no bundles, no match or no discount text.
     */
    fun getDiscountText(): String {
        val selectedBundleField = bundleFields.collectionSelectedFieldModel

        val selectedBundle = selectedBundleField?.let { model ->
            getBundles()?.firstOrNull { bundle ->
                bundle.bundleId.toString() == model.valueId
            }
        }

        return selectedBundle?.discountText ?: ""
    }

    fun getExistingSyi(): String? = applicationSettings.existingSyi

    fun getExternalId(): Int? = syiDto?.externalId

    fun getField(name: FieldName) = fields[name]

    /**
     * The default is used only when the field is absent. A present field returns its value even
     * when that value is empty.
     */
    fun getFieldValue(name: FieldName, defaultValue: String?): String? {
        val field = fields[name]
        return if (field != null) field.value else defaultValue
    }

    /**
     * Collects fields with an insertion-fee pricing rule: header fields in map order, then matrix
     * fields, then bundle fields. Product fields are not included.
     */
    fun getInsertionFeeFields(): List<FieldModel> {
        val insertionFeeFields = mutableListOf<FieldModel>()

        fields.values.forEach { field: FieldModel ->
            if (field.hasInsertionFeePricingRule()) {
                insertionFeeFields.add(field)
            }
        }

        matrixFields.toList().forEach { field: FieldModel ->
            if (field.hasInsertionFeePricingRule()) {
                insertionFeeFields.add(field)
            }
        }

        bundleFields.toList().forEach { field ->
            if (field.hasInsertionFeePricingRule()) {
                insertionFeeFields.add(field)
            }
        }

        return insertionFeeFields
    }

    fun getInsertionFeeMessage(): String? = syiDto?.insertionFee?.description

    /**
     * Returns the profile's first name, or "" when there is no profile or no first name.
     */
    fun getListingOwnerName(): String {
        var listingOwnerName = ""
        val user = userProvider.getUserProfile()
        if (user != null) {
            userProvider.getUserProfile()?.firstName?.let { firstName ->
                listingOwnerName = firstName
            }
        }
        return listingOwnerName
    }

    fun getMatrixData(): SyiMatrixDataDto? = syiDto?.matrixData

    /**
     * Starts payment for the given id with a null second argument.
     */
    suspend fun getPaymentInfo(syiId: String): PaymentInfoDto = syiService.postStartPayment(syiId, null)

    fun getPictures(): List<PictureDto> = syiDto?.pictures ?: emptyList()

    fun getProductFields(): MutableList<FieldModel> = productFields.toList()

    fun getProducts(): List<SyiProductDto2>? = syiDto?.bundlesAndProducts?.products

    fun getSelectedBundleName(): String = bundleFields.collectionSelectedFieldModel?.fieldName ?: ""

    fun getSyiId(): String? = syiDto?.syiId

    /**
     * True only when the stored id is non-empty and the current DTO has a classification; a stored
     * id alone is not enough.
     */
    fun hasExistingSyi() = getExistingSyi()?.isNotEmpty() == true && syiDto?.classification != null

    /**
     * Without a price field the answer is false. When the matrix has a pricing rule, both the
     * price and the matrix must report a fee. Example: the price has a fee and the matrix has a
     * pricing rule but no fee, so the result is false.
     */
    fun hasInsertionFee(): Boolean {
        val priceField = fields[FieldName.PRICE] ?: return false

        return if (matrixFields.hasPricingRule()) {
            priceField.hasInsertionFee() && matrixFields.hasInsertionFee()
        } else {
            priceField.hasInsertionFee()
        }
    }

    /**
     * Generic classification ids use the without-make drilldown; others use the regular one.
     */
    suspend fun initializeDrilldown(syiId: String, isGenericClassificationId: Boolean) {
        when (isGenericClassificationId){
            true -> drilldownSyiWithoutMake(syiId)
            false -> drilldownSyi(syiId)
        }
    }

    /**
     * Only the bundle collection is told about the change.
     */
    fun insertionFeeChanged(hasInsertionFee: Boolean) {
        bundleFields.setInsertionFeePricingRequired(hasInsertionFee)
    }

    fun isClassificationSet(): Boolean {
        val classificationField = fields[FieldName.CLASSIFICATION]
        return classificationField != null && classificationField.value.isNotEmpty()
    }

    /**
     * Unlike isClassificationSet, this is true even when the classification field's value is
     * empty.
     */
    fun isFieldInitiated() = fields[FieldName.CLASSIFICATION] != null

    /**
     * Returns true if the matrix collection is dirty, or else if the additional-text or price
     * field is dirty. The other header fields are not checked.
     */
    fun isFieldsDirty(): Boolean {
        // Add fields to be checked for dirty state here
        var isFieldsDirty = matrixFields.isCollectionDirty()
        if (!isFieldsDirty) {
            fields.forEach { (fieldName, field) ->
                when (fieldName) {
                    FieldName.ADDITIONALTEXT,
                    FieldName.PRICE ->
                        if (field.isDirty) {
                            isFieldsDirty = true
                        }
                    else -> {}
                }
            }
        }
        return isFieldsDirty
    }

    /**
     * True when any one of the three collections reports a price.
     */
    fun isPriced() = matrixFields.isPriced() || bundleFields.isPriced() || productFields.isPriced()

    fun isRiskClassification(): Boolean = syiDto?.classification?.risk?.isRiskClassification == true

    /**
     * A field fails only when it is both invalid and required, so invalid optional fields pass.
     * After that only the matrix collection is checked; bundles and products are not.
     */
    fun isValid(): Boolean {
        fields.forEach { (_, field) ->
            if (!field.isValid && field.isRequired) {
                return false
            }
        }

        return matrixFields.isValid()
    }

    fun isWarnOnClassificationChange(): Boolean = syiDto?.warnOnClassificationChange == true

    suspend fun lookupLicensePlate(syiId: String, licensePlate: String): Vehicle = syiService.lookupLicenseplate(syiId, licensePlate)

    /**
     * The attempt stage uses the GTM data from before the call. On success updateTracking runs
     * first, so the success stage carries the new data; then the stored syi is cleared. Any
     * failure, including a missing id, records fail, leaves settings unchanged and rethrows.
     */
    suspend fun publishSyi(): SyiResponse {
        val pulseTrackingCategoryName = SyiHelper.getTrackingCategoryName(state)
        val pulseTrackingAction = SyiHelper.getTrackingAction(this)

        Tracker.syi(pulseTrackingCategoryName).userEventStage(pulseTrackingAction, null, gtmTrackingData).attempt()
        return try {
            val syiId = getSyiId() ?: throw SyiIdNotSetException()
            val result = syiService.publishSyi(syiId)

            updateTracking(result.tracking)
            Tracker.syi(pulseTrackingCategoryName).userEventStage(pulseTrackingAction, null, gtmTrackingData).success()
            applicationSettings.removeExistingSyi()

            result
        } catch (e: Exception) {
            Tracker.syi(pulseTrackingCategoryName).userEventStage(pulseTrackingAction, null, gtmTrackingData).fail()
            throw e
        }
    }

    /**
     * Sends the current matrix elements and replaces the DTO's matrix data with the server's
     * answer, then marks the matrix as updated. The field models are not rebuilt here.
     */
    suspend fun pushMatrixData() {
        val setDependentMatrixDataRequest = SyiSetDependentMatrixDataRequest(SyiHelper.getMatrixDataElements(matrixFields))
        val syiId = getSyiId() ?: throw SyiIdNotSetException()
        val matrixDataResult = syiService.setSyiDependentMatrixData(syiId, setDependentMatrixDataRequest)
        syiDto?.matrixData = matrixDataResult
        setMatrixDataDirty(true)
    }

    /**
     * Returns silently when there is no id or the call fails. It replaces syiDto without applySyi,
     * so fields, tracking and isSyiUpdated stay unchanged.
     */
    suspend fun refreshSyiData() {
        val syiId = getSyiId() ?: return

        val result = try {
            syiService.continueSyi(syiId)
        } catch (e: Exception) {
            return
        }

        result.syi.let { syi -> syiDto = syi }
    }

    fun removeExistingSyi() {
        applicationSettings.removeExistingSyi()
    }

    /**
     * Same loading and clearing as editSyi, but the flow ends in REPOST.
     */
    suspend fun repostSyi(externalIdInt: Int): State {
        val result = try {
            syiService.continueSyiWithExternalId(externalIdInt)
        } catch (e: Exception) {
            applicationSettings.removeExistingSyi()
            throw e
        }

        return try {
            val syi = result.syi

            if (syi.syiId == null) {
                applicationSettings.removeExistingSyi()
                throw SyiIdNotSetException()
            }

            applySyi(syi)
            updateTracking(result.tracking)
            state = State.REPOST
            state
        } catch (e: Exception) {
            applicationSettings.removeExistingSyi()
            throw e
        }
    }

    /**
     * True when any confirmation item (third component, price) has a value above zero. It is false
     * when there is no confirmation or the items list is empty.
     */
    fun requiresPayment() = confirmationDto?.items?.any { (_, _, price) ->
        price.value > 0.0
    } == true

    /**
     * Does nothing without a DTO or when the helper returns null. Otherwise it persists the
     * bundles-and-products JSON for restoreSelections, then saves the edit and discards the
     * response. The JSON is written even when saveSyiEdit skips the save because no classification
     * is set.
     */
    suspend fun saveSyi() {
        val existingSyi = syiDto

        if (existingSyi != null) {
            val syiProductsAndBundlesDto = SyiHelper.getSyiProductsAndBundlesDto(existingSyi, this)

            if (syiProductsAndBundlesDto != null) {
                val json = jsonHelper.toJson(syiProductsAndBundlesDto)

                applicationSettings.existingSyiProductsAndBundles = json
                saveSyiEdit()
            }
        }
    }

    /**
     * Like the drilldowns, the argument is stored as the existing syi after the response is
     * applied.
     */
    suspend fun selectVehicleVariant(syiId: String, variantId: String) {
        val result = syiService.selectVehicleVariant(syiId, variantId)
        val syi = result.syi

        if (syi.syiId == null) {
            applicationSettings.removeExistingSyi()
            throw SyiIdNotSetException()
        }

        applySyi(syi)
        updateTracking(result.tracking)

        applicationSettings.existingSyi = syiId
    }

    /**
     * A missing current id throws before any tracking. trackPostAd runs before the request. A
     * service failure records a fail stage without clearing settings. A response without an id
     * clears the stored syi and records fail. On success the id of the applied DTO is stored.
     */
    suspend fun setClassification(classificationId: Int) {
        val syiId = getSyiId() ?: throw SyiIdNotSetException()

        syiTrackingHandler.trackPostAd()

        val pulseTrackingCategoryName = SyiHelper.getTrackingCategoryName(state)
        val pulseTrackingAction: DbaTrackCategorySyi.Action = DbaTrackCategorySyi.Action.ClassificationSelected

        val result = try {
            syiService.setSyiClassification(syiId, classificationId)
        } catch (e: Exception) {
            Tracker.syi(pulseTrackingCategoryName).userEventStage(pulseTrackingAction, null, gtmTrackingData).fail()
            throw e
        }

        try {
            val syi = result.syi
            if (syi.syiId == null) {
                applicationSettings.removeExistingSyi()
                throw SyiIdNotSetException()
            }

            applySyi(syi)
            updateTracking(result.tracking)
            applicationSettings.existingSyi = getSyiId()
            Tracker.syi(pulseTrackingCategoryName).userEventStage(pulseTrackingAction, null, gtmTrackingData).success()
        } catch (e: Exception) {
            Tracker.syi(pulseTrackingCategoryName).userEventStage(pulseTrackingAction, null, gtmTrackingData).fail()
            throw e
        }
    }

    /**
     * Here the id check is inside the try, so a missing id is also tracked as a fail. The stored
     * syi id is not changed.
     */
    suspend fun setListingType(listingTypeId: Int) {
        val pulseTrackingCategoryName = SyiHelper.getTrackingCategoryName(state)
        val pulseTrackingAction: DbaTrackCategorySyi.Action = DbaTrackCategorySyi.Action.ListingTypeSelected

        val result = try {
            val syiId = getSyiId() ?: throw SyiIdNotSetException()
            syiService.setSyiListingType(syiId, listingTypeId)
        } catch (e: Exception) {
            Tracker.syi(pulseTrackingCategoryName).userEventStage(pulseTrackingAction, null, gtmTrackingData).fail()
            throw e
        }

        try {
            val syi = result.syi
            if (syi.syiId == null) {
                applicationSettings.removeExistingSyi()
                throw SyiIdNotSetException()
            }

            applySyi(syi)
            updateTracking(result.tracking)
            Tracker.syi(pulseTrackingCategoryName).userEventStage(pulseTrackingAction, null, gtmTrackingData).success()
        } catch (e: Exception) {
            Tracker.syi(pulseTrackingCategoryName).userEventStage(pulseTrackingAction, null, gtmTrackingData).fail()
            throw e
        }
    }

    /**
     * The collections are cleared before the request, so they stay empty if it fails. applySyi
     * then replaces the header fields and state returns to NEW.
     */
    suspend fun startSyi(): State {
        matrixFields.clear()
        bundleFields.clear()
        productFields.clear()

        val result = syiService.startSyi()
        val syi = result.syi
        if (syi.syiId == null) {
            applicationSettings.removeExistingSyi()
            throw SyiIdNotSetException()
        }

        applySyi(syi)
        updateTracking(result.tracking)
        state = State.NEW
        return state
    }

    /**
     * A null model clears the selection, so getDiscountText and getSelectedBundleName then return
     * "".
     */
    fun updateBundleSelection(changedModel: FieldModel?) {
        bundleFields.collectionSelectedFieldModel = changedModel
    }

    /**
     * Replaces the collection object. Later calls to getBundleFields, getInsertionFeeFields and
     * isPriced read the new one.
     */
    fun setBundleFields(bundleFields: FieldModelCollection) {
        this.bundleFields = bundleFields
    }

    fun setMatrixDataDirty(matrixDataUpdated: Boolean) {
        this.isMatrixDataUpdated = matrixDataUpdated
    }

    /**
     * Replaces the product collection that getProductFields and isPriced read.
     */
    fun setProductFields(productFields: FieldModelCollection) {
        this.productFields = productFields
    }

    /**
     * Keys for the header field map; applySyi never inserts VEHICLEINFORMATION.
     */
    enum class FieldName {
        CLASSIFICATION,
        LISTINGTYPE,
        VEHICLEINFORMATION,
        ADDITIONALTEXT,
        PRICE,
        LISTINGOWNEREMAIL,
        LISTINGOWNERPHONE1,
        LISTINGOWNERPHONE2,
        LISTINGOWNERADDRESS,
        LISTINGOWNERZIP,
        LISTINGOWNERSHOWONMAP,
        LISTINGOWNERALLOWQNA,
        LISTINGOWNERACCEPTPAYPAL,
        LISTINGOWNEROFFERDBAHANDOVER,
        LISTINGOWNEROFFERDBASHIPPING
    }

    /**
     * Flow the current draft was loaded in; it feeds the tracking category name.
     */
    enum class State {
        NEW,
        CONTINUE,
        EDIT,
        REPOST
    }
}
