package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.internal.components.DataProcessor;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * A processor implementation in charge of checking whether tracking is allowed for the current
 * identity. If it is, the processor retrieves all related unsent events to create a list
 * of batches each of which is dispatched individually using the {@link NetworkTask} mechanism.
 * After the passed {@link DispatchManager.Listener} is notified we request for a new
 * {@link Identity} object again using the base class
 */
class Processor extends DataProcessor<Identity> {
    @NonNull private final IdentityDao identityDao;
    @NonNull private final EventDao eventDao;
    @NonNull private final EventLoader eventLoader;
    @NonNull private final DispatchManager.Listener callback;
    @NonNull private final NetworkTask task;
    
    /**
     * Non-null only while a round of dispatching is in progress; set back to null once a round
     * ends.
     */
    @Nullable private List<Batch> batches;
    /**
     * Makes failure handling write updates at most once per round; reset when a round starts
     * dispatching.
     */
    private boolean eventsSaved;

    public Processor(
            @NonNull IdentityDao identityDao,
            @NonNull EventDao eventDao,
            @NonNull EventLoader eventLoader,
            @NonNull NetworkTaskFactory factory,
            @NonNull DispatchManager.Listener callback) {
        super();
        this.identityDao = identityDao;
        this.eventDao = eventDao;
        this.eventLoader = eventLoader;
        this.callback = callback;

        // Prepare the task
        this.task =
                factory.create(
                        new NetworkTask.Callback() {
                            @Override
                            public void onDispatchCompleted() {
                                Processor.this.cleanupAfterDispatch();
                            }

                            @Override
                            public void onDispatchFailed() {
                                Processor.this.saveUpdatedEventsAfterFailure();
                            }
                        });
    }

    private void dispatchNextBatch() {
        AssertionUtils.assertNotNull(batches);
        AssertionUtils.assertFalse("Wanted to dispatch a batch but list is empty.", batches.isEmpty());
        // The head batch is always the one sent; it is removed only after a completed dispatch.
        Batch batch = batches.get(0);
        AssertionUtils.assertFalse("Wanted to dispatch a batch but it is empty.", batch.isEmpty());
        task.start(batch);
    }

    /**
     * As first task we delete the sent events, then we trigger the callback. If no batches are
     * left we request a new item to process, which will make the Source ask for next data,
     * otherwise the next batch is dispatched.
     */
    public void cleanupAfterDispatch() {
        AssertionUtils.assertNotNull(batches);
        AssertionUtils.assertFalse(
                "Wanted to do cleanup after dispatch but found no batches. This shouldn't happen.",
                batches.isEmpty());
        Batch deliveredBatch = batches.remove(0);
        // Events are deleted only once their batch has been delivered.
        eventDao.delete(deliveredBatch.getItems());
        if (batches.isEmpty()) {
            // Cleared before the callback and requestNewItem, so the next round starts from a
            // fresh list.
            batches = null;
            callback.onDispatchDone();
            requestNewItem();
        } else {
            // The callback is notified once per delivered batch.
            callback.onDispatchDone();
            dispatchNextBatch();
        }
    }

    public void saveUpdatedEventsAfterFailure() {
        // Later failures in the same round do not write the events again.
        if (eventsSaved) return;
        AssertionUtils.assertNotNull(batches);

        for (Batch batch : batches) {
            // Persists every undelivered batch, including the one that just failed, so changes
            // made by EventUpdater are kept.
            eventDao.update(batch.getItems());
        }

        eventsSaved = true;
    }

    /**
     * 1. Drop the identity's Events if tracking is not allowed. 2. Load Events from database as
     * Batches. 3. Keep sending Batches until all Batches are dispatched. 4. Request a new item.
     *
     * @param identity to be used for retrieving event from database and for updating events
     *     that are not ready yet.
     */
    @Override
    public void process(@NonNull Identity identity) {
        // Events of an identity that does not allow tracking are dropped unsent; the listener is
        // still notified and the next item requested.
        if (!identity.isTrackingAllowed()) {
            eventDao.deleteEventsForIdentity(identity.id);
            callback.onDispatchDone();
            requestNewItem();
            return;
        }

        // Copied into a LinkedList because batches are removed from the front one by one.
        batches = new LinkedList<>(eventLoader.getBatchesForIdentity(identity));

        if (batches.isEmpty()) {
            batches = null;
            callback.onDispatchDone();
            requestNewItem();
        } else {
            // New round, so a failure in it may save events again.
            eventsSaved = false;
            dispatchNextBatch();
        }
    }
}
