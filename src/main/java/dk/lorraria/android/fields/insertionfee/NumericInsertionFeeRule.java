/*
 * Decides whether a numeric field value triggers an insertion fee by comparing it with the rule's
 * threshold under the rule's operator. Only "<=" and ">=" are handled, and any other operator
 * gives no fee.
 */
package dk.lorraria.android.fields.insertionfee;

import dk.lorraria.android.fields.InsertionFeeRule;

import io.swagger.client.model.ValueBasedPricingRuleDto;

public class NumericInsertionFeeRule extends InsertionFeeRule {

    public NumericInsertionFeeRule(ValueBasedPricingRuleDto valueBasedPricingRuleDto) {
        super(valueBasedPricingRuleDto);

    }

    @Override
    public boolean hasInsertionFee(String value) {
        // A value that cannot be parsed keeps 0 and is compared as zero, not rejected.
        double valueDouble = 0;
        try {
            valueDouble = Double.parseDouble(value);
        } catch (NumberFormatException e) {
        }

        switch (getExpressionOperator()) {
            case "<=":
                int lessThanOrEqualToValue = 0;
                try {
                    // The threshold must be an integer string, and anything else leaves 0.
                    // Example: value "3.5", operator "<=", threshold "4" gives 3.5 <= 4, which is
                    // true.
                    lessThanOrEqualToValue = Integer.parseInt(getExpressionThreshold());
                } catch (NumberFormatException e) {
                }
                return valueDouble <= lessThanOrEqualToValue;
            case ">=":
                int greaterThanOrEqualToValue = 0;
                try {
                    greaterThanOrEqualToValue = Integer.parseInt(getExpressionThreshold());
                } catch (NumberFormatException e) {
                }
                return valueDouble >= greaterThanOrEqualToValue;
        }
        return false;
    }
}
