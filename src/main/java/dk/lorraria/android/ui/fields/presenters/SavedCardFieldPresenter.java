/*
 * Binds one saved-card row: a label taken from the FieldModel, a card-brand icon and a radio
 * button tied to the checked state kept in BaseBooleanFieldPresenter. attach fills the views,
 * mirrors radio changes into setChecked and validation, and makes a row tap toggle the radio. The
 * card type identifier is mapped to a drawable. An unknown identifier leaves the image view as
 * inflated.
 */
package dk.lorraria.android.ui.fields.presenters;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import dk.lorraria.android.R;
import dk.lorraria.android.fields.FieldModel;

import io.swagger.client.model.SavedCardDto;
import io.swagger.client.model.SavedCardTypeDto;

public class SavedCardFieldPresenter extends BaseBooleanFieldPresenter {

    /**
     * Sentinel meaning no drawable matched. It is compared against before setImageResource is
     * called.
     */
    private static final int CARD_RESOURCE_UNKNOWN = -1;

    private final SavedCardDto mCard;


    public SavedCardFieldPresenter(View view, SavedCardDto savedCard) {
        super(view);
        mCard = savedCard;
    }

    @Override
    public void onFieldModelChanged(FieldModel fieldModel) {
        // Nothing changed in FieldModel
    }

    public void attach() {
        super.attach();

        RadioButton cardAccountIdRadioButton =
            getView().findViewById(R.id.payment_saved_card_radio);
        TextView typeText = getView().findViewById(R.id.payment_saved_card_type_text);
        ImageView typeImage = getView().findViewById(R.id.payment_saved_card_type_image);
        View cardRow = getView().findViewById(R.id.payment_saved_card_row);

        // Requires the FieldModel to be set before attach, as the factory does.
        typeText.setText(getFieldModel().getFieldName());

        // The card type must be non-null, because its identifier is read without a check.
        int cardImageResId = getCardTypeResourceId(mCard.getCardType());
        if (cardImageResId != CARD_RESOURCE_UNKNOWN) {
            typeImage.setImageResource(cardImageResId);
        }

        // The state is restored before the listener is attached, so this call does not trigger
        // setChecked or validation.
        cardAccountIdRadioButton.setChecked(isChecked());
        cardAccountIdRadioButton.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        setChecked(isChecked);
                        updateValidState();
                    }
                });

        // A tap anywhere on the row toggles the radio button, and the radio button's listener then
        // updates the state.
        cardRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                cardAccountIdRadioButton.toggle();
            }
        });

    }

    /**
     * Maps the identifier to a drawable id. For example, "V-DK" falls through to the same icon as
     * "DK". A null, empty or unlisted identifier returns CARD_RESOURCE_UNKNOWN.
     */
    private int getCardTypeResourceId(SavedCardTypeDto savedCardType) {
        String key = savedCardType.getCardTypeIdentifier();
        int res = CARD_RESOURCE_UNKNOWN;
        if (key != null && !key.isEmpty()) {
            switch (key) {
                case "MC":  //MasterCard
                    res = R.drawable.icon_master_card;
                    break;
                case "DIN": //Diners
                    res = R.drawable.icon_diners;
                    break;
                case "VISA": //Visa
                    res = R.drawable.icon_visa;
                    break;
                case "DK": //Dankort
                case "V-DK": //Visa/Dankort
                    res = R.drawable.icon_dankort;
                    break;
                default: //Unknown
                    res = CARD_RESOURCE_UNKNOWN;
            }
        }
        return res;
    }

    @Override
    public void setFocus() {
        // Nothing to focus
    }

}
