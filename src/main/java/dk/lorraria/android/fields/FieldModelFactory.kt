/*
 * Turns server transfer objects for listing forms into FieldModel instances that the form fields
 * are built from. Most overloads start from a bare model made from the name alone, then use apply
 * blocks to add a description, validation rules from ValidationRuleFactory, a string value, an
 * option id, select options and pricing rules. Values are always stored as strings, so booleans
 * and numbers are converted before assignment. Where an insertion-fee rule is attached, its kind
 * depends on the select options the model already holds, so options must be set before the rule.
 */
package dk.lorraria.android.fields

import dk.lorraria.android.fields.insertionfee.NumericInsertionFeeRule
import dk.lorraria.android.fields.insertionfee.SelectedInsertionFeeRule
import dk.lorraria.android.fields.pricing.BooleanBasedPricingRule
import dk.lorraria.android.util.Value
import io.swagger.client.model.ClassificationDto
import io.swagger.client.model.ListingComplaintTypeList
import io.swagger.client.model.ObjectWithValidationInt32
import io.swagger.client.model.ObjectWithValidationString
import io.swagger.client.model.PriceDto
import io.swagger.client.model.SyiBundleDto2
import io.swagger.client.model.SyiListingTypeDto
import io.swagger.client.model.SyiMatrixElementDto
import io.swagger.client.model.SyiProductDto2
import io.swagger.client.model.SyiRunningSubscription
import io.swagger.client.model.ValidationDto
import io.swagger.client.model.ValueBasedPricingRuleDto

/**
 * Holds no state; every builder lives on the companion, so callers use FieldModelFactory.create
 * with whichever overload matches the DTO they hold.
 */
