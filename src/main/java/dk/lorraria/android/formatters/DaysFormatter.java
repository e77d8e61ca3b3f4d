/*
 * Fills a day count into a singular or plural day string resource with String.format.
 */
package dk.lorraria.android.formatters;

import android.content.res.Resources;

import dk.lorraria.android.R;

public class DaysFormatter implements NumberFormatter {

    private final Resources resources;

    public DaysFormatter(Resources resources) {
        this.resources = resources;
    }

    @Override
    public String format(Number number) {
        // Only an intValue of exactly 1 takes the singular form; null, 0 and 2 take the plural
        // form, and 1.9 truncates to 1 and takes the singular.
        if (number == null || number.intValue() != 1) {
            return String.format(resources.getString(R.string.vip_time_days_plural_form), number);
        } else {
            return String.format(resources.getString(R.string.vip_time_days_singular_form), number);
        }
    }
}
