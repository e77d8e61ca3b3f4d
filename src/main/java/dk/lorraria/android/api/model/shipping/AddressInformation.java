/*
 * Gson model of one party on a shipping label; each field is filled from the JSON key named in its
 * annotation and stays null when that key is absent.
 */
package dk.lorraria.android.api.model.shipping;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Sender or recipient of a shipping label.
 */
public class AddressInformation implements Serializable {
  @SerializedName("name")
  public String name;

  @SerializedName("emailAddress")
  public String emailAddress;

  @SerializedName("street")
  public String street;

  @SerializedName("postCode")
  public String postCode;

  @SerializedName("city")
  public String city;

  @SerializedName("mobile")
  public String mobile;

  @SerializedName("countryCode")
  public String countryCode;
}
