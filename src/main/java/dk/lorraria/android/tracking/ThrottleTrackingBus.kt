/*
 * Forwards visible-item states posted from any thread to a callback on the Android main thread,
 * and drops a state equal to the one just delivered. The subscription starts when the bus is
 * constructed and lasts until unsubscribe disposes it. After that, posted states reach no
 * callback.
 */
package dk.lorraria.android.tracking

import dk.lorraria.android.util.TypedCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ThrottleTrackingBus(private val callback: TypedCallback<VisibleState>) {

    /**
     * Data-class equality compares the itemIds lists pair by pair, which is what lets
     * distinctUntilChanged drop a repeated state.
     */
    data class VisibleState(internal val itemIds:List<Pair<String, String>>)
    private val publishSubject: Subject<VisibleState> = PublishSubject.create()
    private val subscription: Disposable = publishSubject
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ state -> onCallback(state) }, { e -> onError(e) })


    fun postViewEvent(visibleState: VisibleState) = publishSubject.onNext(visibleState)

    fun unsubscribe(){
        subscription.dispose()
    }

    private fun onCallback(visibleState: VisibleState){
        callback.onSuccess(visibleState)
    }

    private fun onError(throwable: Throwable){
        callback.onError(throwable)
    }


    companion object {
        private const val THRESHOLD_MS = 100
    }
}
