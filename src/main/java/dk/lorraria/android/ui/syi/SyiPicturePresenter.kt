/*
 * Drives a picture-tile screen by pairing a SyiPictureModel that holds the pictures with a View
 * that shows a fixed number of tiles. Tiles below the model's count show pictures, the tile at the
 * count is enabled for adding, and any later tile is reset. setView must come before setupTiles,
 * because setupTiles returns early without a view and leaves the tile count at zero, against which
 * every index check then compares. Model changes run in a main-thread coroutine and then redraw
 * tiles from the affected index. Upload errors come back through the listener callbacks and show
 * dialogs.
 */
package dk.lorraria.android.ui.syi

import android.content.res.Resources

import dk.lorraria.android.R
import dk.lorraria.android.tracking.SyiTrackingHandlerInterface
import dk.lorraria.android.ui.DialogHelper
import dk.lorraria.android.util.Check
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.EcgTracker

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SyiPicturePresenter @Inject constructor(private val mModel: SyiPictureModel,
                                              private val mSyiModel: SyiModel,
                                              private val mResources: Resources,
                                              private val syiTrackingHandler: SyiTrackingHandlerInterface) : SyiPictureModel.PictureUpdateListener {

    private var mView: View? = null
    private var mTileCount: Int = 0
    /**
     * Main dispatcher, so the updateTiles calls that follow suspending model work touch the view
     * on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    var navigation: SyiNavigation? = null

    init {
        // The model gets the same syi id as the ad model before this presenter registers as its
        // listener.
        mModel.setSyiId(mSyiModel.getSyiId())
        mModel.listener = this
    }

    fun setView(view: View?) {
        mView = view
    }

    fun onPictureNext() {
        if (navigation != null) {
            navigation!!.showHub()
        }
    }

    fun setupTiles(tileCount: Int) {
        if (mView == null) {
            return
        }

        // The count is stored first because updateTiles and the index checks read it; redrawing
        // from 0 sets every tile.
        mTileCount = tileCount
        updateTiles(0)

        // The screen name follows the ad state, so NEW and CONTINUE share one name while EDIT, for
        // example, reports "EditAdPictureCenter".
        when (mSyiModel.state) {
            SyiModel.State.NEW, SyiModel.State.CONTINUE -> EcgTracker.trackScreenView("PostAdPictureCenter", mSyiModel.trackingData)
            SyiModel.State.EDIT -> EcgTracker.trackScreenView("EditAdPictureCenter", mSyiModel.trackingData)
            SyiModel.State.REPOST -> EcgTracker.trackScreenView("RepostAdPictureCenter", mSyiModel.trackingData)
        }

    }

    fun onTileClicked(index: Int) {
        Log.breadcrumb("SYI:onTileClicked")
        Check.argument(index < mTileCount)

        if (mView != null) {
            mView!!.showImageChooser(index)
        }
    }

    fun onImageClicked(index: Int) {
        Log.breadcrumb("SYI:onImageClicked")
        Check.argument(index < mTileCount)

        if (mView != null) {
            mView!!.showGallery(mModel.getGalleryPictures(), index)
        }
    }

    fun onDeleteClicked(index: Int) {
        Log.breadcrumb("SYI:onDeleteClicked")
        Check.argument(index < mTileCount)

        if (mView == null || mView!!.dialogHelper == null) {
            return
        }

        val title = mResources.getString(R.string.syi_picture_delete_title)
        val message = mResources.getString(R.string.syi_picture_delete_message)
        val actionTitle = mResources.getString(R.string.syi_picture_action_delete)
        mView!!.dialogHelper!!.showMessageDialog(title, message, actionTitle,
                { deletePicture(index) },
                mResources.getString(R.string.cancel), null)
    }

    fun onImageChosenForTile(index: Int, path: String) {
        Log.breadcrumb("SYI:onImageChosenForTile")
        // Only the first empty tile accepts an image: with 3 pictures, index 3 adds one and any
        // lower index does nothing.
        if (index == mModel.count) {
            syiTrackingHandler.trackPostAd()
            scope.launch {
                mModel.addNewPicture(path)
                // Redrawing from index shows the new picture there and enables the next tile.
                updateTiles(index)
            }

        }
    }

    override fun onPictureUpdate() {

    }

    override fun onPictureUpdateError(error: Exception) {
        Log.breadcrumb("SYI:onPictureUpdateError")

        if (mView == null || mView!!.dialogHelper == null) {
            return
        }

        mView!!.dialogHelper!!.showErrorDialog(error)
    }

    override fun onUploadFailed(index: Int, error: Exception) {
        Log.breadcrumb("SYI:onUploadFailed")

        if (mView == null || mView!!.dialogHelper == null) {
            return
        }

        val title = mResources.getString(R.string.syi_picture_upload_failed_title)
        val message = mResources.getString(R.string.syi_picture_upload_failed_message)
        val actionTitle = mResources.getString(R.string.syi_picture_upload_action_retry)
        mView!!.dialogHelper!!.showMessageDialog(title, message, actionTitle,
                { scope.launch { mModel.retryFailedUpload() } },
                mResources.getString(R.string.syi_picture_upload_action_remove),
                { deletePicture(index) })
    }

    private fun deletePicture(index: Int) {
        scope.launch {
            mModel.deletePicture(index)
            // Only tiles from the deleted index onward can change, so earlier tiles are left
            // alone.
            updateTiles(index)
        }
    }

    private fun updateTiles(startIndex: Int) {
        if (mView == null) {
            return
        }

        // With 6 tiles, 2 pictures and start 0, tiles 0 and 1 show images, tile 2 is enabled and
        // tiles 3 to 5 are reset.
        for (index in startIndex..mTileCount - 1) {
            if (index < mModel.count) {
                mView!!.setTileImage(index, mModel.getPicture(index).path)
            } else if (index == mModel.count) {
                mView!!.setTileEnabled(index)
            } else {
                mView!!.resetTile(index)
            }
        }
    }

    interface View {

        /**
         * Nullable, so every dialog path returns silently when there is no helper.
         */
        val dialogHelper: DialogHelper?

        fun resetTile(index: Int)

        fun setTileImage(index: Int, path: String)

        fun setTileEnabled(index: Int)

        fun showImageChooser(index: Int)

        /**
         * The gallery gets the model's full picture list plus the index to open at.
         */
        fun showGallery(pictures: List<String>, index: Int)
    }
}
