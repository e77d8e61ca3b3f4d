/*
 * Validation rule tagged "isRequired" that rejects null, empty and whitespace-only input.
 */
package dk.lorraria.android.fields.validation;

import dk.lorraria.android.fields.ValidationRule;

public class RequiredValidationRule extends ValidationRule {

    public static final String TAG = "isRequired";

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public boolean isInputValid(String input) {
        // trim() strips spaces from both ends, so "  " fails and " a " passes.
        return input != null && !input.trim().isEmpty();
    }
}
