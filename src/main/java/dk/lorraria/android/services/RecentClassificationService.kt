package dk.lorraria.android.services

import dk.lorraria.android.syi.ClassificationItem

/*
 * Keeps a list of recent classifications
 */
interface RecentClassificationService {
    /**
     * Read-only view; the only ways this interface changes the entries are addRecentClassification
     * and clear.
     */
    fun getRecentClassifications(): List<ClassificationItem>
    fun addRecentClassification(recent: ClassificationItem)
    fun clear()
}
