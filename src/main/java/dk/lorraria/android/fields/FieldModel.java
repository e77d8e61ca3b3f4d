/*
 * Holds the state of one form field: its labels, a raw value and a secondary value, an optional
 * list of select values, validation rules and pricing rules. setValue is where the value changes;
 * it updates the dirty flag and notifies the registered listeners. getValue trims the raw value,
 * and isValid, getPrice and hasInsertionFee all work on that trimmed value. isValid clears the
 * shared validationErrors object before each run, so its tags describe only the latest check.
 * Boolean-style fields store the strings "true" and "false" through setSelected.
 */
package dk.lorraria.android.fields;

import dk.lorraria.android.util.Latch;

import java.util.ArrayList;
import java.util.List;

public class FieldModel {





    /**
     * String forms that setSelected and FieldModelCollection use to mark a checkbox or radio field
     * as selected or not selected.
     */
    public static final String BOOLEAN_TRUE = "true";
    public static final String BOOLEAN_FALSE = "false";

    public String fieldId = "";
    public String fieldName = "";
    public String fieldDescription = "";
    public String fieldHint = "";
    public String valueId = ""; // Id of valueSelectField if value exists
    public String value = "";
    public String secondaryValue = ""; // Secondary / complex value, used as helper
    /**
     * Set by setValue from the raw value as it was assigned, so a value of "  " counts as dirty
     * even though getValue trims it to empty.
     */
    public boolean dirty = false;
    public boolean dependantField = false;
    /**
     * Stays null until setSelectValueFields is called.
     */
    public List<FieldSelectValue> selectValues = null;
    public ValidationRulesCollection validationRules = new ValidationRulesCollection();
    public boolean available = true;
    public boolean enabled = true;
    /**
     * Every rule in this list runs on each getPrice call.
     */
    public final List<PricingRule> pricingRules = new ArrayList<>();
    public InsertionFeeRule insertionFeeRule;
    public boolean insertionFeePricingRequired;
    public boolean notificationEnabled = true;
    /**
     * Filled through addListener, which skips duplicates; FieldModelCollection also reads and
     * edits this list directly.
     */
    public final ArrayList<FieldModelListener> listeners;
    /**
     * One instance is reused across validations and read by ValidationMessage after isValid has
     * run.
     */
    public final ValidationErrorResult validationErrors;

    public FieldModel() {
        listeners = new ArrayList<>();
        validationErrors = new ValidationErrorResult();
    }

    public void addListener(FieldModelListener listener) {
        if(!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void addPricingRule(PricingRule pricingRule) {
        pricingRules.add(pricingRule);
    }

    public String getSecondaryValue() {
        // A null secondary value gives "" and any other value is trimmed.
        return secondaryValue != null ? secondaryValue.trim() : "";
    }

    public PricingResult getPrice() {

        String value = getValue();
        boolean ipr = isInsertionFeePricingRequired();
        double sum = 0d;
        // Every rule runs and every price is added whatever its priced flag. The combined flag is
        // folded from each rule's flag through the Latch, and with no rules the result is (false,
        // 0.0).
        Latch pricedLatch = new Latch(true);
        boolean priced = false;
        // Apply pricing rules
        for(PricingRule pr : pricingRules) {
            // Each rule gets the trimmed value and the insertionFeePricingRequired flag, which
            // FieldModelCollection can set on all fields at once.
            PricingResult prp = pr.isPriced(value, ipr);
            priced = pricedLatch.get(priced, prp.isPriced());
            sum += prp.getPrice();
        }
        return new PricingResult(priced, sum);
    }

    public ValidationRule getValidationRuleByTag(String validationRuleTag) {
        return validationRules.get(validationRuleTag);
    }

    public String getValue() {
        return value != null ? value.trim() : "";
    }

    /**
     * Returns null when valueId is null or is not a decimal integer; for example "12" gives 12 and
     * "abc" gives null.
     */
    public Integer getValueIdNumber() {
        try {
            return Integer.valueOf(valueId);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    public boolean hasInsertionFee() {
        // With no insertion fee rule there is no fee; otherwise the rule decides from the trimmed
        // value.
        return insertionFeeRule != null
                ? insertionFeeRule.hasInsertionFee(getValue())
                : false;
    }

    public boolean isRequired() {
        // A field is required exactly when its collection holds a rule tagged "isRequired".
        return (validationRules.get("isRequired") != null);
    }

    public boolean isValid() {
        // Clearing first keeps tags from an earlier run out of this result.
        validationErrors.clear();
        boolean required = isRequired();
        // All rules run and record their tags even when the field is optional.
        boolean b = validationRules.isValid(validationErrors, getValue());
        // A field that is not required always reports valid. For example, a failing minLength on
        // an optional field returns true, while "minLength" stays in validationErrors.
        return b || !required;
    }

    public void setSelected(boolean selected) {

        if(selected) {
            setValue(BOOLEAN_TRUE);
        } else {
            // Deselecting a required field stores "" instead of "false". The required rule then
            // sees an empty value, and dirty becomes false.
            if(this.validationRules.get("isRequired") != null) {
                setValue("");
            } else {
                setValue(BOOLEAN_FALSE);
            }
        }
    }

    public void setValue(String value) {
        // The value is stored as given, null included; getValue does the trimming.
        this.value = value;
        if(value != null && !value.isEmpty()) {
            this.dirty = true;
        } else {
            this.dirty = false;
        }
        // Each listener gets this model. When notificationEnabled is false the loop still runs but
        // no listener is called; setCollectionSelectedFieldModel relies on this to silence bulk
        // changes.
        for(FieldModelListener listener : this.listeners) {
            if(notificationEnabled) {
                listener.onFieldModelChanged(this);
            }
        }
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }

    public void setValueId(Integer valueId) {
        if(valueId == null) {
            // A null Integer stores null rather than "", and getValueIdNumber then returns null.
            this.valueId = null;
        } else {
            this.valueId = String.valueOf(valueId);
        }
    }

    //region ==== GETTERS / SETTERS ====

    public void disableNotification() {
        this.notificationEnabled = false;
    }

    public void enableNotification() {
        this.notificationEnabled = true;
    }

    public String getFieldDescription() {
        return fieldDescription;
    }

    public String getFieldHint() {
        return fieldHint;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public List<FieldSelectValue> getSelectValues() {
        return selectValues;
    }

    public String getValueId() {
        return valueId;
    }

    public boolean hasInsertionFeePricingRule() {
        // Looks only at the insertion fee rule and ignores pricingRules.
        return insertionFeeRule != null;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isDependantField() {
        return dependantField;
    }

    public boolean isDirty() {
        return dirty;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isInsertionFeePricingRequired() {
        return insertionFeePricingRequired;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFieldDescription(String fieldDescription) {
        this.fieldDescription = fieldDescription;
    }

    public void setFieldHint(String fieldHint) {
        this.fieldHint = fieldHint;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setInsertionFeePricingRule(InsertionFeeRule insertionFeeRule) {
        this.insertionFeeRule = insertionFeeRule;
    }

    public void setIsDependantField(boolean flag) {
        this.dependantField = flag;
    }

    public void setSecondaryValue(String secondaryValue) {
        this.secondaryValue = secondaryValue;
    }

    public void setSelectValueFields(List<FieldSelectValue> selectValueFields) {
        this.selectValues = selectValueFields;
    }

    public void setValidationRules(ValidationRulesCollection validationRules) {
        this.validationRules = validationRules;
    }

    //endregion ==== GETTERS / SETTERS ====
}
