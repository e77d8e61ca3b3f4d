package dk.lorraria.android.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper-class for creating a simple event-barrier, which will execute an action when the last event has been signaled.
 */
public final class EventBarrier {

    /**
     * Represents an event in the barrier.
     */
    public class Event {
        boolean mSignaled = false;

        /**
         * Returns true if the event is signaled, false otherwise.
         *
         * @return true or false.
         */
        public boolean isSignaled() {
            return mSignaled;
        }

        /**
         * Signals the event. Takes no effect if the event has already been signaled.
         */
        public void signal() {
            if (!mSignaled) {
                mSignaled = true;

                // Only the first signal of an event reaches the barrier, so signalling the same
                // event again cannot rerun the check.
                EventBarrier.this.signaled();
            }
        }
    }

    private final List<Event> mEvents = new ArrayList<>();
    private boolean mInvoked = false;
    private final Runnable mAction;

    private void signaled() {
        // The action runs at most once until reset(). invoke() sets the same flag, so whichever
        // comes first wins.
        if (!mInvoked) {
            // Check if all the events in the barrier has been signaled.
            for (Event event : mEvents) {
                if (!event.mSignaled) {
                    return;
                }
            }

            // The flag is set before the action runs, so a signal or invoke() from inside the
            // action does not run it a second time.
            mInvoked = true;
            mAction.run();
        }
    }

    /**
     * Creates a new EventBarrier.
     *
     * @param action the action to run when all the events have been signaled.
     */
    public EventBarrier(Runnable action) {
        mAction = action;
    }

    /**
     * Creates a new event in the barrier.
     *
     * @return the event object.
     */
    public Event newEvent() {
        final Event res = new Event();
        // An event added after the others were signalled keeps the barrier open until it is
        // signalled too. With no events the action only runs through invoke().
        mEvents.add(res);

        return res;
    }

    /**
     * Resets the barrier. All the events are put back in the unsignaled state.
     */
    public void reset() {
        // The events stay registered, so the same Event objects can be signalled again after a
        // reset.
        for (Event event : mEvents) {
            event.mSignaled = false;
        }

        mInvoked = false;
    }

    /**
     * Invokes the action associated with the barrier. If the barrier already has been invoked, this will take no effect.
     */
    public void invoke() {
        if (!mInvoked) {
            mInvoked = true;
            mAction.run();
        }
    }
}
