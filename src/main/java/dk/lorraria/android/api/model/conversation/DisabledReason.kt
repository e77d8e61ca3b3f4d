package dk.lorraria.android.api.model.conversation

import com.google.gson.annotations.SerializedName

/**
 * Why no message can be written, shown in place of the input
 */
data class DisabledReason(
    @SerializedName("text") var text: String? = null
)
