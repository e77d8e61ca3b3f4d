/*
 * Two kinds of seller, Private and Dealer, in declaration order.
 */
package dk.lorraria.android.api.model.seller;

public enum SellerType {
    Private,
    Dealer;

}
