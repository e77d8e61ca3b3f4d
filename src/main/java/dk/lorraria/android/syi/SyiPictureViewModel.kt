/*
 * Drives the picture-tile screen of an ad in create, continue, edit or repost state. It mirrors
 * SyiPictureModel's pictures into eight tiles and turns taps, moves, deletes and chosen images
 * into model calls and one-shot Event values the view observes. Construction binds the model to
 * SyiModel's id and installs a listener that routes model errors to errorMessage and upload
 * failures to showUploadFailedDialog. Mutating actions run inside uiJob and catch any exception.
 * After deletions and additions, updateTiles reposts the tile list; moves do not repost it.
 */
package dk.lorraria.android.syi

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.followees.listeners.ErrorReporter
import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.tracking.SyiTrackingHandlerInterface
import dk.lorraria.android.ui.PictureChooserHelper
import dk.lorraria.android.ui.syi.SyiModel
import dk.lorraria.android.ui.syi.SyiPictureModel
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.EcgTracker
import dk.dallatec.androidutil.tracking.TrackingData
import javax.inject.Inject

class SyiPictureViewModel @Inject constructor(val syiPictureModel: SyiPictureModel,
                                              val syiModel: SyiModel,
                                              val syiTrackingHandler: SyiTrackingHandlerInterface,
                                              val settings: ApplicationSettings,
                                              val resources: Resources) : ViewModel() {

    /**
     * Each value is wrapped in Event so an observer acts on it once, and is set with postValue,
     * which can also be called off the main thread.
     */
    val setTileImages by lazy { MutableLiveData<Event<List<SyiHubPictureDto>>>() }
    val showImageChooser by lazy { MutableLiveData<Event<Int>>() }
    val showGallery by lazy { MutableLiveData<Event<Pair<List<String>,Int>>>() }
    val errorMessage by lazy { MutableLiveData<Event<Any>>() }
    val showProgress by lazy { MutableLiveData<Event<Boolean>>() }
    val showSyiHub by lazy { MutableLiveData<Event<Boolean>>() }
    val showHint by lazy { MutableLiveData<Event<String>>() }
    val closeView by lazy { MutableLiveData<Event<Boolean>>() }
    val showDeleteDialog by lazy { MutableLiveData<Event<Int>>() }
    val showUploadFailedDialog by lazy { MutableLiveData<Event<Int>>() }

    init {
        // Runs before any tile is built, so later model calls work on the ad SyiModel currently
        // holds.
        syiPictureModel.setSyiId(syiModel.getSyiId())
        syiPictureModel.listener = object : SyiPictureModel.PictureUpdateListener {
            override fun onPictureUpdate() {}

            override fun onPictureUpdateError(error: Exception) {
                Log.breadcrumb("SYI:onPictureUpdateError")
                ErrorReporter.e(error, errorMessage)
            }

            override fun onUploadFailed(index: Int, error: Exception) {
                Log.breadcrumb("SYI:onUploadFailed")
                showUploadFailedDialog.postValue(Event(index))
            }

        }

    }


    fun setupTiles() {
        updateTiles()

        // The tracked screen name follows the flow: NEW and CONTINUE share one name, while EDIT
        // and REPOST each have their own.
        when (syiModel.state) {
            SyiModel.State.NEW, SyiModel.State.CONTINUE -> EcgTracker.trackScreenView("PostAdPictureCenter", TrackingData(syiModel.gtmTrackingData))
            SyiModel.State.EDIT -> EcgTracker.trackScreenView("EditAdPictureCenter", TrackingData(syiModel.gtmTrackingData))
            SyiModel.State.REPOST -> EcgTracker.trackScreenView("RepostAdPictureCenter", TrackingData(syiModel.gtmTrackingData))
        }
    }

    /**
     * Always builds exactly eight tiles. Indices below count hold a stored picture, the index
     * equal to count is the single add slot, and the rest are inert blanks. With count 3, tiles
     * 0-2 show pictures, tile 3 allows addition and tiles 4-7 are blank. With count 8 or more, no
     * tile allows addition.
     */
    fun updateTiles() {
        val syiHubPictureDtos = mutableListOf<SyiHubPictureDto>()

        for (i in 0..7) {
            when {
                i < syiPictureModel.count -> syiHubPictureDtos.add(SyiHubPictureDto(syiPictureModel.getPicture(i), i, allowAddition = false))
                i == syiPictureModel.count -> syiHubPictureDtos.add(SyiHubPictureDto(null, i, true))
                else -> syiHubPictureDtos.add(SyiHubPictureDto(null, i, false))
            }
        }

        setTileImages.postValue(Event(syiHubPictureDtos))
    }

    fun deletePicture(index: Int) {
        uiJob {
            try {
                syiPictureModel.deletePicture(index)
                updateTiles()
            } catch (e: Exception) {
                Log.breadcrumb("SYI:onPictureUpdateError")
                ErrorReporter.e(e, errorMessage)
            }
        }
    }

    fun onClickTile(dto: SyiHubPictureDto, index: Int) {
        // A tile with a picture opens the gallery at the passed index rather than dto.index. An
        // empty tile opens the chooser only when it is the add slot, so tapping a blank tile does
        // nothing.
        if (dto.picture?.path != null) {
            Log.breadcrumb("SYI:onImageClicked")
            if (dto.index < 8) {
                showGallery.postValue(Event(Pair(syiPictureModel.getGalleryPictures(),index)))
            }
        } else if (dto.allowAddition) {
            Log.breadcrumb("SYI:onTileClicked")
            if (dto.index < 8) {
                showImageChooser.postValue(Event(dto.index))
            }
        }
    }

    fun onDeleteClicked(index: Int) {
        Log.breadcrumb("SYI:onDeleteClicked")
        if (index < 8) {
            showDeleteDialog.postValue(Event(index))
        }
    }

    fun onImagedMoved(fromIndex: Int, toIndex: Int) {
        uiJob {
            try {
                Log.breadcrumb("SYI:onImagedMoved")
                // Only the model order changes here; the tile list is not reposted.
                syiPictureModel.movePicture(fromIndex, toIndex)
            } catch (e: Exception) {
                Log.breadcrumb("SYI:onPictureUpdateError")
                ErrorReporter.e(e, errorMessage)
            }
        }
    }

    fun onImagesChosenForTiles(pictures: List<PictureChooserHelper.PictureData>) {
        uiJob {
            try {
                Log.breadcrumb("SYI:onImageChosenForTile")
                showProgress.execute()

                // A picture is added only when its index equals count at that moment, so the order
                // of the list matters. With count 2, a picture indexed 2 is added, while one
                // indexed 5 is skipped.
                pictures.forEach {
                    if (it.index == syiPictureModel.count) {
                        syiTrackingHandler.trackPostAd()
                        syiPictureModel.addNewPicture(it.url)
                    }
                }
                updateTiles()

                if (settings.showReorderImagesToolTip){
                    showHint.postValue(Event(resources.getString(R.string.tip_picture_reorder)))
                }
                // Progress is hidden on both the success path and the catch path, so a failure
                // cannot leave the spinner showing.
                showProgress.execute(false)

            } catch (e: Exception) {
                showProgress.execute(false)
                Log.breadcrumb("SYI:onPictureUpdateError")
                ErrorReporter.e(e, errorMessage)
            }
        }
    }

    fun onPictureNext(isFirstSyiView: Boolean) {
        if (isFirstSyiView) {
            showSyiHub.postValue(Event(true))
        } else {
            closeView.postValue(Event(true))
        }
    }

    fun onTooltipClosed() {
        // Persists the choice, so later image additions stop posting the reorder hint.
        settings.showReorderImagesToolTip = false
    }

    fun retryFailed(index: Int) {
        uiJob {
            try {
                syiPictureModel.retryFailedUpload()
            } catch (e: Exception) {
                // A failed retry reopens the upload-failed dialog for the same index instead of
                // posting to errorMessage.
                showUploadFailedDialog.postValue(Event(index))
            }
        }
    }

    /**
     * picture is null for empty tiles, and allowAddition is true only for the add slot.
     */
    data class SyiHubPictureDto(val picture: SyiPicture?, val index: Int, val allowAddition: Boolean)
}
