package dk.lorraria.android.services.impl

import android.content.Context
import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.api.model.payment.PaymentInfoDto
import dk.lorraria.android.api.model.syi.SyiPaymentCompletedDto
import dk.lorraria.android.api.model.syi.SyiResponse
import dk.lorraria.android.api.model.syi.SyiUpsellRequest
import dk.lorraria.android.api.model.syi.SyiUpsellResponse
import dk.lorraria.android.services.SyiService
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
 * Suspending wrapper over BackendApi for the listing flow; every call switches to Dispatchers.IO
 * so the blocking request never runs on the caller's thread.
 */
class DefaultSyiService(
  private val context: Context,
  private val backendApi: BackendApi,
  private val imageCompression: ImageCompression
) : SyiService {

  /**
   * Each method below forwards its arguments to the matching BackendApi call and returns its
   * result, letting any request failure propagate to the caller.
   */
  override suspend fun continueSyi(syiId: String): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { it.continueSyi(syiId) }
  }

  override suspend fun continueSyiWithExternalId(externalId: Int): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { it.continueSyiWithExternalId(externalId) }
  }

  override suspend fun getContinueSyiWithExternalId(externalId: Int): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { it.getContinueSyiWithExternalId(externalId) }
  }

  override suspend fun initializeDrilldown(syiId: String): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { it.initializeDrilldown(syiId) }
  }

  override suspend fun initializeDrilldownWithoutMake(syiId: String): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { it.initializeDrilldownWithoutMake(syiId) }
  }

  override suspend fun postStartSyi(): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { it.postStartSyi() }
  }

  override suspend fun setSyiClassification(syiId: String, classificationId: Int): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { it.setSyiClassification(syiId, classificationId) }
  }

  override suspend fun setSyiListingType(syiId: String, listingTypeId: Int): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { it.setSyiListingType(syiId, listingTypeId) }
  }

  override suspend fun setSyiDependentMatrixData(syiId: String, request: SyiSetDependentMatrixDataRequest): SyiMatrixDataDto = withContext(Dispatchers.IO) {
    backendApi.request { it.setSyiDependentMatrixData(syiId, request) }
  }

  override suspend fun lookupLicenseplate(syiId: String, licensePlate: String): Vehicle = withContext(Dispatchers.IO) {
    backendApi.request { it.lookupLicenseplate(syiId, licensePlate) }
  }

  override suspend fun getSyiBumpup(syiId: String, productId: String): SyiUpsellResponse = withContext(Dispatchers.IO) {
    backendApi.request { it.getSyiBumpup(productId, syiId) }
  }

  override suspend fun startSyi(): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { it.startSyi() }
  }

  override suspend fun selectVehicleVariant(syiId: String, variantId: String): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { it.selectVehicleVariant(syiId, variantId) }
  }

  override suspend fun saveSyi(syiId: String, syiEditRequest: SyiEditRequest): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { it.saveSyi(syiId, syiEditRequest) }
  }

  override suspend fun postSyiUpSell(syiId: String, upSellRequest: SyiUpsellRequest): SyiUpsellResponse = withContext(Dispatchers.IO) {
    backendApi.request { it.postSyiUpSell(syiId, upSellRequest) }
  }

  /**
   * Tries up to two uploads. Any exception from the first attempt, including a response with no
   * epsIds, starts the second. Only the second attempt's exception reaches the caller; the first
   * is only logged.
   */
  override suspend fun uploadPicture(file: File): SyiUploadPictureResponse = withContext(Dispatchers.IO) {
    try {
      // First attempt uses Compressor's default constraints.
      val compressedFile = Compressor.compress(context, file) { default() }

      Log.info("Ready to upload compressed file with MB size ${compressedFile.getSizeInMb()}")

      val response = backendApi.request(0) { it.uploadPicture(compressedFile, "image/*") }

      validatePictureUploadResponse(response)
    } catch (e: Exception) {
      // Fall back to our own JPEG compression of the original file
      try {
        // Logged as non-fatal so the first failure stays visible even when the fallback succeeds.
        logPictureUploadError(PictureSource.Compressed, e)

        Log.info("Try to upload own compressed jpg bitmap file with MB size ${file.getSizeInMb()}")

        // The fallback compresses the original file, not the output of the first attempt, so a bad
        // Compressor result is not reused.
        val jpgFile = imageCompression.compressImageFileToJpg(file)
        val response = backendApi.request(0) { it.uploadPicture(jpgFile, "image/*") }
        validatePictureUploadResponse(response)
      } catch (fallbackException: Exception) {
        logPictureUploadError(PictureSource.BitmapForcedJpg, fallbackException)
        // Rethrown after logging so the caller still sees the upload failure.
        throw fallbackException
      }
    }
  }

  override suspend fun addPicturesToSyi(addPicturesRequest: SyiAddPicturesRequest): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { it.addPicturesToSyi(addPicturesRequest) }
  }

  override suspend fun postStartPayment(syiId: String, paymentId: String?): PaymentInfoDto = withContext(Dispatchers.IO) {
    backendApi.request { it.postStartPayment(syiId, paymentId) }
  }

  override suspend fun getPaymentCompleted(syiId: String, paymentId: String): SyiPaymentCompletedDto = withContext(Dispatchers.IO) {
    backendApi.request { it.getPaymentCompleted(syiId, paymentId) }
  }

  override suspend fun postSyiRunningSubscription(syiId: String, selected: Boolean): Boolean = withContext(Dispatchers.IO) {
    backendApi.request { it.postSyiRunningSubscription(syiId, selected) }
  }

  override suspend fun createSyi(syiId: String, syiCreateRequest: SyiCreateRequest): SyiConfirmationDto = withContext(Dispatchers.IO) {
    backendApi.request { it.createSyi(syiId, syiCreateRequest) }
  }

  override suspend fun publishSyi(syiId: String): SyiResponse = withContext(Dispatchers.IO) {
    backendApi.request { it.publishSyi(syiId) }
  }

  /**
   * Treats a reply with no epsIds as a failed upload, so that reply goes through the same fallback
   * and error path as a thrown request error.
   */
  private fun validatePictureUploadResponse(response: SyiUploadPictureResponse): SyiUploadPictureResponse {
    if (response.epsIds.isEmpty()) {
      throw Exception("Error uploading image, no epsId in response")
    }

    return response
  }

  /**
   * Reports the failure as a NonFatalException carrying only the message, without crashing the
   * app.
   */
  private fun logPictureUploadError(source: PictureSource, e: Exception) {
    Log.error(NonFatalException("Error uploading [$source] picture. Reason: ${e.message}"))
  }

  /**
   * Tags the log entry with the attempt that failed: Compressed for the first attempt,
   * BitmapForcedJpg for the fallback.
   */
  enum class PictureSource {
    Compressed,
    BitmapForcedJpg
  }
}
