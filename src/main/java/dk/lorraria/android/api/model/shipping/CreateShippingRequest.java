package dk.lorraria.android.api.model.shipping;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A shipping label to buy: sender, recipient, package and either a drop point or a private
 * delivery.
 */
public class CreateShippingRequest implements Serializable {
  @SerializedName("sender")
  public AddressInformation sender;

  @SerializedName("recipient")
  public AddressInformation recipient;

  @SerializedName("packageInformation")
  public PackageInformation packageInformation;

  @SerializedName("dropPointDelivery")
  public DropPointDelivery dropPointDelivery;

  @SerializedName("privateDelivery")
  public PrivateDelivery privateDelivery;
}
