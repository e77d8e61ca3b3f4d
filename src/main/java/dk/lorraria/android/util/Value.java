package dk.lorraria.android.util;

import dk.dallatec.androidutil.Log;

import java.util.concurrent.Callable;

/**
 * Helper for converting possibly-null values to fallback values.
 */
public final class Value {
  /**
   * Returns def for anything Integer.parseInt rejects, including null, text and values outside int
   * range. For example "12" gives 12, and "12a" logs a warning and gives def.
   */
  public static int parseInt(String value, int def) {
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException ex) {
      Log.warn("Value.parseInt failed to parse int: " + value);
      return def;
    }
  }

  /**
   * Null becomes the empty string; any other string is returned as is.
   */
  public static String of(String s) {
    return s != null ? s : "";
  }

  public static String of(String s, String def) {
    return s != null ? s : def;
  }

  public static boolean of(Boolean value) {
    return value != null ? value : false;
  }

  public static boolean of(Boolean value, boolean def) {
    return value != null ? value : def;
  }

  public static int of(Integer value) {
    return value != null ? value : 0;
  }

  public static int of(Integer value, int def) {
    return value != null ? value : def;
  }

  public static long of(Long value) {
    return value != null ? value : 0;
  }

  public static long of(Long value, long def) {
    return value != null ? value : def;
  }

  public static double of(Double value) {
    return value != null ? value : 0;
  }

  /**
   * Null-safe value-getter. If the given t-value is non-null, the same value is returned. Otherwise the given
   * callable is invoked and the result returned.
   */
  public static <T> T of(T t, Callable<T> callable) throws Exception {
    return t != null ? t : callable.call();
  }
}
