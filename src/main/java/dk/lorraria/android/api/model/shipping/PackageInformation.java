package dk.lorraria.android.api.model.shipping;

import com.google.gson.annotations.SerializedName;

import dk.lorraria.android.api.model.common.Money;

import java.io.Serializable;

/**
 * The package size chosen for a shipping label and its price.
 */
public class PackageInformation implements Serializable {
  @SerializedName("packageSizeId")
  public String packageSizeId;

  @SerializedName("price")
  public Money price;
}
