/*
 * Wraps the price text from PriceFormatter in a discount string resource, and does so only for
 * positive amounts.
 */
package dk.lorraria.android.formatters;

import android.content.res.Resources;

import dk.lorraria.android.R;

public class DiscountFormatter extends PriceFormatter {

    private final Resources resources;

    public DiscountFormatter(boolean showDecimals, Resources resources) {
        super(showDecimals);
        this.resources = resources;
    }

    @Override
    public String format(Number number) {
        // Null, zero and negative numbers yield an empty string instead of a discount text.
        if (number != null && number.doubleValue() > 0) {
            return String.format(resources.getString(R.string.dba_plus_discount),
                    super.format(number));
        }
        return "";
    }
}
