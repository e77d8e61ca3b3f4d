/*
 * Gathers Rx subscriptions into a CompositeDisposable created on the first add. dispose() disposes
 * them and drops the container, so a later add starts a new one.
 */
package dk.lorraria.android.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Simple Disposable wrapper.
 */

class AndroidDisposable {

    private var compositeDisposable: CompositeDisposable? = null

    fun add(disposable: Disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.add(disposable)
    }

    fun dispose() {
        compositeDisposable?.dispose()
        // A disposed CompositeDisposable disposes anything added to it at once, so clearing the
        // field lets add() create a fresh one.
        compositeDisposable = null
    }
}
