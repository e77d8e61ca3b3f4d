/*
 * Supplies null-safe equality, where two nulls count as equal, and array-based hashing for the
 * model classes.
 */
package io.swagger.client;

import java.util.Arrays;

public class ObjectsUtil {
    public static boolean equals(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    public static int hash(Object... objects) {
        return Arrays.hashCode(objects);
    }

}
