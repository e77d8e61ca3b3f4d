/*
 * Pairs search parameters with their filter options; as a plain class rather than a data class, it
 * compares by reference, not by value.
 */
package dk.lorraria.android.srp.dto

import dk.lorraria.android.api.model.srp.SrpFilterOptionDto
import dk.lorraria.android.api.model.srp.SrpSearchParametersDto

class SrpSearchFiltersUiDto(
    val searchParameters: SrpSearchParametersDto,
    val filters: List<SrpFilterOptionDto>
)
