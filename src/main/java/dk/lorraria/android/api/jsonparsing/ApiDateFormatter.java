/*
 * Converts dates to and from the "/Date(millis+offset)/" wire form. format always writes +0200,
 * while parse keeps only the milliseconds and drops any offset.
 */
package dk.lorraria.android.api.jsonparsing;

import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public final class ApiDateFormatter {
  private static final Pattern pattern = Pattern.compile("\\/(Date\\((.*?)(\\+.*)?\\))\\/");

  public static String format(Date date) {
    return String.format(Locale.getDefault(), "/Date(%d+0200)/", date.getTime());
  }

  public static Date parse(String date) {
    return new Date(Long.parseLong(pattern.matcher(date).replaceAll("$2")));
  }
}
