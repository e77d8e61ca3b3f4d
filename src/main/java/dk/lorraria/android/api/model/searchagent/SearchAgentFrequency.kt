/*
 * Three frequency values; Gson reads and writes each by its exact constant name.
 */
package dk.lorraria.android.api.model.searchagent

enum class SearchAgentFrequency {
    Never, Immediate, Daily
}
