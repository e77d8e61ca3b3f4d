/*
 * Contract for turning an Address model into one display string.
 */
package dk.lorraria.android.formatters;

import io.swagger.client.model.Address;

public interface AddressFormatter {

    String format(Address address);
}
