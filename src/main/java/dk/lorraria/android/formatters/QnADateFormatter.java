/*
 * Formats a date with one of two SimpleDateFormat patterns read from resources: a today pattern
 * for times after local midnight and a date pattern for anything earlier.
 */
package dk.lorraria.android.formatters;

import android.content.res.Resources;

import dk.lorraria.android.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class QnADateFormatter implements DateFormatter {
    private Resources resources;

    public QnADateFormatter(Resources resources) {
        this.resources = resources;
    }

    @Override
    public String format(Date time) {
        DateTime currentTimeStartOfDay = DateTime.now().withTimeAtStartOfDay();
        // isAfter is strict, so a time of exactly midnight gets the date pattern, while future
        // times also get the today pattern.
        if (new DateTime(time).isAfter(currentTimeStartOfDay)) {
            return new SimpleDateFormat(resources.getString(R.string.time_since_today_format), Locale.getDefault()).format(time);
        } else {
            return new SimpleDateFormat(resources.getString(R.string.time_since_date_format), Locale.getDefault()).format(time);
        }
    }
}
