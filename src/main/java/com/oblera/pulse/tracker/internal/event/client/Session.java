/*
 * Models a tracking session with a fixed id and start time and a mutable last-activity date. The
 * holder keeps one current session per organization and renews it after 30 minutes of inactivity.
 */
package com.oblera.pulse.tracker.internal.event.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.internal.utils.ObleraUtils;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

class Session {
    @NonNull private final String id;
    @NonNull private Date date;
    @NonNull private final String startTime;

    public Session(@NonNull String id, @NonNull Date date) {
        this.id = id;
        this.date = date;
        this.startTime = ObleraUtils.formatDate(date);
    }

    /**
     * Only the date changes. The id and start time stay as set at creation, so a prolonged session
     * keeps its original start time.
     */
    public static void setDate(Session instance, Date date) {
        instance.date = date;
    }

    @NonNull
    public Date getDate() {
        return date;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getStartTime() {
        return startTime;
    }

    public static class SessionHolder {
        private static final long SESSION_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(30);
        @NonNull private final String organization;
        @Nullable private Session session;

        public SessionHolder(@NonNull String organization) {
            this.organization = organization;
        }

        @NonNull
        private Session create(@NonNull Date date) {
            return new Session(ObleraUtils.formatSessionId(organization, UUID.randomUUID().toString()), date);
        }

        @NonNull
        public Session retrieveAndProlong(@NonNull Date now) {
            // Example: with a session date of 10:00 and now at 10:29, the gap is 29 minutes, so
            // the same session is kept and its date moves to 10:29. A call at 10:59 is then
            // exactly 30 minutes later and creates a new session with a fresh random id.
            if (session == null) {
                return session = create(now);
            } else if (now.getTime() - session.getDate().getTime() >= SESSION_TIMEOUT_MS) {
                session = create(now);
            } else {
                setDate(session, now);
            }
            return session;
        }

        public void reset() {
            session = null;
        }
    }
}
