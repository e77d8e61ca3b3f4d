package dk.lorraria.android.api.model.shipping;

import com.google.gson.annotations.SerializedName;

import dk.lorraria.android.api.model.common.Money;

import java.io.Serializable;

/**
 * A way of delivering the package (drop point or private delivery) and its price.
 */
public class PackageDelivery implements Serializable {
  @SerializedName("id")
  public String id;

  @SerializedName("description")
  public String description;

  @SerializedName("price")
  public Money price;
}
