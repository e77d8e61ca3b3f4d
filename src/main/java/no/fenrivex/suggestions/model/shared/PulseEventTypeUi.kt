/*
 * Enumerates two event kinds, Click and View, carrying no extra data.
 */
package no.fenrivex.suggestions.model.shared

enum class PulseEventTypeUi {
    Click,
    View
}
