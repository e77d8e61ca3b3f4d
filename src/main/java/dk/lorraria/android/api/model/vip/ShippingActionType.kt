/*
 * Lists the two kinds of action a ShippingInfoDto may carry.
 */
package dk.lorraria.android.api.model.vip

enum class ShippingActionType {
    SendAddress,
    RequestShipping
}
