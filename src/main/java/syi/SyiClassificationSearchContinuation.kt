/*
 * Holds the state needed to resume the classification view model's predictive search as a
 * coroutine continuation.
 */
package syi

import dk.lorraria.android.ui.syi.SyiClassificationSearchViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SyiClassificationSearchContinuation(
        c: Continuation<Any?>?,
        private val model: SyiClassificationSearchViewModel
): ContinuationImpl(c){
    var viewModel: SyiClassificationSearchViewModel? = null
    var query: String? = null
    var result: Any? = null
    var label: Int = 0
    /**
     * Stores the resumed result, sets the sign bit of label, and re-enters getPredictiveSearch
     * with a null query and this continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the search as being resumed
        this.label = this.label or Integer.MIN_VALUE
        return model.getPredictiveSearch(null,this)
    }
}
