/*
 * Holds a search agent's name, its search URL and its hit count.
 */
package dk.lorraria.android.srp.dto

data class SrpSearchAgentUiDto(
    val name: String,
    val searchUrl: String,
    val hits: Int
)
