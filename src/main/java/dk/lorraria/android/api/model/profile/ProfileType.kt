/*
 * Lists the six profile kinds a profile can be.
 */
package dk.lorraria.android.api.model.profile

enum class ProfileType {
    Dba,
    DbaPlus,
    Admanager,
    DbaBoost,
    Bilbasen,
    Bilinfo
}
