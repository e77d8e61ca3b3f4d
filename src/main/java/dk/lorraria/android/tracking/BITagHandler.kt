/*
 * Supplies a Tag Manager custom tag whose execute call ignores its parameters and has no effect.
 */
package dk.lorraria.android.tracking

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomTagProvider

@Keep
class BITagHandler : CustomTagProvider {
    override fun execute(params: Map<String, Any>) {
        // Intentionally does nothing
    }
}
