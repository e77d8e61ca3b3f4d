package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Class used to add pictures to an SYI listing.
 * @param syiId The ID of the SYI listing to which pictures are added.
 * @param pictures A list of pictures to add to the listing.
 * @param epsIds The EPS IDs associated with the images.
 */
data class SyiAddPicturesRequest (
    @SerializedName("syiId")
    val syiId: String? = null,
    @SerializedName("pictures")
    val pictures: List<String> = ArrayList(),
    @SerializedName("epsIds")
    val epsIds: List<String> = ArrayList()
) : Serializable
