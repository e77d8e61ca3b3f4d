/*
 * Suspends while the picture model updates its Syi pictures collection.
 */
package dk.lorraria.android.ui.syi

internal suspend fun updatePictures(pictureModel: SyiPictureModel) {
    pictureModel.updateSyiPicturesCollection()
}
