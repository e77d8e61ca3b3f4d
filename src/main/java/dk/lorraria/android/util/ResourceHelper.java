/*
 * Each method reads one typed value from Resources and returns the caller's fallback if the lookup
 * throws Resources.NotFoundException. Only that exception is caught, so other failures still
 * propagate.
 */
package dk.lorraria.android.util;

import android.content.res.Resources;

public final class ResourceHelper {

  public static boolean getBoolean(Resources resources, int resId, boolean def) {
    try {
      // Example: for an id that cannot be found, getBoolean(res, id, true) returns true.
      return resources.getBoolean(resId);
    } catch (Resources.NotFoundException ex) {
      return def;
    }
  }

  public static int getColor(Resources resources, int resId, int def) {
    try {
      return resources.getColor(resId);
    } catch (Resources.NotFoundException ex) {
      return def;
    }
  }

  public static float getDimension(Resources resources, int resId, float def) {
    try {
      return resources.getDimension(resId);
    } catch (Resources.NotFoundException ex) {
      return def;
    }
  }

  public static int getDimensionPixelOffset(Resources resources, int resId, int def) {
    try {
      return resources.getDimensionPixelOffset(resId);
    } catch (Resources.NotFoundException ex) {
      return def;
    }
  }

  public static int getDimensionPixelSize(Resources resources, int resId, int def) {
    // Unlike getDimension, which returns the raw float, this returns a whole pixel count; the
    // fallback is returned exactly as given, with no conversion.
    try {
      return resources.getDimensionPixelSize(resId);
    } catch (Resources.NotFoundException ex) {
      return def;
    }
  }

  public static int getInteger(Resources resources, int resId, int def) {
    try {
      return resources.getInteger(resId);
    } catch (Resources.NotFoundException ex) {
      return def;
    }
  }

  public static String getString(Resources resources, int resId, String def) {
    try {
      return resources.getString(resId);
    } catch (Resources.NotFoundException ex) {
      return def;
    }
  }

}
