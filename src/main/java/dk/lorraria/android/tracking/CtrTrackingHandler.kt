/*
 * Counts views and clicks on item ids per gallery, both as totals and as unique ids within a
 * 30-minute session, and posts them to the backend in batches. trackView and trackClick refresh
 * the session and update pendingCounts and the seen-id sets under the lock. If no dispatch is
 * scheduled yet, they schedule dispatchNow for five seconds later on the main looper. dispatchNow
 * passes the counts to sendCounts, which posts them from an IO coroutine, then starts a new map
 * and saves the seen-id sets and session start to SharedPreferences. init restores those sets if
 * the saved session is at most 30 minutes old.
 */
package dk.lorraria.android.tracking

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import dk.lorraria.android.ioc.AppContext
import dk.dallatec.androidutil.Log
import java.util.Date
import java.util.UUID
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class CtrTrackingHandler(
        @AppContext context: Context,
        private val backendApi: dk.lorraria.android.api.BackendApi
) : CtrTrackingInterface, CtrTrackingHandlerInterface {

    val prefs: SharedPreferences = context.getSharedPreferences("ctr_tracking_session_preferences", Context.MODE_PRIVATE)

    /**
     * Ids already viewed or clicked in the current session, keyed by gallery; whether an id is in
     * these sets decides if a count is unique.
     */
    private var sessions = HashMap<String, GallerySession>()
    private val lock = Any()

    class GallerySession {
        var viewedIds = HashSet<String>()
        var clickedIds = HashSet<String>()
    }

    /**
     * True while a delayed dispatch is posted, so a burst of events results in a single send.
     */
    private var scheduled = false

    /**
     * Counts gathered since the last dispatch, keyed by gallery.
     */
    private var pendingCounts = HashMap<String, dk.lorraria.android.api.model.CtrCounts>()

    private val sessionBeginKey = "sessionBegin"
    private val clickedKeyPrefix = "clicked-"
    private val viewedKeyPrefix = "viewed-"

    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + job)

    /**
     * Epoch milliseconds of the latest tracked event; zero makes the session count as stale.
     */
    private var sessionBegin = 0.toLong()

    init {
        // Load saved persistent data

        try {
            // Restore pending dispatches from process suspend, if session is still valid (30 minutes)
            sessions = HashMap<String, GallerySession>()
            sessionBegin = prefs.getLong(sessionBeginKey, 0)

            // 1800000 ms is 30 minutes: a session that began 20 minutes ago is restored, one that
            // began 40 minutes ago is not.
            if ((Date().time - sessionBegin) <= 1800000L) {
                val e = HashSet<String>()

                val keys = prefs.all.keys
                for (k in keys) {
                    if (k.startsWith(clickedKeyPrefix)) {
                        // Removing the prefix gives the gallery name, so "clicked-home" becomes
                        // "home".
                        val prefKey = k.substring(clickedKeyPrefix.length)
                        // This also creates a pendingCounts entry for each restored gallery, so
                        // the next dispatchNow finds the map non-empty.
                        ensureGallery(prefKey)

                        val clicked = prefs.getStringSet(k, e) ?: emptySet()
                        sessions[prefKey]?.clickedIds = HashSet(clicked)
                    }

                    if (k.startsWith(viewedKeyPrefix)) {
                        val prefKey = k.substring(viewedKeyPrefix.length)
                        ensureGallery(prefKey)

                        val viewed = prefs.getStringSet(k, e) ?: emptySet()
                        sessions[prefKey]?.viewedIds = HashSet(viewed)
                    }
                }
            }
        }
        catch(e: Exception) {
            Log.error("Error restoring CTR tracking session", e)
            // On any restore error, start with no sessions and a stale session start.
            sessions = HashMap() // Reset
            sessionBegin = 0
        }
    }

    fun sendCounts(map: HashMap<String, dk.lorraria.android.api.model.CtrCounts>) {
        val request = dk.lorraria.android.api.model.CtrTrackingRequest()
        request.setGalleries(map)

        for (counts in map.values) {
            val allViews = counts.allViews
            val uniqueViews = counts.uniqueViews
            val allClicks = counts.allClicks
            val uniqueClicks = counts.uniqueClicks

            Log.debug("CTR tracking views: $allViews ($uniqueViews unique), clicks: $allClicks ($uniqueClicks  unique).")
        }

        scope.launch {
            try {
                withContext(Dispatchers.IO) {
                    backendApi.postRequest {
                        // Each post is sent with a newly generated UUID string.
                        postCtrTrackingRequest(UUID.randomUUID().toString(), request)
                    }
                }

                Log.debug("CTR tracking dispatched with success")
            } catch (e: Exception) {
                Log.error("CTR Tracking to DBA API failed", e)
            }
        }
    }

    /**
     * Creates any missing session and count entries for a gallery; the ?. updates in the track
     * methods rely on these entries existing.
     */
    fun ensureGallery(gallery: String) {
        if (!sessions.containsKey(gallery)) {
            sessions[gallery] = GallerySession()
        }

        if (!pendingCounts.containsKey(gallery)) {
            pendingCounts[gallery] = dk.lorraria.android.api.model.CtrCounts()
        }
    }

    /**
     * Runs before every tracked event. If more than 30 minutes have passed since the last event,
     * it drops the seen-id sets and clears all saved preferences, so ids count as unique again.
     * The session start then moves to now, which makes the window slide; pendingCounts is left as
     * it is.
     */
    fun refreshSession() {
        // Reset session, if stale
        val now = Date().time

        if ((now - sessionBegin) > 1800000L) {
            sessions = HashMap()
            prefs.edit().clear().apply()
        }

        sessionBegin = now
    }

    /**
     * Writes the session start and each gallery's sets; apply writes asynchronously, and any error
     * is only logged.
     */
    fun saveSession() {
        try {
            val edit = prefs.edit()

            edit.putLong(sessionBeginKey, sessionBegin)
            for (gallery in sessions.keys) {
                // Store clicked and viewed per gallery.
                edit.putStringSet(clickedKeyPrefix + gallery, sessions[gallery]?.clickedIds)
                edit.putStringSet(viewedKeyPrefix + gallery, sessions[gallery]?.viewedIds)
            }
            edit.apply()
        } catch(e: Exception) {
            Log.error("Error storing CTR tracking session", e)
        }
    }

    override fun dispatchNow() {
        synchronized(lock) {
            if (pendingCounts.isNotEmpty()) {
                sendCounts(pendingCounts)
                // A new map replaces the one passed to sendCounts, so later events go into a
                // separate batch.
                pendingCounts = HashMap()

                // Persist session
                saveSession()
            }
        }
    }

    override fun trackClick(gallery: String?, id: String?) {
        if (id == null || gallery == null) {
            return
        }

        Log.debug("CTR tracking click on $id in $gallery")

        refreshSession()

        synchronized(lock) {
            // Increment counts
            ensureGallery(gallery)
            // allClicks becomes 1 when it has no value; otherwise it goes up by one.
            pendingCounts[gallery]?.allClicks = pendingCounts[gallery]?.allClicks?.plus(1) ?: 1

            // For example, clicking id A twice in one session raises allClicks to 2 but leaves
            // uniqueClicks at 1.
            if (sessions[gallery]?.clickedIds?.contains(id) == false) {
                pendingCounts[gallery]?.uniqueClicks = pendingCounts[gallery]?.uniqueClicks?.plus(1) ?: 1
                sessions[gallery]?.clickedIds?.add(id)
            }
        }

        // The delayed task runs dispatchNow on the main thread 5000 ms after the first event of a
        // batch; any events in that window go into the same send.
        if (!scheduled) {
            // Dispatch the collected counts shortly after the first tracked event
            Handler(Looper.getMainLooper()).postDelayed({
                scheduled = false
                dispatchNow()
            }, 5000)
            scheduled = true
        }
    }

    override fun trackView(gallery: String, id: String?) {
        if (id == null) {
            return
        }

        refreshSession()

        synchronized(lock) {
            // Increment counts
            ensureGallery(gallery)
            pendingCounts[gallery]?.allViews = pendingCounts[gallery]?.allViews?.plus(1) ?: 1

            if (sessions[gallery]?.viewedIds?.contains(id) == false) {
                Log.debug("CTR tracking view of $id in $gallery (unique)")
                pendingCounts[gallery]?.uniqueViews = pendingCounts[gallery]?.uniqueViews?.plus(1) ?: 1
                sessions[gallery]?.viewedIds?.add(id)
            }
            else {
                Log.debug("CTR tracking view of $id in $gallery")
            }
        }

        if (!scheduled) {
            // Dispatch the collected counts shortly after the first tracked event
            Handler(Looper.getMainLooper()).postDelayed({
                scheduled = false
                dispatchNow()
            }, 5000)
            scheduled = true
        }
    }

    override fun trackViews(items: List<Pair<String, String>>?) {
        // Each pair is a gallery and an id, tracked one at a time; a null list does nothing.
        items?.forEach { (first, second) -> trackView(first, second) }
    }

    companion object
}
