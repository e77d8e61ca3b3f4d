/*
 * Static date arithmetic and formatting helpers. The day count is built on getDateDiff, and
 * isExpired is the negative case of that count.
 */
package dk.lorraria.android.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class DateHelper {

    public static long getDateDiff(Date date1, Date date2, TimeUnit timeUnit) {
        long diffInMillisec = date1.getTime() - date2.getTime();

        // TimeUnit.convert truncates toward zero, so 36 hours converts to 1 day and minus 36 hours
        // to -1 day.
        return timeUnit.convert(diffInMillisec, TimeUnit.MILLISECONDS);
    }

    /**
     * Returns whole days from startDate to referenceDate, and 0 for a gap under 24 hours such as
     * 23 hours. It returns -1 when referenceDate is even one millisecond earlier.
     */
    public static int getDaysRemaining(Date referenceDate, Date startDate) {
        if (getDateDiff(referenceDate, startDate, TimeUnit.MILLISECONDS) >= 0) {
            return (int) getDateDiff(referenceDate, startDate, TimeUnit.DAYS);
        } else {
            return -1;
        }
    }

    public static boolean isExpired(Date referenceDate, Date startDate) {
        return getDaysRemaining(referenceDate, startDate) == -1;
    }

    public static String dateToUtcIsoString(Date date) {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        // Gives minute precision, and Z writes the numeric offset, which is always +0000 here,
        // e.g. 2020-01-02T03:04+0000. A new formatter is built per call, so no SimpleDateFormat is
        // shared between threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ", Locale.US);
        simpleDateFormat.setTimeZone(timeZone);

        return simpleDateFormat.format(date);
    }
}
