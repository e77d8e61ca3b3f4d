package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * How a matrix field is shown; the id selects the field presenter.
 */
data class ApiMatrixElementPresentationTypeDto (
    @SerializedName("id")
    val id: Int = 0
) : Serializable
