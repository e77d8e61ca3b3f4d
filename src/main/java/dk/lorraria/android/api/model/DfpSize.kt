package dk.lorraria.android.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A banner size of a DFP placement, in dp
 */
data class DfpSize(
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("height")
    val height: Int = 0
) : Serializable
