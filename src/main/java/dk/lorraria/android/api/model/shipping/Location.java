package dk.lorraria.android.api.model.shipping;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The city of a zip code.
 */
public class Location implements Serializable {
  @SerializedName("city")
  public String city;
}
