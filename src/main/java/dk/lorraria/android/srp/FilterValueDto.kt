/*
 * Pairs a display title and selection state with an optional filter value.
 */
package dk.lorraria.android.srp

import dk.lorraria.android.api.model.srp.SrpFilterValueDto

data class FilterValueDto(val title: String, val isGroup: Boolean, val filterValue: SrpFilterValueDto?, var isSelected: Boolean)
