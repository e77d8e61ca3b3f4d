package dk.lorraria.android.api.model.shipping;

import com.google.gson.annotations.SerializedName;

import dk.lorraria.android.api.model.common.Money;

import java.io.Serializable;

/**
 * Delivery to a drop point (package shop) and its price.
 */
public class DropPointDelivery implements Serializable {
  @SerializedName("dropPointId")
  public String dropPointId;

  @SerializedName("price")
  public Money price;
}
