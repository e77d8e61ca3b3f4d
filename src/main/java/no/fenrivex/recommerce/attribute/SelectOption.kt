/*
 * An option built without a secureId gets a random UUID, so the same id and label can compare
 * unequal.
 */
package no.fenrivex.recommerce.attribute

import androidx.compose.runtime.Immutable
import java.util.UUID

@Immutable
data class SelectOption(
    val id: Int,
    val label: String,
    val secureId: UUID = UUID.randomUUID(),
)
