/*
 * Treats a map as empty when every value is null, whatever its keys.
 */
package dk.dallatec.androidutil;

import java.util.Map;

public class ArrayHelper {
    public static <K, V> boolean isMapEmpty(Map<K, V> map) {
        for (final V value : map.values())
            if (value != null)
                return false;
        return true;
    }
}
