/*
 * Groups an action's required name and pulseObject with optional intent, target and type.
 */
package no.fenrivex.suggestions.model.shared

data class PulseActionUi(
    val intent: String?,
    val name: String,
    val pulseObject: PulseObjectUi,
    val target: PulseTargetUi?,
    val type: String?,
)
