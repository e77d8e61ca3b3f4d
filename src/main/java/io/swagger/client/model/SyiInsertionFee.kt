/*
 * Describes an insertion fee as a text plus a nested Money amount; both are optional and filled by
 * Gson from matching keys.
 */
package io.swagger.client.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
* 
* values: description,amount
*/
data class SyiInsertionFee (
    @SerializedName("description")
    val description: kotlin.String? = null,
    @SerializedName("amount")
    val amount: Money? = null
) : Serializable {

    /**
     * The amount prints through Money's own toString.
     */
    override fun toString(): String = "SyiInsertionFee(description=${description}, amount=${amount})"
}
