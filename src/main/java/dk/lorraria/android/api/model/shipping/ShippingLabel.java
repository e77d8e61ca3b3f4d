package dk.lorraria.android.api.model.shipping;

import java.io.Serializable;

/**
 * A bought shipping label, as the label endpoint returns it.
 */
public class ShippingLabel implements Serializable {
}
