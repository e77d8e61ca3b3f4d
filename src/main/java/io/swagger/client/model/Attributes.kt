/*
 * Holds account validation and membership flags read from JSON. Each flag is a nullable Boolean,
 * so null means the flag is unknown rather than false.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Attributes(
    @SerializedName(value = "is-nemid-validated")
    val isNemidValidated: Boolean? = null,
    @SerializedName(value = "is-email-validated")
    val isEmailValidated: Boolean? = null,
    @SerializedName(value = "is-dba-plus")
    val isDbaPlus: Boolean? = null,
) : Serializable
