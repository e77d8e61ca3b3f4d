/*
 * Bundles an updated list of filter options with two flags, executeSearch and filterChanged, which
 * are both false unless set.
 */
package dk.lorraria.android.srp.dto

import dk.lorraria.android.api.model.srp.SrpFilterOptionDto

data class SrpFilterUpdateUiDto(
    val filterOptions: List<SrpFilterOptionDto>,
    val executeSearch: Boolean = false,
    val filterChanged: Boolean = false
)
