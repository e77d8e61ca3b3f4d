/*
 * Callable that does one of two jobs, chosen by kind. Kind 0 draws the next alarm manager id from
 * the IdGenerator's store, and any other kind fetches the "firebase" config from
 * RemoteConfigComponent.
 */
package app.work.ids

import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.utils.nextId
import com.google.firebase.remoteconfig.RemoteConfigComponent
import java.util.concurrent.Callable

class CallableTask(private val target: Any, private val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        if (kind == 0) {
            return with(target as IdGenerator) {
                a.nextId("next_alarm_manager_id")
            }
        }
        return (target as RemoteConfigComponent).get("firebase")
    }
}
