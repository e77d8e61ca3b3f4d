/*
 * Keeps a most-recent-first list of up to 20 classification items as one JSON string in a private
 * preference file. Each add reads and parses the whole list, changes it and writes it back. Reads
 * go straight to the preferences, with no cache in between.
 */
package dk.lorraria.android.services.impl

import android.content.Context
import com.google.gson.reflect.TypeToken
import dk.lorraria.android.api.helper.JsonHelper
import dk.lorraria.android.ioc.AppContext
import dk.lorraria.android.services.RecentClassificationService
import dk.lorraria.android.syi.ClassificationItem
import java.util.LinkedList
import prefs.putString

class PersistentRecentClassificationService(
    @AppContext context: Context,
    private val jsonHelper: JsonHelper
) : RecentClassificationService {

    private val preferences =
        context.getSharedPreferences("recent_classification_preferences", Context.MODE_PRIVATE)

    override fun addRecentClassification(recent: ClassificationItem) {
        getRecentClassifications().run {
            // An item whose id is already stored is neither added again nor moved to the front.
            if (any { it.id == recent.id }) {
                return
            }
            addFirst(recent)
            // Example: with 20 stored items, a new one makes 21, so the oldest item at the end is
            // dropped and the cap stays at 20.
            if (size > 20) {
                removeLast()
            }
            // An added item with an id of zero or less is written here but filtered out on the
            // next read.
            preferences.putString(RECENT_CLASSIFICATIONS_KEY, jsonHelper.toJson(this))
        }
    }

    override fun clear() {
        preferences.edit().remove(RECENT_CLASSIFICATIONS_KEY).apply()
    }

    override fun getRecentClassifications(): LinkedList<ClassificationItem> {
        val jsonString = preferences.getString(RECENT_CLASSIFICATIONS_KEY, null)
        // A missing key gives an empty list, and so does a parse that yields null.
        return if (jsonString != null) {
            // Items without a positive id are dropped
            LinkedList(
                jsonHelper.fromJson<List<ClassificationItem>>(
                    jsonString,
                    object : TypeToken<List<ClassificationItem>>() {}.type
                )
                    .orEmpty()
                    .filter { it.id > 0 }
            )
        } else LinkedList()
    }

    companion object {
        private const val RECENT_CLASSIFICATIONS_KEY = "recent_classifications_key"
    }
}
