/*
 * Payment frequencies, each carrying the lowercase string written into price JSON.
 */
package dk.dallatec.androidutil.tracking.pulse.model

enum class Frequency(internal val description: String) {
    Onetime("onetime"),
    Daily("daily"),
    Monthly("monthly"),
    Quarterly("quarterly"),
    Yearly("yearly"),
    ;
}
