/*
 * Uploads a picture file to the backend as a request body built from the file.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApi
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * toMediaTypeOrNull yields null for an unparsable type string, and the body then carries no
 * content type.
 */
suspend fun DbaRestApi.PostPictureUpload(file: File, mediaType: String) =
        file.asRequestBody(mediaType.toMediaTypeOrNull()).let { body -> postSyiUploadPictureRequest(body) }
