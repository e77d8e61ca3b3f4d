/*
 * Keeps the ordered local list of pictures for one Syi and keeps the remote picture collection in
 * step with it. New pictures go to the uploader, whose completion callback copies the remote
 * pictureId onto matching local entries. A move always sends the current ids to the service
 * through updateSyiPicturesCollection, while a delete or a finished upload does so only when
 * automatic update is on. setSyiId should be called before any remote update because the request
 * carries that id. Outcomes reach the optional listener.
 */
package dk.lorraria.android.ui.syi

import dk.lorraria.android.services.SyiService
import dk.lorraria.android.syi.SyiPicture
import dk.lorraria.android.syi.SyiPictureUploader
import io.swagger.client.model.SyiAddPicturesRequest
import java.util.Collections
import kotlinx.coroutines.runBlocking

class SyiPictureModel(private val uploader: SyiPictureUploader, private val service: SyiService) {

    /**
     * Reports upload failures, with the picture's list index, and the result of each remote
     * collection update.
     */
    interface PictureUpdateListener {
        fun onUploadFailed(index: Int, error: Exception)
        fun onPictureUpdate()
        fun onPictureUpdateError(error: Exception)
    }

    /**
     * Becomes true once a picture is added or a list is supplied, and only reset clears it.
     */
    private var initiated = false

    fun initiated() = initiated

    private val pictures: ArrayList<SyiPicture> = ArrayList()

    private var syiId: String? = null

    var listener: PictureUpdateListener? = null

    /**
     * When true, finished uploads and deletes also push the collection to the service.
     */
    private var automaticRemoteUpdate = false

    /**
     * Appends the picture, hands it to the uploader and returns the last index, even when the
     * upload threw; a failed entry stays in the list.
     */
    suspend fun addNewPicture(path: String): Int {
        initiated = true
        val picture = SyiPicture(path)
        pictures.add(picture)
        try {
            // Once uploaded, copy the remote picture id onto every local entry with the same path
            uploader.upload(picture) {
                val item = pictures.filter { p -> p.path.equals(it.path) }
                item.forEach { i ->
                    i.pictureId = it.pictureId
                }
                // runBlocking holds the thread running this callback until the service call
                // completes.
                if (automaticRemoteUpdate) {
                    runBlocking {
                        updateSyiPicturesCollection()
                    }
                }
            }
        } catch (e: Exception) {
            // Looks the picture up by path, so the index reported is that of the first entry with
            // this path.
            val index = pictures.indexOfFirst { p -> p.path.equals(picture.path) }
            if (index >= 0) {
                listener?.onUploadFailed(index, e)
            }
        }
        return pictures.size - 1
    }

    /**
     * The upload is cancelled before removal; an index at or past the size skips removal but can
     * still trigger the remote push.
     */
    suspend fun deletePicture(index: Int) {
        if (index < pictures.size) {
            val picture = pictures[index]
            uploader.cancelUpload(picture)
            pictures.removeAt(index)
        }
        // A failed service call reports onPictureUpdateError and returns without onPictureUpdate,
        // and an exception from onPictureUpdate itself is also routed to onPictureUpdateError.
        if (automaticRemoteUpdate) {
            try {
                updateSyiPicturesCollection()
            } catch (e: Exception) {
                listener?.onPictureUpdateError(e)
                return
            }
            try {
                listener?.onPictureUpdate()
            } catch (e: Exception) {
                listener?.onPictureUpdateError(e)
            }
        }
    }

    /**
     * Same value as pictureCount.
     */
    val count
        get() = pictures.size

    val pictureCount
        get() = pictures.size

    fun getPicture(index: Int) = pictures[index]

    fun isEmpty() = pictures.isEmpty()

    fun isUploadDone() = uploader.isDone()

    /**
     * If either index is at or past the size, nothing happens, and no remote update is sent.
     */
    suspend fun movePicture(fromIndex: Int, toIndex: Int) {
        if (fromIndex < pictures.size && toIndex < pictures.size) {
            // Shift the picture to its new position by swapping neighbours one step at a time
            var k = fromIndex
            // Moving from 1 to 3 in [a,b,c,d] swaps positions 1/2 and then 2/3, giving [a,c,d,b].
            if (fromIndex < toIndex) {
                while (k < toIndex) {
                    Collections.swap(pictures, k, k + 1)
                    k++
                }
            } else if (toIndex + 1 <= fromIndex) {
                do {
                    Collections.swap(pictures, k, k - 1)
                    k--
                } while (k >= toIndex + 1)
            }
            // Pushed whatever the automatic flag says, using the same error handling as
            // deletePicture.
            try {
                updateSyiPicturesCollection()
            } catch (e: Exception) {
                listener?.onPictureUpdateError(e)
                return
            }
            try {
                listener?.onPictureUpdate()
            } catch (e: Exception) {
                listener?.onPictureUpdateError(e)
            }
        }
    }

    /**
     * syiId, the listener and the automatic flag keep their values.
     */
    fun reset() {
        pictures.clear()
        uploader.clear()
        initiated = false
    }

    suspend fun retryFailedUpload() {
        uploader.retryFailedUpload()
    }

    /**
     * Replaces the list without uploading anything or pushing to the service.
     */
    fun setPictures(syiPictures: List<SyiPicture>) {
        pictures.clear()
        pictures.addAll(syiPictures)
        initiated = true
    }

    fun getDefaultPictureSrc(): String? {
        val selected = pictures.firstOrNull()
        return selected?.path
    }

    /**
     * Sends every non-empty pictureId and epsId in list order, so a picture with neither id is
     * left out. Service exceptions reach the caller.
     */
    suspend fun updateSyiPicturesCollection() {
        val pictureIds = pictures.filter { p -> !p.pictureId.isNullOrEmpty() }.mapNotNull { i -> i.pictureId }.toList()
        val epsIds = pictures.filter { p -> !p.epsId.isNullOrEmpty() }.mapNotNull { i -> i.epsId }.toList()
        val req = SyiAddPicturesRequest(syiId, pictureIds, epsIds)
        service.addPicturesToSyi(req)
    }

    fun setAutomaticRemotePictureCollectionUpdate(automaticRemovePictureCollectionUpdate: Boolean) {
        this.automaticRemoteUpdate = automaticRemovePictureCollectionUpdate
    }

    fun setSyiId(syiId: String?) {
        this.syiId = syiId
    }

    /**
     * Paths in current order, including pictures whose upload has not finished.
     */
    fun getGalleryPictures() = pictures.map { p -> p.path }

}
