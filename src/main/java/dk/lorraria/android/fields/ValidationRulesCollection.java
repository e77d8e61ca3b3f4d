/*
 * Ordered list of validation rules with lookup by tag and a combined check. FieldModel uses
 * get("isRequired") to decide whether the field is required and isValid to run all the rules.
 */
package dk.lorraria.android.fields;

import dk.lorraria.android.util.Latch;

import java.util.ArrayList;

public class ValidationRulesCollection {

    public final ArrayList<ValidationRule> rules;

    public ValidationRulesCollection() {
        rules = new ArrayList<>();
    }

    public void add(ValidationRule rule) {
        rules.add(rule);
    }

    /**
     * Returns the first rule whose tag equals the argument; later rules with the same tag are
     * never returned, and null means no match.
     */
    public ValidationRule get(String tag) {
        for(ValidationRule rule : rules) {
            if(rule.getTag().equals(tag)) {
                return rule;
            }
        }
        return null;
    }

    public boolean isValid(ValidationErrorResult validationErrorResult, String value) {
        boolean valid = true;
        // Every rule runs, so each failure adds its tag. The flags are folded through a Latch
        // created with false, and an empty collection returns true.
        Latch latch = new Latch(false);
        for(ValidationRule rule : rules) {
            valid = latch.get(valid, rule.isValid(validationErrorResult, value));
        }
        return valid;
    }

    //region ==== GETTERS / SETTERS ====

    public int size() {
        return rules.size();
    }

    //endregion ==== GETTERS / SETTERS ====
}
