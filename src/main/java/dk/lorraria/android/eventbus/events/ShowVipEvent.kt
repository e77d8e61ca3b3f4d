/*
 * Data event holding a listing id and a receipt JSON string, compared by value.
 */
package dk.lorraria.android.eventbus.events

data class ShowVipEvent(val listingId: String, val receiptJson: String)
