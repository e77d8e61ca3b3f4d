/*
 * Decides whether a chosen select option triggers an insertion fee by comparing positions in the
 * ordered option list, not the option texts. Both the selected value and the threshold are found
 * by their value description, and the operator compares the two indexes, so list order defines
 * "less" and "more".
 */
package dk.lorraria.android.fields.insertionfee;

import dk.lorraria.android.fields.FieldSelectValue;
import dk.lorraria.android.fields.InsertionFeeRule;

import io.swagger.client.model.ValueBasedPricingRuleDto;

import java.util.List;

public class SelectedInsertionFeeRule extends InsertionFeeRule {

    public final List<FieldSelectValue> values;

    public SelectedInsertionFeeRule(ValueBasedPricingRuleDto valueBasedPricingRuleDto, List<FieldSelectValue> values) {
        super(valueBasedPricingRuleDto);
        this.values = values;
    }

    @Override
    public boolean hasInsertionFee(String value) {
        // An option that is not found is placed after all listed options
        int indexSelectedOption = values.size();
        for(int i = 0; i < values.size(); i++) {
            if (values.get(i).getValueDescription().equals(value)) {
                indexSelectedOption = i;
                break;
            }
        }
        // The threshold names an option in the same way, and an unknown threshold also maps to
        // values.size(). Example: options A, B, C, value "B" (index 1), threshold "C" (index 2),
        // and "<=" gives true.
        String optionValueToBeComparedWith = getExpressionThreshold();
        int indexOptionValueToComparedWith = values.size();
        for(int i = 0; i < values.size(); i++) {
            if (values.get(i).getValueDescription().equals(optionValueToBeComparedWith)) {
                indexOptionValueToComparedWith = i;
                break;
            }
        }
        // Operators other than "<=" and ">=" fall through to false.
        switch (getExpressionOperator()) {
            case "<=":
                return indexSelectedOption <= indexOptionValueToComparedWith;
            case ">=":
                return indexSelectedOption >= indexOptionValueToComparedWith;
        }
        return false;
    }
}
