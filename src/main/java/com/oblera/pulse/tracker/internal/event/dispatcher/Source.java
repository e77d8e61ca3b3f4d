/*
 * Feeds identities with pending events to the next processor on the business thread. New events
 * and finished identification both call throttle, which posts at most one delayed offer at a time.
 * When the offer runs it calls the base class's offerNext. retrieveData supplies the identity of
 * the oldest stored event, or null when no event is pending or that identity is not ready.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.internal.components.DataProcessor;
import com.oblera.pulse.tracker.internal.components.DataSource;
import com.oblera.pulse.tracker.internal.event.client.EventClient;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

class Source extends DataSource<Identity> {
    @NonNull private final HandlerWrapper businessThreadHandler;
    @NonNull private final EventDao eventDao;
    @NonNull private final IdentityDao identityDao;
    @NonNull private final EventClient eventClient;
    @NonNull private final IdentificationManager identificationManager;
    /**
     * Wait between the first trigger and the offer, passed unchanged to postDelayed.
     */
    private final long delay;

    @NonNull private final Runnable offerNextDataRunnable;
    /**
     * True while an offer is posted and has not yet run. Further triggers in that window are
     * dropped.
     */
    private boolean isScheduled;

    public Source(
            @NonNull HandlerWrapper businessThreadHandler,
            @NonNull DataProcessor<Identity> next,
            @NonNull EventDao eventDao,
            @NonNull IdentityDao identityDao,
            @NonNull EventClient eventClient,
            @NonNull IdentificationManager identificationManager,
            long delay) {
        super(businessThreadHandler, next);
        this.businessThreadHandler = businessThreadHandler;
        this.eventDao = eventDao;
        this.identityDao = identityDao;
        this.eventClient = eventClient;
        this.identificationManager = identificationManager;
        this.delay = delay;

        this.offerNextDataRunnable =
                new Runnable() {
                    @Override
                    public void run() {
                        Source.this.offerNextData();
                    }
                };

        this.eventClient.addListener(
                new EventClient.Listener() {
                    @Override
                    public void onNewEvent() {
                        Source.this.throttle();
                    }
                });

        this.identificationManager.addListener(
                new IdentificationManager.Listener() {
                    @Override
                    public void onIdentificationDone() {
                        Source.this.throttle();
                    }
                });
    }

    /**
     * The flag is cleared before offerNext, so events that arrive while data is being offered can
     * schedule the next round.
     */
    public void offerNextData() {
        isScheduled = false;
        offerNext();
    }

    /**
     * Example: with a delay of 500, ten events arriving before it elapses post a single runnable.
     * That runnable runs 500 after the first of those events.
     */
    public void throttle() {
        if (isScheduled) return;
        isScheduled = true;
        businessThreadHandler.postDelayed(offerNextDataRunnable, delay);
    }

    /**
     * Returns the oldest Event's identity as a single data.
     *
     * @return `null` if there are no pending events or the identity is not ready.
     */
    @Override
    @Nullable
    public Identity retrieveData() {
        Event event = eventDao.getOldest();
        if (event == null) return null;

        // Only the oldest event is examined. If its identity is not ready, null is returned even
        // when events of other identities are waiting. A missing identity is reported by the
        // assertion before isReady is called.
        Identity identity = identityDao.get(event.identity);
        AssertionUtils.assertNotNull(
                "The oldest event references identity (id: "
                        + event.identity
                        + ") that " + "doesn't exists.",
                identity);
        if (!identity.isReady()) return null;

        return identity;
    }
}
