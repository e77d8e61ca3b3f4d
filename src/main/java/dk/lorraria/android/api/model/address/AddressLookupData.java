/*
 * Gson model of an address lookup response, holding its list of address suggestions.
 */
package dk.lorraria.android.api.model.address;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressLookupData {
  @SerializedName("addressSuggestionList")
  public List<AddressSuggestionData> addressSuggestionList;
}
