/*
 * Represents a price with a required amount and frequency plus optional loan and credit figures,
 * and writes them to a JSON object that leaves out any figure that is unset.
 */
package dk.dallatec.androidutil.tracking.pulse.model

import com.google.gson.JsonObject
import dk.dallatec.androidutil.Log

data class PersonalFinancePrice(
    val amount: Double,
    val frequency: Frequency

) : SchemaObject {

    /**
     * The optional figures default to null and sit outside the constructor, so this data class's
     * equals, hashCode and copy use only amount and frequency; a copy starts with all of these
     * figures null again.
     */
    var downpaymentAmount: Double? = null
    var downpaymentPercentage: Double? = null
    var loanTerms: Double? = null
    var totalAmountPayable: Double? = null
    var totalCreditAmount: Double? = null
    var totalCreditCosts: Double? = null
    var annualPercentageRate: Double? = null
    var interestRate: Double? = null
    var interestRateType: String? = null

    override fun buildJson(): JsonObject {
        val json = JsonObject()
        try {
            // @type, amount and frequency are always written, with frequency written as its
            // lowercase description such as "monthly".
            json.addProperty("@type", "PersonalFinancePrice")
            json.addProperty("amount", amount)
            json.addProperty("frequency", frequency.description)
            // Each optional figure is added only when it is set, so a null field produces no key
            // rather than a JSON null.
            if (downpaymentAmount != null)
                json.addProperty("downpaymentAmount", downpaymentAmount)
            if (downpaymentPercentage != null)
                json.addProperty("downpaymentPercentage", downpaymentPercentage)
            if (loanTerms != null)
                json.addProperty("loanTerms", loanTerms)
            if (totalAmountPayable != null)
                json.addProperty("totalAmountPayable", totalAmountPayable)
            if (totalCreditAmount != null)
                json.addProperty("totalCreditAmount", totalCreditAmount)
            if (totalCreditCosts != null)
                json.addProperty("totalCreditCosts", totalCreditCosts)
            if (annualPercentageRate != null)
                json.addProperty("annualPercentageRate", annualPercentageRate)
            if (interestRate != null)
                json.addProperty("interestRate", interestRate)
            if (interestRateType != null)
                json.addProperty("interestRateType", interestRateType)

        } catch (e: Exception) {
            // Any exception is logged and the object built so far is still returned.
            Log.error("Failed to build json for PersonalFinanceItem: ${e.message}", e)
        }
        return json
    }
}
