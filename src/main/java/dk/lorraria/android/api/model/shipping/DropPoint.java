package dk.lorraria.android.api.model.shipping;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A drop point (package shop) near an address.
 */
public class DropPoint implements Serializable {
  @SerializedName("id")
  public String id;

  @SerializedName("title")
  public String title;

  @SerializedName("address")
  public String address;
}
