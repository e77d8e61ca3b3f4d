/*
 * Puts the street in front of whatever the injected AddressFormatter produces for the same
 * address. It returns a localized unknown-address text when the address is null, without calling
 * the delegate.
 */
package dk.lorraria.android.formatters;

import android.content.res.Resources;

import dk.lorraria.android.R;

import io.swagger.client.model.Address;

public class ExtendedAddressFormatter implements AddressFormatter {

    private final Resources resources;

    private final AddressFormatter defaultFormatter;

    public ExtendedAddressFormatter(Resources resources,
                                    AddressFormatter defaultFormatter) {
        this.resources = resources;
        this.defaultFormatter = defaultFormatter;
    }

    @Override
    public String format(Address address) {
        if (address != null) {
            String street = address.getStreet();

            if (street != null) {
                // A street "Main St 1" with a delegate result "0800 Town" gives "Main St 1, 0800
                // Town"; an empty delegate result still leaves the trailing comma and space.
                return String.format("%s, %s", street, defaultFormatter.format(address));
            } else {
                return defaultFormatter.format(address);
            }
        } else {
            return resources.getString(R.string.unknown_address);
        }
    }
}
