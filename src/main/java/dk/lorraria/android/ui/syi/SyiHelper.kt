/*
 * Turns the string field values of a SyiModel into API request objects for creating or editing a
 * listing, and maps the model's state to tracking names. buildRequest collects matrix data,
 * listing text, price, contact details, questions-and-answers, payment and delivery into a Request
 * holder. getCreateRequest and getEditRequest copy that holder into the API request, and only the
 * create request adds the product and bundle selection from buildProductsAndBundleInput.
 * getSyiProductsAndBundlesDto reuses the same selection to mark bundles and products on a server
 * SyiDto. Boolean fields count as true only when their text is exactly "true".
 */
package dk.lorraria.android.ui.syi

import dk.lorraria.android.fields.FieldModelCollection
import dk.lorraria.android.tracking.firebase.DbaTrackCategorySyi
import dk.lorraria.android.util.Value
import dk.dallatec.androidutil.StringUtil

import io.swagger.client.model.BasicListingInfoInputDto
import io.swagger.client.model.ContactInformationInputDto
import io.swagger.client.model.DbaDelivery
import io.swagger.client.model.MatrixElementInputDto
import io.swagger.client.model.PaymentMethodDto
import io.swagger.client.model.PictureDto
import io.swagger.client.model.PriceInputDto
import io.swagger.client.model.ProductsAndBundleInputDto
import io.swagger.client.model.QuestionAndAnswersDto
import io.swagger.client.model.SyiCreateRequest
import io.swagger.client.model.SyiDto
import io.swagger.client.model.SyiEditRequest
import io.swagger.client.model.SyiProductsAndBundlesDto2

object SyiHelper {

    // Product whose value carries the heading text
    private const val HEADING_PRODUCT_ID = 16007

    /**
     * Each bundle field whose value is "true" overwrites bundleTypeId, so the last such field
     * wins, and bundleTypeId is left unset if none matches. Product values must be non-null
     * because of the !!. For example, products with values "true", "", "false" and "Big text" (id
     * 16007) give productIds [firstId, 16007] and heading "Big text".
     */
    fun buildProductsAndBundleInput(model: SyiModel): ProductsAndBundleInputDto {
        val products = ProductsAndBundleInputDto()
        model.getBundleFields()
                .filter { field -> field.value == "true" }
                .forEach { field -> products.bundleTypeId = field.valueIdNumber }
        val productList = ArrayList<Int>()
        model.getProductFields()
                .filter { field -> field.value!!.isNotEmpty() && field.value != "false" }
                .forEach {
                    val productId = it.valueIdNumber
                    productList.add(productId)
                    if (productId == HEADING_PRODUCT_ID) {
                        products.heading = it.value
                    }
                }
        products.productIds = productList
        return products
    }

    /**
     * Unlike the create request, the edit request carries no products or bundles.
     */
    fun getEditRequest(syiModel: SyiModel): SyiEditRequest {
        val request = buildRequest(syiModel)
        return SyiEditRequest(
                request.price,
                request.listingInfo,
                request.questionAndAnswers,
                request.paymentMethods,
                request.contactInformation,
                request.matrixData ?: listOf(),
                request.delivery)
    }

    fun getCreateRequest(syiModel: SyiModel): SyiCreateRequest {
        val request = buildRequest(syiModel)
        val productsAndBundles = buildProductsAndBundleInput(syiModel)
        return SyiCreateRequest(
                request.price,
                request.listingInfo,
                request.questionAndAnswers,
                request.paymentMethods,
                request.contactInformation,
                request.matrixData ?: listOf(),
                productsAndBundles,
                request.delivery)
    }

