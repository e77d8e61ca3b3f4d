/*
 * Holds one event's category and action, with an optional label.
 */
package dk.dallatec.androidutil.tracking

data class EventValues(val category: String, val action: String, val label: String?)
