/*
 * Holds one matrix element as mapped by Gson, where each property is bound to the JSON key named
 * in its @SerializedName. Every property except allowedValues is nullable and defaults to null.
 * allowedValues defaults to an empty mutable list. The class implements Serializable, but Java
 * serialization of an instance only succeeds if the nested DTO types it refers to are serializable
 * too.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * As a data class, equality and copy cover all of these properties. label is the only var.
 * allowedValues can still be changed in place through its val reference.
 */
data class SyiMatrixElementDto (
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("helpText")
    val helpText: String? = null,
    @SerializedName("helpUrl")
    val helpUrl: Link? = null,
    @SerializedName("placeholderText")
    val placeholderText: String? = null,
    @SerializedName("priority")
    val priority: Int? = null,
    @SerializedName("selectedValue")
    val selectedValue: Int? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("presentationType")
    val presentationType: ApiMatrixElementPresentationTypeDto? = null,
    @SerializedName("allowedValues")
    val allowedValues: MutableList<SyiMatrixElementValueDto> = mutableListOf(),
    @SerializedName("validationRule")
    val validationRule: ValidationDto? = null,
    @SerializedName("valueBasedPricingRule")
    val valueBasedPricingRule: ValueBasedPricingRuleDto? = null,
    @SerializedName("selectDescription")
    val selectDescription: String? = null,


    @SerializedName("isDependantNavigator")
    val isDependantNavigator: Boolean? = null,
    @SerializedName("dependsOnElement")
    val dependsOnElement: Int? = null,
    @SerializedName("isDependantNavigatorParent")
    val isDependantNavigatorParent: Boolean? = null,
    @SerializedName("isDependantNavigatorSelectable")
    val isDependantNavigatorSelectable: Boolean? = null

) : Serializable
