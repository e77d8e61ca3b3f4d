package com.google.android.gms.internal.skipjack;

import java.util.logging.Logger;

/**
 * Creates its class logger when initialized.
 */
public final class b_2 {
    public static final int a;
    static {
        a = 0;
        // The logger is created only for the side effect of creating it; the result is not kept.
        Logger.getLogger(b_2.class.getName());
    }
}
