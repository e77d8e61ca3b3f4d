/*
 * Prices a boolean field. Only the string "true" returned by Value.of can produce a price, picked
 * from two fixed amounts by the valueIsPrice flag. The result counts as priced only when that
 * amount is above zero.
 */
package dk.lorraria.android.fields.pricing;

import dk.lorraria.android.fields.PricingResult;
import dk.lorraria.android.fields.PricingRule;
import dk.lorraria.android.util.Value;

public class BooleanBasedPricingRule implements PricingRule {

    public final double valueWhenFalse;
    public final double valueWhenTrue;

    public BooleanBasedPricingRule(double valueWhenFalse, double valueWhenTrue) {
        this.valueWhenFalse = valueWhenFalse;
        this.valueWhenTrue = valueWhenTrue;
    }

    @Override
    public PricingResult isPriced(String value, boolean valueIsPrice) {
        String val = Value.of(value);
        boolean isPriced = false;
        double newPrice = 0.0;
        // Any other value, including "false", returns an unpriced result with price 0.0. Example:
        // valueWhenTrue 25 with valueIsPrice true gives (true, 25.0), and valueWhenFalse 0 with
        // valueIsPrice false gives (false, 0.0).
        if (val.equals("true")) {
            newPrice = valueIsPrice ? valueWhenTrue : valueWhenFalse;
            if (newPrice > 0.0) {
                // Price for selected value is above zero, the item is going to be priced
                isPriced = true;
            }
        }
        return new PricingResult(isPriced, newPrice);
    }
}
