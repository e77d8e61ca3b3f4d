/*
 * Pairs the available filter options with the current sorting state.
 */
package dk.lorraria.android.srp.dto

import dk.lorraria.android.api.model.srp.SrpFilterOptionDto

data class SrpMetadataUiDto(
    val filters: List<SrpFilterOptionDto>,
    val sorting: SrpSortingUiDto
)
