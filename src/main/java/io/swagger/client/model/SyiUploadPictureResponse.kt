/*
 * Holds the picture and EPS id lists, bound by Gson to the JSON keys pictureIds and epsIds.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SyiUploadPictureResponse(

    /* Photo Id.  */
    @SerializedName("pictureIds")
    val pictureIds: List<String> = arrayListOf(),

    /* Ares/EPS ID.  */
    @SerializedName("epsIds")
    val epsIds: List<String> = arrayListOf()): Serializable {
    override fun toString(): String {
        return "SyiUploadPictureResponse(pictureIds=$pictureIds, epsIds=$epsIds)"
    }
}
