/*
 * Adds an advertising id and an impression counter to a header interceptor.
 */
package dk.lorraria.android.services

interface DfpHelperService : HeaderInterceptor {

    var advertisingId: String?

    fun registerImpression()

    fun resetImpressionCounter()

    fun impressionCount(): Int
}
