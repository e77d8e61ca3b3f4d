/*
 * List row kinds; intValue is used as the adapter view type.
 */
package dk.lorraria.android.ui.payment.creditcards

enum class CardListItemType(val intValue: Int) {
    Card(0),
    AddNew(1)
}
