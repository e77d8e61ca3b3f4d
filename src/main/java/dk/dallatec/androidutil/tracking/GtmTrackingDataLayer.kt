/*
 * Holds a data layer as both a flat, mutable map and a nested map.
 */
package dk.dallatec.androidutil.tracking

import java.io.Serializable

data class GtmTrackingDataLayer(
    var map: MutableMap<String, Any>,
    var hierarchicalMap: Map<String, Any>
) : Serializable
