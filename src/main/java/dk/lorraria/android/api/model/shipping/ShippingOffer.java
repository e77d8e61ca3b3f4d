package dk.lorraria.android.api.model.shipping;

import com.google.gson.annotations.SerializedName;

import io.swagger.client.model.Person;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the seller can buy a shipping label with: the two parties, the package sizes and
 * deliveries, and what the buyer asked for.
 */
public class ShippingOffer implements Serializable {
  @SerializedName("sender")
  public Person sender;

  @SerializedName("receiver")
  public Person receiver;

  @SerializedName("packageSizes")
  public List<PackageSize> packageSizes = new ArrayList<>();

  @SerializedName("packageDeliveries")
  public List<PackageDelivery> packageDeliveries = new ArrayList<>();

  @SerializedName("buyerDeliverRequest")
  public BuyerDeliverRequest buyerDeliverRequest;

  /**
   * The delivery the buyer chose when asking for shipping.
   */
  public static class BuyerDeliverRequest implements Serializable {
    @SerializedName("packageDeliveryId")
    public String packageDeliveryId;

    @SerializedName("dropPointId")
    public String dropPointId;

    @SerializedName("dropPoints")
    public List<DropPoint> dropPoints;

    @SerializedName("dropOffAllowed")
    public Boolean dropOffAllowed;

    @SerializedName("dropOffMessage")
    public String dropOffMessage;
  }
}
