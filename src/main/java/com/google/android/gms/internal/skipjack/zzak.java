package com.google.android.gms.internal.skipjack;

import javax.annotation.CheckForNull;

/**
 * Static utility methods pertaining to {@link String} instances.
 */
public final class zzak {
    /**
     * Returns the given string if it is non-null; the empty string otherwise.
     *
     * @param string the string to test and possibly return
     * @return {@code string} itself if it is non-null; {@code ""} if it is null
     */
    public static String zza(
            @CheckForNull
            String string) {
        // Reading the field makes sure b_2 is initialized.
        int ignored = b_2.a;
        // Null maps to the empty string, so callers can concatenate without a null check.
        return string == null ? "" : string;
    }
}
