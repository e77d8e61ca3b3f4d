/*
 * Renders an address's zip code and city as one line and varies the output by which parts are
 * present: both parts, the zip with a localized prefix, the city alone, an empty string, or a
 * localized unknown-address text when the address is null.
 */
package dk.lorraria.android.formatters;

import android.content.res.Resources;

import dk.lorraria.android.R;

import io.swagger.client.model.Address;

import java.util.Locale;

public class DefaultAddressFormatter implements AddressFormatter {

    private Resources resources;

    public DefaultAddressFormatter(Resources resources) {
        this.resources = resources;
    }

    @Override
    public String format(Address address) {
        if (address != null) {
            // A missing zip becomes 0 and a missing city becomes empty, so the branches below only
            // test for a positive zip and a non-empty city.
            int zipCode = address.getZipCode() != null ? address.getZipCode() : 0;
            String city = address.getCity() != null ? address.getCity() : "";

            if (zipCode > 0 && !city.isEmpty()) {
                // %04d pads to four digits, so zip 800 with city "Town" gives "0800 Town".
                return String.format(Locale.getDefault(), "%04d %s", zipCode, city);
            } else if (zipCode > 0) {
                return String.format(Locale.getDefault(),
                        "%s %04d", resources.getString(R.string.default_zip_text), zipCode);
            } else if (!city.isEmpty()) {
                return city;
            } else {
                return "";
            }
        } else {
            return resources.getString(R.string.unknown_address);
        }
    }
}
