package dk.lorraria.android.api.model.shipping;

import com.google.gson.annotations.SerializedName;

import dk.lorraria.android.api.model.common.Money;

import java.io.Serializable;

/**
 * Delivery to the recipient's address, its price and whether the package may be left there.
 */
public class PrivateDelivery implements Serializable {
  @SerializedName("price")
  public Money price;

  @SerializedName("dropOffAllowed")
  public Boolean dropOffAllowed = false;

  @SerializedName("dropOffMessage")
  public String dropOffMessage;
}
