/*
 * Wraps a CreditCard as a one-column list row. The view type comes from its CardListItemType, and
 * the id is the card's hash code, so equal hashes share an id.
 */
package dk.lorraria.android.ui.payment.creditcards

import dk.lorraria.android.api.model.payment.CreditCard
import dk.dallatec.androidutil.list.EcgdkListItem

class SavedCreditCardListItem(val dto: CreditCard, val type: CardListItemType = CardListItemType.Card) : EcgdkListItem(){
    override fun getViewType(): Int {
        return type.intValue
    }

    override fun getId(): String {
        return dto.hashCode().toString()
    }

    override fun getColSpan(): Int {
        return 1
    }

}
