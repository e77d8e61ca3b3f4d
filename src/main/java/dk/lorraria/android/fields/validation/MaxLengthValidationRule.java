/*
 * Validation rule tagged "maxLength" that accepts non-null input whose character count does not
 * exceed maxLength.
 */
package dk.lorraria.android.fields.validation;

import dk.lorraria.android.fields.ValidationRule;

public class MaxLengthValidationRule extends ValidationRule {

    public static final String TAG = "maxLength";

    public final Integer maxLength;

    public MaxLengthValidationRule(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public boolean isInputValid(String input) {
        // The bound is inclusive: with maxLength 5, "abcde" passes and "abcdef" fails. Null input
        // always fails before its length is read.
        return input != null && input.length() <= maxLength;
    }

}
