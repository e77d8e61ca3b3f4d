/*
 * Base class for rules that decide from a field's value whether an insertion fee applies. It
 * copies an operator string and a threshold string from a DTO of the generated API client, and
 * subclasses implement hasInsertionFee.
 */
package dk.lorraria.android.fields;

import io.swagger.client.model.ValueBasedPricingRuleDto;

public abstract class InsertionFeeRule {

    public final String expressionOperator;
    public final String expressionThreshold;

    /**
     * The DTO must be non-null; its operator and value are read once into final fields.
     */
    public InsertionFeeRule(ValueBasedPricingRuleDto value) {
        expressionOperator = value.getOperator();
        expressionThreshold = value.getValue();
    }

    /**
     * FieldModel.hasInsertionFee calls this with the trimmed field value.
     */
    public abstract boolean hasInsertionFee(String value) ;

    //region ==== GETTERS / SETTERS ====

    public String getExpressionOperator() {
        return expressionOperator;
    }

    public String getExpressionThreshold() {
        return expressionThreshold;
    }

    //endregion ==== GETTERS / SETTERS ====
}
