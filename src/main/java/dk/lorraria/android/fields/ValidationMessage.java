/*
 * Turns a field's latest validation errors into one localized message. Only the first error tag is
 * used; it is mapped to an Android string resource and formatted with the field name, plus the
 * limit from the matching rule for the length tags. The text reflects whatever FieldModel.isValid
 * last recorded, so isValid must run before toString. With no tags the result is "".
 */
package dk.lorraria.android.fields;

import android.content.Context;

import dk.lorraria.android.R;
import dk.lorraria.android.fields.validation.MaxLengthValidationRule;
import dk.lorraria.android.fields.validation.MinLengthValidationRule;

import java.util.List;

/**
 * Class to convert ValidationResult to String of actual validation messages
 */
public class ValidationMessage {

    public final Context context;
    public final FieldModel fieldModel;

    public ValidationMessage(Context context, FieldModel fieldModel) {
        this.context = context;
        this.fieldModel = fieldModel;
    }

    @Override
    public String toString() {
        String str = "";
        List<String> errorTags = fieldModel.validationErrors.getErrorTags();
        if(errorTags.size() > 0) {
            // The first tag comes from the first failing rule in the collection's order. For
            // example, tags ["minLength", "regex"] give the min length message.
            String tag = errorTags.get(0);
            switch(tag) {
                case "isRequired": {
                    return String.format(context.getString(R.string.validation_is_required), fieldModel.getFieldName());
                }
                case "minLength": {
                    // The rule found under the same tag supplies the limit; the cast expects the
                    // class that ValidationRuleFactory creates for this tag.
                    MinLengthValidationRule minLengthValidationRule = (MinLengthValidationRule)fieldModel.getValidationRuleByTag(tag);
                    return String.format(
                            context.getString(R.string.validation_min_length),
                            fieldModel.getFieldName(),
                            minLengthValidationRule.getMinLength());
                }
                case "maxLength": {
                    MaxLengthValidationRule maxLengthValidationRule = (MaxLengthValidationRule)fieldModel.getValidationRuleByTag(tag);
                    return String.format(
                            context.getString(R.string.validation_max_length),
                            fieldModel.getFieldName(),
                            maxLengthValidationRule.getMaxLength());
                }
                // Both tags share the same generic pattern message.
                case "default-email":
                case "regex": {
                    return String.format(context.getString(R.string.validation_regex), fieldModel.getFieldName());
                }
                case "mustBePositiveNumber": {
                    return String.format(context.getString(R.string.validation_must_be_number_positive), fieldModel.getFieldName());
                }
                // Any other tag throws instead of returning text.
                default:
                    throw new UnsupportedOperationException("TAG not recognized by ValidationMessage");
            }
        } else {
            return str;
        }
    }
}
