/*
 * Groups a payment item's title, description and nested SyiPrice monthly expense for display; Gson
 * reads each from same-named JSON keys, and any of them may be null.
 */
package io.swagger.client.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
* 
* values: title,description,monthlyExpense
*/
data class SyiPaymentItemDisplay (
    @SerializedName("title")
    val title: kotlin.String? = null,
    @SerializedName("description")
    val description: kotlin.String? = null,
    @SerializedName("monthlyExpense")
    val monthlyExpense: SyiPrice? = null
) : Serializable {

    /**
     * The monthly expense prints through SyiPrice's own toString, and null fields show as null.
     */
    override fun toString(): String = "SyiPaymentItemDisplay(title=${title}, description=${description}, monthlyExpense=${monthlyExpense})"
}
