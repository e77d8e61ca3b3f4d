/*
 * Holds an ad unit id, its allowed sizes and the request to load it.
 */
package dk.lorraria.android.api.helper

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest

data class AdvertisingInfo(
    val adUnitId: String,
    val adSizes: List<AdSize>,
    val adRequest: AdManagerAdRequest
)
