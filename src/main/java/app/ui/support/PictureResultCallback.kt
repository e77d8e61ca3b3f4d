/*
 * Routes an activity result by kind. Kind 0 forwards the raw result to the function held in a
 * Compose State. Any other kind treats target as a PictureChooserHelper and turns the chosen image
 * or images into PictureData for its onPicturesChosen callback. Results that are not OK are
 * ignored. Clip data is tried first, then a single data URI, then the helper's own pictureUri, and
 * any exception is logged.
 */
package app.ui.support

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State
import dk.lorraria.android.ui.PictureChooserHelper
import dk.dallatec.androidutil.Log

class PictureResultCallback(val target: Any, val kind: Int) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                (this.target as State<(Any?) -> Unit>).value.invoke(result)
            }

            else -> {
                val helper = this.target as PictureChooserHelper
                val context = helper.context
                val ar = result as ActivityResult

                try {
                    if (ar.resultCode != Activity.RESULT_OK) {
                        return
                    }

                    val data = ar.data
                    val images = data?.clipData

                    val callback: (List<PictureChooserHelper.PictureData>) -> Unit =
                        helper.onPicturesChosen

                    if (images != null) {
                        val resolvedUris = ArrayList<PictureChooserHelper.PictureData>()

                        // Each resolved URI takes the current helper.index and then advances it,
                        // while unresolvable items are skipped without using an index; with index
                        // 2 and maxImageCount 3, the first resolved item brings index to 3 and
                        // stops the loop.
                        @Suppress("LoopWithTooManyJumpStatements")
                        for (x in 0 until images.itemCount) {
                            val uri = images.getItemAt(x)

                            PictureChooserHelper.resolveImageUri(context, uri.uri)?.let {
                                val pd =
                                    PictureChooserHelper.PictureData(it.toString(), helper.index)
                                resolvedUris.add(pd)
                                ++helper.index
                            }
                            if (helper.index >= helper.maxImageCount) break
                        }

                        // The list is delivered even when it is empty, and the single-URI paths
                        // below are then not tried.
                        return callback.invoke(resolvedUris)
                    }
                    // only support one, so import single
                    if (ar.data?.data != null) {
                        // Unlike the clip-data path, this path does not advance helper.index.
                        PictureChooserHelper.resolveImageUri(context, ar.data?.data)?.let {
                            val pd = PictureChooserHelper.PictureData(it.toString(), helper.index)
                            callback.invoke(listOf(pd))
                        }
                        return
                    }
                    // Reached only when the result has neither clip data nor a data URI.
                    PictureChooserHelper.resolveImageUri(context, helper.pictureUri)?.let {
                        val pd = PictureChooserHelper.PictureData(it.toString(), helper.index)
                        callback.invoke(listOf(pd))
                    }
                } catch (ex: Exception) {
                    Log.error(ex)
                }
            }
        }
    }
}
