/*
 * Implements the listing-flow service by running every call on Dispatchers.IO and delegating the
 * work to backend helpers, most of them wrapped in backendApi.request. Some helpers get this
 * service instance, while others get only ids and request bodies. The three constructor
 * dependencies are the only shared state; the methods keep no state of their own between calls.
 * Picture upload is the one method with its own control flow: it tries a library-compressed file
 * first, then falls back to a locally produced JPEG of the original.
 */
package dk.lorraria.android.services.impl

import android.content.Context
import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.api.model.payment.PaymentInfoDto
import dk.lorraria.android.api.model.syi.SyiPaymentCompletedDto
import dk.lorraria.android.api.model.syi.SyiResponse
import dk.lorraria.android.api.model.syi.SyiUpsellRequest
import dk.lorraria.android.api.model.syi.SyiUpsellResponse
import dk.lorraria.android.services.SyiService
import dk.lorraria.android.services.impl.getSyiBumpup as syiBumpup
import dk.lorraria.android.util.ImageCompression
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.logging.NonFatalException
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import io.swagger.client.model.SyiAddPicturesRequest
import io.swagger.client.model.SyiConfirmationDto
import io.swagger.client.model.SyiCreateRequest
import io.swagger.client.model.SyiEditRequest
import io.swagger.client.model.SyiMatrixDataDto
import io.swagger.client.model.SyiSetDependentMatrixDataRequest
import io.swagger.client.model.SyiUploadPictureResponse
import io.swagger.client.model.Vehicle
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the Android context for the compressor, the backend client and the local image compressor;
 * none of them is reassigned after construction.
 */
