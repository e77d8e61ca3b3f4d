/*
 * Serializable Gson model of a nullable amount paired with its currency string.
 */
package dk.lorraria.android.api.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Money implements Serializable {
  @SerializedName("amount")
  public Double amount;

  @SerializedName("currency")
  public String currency;
}
