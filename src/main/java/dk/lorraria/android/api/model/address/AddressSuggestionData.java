/*
 * Gson model of one address suggestion: street name, city and postal code, each kept as a string.
 */
package dk.lorraria.android.api.model.address;

import com.google.gson.annotations.SerializedName;

public class AddressSuggestionData {

  @SerializedName("streetName")
  public String streetName;

  @SerializedName("city")
  public String city;

  @SerializedName("postalCode")
  public String postalCode;
}
