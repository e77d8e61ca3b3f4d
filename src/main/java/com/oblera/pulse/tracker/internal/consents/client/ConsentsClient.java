/*
 * Stores the consents the application sets and, when the advertising consent differs from the
 * stored one, posts identity reset work to the client thread. If advertising consent is not
 * accepted, the reset also cleans the database through the cleaner DAO; otherwise stored data is
 * kept. In both cases the identity client is told of the change, with the last known identity's
 * user id and token or with nulls.
 */
package com.oblera.pulse.tracker.internal.consents.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.oblera.pulse.tracker.consents.Consents;
import com.oblera.pulse.tracker.internal.consents.manager.ConsentsManager;
import com.oblera.pulse.tracker.internal.identity.client.IdentityClient;
import com.oblera.pulse.tracker.internal.repository.CleanerDao;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.ObjectUtils;

/**
 * This component is responsible of consents change when the application changes it.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ConsentsClient {
    @NonNull private final HandlerWrapper clientThreadWrapper;
    @NonNull private final ConsentsManager consentsManager;
    @NonNull private final CleanerDao cleanerDao;
    @NonNull private final IdentityClient identityClient;

    /**
     * Both runnables are built once and reused, so each post hands the same instance to the client
     * thread wrapper.
     */
    @NonNull private final Runnable resetIdentityAndClearDatabaseRunnable =
            new Runnable() {
                @Override
                public void run() {
                    ConsentsClient.this.resetIdentityAndClearDatabase();
                }
            };

    @NonNull final Runnable resetIdentityRunnable =
            new Runnable() {
                @Override
                public void run() {
                    ConsentsClient.this.resetIdentityAndKeepDatabase();
                }
            };

    public ConsentsClient(
            @NonNull HandlerWrapper clientThreadWrapper,
            @NonNull ConsentsManager consentsManager,
            @NonNull CleanerDao cleanerDao,
            @NonNull IdentityClient identityClient) {
        this.clientThreadWrapper = clientThreadWrapper;
        this.consentsManager = consentsManager;
        this.cleanerDao = cleanerDao;
        this.identityClient = identityClient;
    }

    /**
     * Runs on the client thread through the runnables. The last identity is read before any
     * cleaning, so the user id and token passed on come from the identity known at the start of
     * the reset.
     */
    private void resetIdentity(Boolean resetDatabase) {
        Identity lastIdentity = identityClient.getLastIdentity();
        if (resetDatabase) {
            ObjectUtils.requireNonNull(cleanerDao).clean(0, 0);
        }
        // With no earlier identity the change is still reported, with a null user id and token.
        if (lastIdentity != null) {
            ObjectUtils.requireNonNull(identityClient)
                    .advertisementConsentChanged(
                            lastIdentity.userId, lastIdentity.jweToken);
        } else {
            ObjectUtils.requireNonNull(identityClient).advertisementConsentChanged(null, null);
        }
    }

    private void resetIdentityAndClearDatabase() {
        resetIdentity(true);
    }

    private void resetIdentityAndKeepDatabase() {
        resetIdentity(false);
    }

    /**
     * Set consents for this tracker and reset id and database when advertisement consents has been
     * changed.
     *
     * @param consents to be set
     */
    public void setConsents(@Nullable Consents consents) {
        if (consents == null) return;
        // The comparison must use the stored consents before they are replaced; setting first
        // would compare the new consents with the just-stored value.
        boolean isConsentChanged = consents.isAdvertisingConsentChanged(consentsManager.getConsents());
        consentsManager.setConsents(consents);
        if (isConsentChanged) {
            // Advertising consent that is no longer accepted resets the identity and clears the
            // database, and newly accepted consent resets the identity only. Unchanged advertising
            // consent posts nothing.
            if (!consents.isAdvertisingConsentAccepted()) {
                clientThreadWrapper.post(resetIdentityAndClearDatabaseRunnable);
            } else {
                clientThreadWrapper.post(resetIdentityRunnable);
            }
        }
    }
}
