package dk.lorraria.android.api.model.shipping;

import com.google.gson.annotations.SerializedName;

import dk.lorraria.android.api.model.common.Money;

import java.io.Serializable;

/**
 * A package size offered for a shipping label, with its price and any discount.
 */
public class PackageSize implements Serializable {
  @SerializedName("id")
  public String id;

  @SerializedName("orderText")
  public String orderText;

  @SerializedName("price")
  public Money price;

  @SerializedName("discount")
  public Money discount;
}
