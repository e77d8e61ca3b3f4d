/*
 * Declares the suspending calls of the syi flow, from starting or resuming it, through vehicle
 * lookup, drilldown and classification setup, pictures and saving, to publishing, upselling and
 * payment. Most calls take a syiId string and return a SyiResponse. Two calls resume from an Int
 * external id instead. Only setSyiDependentMatrixData and createSyi may return null.
 */
package dk.lorraria.android.services

import dk.lorraria.android.api.model.payment.PaymentInfoDto
import dk.lorraria.android.api.model.syi.SyiPaymentCompletedDto
import dk.lorraria.android.api.model.syi.SyiResponse
import dk.lorraria.android.api.model.syi.SyiUpsellRequest
import dk.lorraria.android.api.model.syi.SyiUpsellResponse
import io.swagger.client.model.SyiAddPicturesRequest
import io.swagger.client.model.SyiConfirmationDto
import io.swagger.client.model.SyiCreateRequest
import io.swagger.client.model.SyiEditRequest
import io.swagger.client.model.SyiMatrixDataDto
import io.swagger.client.model.SyiSetDependentMatrixDataRequest
import io.swagger.client.model.SyiUploadPictureResponse
import io.swagger.client.model.Vehicle
import java.io.File

/*
 * Used for performing calls related to selling (syi)
 */
interface SyiService {
    suspend fun startSyi(): SyiResponse
    suspend fun continueSyi(syiId: String): SyiResponse
    /**
     * Returns the Vehicle model itself rather than a SyiResponse.
     */
    suspend fun lookupLicenseplate(syiId: String, licensePlate: String): Vehicle
    suspend fun initializeDrilldown(syiId: String): SyiResponse
    suspend fun initializeDrilldownWithoutMake(syiId: String): SyiResponse
    suspend fun selectVehicleVariant(syiId: String, variantId: String): SyiResponse
    suspend fun setSyiListingType(syiId: String, listingTypeId: Int): SyiResponse
    suspend fun setSyiClassification(syiId: String, classificationId: Int): SyiResponse
    /**
     * Along with createSyi, one of only two calls here whose result may be null.
     */
    suspend fun setSyiDependentMatrixData(syiId: String, request: SyiSetDependentMatrixDataRequest): SyiMatrixDataDto?
    suspend fun addPicturesToSyi(syiAddPicturesRequest: SyiAddPicturesRequest): SyiResponse
    suspend fun saveSyi(syiId: String, syiEditRequest: SyiEditRequest): SyiResponse
    suspend fun publishSyi(syiId: String): SyiResponse
    /**
     * This call and the next both resume from an Int external id instead of a syiId.
     */
    suspend fun getContinueSyiWithExternalId(externalId: Int): SyiResponse
    suspend fun continueSyiWithExternalId(externalId: Int): SyiResponse
    suspend fun postSyiUpSell(syiId: String, upSellRequest: SyiUpsellRequest): SyiUpsellResponse
    /**
     * Returns only a success flag for the given selected state.
     */
    suspend fun postSyiRunningSubscription(syiId: String, selected: Boolean): Boolean
    suspend fun getPaymentCompleted(syiId: String, paymentId: String): SyiPaymentCompletedDto
    /**
     * paymentId is nullable here but required by getPaymentCompleted.
     */
    suspend fun postStartPayment(syiId: String, paymentId: String?): PaymentInfoDto
    suspend fun getSyiBumpup(syiId: String, productId: String): SyiUpsellResponse
    suspend fun createSyi(syiId: String, syiCreateRequest: SyiCreateRequest): SyiConfirmationDto?
    suspend fun uploadPicture(file: File): SyiUploadPictureResponse
    suspend fun postStartSyi(): SyiResponse
}
