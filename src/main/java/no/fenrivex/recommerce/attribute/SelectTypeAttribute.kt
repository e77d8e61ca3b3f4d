/*
 * Immutable select attribute holding the chosen option, or null, and a nullable list of choices.
 */
package no.fenrivex.recommerce.attribute

import androidx.compose.runtime.Immutable

@Immutable
data class SelectTypeAttribute(
    val name: String,
    val label: String,
    val value: SelectOption?,
    val options: List<SelectOption>?
)