    /**
     * A field is kept when it has a positive value id or a value that StringUtil.isNoneEmpty
     * accepts. For example, id 0 with value "" is dropped, and a null id with value "abc" is kept.
     * fieldId is parsed with -1 passed as the fallback.
     */
    fun getMatrixDataElements(matrixFieldCollection: FieldModelCollection): List<MatrixElementInputDto> {
        val matrixData = ArrayList<MatrixElementInputDto>()
        matrixFieldCollection.toList().forEach { field ->
            val hasValueId = field.valueIdNumber?.let{it > 0} ?: false
            val hasValue = StringUtil.isNoneEmpty(field.value)
            if (hasValueId || hasValue) {
                matrixData.add(MatrixElementInputDto(
                        Value.parseInt(field.fieldId, -1),
                        field.valueIdNumber,
                        field.value))
            }
        }
        return matrixData
    }

    private fun buildRequest(model: SyiModel): Request {
        val request = Request()
        request.matrixData = getMatrixDataElements(model.matrixFields)

        val additionalText = model.getFieldValue(SyiModel.FieldName.ADDITIONALTEXT, null)
        request.listingInfo = BasicListingInfoInputDto(additionalText)

        val priceString = model.getFieldValue(SyiModel.FieldName.PRICE, null)
        if (priceString != null && priceString.isNotEmpty()) {
            // Only a null or empty price is skipped. toInt throws on any other non-integer text
            // such as "12.5", while the zip below uses toIntOrNull and becomes null instead.
            val price = priceString.toInt()
            request.price = PriceInputDto(price)
        }

        val email = model.getFieldValue(SyiModel.FieldName.LISTINGOWNEREMAIL, null)
        val address = model.getFieldValue(SyiModel.FieldName.LISTINGOWNERADDRESS, null)
        val phone1 = model.getFieldValue(SyiModel.FieldName.LISTINGOWNERPHONE1, null)
        val phone2 = model.getFieldValue(SyiModel.FieldName.LISTINGOWNERPHONE2, null)
        val zip = model.getFieldValue(SyiModel.FieldName.LISTINGOWNERZIP, null)
        val showOnMap = model.getFieldValue(SyiModel.FieldName.LISTINGOWNERSHOWONMAP, null)

        val zipCode: Int? = zip?.toIntOrNull()
        // Null or any text other than "true" gives false.
        val showOnMapBoolean = "true" == showOnMap
        request.contactInformation = ContactInformationInputDto(showOnMapBoolean, email, address, phone1, phone2, zipCode)

        // Questions and answers
        val qnaString = model.getFieldValue(SyiModel.FieldName.LISTINGOWNERALLOWQNA, null)
        // Questions-and-answers are sent only when the field has text, so "false" sends an
        // inactive entry while an empty value sends nothing.
        if (qnaString != null && qnaString.isNotEmpty()) {
            val isActive = "true" == qnaString
            request.questionAndAnswers = QuestionAndAnswersDto(null, isActive)
        }

        // Payment methods
        val paymentMethodsString = model.getFieldValue(SyiModel.FieldName.LISTINGOWNERACCEPTPAYPAL, null)
        if (paymentMethodsString != null && paymentMethodsString.isNotEmpty()) {
            val isActive = "true" == paymentMethodsString
            request.paymentMethods = PaymentMethodDto(null, isActive)
        }

        // Delivery
        val shippingFieldName = SyiModel.FieldName.LISTINGOWNEROFFERDBASHIPPING
        val delivery = model.getFieldValue(shippingFieldName, null)
        val offerDBAHandover = model.getFieldValue(SyiModel.FieldName.LISTINGOWNEROFFERDBAHANDOVER, null)
        val shippingField = model.getField(shippingFieldName)
        // A missing shipping field counts as not available.
        val isAvailable = shippingField?.isAvailable ?: false

        // Delivery is sent when the handover field exists, even if empty, or when shipping has
        // text. For example, a null handover with shipping "false" sends nothing, while handover
        // "" with shipping null sends DbaDelivery(isAvailable, false, false).
        if (offerDBAHandover != null || (delivery?.isNotEmpty() == true)) {
            val shipping = "true" == delivery
            val handover = "true" == offerDBAHandover
            request.delivery = DbaDelivery(isAvailable, shipping, handover)
        }
        return request
    }

