/*
 * Reads typed values from Android Resources by id and returns the caller's default instead of
 * throwing when the id is not found. Each method calls the matching Resources getter and catches
 * only Resources.NotFoundException, so any other exception still reaches the caller.
 */
package dk.dallatec.androidutil;

import android.content.res.Resources;

public final class ResourceHelper {
    public static boolean getBoolean(Resources resources, int id, boolean defValue) {
        boolean value;
        try {
            value = resources.getBoolean(id);
        } catch (Resources.NotFoundException nfe) {
            value = defValue;
        }
        return value;
    }

    public static int getColor(Resources resources, int id, int defValue) {
        int value;
        try {
            value = resources.getColor(id);
        } catch (Resources.NotFoundException nfe) {
            value = defValue;
        }
        return value;
    }

    /**
     * The raw dimension is scaled to pixels by the current display metrics and keeps its fraction.
     */
    public static float getDimension(Resources resources, int id, float defValue) {
        float value;
        try {
            value = resources.getDimension(id);
        } catch (Resources.NotFoundException nfe) {
            value = defValue;
        }
        return value;
    }

    /**
     * Pixel offset truncates the scaled value toward zero, so 2.7 px gives 2.
     */
    public static int getDimensionPixelOffset(Resources resources, int id, int defValue) {
        int value;
        try {
            value = resources.getDimensionPixelOffset(id);
        } catch (Resources.NotFoundException nfe) {
            value = defValue;
        }
        return value;
    }

    /**
     * Pixel size rounds instead, and turns any non-zero value under one pixel into 1, so 2.7 px
     * gives 3 and 0.3 px gives 1.
     */
    public static int getDimensionPixelSize(Resources resources, int id, int defValue) {
        int value;
        try {
            value = resources.getDimensionPixelSize(id);
        } catch (Resources.NotFoundException nfe) {
            value = defValue;
        }
        return value;
    }

    public static int getInteger(Resources resources, int id, int defValue) {
        int value;
        try {
            value = resources.getInteger(id);
        } catch (Resources.NotFoundException nfe) {
            value = defValue;
        }
        return value;
    }

    /**
     * A null defValue is allowed, and a missing id then yields null.
     */
    public static String getString(Resources resources, int id, String defValue) {
        String value;
        try {
            value = resources.getString(id);
        } catch (Resources.NotFoundException nfe) {
            value = defValue;
        }
        return value;
    }
}
