/*
 * eID validation kinds, with None as an explicit value alongside the others.
 */
package dk.lorraria.android.api.model.profile

enum class EidValidation {
    None,
    MitId,
    NemId
}
