/*
 * Base class for one validation check. Subclasses supply a tag and a test, and isValid records the
 * tag when the test fails.
 */
package dk.lorraria.android.fields;

public abstract class ValidationRule {

    public abstract String getTag();

    public boolean isValid(ValidationErrorResult validationErrorResult, String value) {
        // The tag is added only on failure, and the result is passed back unchanged.
        boolean valid = isInputValid(value);
        if(!valid) {
            validationErrorResult.addErrorTag(getTag());
        }
        return valid;
    }

    public abstract boolean isInputValid(String value);


}
