package dk.lorraria.android.architecture

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Clears the delegate's binding when the fragment's view lifecycle ends. */
class ViewLifecycleOwnerLiveDataObserver(private val delegate: FragmentViewBindingDelegate<*>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null
    }
}