class FieldModelFactory {
    companion object {

        //region Base create methods

        /**
         * Create method for creating field without a value.
         */
        fun create(fieldName: String?): FieldModel = FieldModel().apply {
            // The nullable name is assigned as given, so a null name gives a model with no name.
            fieldName.also { this.fieldName = it }
        }

        /**
         * Leaves the value unset; the four-argument overload below adds a default value on top of
         * this one.
         */
        fun create(fieldName: String, fieldDescription: String?, rulesCollection: ValidationRulesCollection): FieldModel = create(fieldName).apply {
            fieldDescription.also { this.fieldDescription = it }

            rulesCollection.also { this.validationRules = it }
        }

        fun create(fieldName: String, fieldDescription: String, enabled: Boolean?): FieldModel = create(fieldName).apply {
            fieldDescription.also { this.fieldDescription = it }
            // A null flag counts as false, so the stored value is always the string "true" or
            // "false".
            value = if (enabled == true) "true" else "false"
        }

        //region Create by ValidationDtos
        fun create(fieldName: String, validationDto: ValidationDto): FieldModel = create(fieldName, "", validationDto, null)

        /**
         * The Int default becomes its decimal string, for example 7 becomes "7", and null stays
         * null; the description is empty.
         */
        fun create(fieldName: String, validationDto: ValidationDto, defaultValue: Int?): FieldModel = create(fieldName, "", validationDto, defaultValue?.toString())

        /**
         * Builds the model directly instead of through create(fieldName), setting the name itself.
         */
        fun create(fieldName: String, fieldDescription: String, validationDto: ValidationDto, defaultValue: String?): FieldModel = FieldModel().apply {
            fieldName.also { this.fieldName = it }
            fieldDescription.also { this.fieldDescription = it }

            ValidationRuleFactory.create(validationDto).also { validationRules = it }
            Value.of(defaultValue).also { this.value = it }

            // Both flags follow the server's available value, so a field the server marks
            // unavailable is also disabled.
            available = validationDto.available
            enabled = validationDto.available
        }
        //endregion

        fun create(fieldName: String, fieldDescription: String?, rulesCollection: ValidationRulesCollection, defaultValue: String?): FieldModel = create(fieldName, fieldDescription, rulesCollection).apply {
            // Always overwrites the value, so passing null clears it.
            defaultValue.also { this.value = it }
        }

        fun create(fieldName: String, enabled: Boolean?): FieldModel = create(fieldName).apply {
            // Same as the described boolean overload above, but without a description.
            value = if (enabled == true) "true" else "false"
        }

        fun create(fieldName: String, fieldDescription: String, enabled: Boolean, allowed: Boolean): FieldModel = create(fieldName, fieldDescription, enabled).apply {
            // The enabled argument only decides the string value; availability comes from allowed,
            // and the model's enabled flag is not set here.
            available = allowed
        }
        //endregion

        //region Create field from object holding object with validation fields (e.g. ObjectWithValidationString).

        fun create(fieldName: String, stringObject: ObjectWithValidationString): FieldModel = create(fieldName, stringObject.validationRule).apply {
            // The validation overload runs first with an empty description and a null default, and
            // then the DTO's own value replaces that default.
            value = stringObject.value
        }

        fun create(fieldName: String, fieldDescription: String, stringObject: ObjectWithValidationString): FieldModel = create(fieldName, fieldDescription, stringObject.validationRule, null).apply {
            value = stringObject.value
        }

        fun create(fieldName: String, stringObject: ObjectWithValidationString, forceAvailable: Boolean): FieldModel = create(fieldName, stringObject).apply {
            // Can only raise availability; false keeps whatever the validation rule decided.
            if (forceAvailable) available = true
        }

        fun create(fieldName: String, int32Object: ObjectWithValidationInt32): FieldModel {
            val value = Value.of(int32Object.value, 0)

            return create(fieldName, "", int32Object.validationRule, null).apply {
                // Zero is shown as an empty field rather than "0", for example 42 gives "42" and 0
                // gives "". Because of this, 0 and the fallback passed to Value.of look the same.
                this.value = if (value == 0) "" else (value.toString() + "")
            }
        }
        //endregion

        /**
         * Create field from SyiListingTypeDto.
         */
        fun create(fieldName: String, listingType: SyiListingTypeDto): FieldModel = create(fieldName).apply {
            // When nothing is selected, both the option id and the displayed value stay unset.
            listingType.selectedListingType?.apply {
                id.also { setValueId(it) }
                description.also { value = it }
            }

            // Lists every available listing type as an option, in the order the server sends them.
            selectValues = ArrayList<FieldSelectValue>().apply {

                for (value in listingType.availableListingTypes) {
                    add(FieldSelectValue(
                            value.id,
                            value.description))
                }
            }
        }

        /**
         * Create field from ClassificationDto.
         */
        fun create(fieldName: String, classificationDto: ClassificationDto): FieldModel = create(fieldName, classificationDto.validationRule).apply {
            // Stores the selected classification's id as the option id and its localized name as
            // the shown value; if nothing is selected, both stay unset.
            classificationDto.selectedClassification?.apply {
                id.also { setValueId(it) }
                localizedName.also { value = it }
            }
        }

        /**
         * Create field from PriceDto.
         */
        fun create(fieldName: String, priceDto: PriceDto): FieldModel = create(fieldName, priceDto.validationRule).apply {
            // The fee rule is chosen from the select options the model holds at this point, so a
            // price field normally gets the numeric rule.
            priceDto.valueBasedPricingRule?.also { setInsertionFeePricingRule(insertionFeeRule(it, this)) }

            // Without a price, the value stays as the validation overload left it.
            if (priceDto.hasValue) value = priceDto.price.toString()
        }

        fun create(syiMatrixElementDto: SyiMatrixElementDto): FieldModel = FieldModel().apply {
            // The numeric element id is kept as a string.
            fieldId = syiMatrixElementDto.id.toString()
            fieldName = syiMatrixElementDto.label
            fieldDescription = syiMatrixElementDto.helpText
            setValueId(syiMatrixElementDto.selectedValue)
            value = syiMatrixElementDto.value
            validationRules = ValidationRuleFactory.create(syiMatrixElementDto.validationRule)
            // Options are filled before the pricing rule on the next step so that insertionFeeRule
            // sees them and picks the selection-based rule. If the two steps were swapped, the
            // numeric rule would be chosen instead.
            selectValues = ArrayList<FieldSelectValue>().apply {
                for (allowedValue in syiMatrixElementDto.allowedValues)
                    add(FieldSelectValue(allowedValue.valueId, allowedValue.value))
            }
            syiMatrixElementDto.valueBasedPricingRule?.also { setInsertionFeePricingRule(insertionFeeRule(it, this)) }
            // The field counts as dependent whenever the element names another element it depends
            // on.
            setIsDependantField(syiMatrixElementDto.dependsOnElement != null)
        }

        fun create(bundle: SyiBundleDto2): FieldModel {
            val title = bundle.title
            // Newlines become spaces and a missing description becomes "", so the description is
            // never null.
            val description = bundle.description?.replace("\n", " ") ?: ""

            return create(title).apply {
                fieldDescription = description
                setValueId(bundle.bundleType.id)
                // The selected flag is turned into text through a string template.
                value = "${Value.of(bundle.selected)}"
                val pricing = bundle.price
                val priceWithInsertionFee = bundle.priceWithInsertionFee

                if (pricing != null)
                    // If no price with insertion fee is given, the base price is used for both
                    // sides, for example a price of 10 with none gives BooleanBasedPricingRule(10,
                    // 10).
                    addPricingRule(BooleanBasedPricingRule(pricing.value, priceWithInsertionFee?.value ?: pricing.value))
            }
        }

        fun create(product: SyiProductDto2): FieldModel {

            val display = product.display
            val title = display.title
            val description = display.description

            return create(title).apply {

                fieldDescription = description
                setValueId(product.productId)
                // Products carry one price, so it is passed for both arguments.
                addPricingRule(BooleanBasedPricingRule(product.price.value, product.price.value))

                //region Value and validation rule
                val state = product.state

                // Product type 1 holds a selection, type 2 a text
                when (product.type.id) {
                    // Other type ids leave the value unset and add no validation rules.
                    1 -> value = "${Value.of(state.selected)}"
                    2 -> {
                        val text = state.text
                        // A type-2 product without text keeps no value and no validation rules.
                        if (text != null) {
                            validationRules = ValidationRuleFactory.create(text.validationRule)
                            value = Value.of(text.value)
                        }
                    }
                }
                //endregion
            }
        }

        /**
         * The named argument selects the single-name overload.
         */
        fun create(title: String, runningSubscription: SyiRunningSubscription): FieldModel = create(fieldName = title).apply {
            fieldDescription = runningSubscription.renewalText
            // The running-subscription flag is stored as its string form.
            value = Value.of(runningSubscription.hasRunningSubscription).toString()
        }

        fun create(fieldName: String, complaintTypes: ListingComplaintTypeList): FieldModel = create(fieldName, complaintTypes.validationRule).apply {
            selectValues = ArrayList<FieldSelectValue>().apply {
                for (complaintType in complaintTypes.availableComplaintTypes)
                    add(FieldSelectValue(complaintType.valueId, complaintType.value))
            }

            // Only the option id is set from the selected complaint type; the shown value is not
            // filled in.
            complaintTypes.selectedComplaintType?.also { setValueId(it.valueId) }
        }

        /**
         * A field with choices ranks the chosen option against the threshold; any other field
         * compares its number.
         */
        private fun insertionFeeRule(rule: ValueBasedPricingRuleDto, field: FieldModel): InsertionFeeRule =
            if (field.selectValues.isNullOrEmpty()) NumericInsertionFeeRule(rule) else SelectedInsertionFeeRule(rule, field.selectValues)
    }
}
