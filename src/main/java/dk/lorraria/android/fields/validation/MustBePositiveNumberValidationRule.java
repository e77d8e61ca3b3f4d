/*
 * Validation rule tagged "mustBePositiveNumber" that accepts input parsing as a whole int of zero
 * or more.
 */
package dk.lorraria.android.fields.validation;

import dk.lorraria.android.fields.ValidationRule;

public class MustBePositiveNumberValidationRule extends ValidationRule {

    public static final String TAG = "mustBePositiveNumber";

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public boolean isInputValid(String input) {
        boolean isValid;
        try {
            // Decimals, blanks, null and values beyond int range throw NumberFormatException and
            // count as invalid. Zero passes because the check is >= 0, so "0" gives true and "-1"
            // gives false.
            int givenNumber = Integer.valueOf(Integer.parseInt(input));
            isValid = givenNumber >= 0;
        } catch (NumberFormatException e) {
            isValid = false;
        }
        return isValid;
    }
}
