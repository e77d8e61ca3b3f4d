/*
 * Serializable Gson model wrapping matrix element groups under key matrixGroups.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Groups default to empty.
 */
data class SyiMatrixDataDto(
    /**
     * Matrix Group Information
     */
    @SerializedName("matrixGroups") val matrixGroups: List<SyiMatrixElementGroupDto> = arrayListOf()
) : Serializable
