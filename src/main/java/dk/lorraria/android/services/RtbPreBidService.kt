/*
 * Declares an enabled flag and a nullable prebid AdUnit lookup for banner sizes.
 */
package dk.lorraria.android.services

import com.google.android.gms.ads.AdSize
import org.prebid.mobile.AdUnit

interface RtbPreBidService {
    val isEnabled: Boolean
    fun lookupAdUnit(sizes: MutableList<AdSize>): AdUnit?
}
