/*
 * Called by FieldModel.getPrice with the trimmed value and the field's insertion-fee pricing flag;
 * returns a price and a priced flag.
 */
package dk.lorraria.android.fields;

public interface PricingRule {

    PricingResult isPriced(String value, boolean insertionFeePricingRequired);
}
