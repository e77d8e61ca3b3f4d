package dk.lorraria.android.fields.validation;

import android.util.Patterns;

import dk.lorraria.android.fields.ValidationRule;

/**
 * Passes a well-formed email address: the whole input must match Android's email pattern.
 */
public class DefaultEmailValidationRule extends ValidationRule {

    public static final String TAG = "default-email";

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public boolean isInputValid(String input) {
        return input != null && Patterns.EMAIL_ADDRESS.matcher(input).matches();
    }
}
