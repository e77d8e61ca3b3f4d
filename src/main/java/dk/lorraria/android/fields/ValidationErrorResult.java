/*
 * Collects the tags of failed validation rules in the order the rules ran, keeping duplicates.
 * FieldModel.isValid clears it before each run.
 */
package dk.lorraria.android.fields;

import java.util.ArrayList;
import java.util.List;

public class ValidationErrorResult {

    public final ArrayList<String> errorTags;

    public ValidationErrorResult() {
        this.errorTags = new ArrayList<>();
    }

    public void addErrorTag(String errorTag) {
        errorTags.add(errorTag);
    }

    public void clear() {
        this.errorTags.clear();
    }

    //region ==== GETTERS / SETTERS ====

    public List<String> getErrorTags() {
        // Returns the live list, so a later clear also empties the list a caller holds.
        return this.errorTags;
    }

    //endregion ==== GETTERS / SETTERS ====
}
