/*
 * Groups matrix elements for Gson mapping under a label and a flag. The elements list defaults to
 * an empty mutable list that callers can change in place.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SyiMatrixElementGroupDto(
        @SerializedName("label")
        val label: String? = null,
        @SerializedName("hasMultipleMatrixElements")
        val hasMultipleMatrixElements: Boolean? = null,
        @SerializedName("matrixElements")
        val matrixElements: MutableList<SyiMatrixElementDto> = mutableListOf()
) : Serializable
