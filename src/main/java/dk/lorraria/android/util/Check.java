package dk.lorraria.android.util;

import androidx.annotation.Nullable;

/**
 * Simple static methods to be called at the start of your own methods to verify correct arguments and state. This allows constructs such as
 * 
 * <pre>
 * <code>
 *     if (count <= 0) {
 *       throw new IllegalArgumentException("must be positive: " + count);
 *     }
 * </code>
 * </pre>
 *
 * to be replaced with the more compact
 * 
 * <pre>
 * <code>
 *     Check.argument(count > 0, "must be positive: " + count);
 * </code>
 * </pre>
 */
public final class Check {

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression a boolean expression
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void argument(boolean expression) {
        // The thrown exception carries no message.
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression a boolean expression
     * @param errorMessage the exception message to use if the check fails; will be converted to a string using {@link String#valueOf(Object)} if the call is made
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void argument(boolean expression, @Nullable Object errorMessage) {
        // String.valueOf runs only on failure. Passing an object rather than a concatenated string
        // therefore defers its toString cost. A null message becomes the text "null".
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> T notNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        // Returning the reference lets a caller check and assign in one expression, e.g. this.x =
        // Check.notNull(x).
        return reference;
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference an object reference
     * @param errorMessage the exception message to use if the check fails; will be converted to a string using {@link String#valueOf(Object)} if the call is made
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> T notNull(T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Ensures the truth of an expression involving the state of the calling instance, but not involving any parameters to the calling method.
     *
     * @param expression a boolean expression
     * @throws IllegalStateException if {@code expression} is false
     */
    public static void state(boolean expression) {
        // Unlike argument(), a failure here is reported as IllegalStateException, so callers can
        // tell a bad call from a bad object state.
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Ensures the truth of an expression involving the state of the calling instance, but not involving any parameters to the calling method.
     *
     * @param expression a boolean expression
     * @param errorMessage the exception message to use if the check fails; will be converted to a string using {@link String#valueOf(Object)} if the call is made
     * @throws IllegalStateException if {@code expression} is false
     */
    public static void state(boolean expression, @Nullable Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
