/*
 * Sends queued picture uploads to the service one at a time, in the order they were queued. Each
 * PictureUpload moves from READY to DISPATCHED and then either leaves the list on success or
 * becomes FAILED after at most one retry. Both outcomes call processQueue, which starts the next
 * READY entry inside the same suspend call. The caller that started a run therefore stays
 * suspended until the run stops.
 */
package dk.lorraria.android.syi

import dk.lorraria.android.services.SyiService
import dk.lorraria.android.util.Check
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.logging.NonFatalException
import io.swagger.client.model.SyiUploadPictureResponse
import javax.inject.Inject
import retrofit2.HttpException

/**
 * A serial picture upload queue with error handling.
 */
class SyiPictureUploader @Inject
constructor(private val service: SyiService) {

    private val uploads = mutableListOf<PictureUpload>()

    companion object {}

    enum class UploadState {
        READY, DISPATCHED, FAILED, CANCELLED
    }

    // Only one upload runs at a time: a DISPATCHED entry blocks starting another, and FAILED
    // entries are skipped but stay queued.
    private suspend fun processQueue(finished: PictureUpload?) {
        finished?.let { uploads.remove(it) }
        if (uploads.isEmpty())
            return

        if (uploads.any { it.state == UploadState.DISPATCHED })
            return

        uploads.firstOrNull { it.state == UploadState.READY }?.let {
            it.performUpload()
        }
    }

    // Matches by file path, so only the first queued upload with that path is cancelled. An
    // in-flight request still finishes, but its result is then ignored.
    fun cancelUpload(picture: SyiPicture) {
        uploads.indexOfFirst { it.picture.path == picture.path }.takeIf { it >= 0 }?.let { idx ->
            uploads[idx].let {
                it.state = UploadState.CANCELLED
            }
            uploads.removeAt(idx)
        }
    }

    fun clear() {
        uploads.forEach {
            it.state = UploadState.CANCELLED
        }
        uploads.clear()

    }

    fun isDone(): Boolean {
        return uploads.isEmpty()
    }

    suspend fun retryFailedUpload() {
        if (uploads.isEmpty())
            return
        uploads.filter { it.state == UploadState.FAILED }.forEach {
            it.state = UploadState.READY
        }
        processQueue(null)
    }

    // Requires a local file. If an upload is already dispatched, this only enqueues the picture
    // and returns.
    suspend fun upload(picture: SyiPicture, onPictureUploaded: (SyiPicture) -> Unit) {
        Check.argument(picture.isLocalFile)
        val upload = PictureUpload(picture, onPictureUploaded)
        uploads.add(upload)
        processQueue(null)
    }

    internal inner class PictureUpload(val picture: SyiPicture, val onPictureUploaded: (SyiPicture) -> Unit) {

        var retryCount = 0
        var state = UploadState.READY

        suspend fun performUpload() {
            if (state == UploadState.CANCELLED)
                return

            try {
                val localFile = picture.getLocalFile()
                // Set only after getLocalFile succeeds, so a failure there leaves the state READY
                // while it is retried.
                state = UploadState.DISPATCHED
                val response = service.uploadPicture(localFile)
                handleResponse(response)
            } catch (e: Exception) {
                handleFailure(e)
            }
        }

        suspend fun handleFailure(e: Exception) {
            if (state == UploadState.CANCELLED)
                return
            //If unable to process, there is no reason to retry
            val retry = retryCount < 1 && !(e is HttpException && (e.code() == 400 || e.code() == 413))
            if (retry) {
                ++retryCount
                performUpload()
            } else {
                retryCount = 0
                state = UploadState.FAILED
                // The queue moves on to the next READY upload before this failure is logged and
                // rethrown.
                processQueue(null)
                Log.error(NonFatalException("Failed to upload image ${e.message}"))
                throw e
            }
        }

        suspend fun handleResponse(response: SyiUploadPictureResponse) {
            if (state == UploadState.CANCELLED)
                return

            picture.let {
                it.pictureId = response.pictureIds.firstOrNull()
                it.epsId = response.epsIds.firstOrNull()
            }
            uploads.remove(this)
            onPictureUploaded(picture)
            processQueue(this)
        }
    }
}
