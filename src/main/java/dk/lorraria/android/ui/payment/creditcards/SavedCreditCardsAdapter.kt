/*
 * Shows saved payment cards as rows, plus an add-new row that uses its own layout.
 * onCreateViewHolder picks the layout from the view type. onBindViewHolder reads the view type and
 * item for a position, then calls bindItem for card rows or bindItemNew for the add-new row. A
 * card row shows a logo chosen from the card type, the expiry text and the card number split into
 * four groups of four digits.
 */
package dk.lorraria.android.ui.payment.creditcards

import android.view.View
import android.view.ViewGroup

import dk.lorraria.android.R
import dk.lorraria.android.extensions.inflate
import dk.dallatec.androidutil.list.EcgdkListAdapter
import dk.dallatec.androidutil.list.EcgdkListViewHolder
import kotlinx.android.synthetic.main.row_credit_card_item.view.*

import java.util.Locale

class SavedCreditCardsAdapter : EcgdkListAdapter<SavedCreditCardListItem, SavedCreditCardsAdapter.ViewHolder>() {

    inner class ViewHolder(adapter: SavedCreditCardsAdapter, itemView: View) : EcgdkListViewHolder(adapter, itemView) {

        /**
         * The add-new row has no card data, so only the base binding from the list library runs.
         */
        fun bindItemNew() {
            super.bindItem()
        }

        fun bindItem(item: SavedCreditCardListItem) {
            val itemView = itemView

            super.bindItem()

            val dto = item.dto

            // The type is lower-cased with the default locale before matching, so "VISA" and
            // "visa" both match. Both "dankort" and "visa/dankort" use the Dankort logo. A null or
            // unknown type falls through to else.
            when (dto.cardType?.toLowerCase(Locale.getDefault())) {
                "dankort", "visa/dankort" -> {
                    itemView.logo.visibility = View.VISIBLE
                    itemView.logo.setImageResource(R.drawable.cc_dankort)
                }
                "diners" -> {
                    itemView.logo.visibility = View.VISIBLE
                    itemView.logo.setImageResource(R.drawable.cc_diners_club)
                }
                "visa electron" -> {
                    itemView.logo.visibility = View.VISIBLE
                    itemView.logo.setImageResource(R.drawable.cc_visa_electron)
                }
                "mastercard" -> {
                    itemView.logo.visibility = View.VISIBLE
                    itemView.logo.setImageResource(R.drawable.cc_mastercard)
                }
                "visa" -> {
                    itemView.logo.visibility = View.VISIBLE
                    itemView.logo.setImageResource(R.drawable.cc_visa)
                }
                else -> {
                    // Every branch sets visibility explicitly, so a row that was bound before
                    // never keeps its earlier logo state.
                    itemView.logo.visibility = View.GONE
                }
            }

            itemView.expiry_date.text = dto.expiration

            val cardNo = dto.cardNo
            // Only a number of exactly 16 characters is split, for example "1234567812345678"
            // becomes "1234", "5678", "1234", "5678". A null number or one of any other length
            // shows "XXXX" in all four blocks.
            if (cardNo != null && cardNo.length == 16) {
                itemView.card_number_block_1.text = cardNo.substring(0, 4)
                itemView.card_number_block_2.text = cardNo.substring(4, 8)
                itemView.card_number_block_3.text = cardNo.substring(8, 12)
                itemView.card_number_block_4.text = cardNo.substring(12, 16)
            } else {
                itemView.card_number_block_1.text = "XXXX"
                itemView.card_number_block_2.text = "XXXX"
                itemView.card_number_block_3.text = "XXXX"
                itemView.card_number_block_4.text = "XXXX"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // AddNew gets the add-new layout, and every other view type gets the card layout, so a
        // holder's views always match the bind method chosen later.
        return if (viewType == CardListItemType.AddNew.intValue) {
            ViewHolder(this, parent.inflate(R.layout.row_credit_card_new_item))
        } else ViewHolder(this, parent.inflate(R.layout.row_credit_card_item))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // If the item is null, nothing is bound. View types other than Card and AddNew are also
        // left unbound.
        getItem(position)?.let { item ->
            if (viewType == CardListItemType.Card.intValue) {
                holder.bindItem(item)
            } else if (viewType == CardListItemType.AddNew.intValue) {
                holder.bindItemNew()
            }
        }
    }
}
