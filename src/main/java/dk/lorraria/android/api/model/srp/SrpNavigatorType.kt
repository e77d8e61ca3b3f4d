/*
 * Lists seven navigator kinds; None is one of the kinds, not an absence.
 */
package dk.lorraria.android.api.model.srp

enum class SrpNavigatorType {
    None, MultiSelection, SingleSelection, Range, Boolean, Location, Taxonomy
}
