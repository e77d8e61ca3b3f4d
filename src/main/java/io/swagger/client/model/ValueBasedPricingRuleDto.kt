package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A value based pricing rule.
 */

data class ValueBasedPricingRuleDto (

  /* An operator to apply for this pricing rule. */
  @SerializedName("operator")
  val operator: String? = null,

  /* The value for the given operator. */
  @SerializedName("value")
  val value: String? = null
) : Serializable
