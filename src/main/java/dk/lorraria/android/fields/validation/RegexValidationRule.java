/*
 * Validation rule tagged "regex" that accepts non-null input only when the whole string matches
 * pattern.
 */
package dk.lorraria.android.fields.validation;

import dk.lorraria.android.fields.ValidationRule;

import java.util.regex.Pattern;

public class RegexValidationRule extends ValidationRule {

    public static final String TAG = "regex";

    public final String pattern;

    public RegexValidationRule(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public boolean isInputValid(String input) {
        // Pattern.matches compiles pattern on every call and needs a full match, so "ab" against
        // "a" fails. An invalid pattern throws PatternSyntaxException here.
        return input != null && Pattern.matches(pattern, input);
    }
}
