/*
 * Holds one picture format, pairing a format type with its photo URL, read and written by Gson
 * under keys rel and url.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SyiPictureFormat(

        /* Format type.  */
        @SerializedName("rel")
        val rel: String? = null,

        /* Photo URL.  */
        @SerializedName("url")
        val url: String? = null): Serializable {
        override fun toString(): String {
                return "SyiPictureFormat(rel=$rel, url=$url)"
        }
}
