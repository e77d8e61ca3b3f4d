/*
 * Validation rule tagged "minLength" that accepts non-null input at least minLength characters
 * long, so an empty string fails whenever minLength is above zero.
 */
package dk.lorraria.android.fields.validation;

import dk.lorraria.android.fields.ValidationRule;

public class MinLengthValidationRule extends ValidationRule {

    public static final String TAG = "minLength";

    public final Integer minLength;

    public MinLengthValidationRule(Integer minLength) {
        this.minLength = minLength;
    }

    public int getMinLength() {
        return minLength;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public boolean isInputValid(String input) {
        // The bound is inclusive: with minLength 3, "abc" passes and "ab" fails. Null fails before
        // its length is read.
        return input != null && input.length() >= minLength;
    }
}
