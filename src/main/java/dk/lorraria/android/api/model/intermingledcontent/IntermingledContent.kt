/*
 * Empty serializable base type that the intermingled content models extend.
 */
package dk.lorraria.android.api.model.intermingledcontent

import java.io.Serializable

@Suppress("unused")
open class IntermingledContent : Serializable
