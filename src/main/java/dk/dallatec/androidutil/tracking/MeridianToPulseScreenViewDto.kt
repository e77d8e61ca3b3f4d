/*
 * Describes a Pulse page type, whose sdrnType defaults to the lowercased name.
 */
package dk.dallatec.androidutil.tracking

class MeridianToPulseScreenViewDto(
    val name: String,
    val sdrnType: String = name.lowercase(),
    val category: String? = null
)
