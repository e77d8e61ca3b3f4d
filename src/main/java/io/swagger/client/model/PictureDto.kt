package io.swagger.client.model

import com.google.gson.annotations.SerializedName

/**
 * Picture metadata
 *
 * @property pictureId Unique ID of the picture.
 * @property epsId Picture identifier in EPS
 */
data class PictureDto (

    @SerializedName("pictureId")
    val pictureId: kotlin.String? = null,

    @SerializedName("epsId")
    val epsId: kotlin.String? = null,

    @SerializedName("formats")
    val formats: kotlin.collections.MutableList<SyiPictureFormat> = mutableListOf()

) : java.io.Serializable {

    /**
     * Written by hand, so a new constructor property is not printed until it is added here. Null
     * ids print as null, and an empty formats list as [].
     */
    override fun toString(): String {
        var sb = "PictureDto(" +
                "pictureId=$pictureId, " +
                "epsId=$epsId, " +
                "formats=$formats" +
                ")"
        return sb
    }

}
