package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only selected is mutable; toggling it changes equals and hashCode, so don't toggle it while the
 * object is a hash key.
 */
data class SyiProductStateImpl(

        /* Product state name.  */
        @SerializedName("text")
        val text: ObjectWithValidationString? = null,

        /* Whether this element is selected.  */
        @SerializedName("selected")
        var selected: Boolean,

        /* Whether this element is enabled or disabled.  */
        @SerializedName("enabled")
        val enabled: Boolean? = null): Serializable {
        override fun toString(): String {
                return "SyiProductStateImpl(text=$text, selected=$selected, enabled=$enabled)"
        }
}
