/*
 * Declares the shape of a finished photo: an id, an origin, an optional picture result and a
 * non-null Uri.
 */
package no.fenrivex.recommerce.camera.models

import android.net.Uri
import no.fenrivex.camera.utils.PictureResult

interface PhotoDone : Photo {
    override val id: String
    override val origin: Origin
    override val pictureResult: PictureResult?
    override val uri: Uri
}
