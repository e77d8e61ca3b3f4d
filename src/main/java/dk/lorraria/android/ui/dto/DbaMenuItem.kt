/*
 * Immutable holder for one menu row: its text, id, badge number, optional drawable resource and a
 * divider flag that defaults to false.
 */
package dk.lorraria.android.ui.dto

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DbaMenuItem(
        val title: String,
        val id: String,
        val badgeCount: Int,
        val drawableResId: Int?,
        val isDivider: Boolean = false
)
