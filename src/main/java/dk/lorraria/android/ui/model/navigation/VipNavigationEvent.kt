/*
 * Immutable data class of a listing ID and open flags for navigating to a listing; only the
 * receipt fields default to null.
 */
package dk.lorraria.android.ui.model.navigation

data class VipNavigationEvent(
    val listingId: String,
    val openShare: Boolean,
    val openQna: Boolean,
    val messageId: String?,
    val showSellersOtherItems: Boolean,
    val receiptId: String? = null,
    val receiptText: String? = null
)
