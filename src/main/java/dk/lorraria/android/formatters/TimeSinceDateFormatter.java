/*
 * Describes how long ago a date was: in minutes below an hour, in hours below a day, and with a
 * fixed date pattern beyond that. It uses plural resources so that each count picks its
 * grammatical form.
 */
package dk.lorraria.android.formatters;

import android.content.res.Resources;

import dk.lorraria.android.R;
import dk.lorraria.android.util.DateHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeSinceDateFormatter implements DateFormatter {

    private final Resources resources;

    public TimeSinceDateFormatter(Resources resources) {
        this.resources = resources;
    }

    @Override
    public String format(Date time) {
        String timeString;

        // One captured instant feeds both difference calls, so the minute and hour checks measure
        // from the same now.
        Date currentTime = new Date();

        long diffMinutes = DateHelper.getDateDiff(currentTime, time, TimeUnit.MINUTES);
        if (diffMinutes <= 59) {
            // The count is passed twice, once to choose the plural quantity and once as the format
            // argument; 5 gives the form for five minutes.
            timeString = resources.getQuantityString(R.plurals.time_since_minutes,
                                                     (int) diffMinutes, (int) diffMinutes);
        } else {
            // Hours are computed only once the minutes exceed 59, and 24 or more hours falls
            // through to the date pattern.
            long diffHours = DateHelper.getDateDiff(currentTime, time, TimeUnit.HOURS);
            if (diffHours <= 23) {
                timeString = resources.getQuantityString(R.plurals.time_since_hours,
                                                         (int) diffHours, (int) diffHours);
            } else {
                SimpleDateFormat dateFormatter = new SimpleDateFormat(
                        resources.getString(R.string.time_since_date_format), Locale.getDefault());
                timeString = dateFormatter.format(time);
            }
        }
        return timeString;
    }
}
