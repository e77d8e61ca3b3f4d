/*
 * Contract for an object that builds a search hint string on request.
 */
package dk.lorraria.android.ui.util

interface SearchHintGenerator {
    fun generateSearchHint(): String
}
