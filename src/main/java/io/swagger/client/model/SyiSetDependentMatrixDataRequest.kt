/*
 * Wraps a list of MatrixElementInputDto under the JSON key matrixData, empty by default.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SyiSetDependentMatrixDataRequest (

    @SerializedName("matrixData")
    val matrixData: List<MatrixElementInputDto> = ArrayList()
):Serializable
