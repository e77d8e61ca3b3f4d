/*
 * Immutable data-class implementation of PhotoDone, where id defaults to generateRandomId() and
 * pictureResult defaults to null.
 */
package no.fenrivex.recommerce.camera.models

import android.net.Uri
import androidx.compose.runtime.Immutable
import no.fenrivex.camera.utils.PictureResult

@Immutable
data class PhotoLegacy(
    override val uri: Uri,
    override val id: String = generateRandomId(),
    override val pictureResult: PictureResult? = null,
    override val origin: Origin,
) : PhotoDone
