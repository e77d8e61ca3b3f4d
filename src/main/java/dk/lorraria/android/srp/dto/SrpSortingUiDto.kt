/*
 * Holds the available sortings along with the key of the selected sorting.
 */
package dk.lorraria.android.srp.dto

import dk.lorraria.android.api.model.srp.SrpSortingDto

data class SrpSortingUiDto(
    val selectedKey: String,
    val sortings: List<SrpSortingDto>
)
