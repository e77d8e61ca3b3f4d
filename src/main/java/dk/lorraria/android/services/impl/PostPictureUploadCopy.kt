/*
 * Sends a picture file to the backend's upload endpoint as a file-backed request body.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApi
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * If mediaType cannot be parsed, the media type becomes null and the body has no content type.
 */
suspend fun DbaRestApi.PostPictureUploadCopy(file: File, mediaType: String) =
    file.asRequestBody(mediaType.toMediaTypeOrNull()).let { body -> postSyiUploadPictureRequest(body) }
