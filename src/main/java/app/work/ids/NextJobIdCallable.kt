/*
 * Hands out the next job scheduler id and keeps it within the range minId to maxId, inclusive.
 */
package app.work.ids

import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.utils.nextId
import androidx.work.impl.utils.updatePreference
import java.util.concurrent.Callable

class NextJobIdCallable(
    private val idGenerator: IdGenerator,
    private val minId: Int,
    private val maxId: Int,
) : Callable<Int> {

    override fun call(): Int {
        val preferenceName = "next_job_scheduler_id"
        var nextId = idGenerator.a.nextId(preferenceName)
        // An id outside the range restarts the sequence: minId is returned and minId + 1 is stored
        // for the next call. For example, with a range of 0 to 100 and a drawn id of 101, the call
        // returns 0 and stores 1.
        if (nextId < minId || nextId > maxId) {
            idGenerator.a.updatePreference(preferenceName, minId + 1)
            nextId = minId
        }
        return nextId
    }
}
