package dk.lorraria.android.formatters;

import java.util.Date;

/**
 * A formatter responsible for making dates looks good
 */
public interface DateFormatter {

    /**
     * Returns the display text for the given moment.
     */
    String format(Date time);
}
