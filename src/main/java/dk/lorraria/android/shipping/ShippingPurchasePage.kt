/*
 * Lists the shipping purchase steps, each with a fixed integer value.
 */
package dk.lorraria.android.shipping

enum class ShippingPurchasePage(val value: Int) {
    PACKAGE_TYPE(0), SENDER(1), RECEIVER(2), OFFERS(3), PACKAGE_SIZE(4), DELIVERY(5), REVIEW(6)
}
