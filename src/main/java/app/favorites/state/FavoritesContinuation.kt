// ContinuationImpl is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.favorites.state

import dk.lorraria.android.feature.favorites.presentation.FavoritesViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of one suspended removeFavorites call and resumes it; model supplies the
 * function that is re-entered.
 */
class FavoritesContinuation(
    val model: FavoritesViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedModel: FavoritesViewModel? = null
    var list: List<Any?>? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    /**
     * When resumed, calls removeFavorites again with a null first argument and this object, and
     * returns whatever that call returns.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits, so a label of 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        // Re-enter the suspend function with this continuation
        @Suppress("UNCHECKED_CAST")
        val call = model::removeFavorites as (Any?, Continuation<Any?>) -> Any?
        return call(null, this)
    }
}
