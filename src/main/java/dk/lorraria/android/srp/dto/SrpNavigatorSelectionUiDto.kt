/*
 * Records a selection as a list of keys, a list of ranges or a flag.
 */
package dk.lorraria.android.srp.dto

import dk.lorraria.android.api.model.srp.SrpSearchRangeDto

data class SrpNavigatorSelectionUiDto(
    val selectedKeys: List<String>? = null,
    val selectedRanges: List<SrpSearchRangeDto>? = null,
    var selectedBoolean: Boolean = false
)
