package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * This class loads event for a given identity and returns them as a list of well formed batches.
 * Each created batch has the following properties:
 * - composed by multiple ready events
 * - each batch is ready to be dispatched by DispatchManager
 * - the total length of events in batch is compliant with business logic
 *
 * {@link EventDao} is heavily used in this class. When an event is loaded but it turns
 * out to be in an invalid state, we should remove it ({@link EventDao#delete(List)} will be called).
 * Events that are not ready yet are updated for the given identity by {@link EventUpdater}.
 */
class EventLoader {
    /**
     * Limit applies both to a single event and to a whole batch, measured by getJsonLength.
     */
    private static final int MAX_REQUEST_SIZE = 100000;
    @NonNull private final EventDao eventDao;
    /**
     * Reused across calls; emptied after each delete so nothing carries over between calls.
     */
    @NonNull private final List<Event> temp;
    @NonNull private final EventUpdater eventUpdater;

    public EventLoader(@NonNull EventDao eventDao, @NonNull EventUpdater eventUpdater) {
        this.eventDao = eventDao;
        this.eventUpdater = eventUpdater;
        temp = new LinkedList<>();
    }

    private static boolean hasSuitableLength(@NonNull Event event) {
        return event.getJsonLength() <= MAX_REQUEST_SIZE;
    }

    private static boolean hasSuitableLength(@NonNull Batch batch) {
        return batch.getJsonLength() <= MAX_REQUEST_SIZE;
    }

    @NonNull private Event updateEventIfNeeded(@NonNull Event event, @NonNull Identity identity) {
        return !event.isReady ? eventUpdater.update(event, identity) : event;
    }

    /**
     * Load all {@link Event}s related to an identity. It also makes sure to:
     *
     * <ul>
     *   <li>Update Events that are not ready yet.
     *   <li>Remove Events that are still not ready after the update.
     *   <li>Remove Events that alone are bigger than {@link #MAX_REQUEST_SIZE}.
     *   <li>Start a new Batch when adding an Event would make the current one too big.
     * </ul>
     *
     * @param identity used as foreign key for retrieving {@link Event}s from database
     * @return a list of {@link Batch}s related to an identity
     */
    @NonNull
    public List<Batch> getBatchesForIdentity(@NonNull Identity identity) {
        LinkedList<Batch> batches = new LinkedList<>();

        for (Event event : eventDao.getEventsForIdentity(identity.id)) {
            Event updatedEvent = updateEventIfNeeded(event, identity);

            if (!updatedEvent.isReady || !hasSuitableLength(updatedEvent)) {
                // Events still not ready after updating, or too long on their own, are queued for
                // deletion; the stored event is queued, not the updated copy.
                temp.add(event);
                continue;
            }

            // Only the last batch is tried, so earlier batches are never reopened and event order
            // is kept.
            Batch batch = batches.peekLast();
            if (batch != null) {
                batch.add(updatedEvent);
                // Add first, then check; if the batch is now too long the event is taken back out.
                // E.g. a 60,000 batch plus a 50,000 event gives 110,000, above 100,000, so the
                // event starts a new batch.
                if (hasSuitableLength(batch)) continue;
                batch.removeLast();
            }
            batch = new Batch();
            batches.add(batch);
            batch.add(updatedEvent);
            // Holds as long as a batch with one event is no longer than that event alone, which
            // the check above already passed.
            AssertionUtils.assertTrue(
                    "Event alone has suitable length but a brand new batch with this event hasn't. "
                            + "How is this possible?",
                    hasSuitableLength(batch));
        }

        // Deletion is done once after the loop rather than per event.
        if (!temp.isEmpty()) {
            eventDao.delete(temp);
            temp.clear();
        }

        return batches;
    }
}