    // Returns the source of the first format found, in order of preference
    fun getDefaultPictureSrc(defaultPicture: PictureDto): String? {
        var src: String? = null
        // Looping over the preferences on the outside makes ZoomSmall win over ZoomMedium whatever
        // order formats holds. The inner break leaves only the inner loop, so the null check below
        // stops the outer one. The result is null when no listed format exists.
        for (selectFormat in listOf("ZoomSmall", "ZoomMedium", "IphoneFullscreen")) {
            for ((format, formatSrc) in defaultPicture.formats) {
                if (format== selectFormat) {
                    src = formatSrc
                    break
                }
            }
            if (src != null) {
                break
            }
        }
        return src
    }

    /**
     * The bundles and products of syiDto are changed in place and the same object is returned, or
     * null when syiDto has none.
     */
    fun getSyiProductsAndBundlesDto(syiDto: SyiDto, syiModel: SyiModel): SyiProductsAndBundlesDto2? {
        val productsAndBundles = buildProductsAndBundleInput(syiModel)
        val bundleIds = productsAndBundles.bundleTypeId
        val productIds = productsAndBundles.productIds
        val heading = productsAndBundles.heading
        val productsAndBundlesDto = syiDto.bundlesAndProducts

        // Mark the chosen bundle as selected
        productsAndBundlesDto?.bundles?.forEach { bundle-> bundle.selected = bundle.bundleType.id==bundleIds }

        // Mark the chosen products as selected and fill in the heading text
        productsAndBundlesDto?.products?.forEach { product->
            val (id, _, _, state) = product
            if (productIds.contains(id)) {
                state.selected = true
                // The heading text is written only to product 16007, and only when the model
                // supplied one.
                if (id == HEADING_PRODUCT_ID && heading != null) {
                    state.text?.value = heading
                }
            } else {
                // Products that were not chosen are deselected and their text is cleared to "".
                state.selected = false
                state.text?.value = ""
            }
        }
        return productsAndBundlesDto
    }

    /**
     * EDIT maps to EditAd, and NEW or CONTINUE split on isPriced into paid or free posting. Every
     * other state falls to RepostAd.
     */
    fun getTrackingAction(model: SyiModel): DbaTrackCategorySyi.Action {
        return when(model.state) {
            SyiModel.State.EDIT -> DbaTrackCategorySyi.Action.EditAd
            SyiModel.State.NEW, SyiModel.State.CONTINUE -> {
                if (model.isPriced()) DbaTrackCategorySyi.Action.PostAdPaid else DbaTrackCategorySyi.Action.PostAdFree
            }
            else -> DbaTrackCategorySyi.Action.RepostAd
        }
    }

    /**
     * Like getTrackingAction, but paid names are used in every case, since isPriced is not
     * checked.
     */
    fun getTrackingActionPayment(model: SyiModel): String {
        return when(model.state) {
            SyiModel.State.EDIT -> "EditAdPaid"
            SyiModel.State.NEW, SyiModel.State.CONTINUE -> "PostAdPaid"
            else -> "RepostAdPaid"
        }
    }

    /**
     * REPOST is matched here explicitly, so a null or unlisted state gives an empty name instead
     * of the repost name.
     */
    fun getTrackingCategoryName(syiState: SyiModel.State?): String {
        return when(syiState) {
            SyiModel.State.EDIT -> "EditAd"
            SyiModel.State.NEW, SyiModel.State.CONTINUE -> "PostAd"
            SyiModel.State.REPOST -> "RepostAd"
            else -> ""
        }
    }

    /**
     * A member stays null when buildRequest skips it. matrixData, listingInfo and
     * contactInformation are always set there, while price, questionAndAnswers, paymentMethods and
     * delivery depend on their fields.
     */
    class Request {
        var matrixData: List<MatrixElementInputDto>? = null
        var listingInfo: BasicListingInfoInputDto? = null
        var price: PriceInputDto? = null
        var contactInformation: ContactInformationInputDto? = null
        var questionAndAnswers: QuestionAndAnswersDto? = null
        var paymentMethods: PaymentMethodDto? = null
        var delivery: DbaDelivery? = null
    }

}
