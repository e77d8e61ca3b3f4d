/*
 * Immutable value holder grouping the settings used to request AdSense ads.
 */
package dk.lorraria.android.extensions

data class AdSenseConfiguration (
  val clientId: String,
  val styleId: String,
  val adType: Int,
  val adFetchCount: Int,
  val channel: String,
  val personalizedAds: Boolean)
