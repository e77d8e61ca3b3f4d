package app.viewbinding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import dk.lorraria.android.architecture.FragmentViewBindingDelegate
import dk.lorraria.android.architecture.ViewLifecycleOwnerLiveDataObserver

/** Attaches an observer to the lifecycle of each new view lifecycle owner */
class ViewLifecycleObserver(val delegate: FragmentViewBindingDelegate<*>) : Observer<LifecycleOwner?> {
    override fun onChanged(viewLifecycleOwner: LifecycleOwner?) {
        // A null owner is ignored; every non-null owner gets its own new
        // ViewLifecycleOwnerLiveDataObserver for the delegate.
        viewLifecycleOwner?.lifecycle?.addObserver(ViewLifecycleOwnerLiveDataObserver(delegate))
    }
}