class DefaultSyiService(
  private val context: Context,
  internal val backendApi: BackendApi,
  private val imageCompression: ImageCompression
) : SyiService {

  override suspend fun continueSyi(syiId: String): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { SyiStateFetch(syiId)(it) }
  }

  override suspend fun continueSyiWithExternalId(externalId: Int): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { SyiStateByExternalIdFetch(externalId)(it) }
  }

  override suspend fun getContinueSyiWithExternalId(externalId: Int): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { SyiStateByExternalIdLookup(externalId)(it) }
  }

  override suspend fun initializeDrilldown(syiId: String): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { DrilldownInitialize(syiId)(it) }
  }

  override suspend fun initializeDrilldownWithoutMake(syiId: String): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { drilldownInitSuspend(syiId) }
  }

  override suspend fun postStartSyi(): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { PostSyiStartCall() }
  }

  override suspend fun setSyiClassification(syiId: String, classificationId: Int): SyiResponse = withContext(Dispatchers.IO) {
    // Unlike most methods here, this result is returned without a backendApi.request wrapper.
    AssignListingTypeWithIndexTask(syiId, classificationId)
  }

  override suspend fun setSyiListingType(syiId: String, listingTypeId: Int): SyiResponse = withContext(Dispatchers.IO) {
    AssignListingTypeWithCodeTask(syiId, listingTypeId)
  }

  override suspend fun setSyiDependentMatrixData(syiId: String, request: SyiSetDependentMatrixDataRequest): SyiMatrixDataDto = withContext(Dispatchers.IO) {
    SetDependentMatrixDataTask(syiId, request)
  }

  override suspend fun lookupLicenseplate(syiId: String, licensePlate: String): Vehicle = withContext(Dispatchers.IO) {
    licenseplateLookup(syiId, licensePlate)
  }

  override suspend fun getSyiBumpup(syiId: String, productId: String): SyiUpsellResponse = withContext(Dispatchers.IO) {
    // The import alias keeps the top-level function apart from this member of the same name; note
    // that it receives productId before syiId.
    syiBumpup(productId, syiId)
  }

  override suspend fun startSyi(): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { syiStartSuspend() }
  }

  override suspend fun selectVehicleVariant(syiId: String, variantId: String): SyiResponse = withContext(Dispatchers.IO) {
    // The block is built with this service and the ids, then invoked at once, and its result
    // becomes this method's result.
    VehicleVariantBlock(this@DefaultSyiService, syiId, variantId)()
  }

  override suspend fun saveSyi(syiId: String, syiEditRequest: SyiEditRequest): SyiResponse = withContext(Dispatchers.IO) {
    EditRequestBlock(this@DefaultSyiService, syiId, syiEditRequest)()
  }

  override suspend fun postSyiUpSell(syiId: String, upSellRequest: SyiUpsellRequest): SyiUpsellResponse = withContext(Dispatchers.IO) {
    UpsellRequestBlock(this@DefaultSyiService, syiId, upSellRequest)()
  }

  /**
   * A failure anywhere in the first attempt leads to the fallback: compression, upload, or a
   * response without epsIds. For example, an upload that succeeds but returns an empty epsIds list
   * is retried as a JPEG.
   */
  override suspend fun uploadPicture(file: File): SyiUploadPictureResponse = withContext(Dispatchers.IO) {
    try {
      // The compressor's default constraints are applied to a copy, and the original file is left
      // for the fallback path.
      val compressedFile = Compressor.compress(context, file) { default() }

      Log.info("Ready to upload compressed file with MB size ${compressedFile.getSizeInMb()}")

      val response = backendApi.request(0) { PostPictureUpload(compressedFile, "image/*") }

      // Returns the response only when it carries at least one epsId; otherwise it throws so the
      // catch below takes over.
      validatePictureUploadResponse(response)
    } catch (e: Exception) {
      // Fall back to our own JPEG compression of the original file
      try {
        // The first failure is recorded as non-fatal before retrying, because it is not rethrown.
        logPictureUploadError(PictureSource.Compressed, e)

        Log.info("Try to upload own compressed jpg bitmap file with MB size ${file.getSizeInMb()}")

        // The fallback works from the original file, not the library-compressed one.
        val jpgFile = imageCompression.compressImageFileToJpg(file)
        val response = backendApi.request(0) { PostPictureUploadCopy(jpgFile, "image/*") }
        validatePictureUploadResponse(response)
      } catch (fallbackException: Exception) {
        logPictureUploadError(PictureSource.BitmapForcedJpg, fallbackException)
        // Only the fallback failure reaches the caller, and the first failure survives only in the
        // log.
        throw fallbackException
      }
    }
  }

  override suspend fun addPicturesToSyi(addPicturesRequest: SyiAddPicturesRequest): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { SyiAddPicturesPost(addPicturesRequest)(it) }
  }

  /**
   * paymentId may be null and is passed through unchanged.
   */
  override suspend fun postStartPayment(syiId: String, paymentId: String?): PaymentInfoDto = withContext(Dispatchers.IO) {
    paymentStart(syiId, paymentId)
  }

  override suspend fun getPaymentCompleted(syiId: String, paymentId: String): SyiPaymentCompletedDto = withContext(Dispatchers.IO) {
    PaymentCompletedSyiRequest(this@DefaultSyiService, syiId, paymentId)()
  }

  override suspend fun postSyiRunningSubscription(syiId: String, selected: Boolean): Boolean = withContext(Dispatchers.IO) {
    RunningSubscriptionBlock(this@DefaultSyiService, syiId, selected)()
  }

  override suspend fun createSyi(syiId: String, syiCreateRequest: SyiCreateRequest): SyiConfirmationDto = withContext(Dispatchers.IO) {
    SyiCreateCall(this@DefaultSyiService, syiId, syiCreateRequest)()
  }

  override suspend fun publishSyi(syiId: String): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { PublishPostBlock(syiId)(it) }
  }

  /**
   * Throws a plain Exception when epsIds is empty and otherwise hands back the same response.
   */
  private fun validatePictureUploadResponse(response: SyiUploadPictureResponse): SyiUploadPictureResponse {
    if (response.epsIds.isEmpty()) {
      throw Exception("Error uploading image, no epsId in response")
    }

    return response
  }

  private fun logPictureUploadError(source: PictureSource, e: Exception) {
    // Wraps the message in NonFatalException so it is logged as an error without being thrown.
    Log.error(NonFatalException("Error uploading [$source] picture. Reason: ${e.message}"))
  }

  /**
   * Tags each log entry with the upload attempt that failed: the library-compressed file or the
   * forced JPEG.
   */
  enum class PictureSource {
    Compressed,
    BitmapForcedJpg
  }
}
