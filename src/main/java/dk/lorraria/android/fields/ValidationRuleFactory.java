/*
 * Builds a rule collection from a validation DTO of the generated API client, adding at most one
 * rule per DTO property in a fixed order: required, min length, max length, positive number,
 * regex. A null DTO, or one whose properties are all null, gives an empty collection, so the field
 * is neither required nor constrained. This order is the order in which the rules run and record
 * tags, which decides the message ValidationMessage shows.
 */
package dk.lorraria.android.fields;

import dk.lorraria.android.fields.validation.MaxLengthValidationRule;
import dk.lorraria.android.fields.validation.MinLengthValidationRule;
import dk.lorraria.android.fields.validation.MustBePositiveNumberValidationRule;
import dk.lorraria.android.fields.validation.RegexValidationRule;
import dk.lorraria.android.fields.validation.RequiredValidationRule;

import io.swagger.client.model.ValidationDto;

public class ValidationRuleFactory {

    public static ValidationRulesCollection create(ValidationDto validationDto) {
        ValidationRulesCollection validationRules = new ValidationRulesCollection();
        if(validationDto != null) {

            // The Boolean is checked for null before it is unboxed; false adds no rule.
            if(validationDto.isRequired() != null) {
                if(validationDto.isRequired()) {
                    validationRules.add(new RequiredValidationRule());
                }
            }
            // A length bound is added whenever it is present, zero included.
            if(validationDto.getMinLength() != null) {
                validationRules.add(new MinLengthValidationRule(validationDto.getMinLength()));
            }
            if(validationDto.getMaxLength() != null) {
                validationRules.add(new MaxLengthValidationRule(validationDto.getMaxLength()));
            }
            if(validationDto.getMustBePositiveNumber() != null) {
                if(validationDto.getMustBePositiveNumber()) {
                    validationRules.add(new MustBePositiveNumberValidationRule());
                }
            }
            if(validationDto.getRegex() != null) {
                validationRules.add(new RegexValidationRule(validationDto.getRegex()));
            }
        }
        return validationRules;
    }
}
