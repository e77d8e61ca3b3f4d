/*
 * Kind selects one of two actions. Kind 0 registers an invalidation client with its remote service
 * and then observes the local invalidation tracker. Any other kind copies the icon popup menu's
 * showing state into an ItemActionHost.
 */
package androidx.room

import android.os.RemoteException
import android.util.Log
import ui.click2.ItemActionHost

public class ClientRegisterOrPopupTask(val target: Any, val kind: Int) : Runnable {
    override public fun run() {
        when (kind) {
            0 -> {
                with(target as MultiInstanceInvalidationClient) {
                    try {
                        // With no bound service nothing happens, so neither the client id nor the
                        // observer is set.
                        service?.let {
                            clientId = it.registerCallback(callback, name)
                            // The observer is added only after registration returns, so a
                            // RemoteException skips this step as well.
                            invalidationTracker.addObserver(observer)
                        }
                    } catch (e: RemoteException) {
                        Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                    }

                }
            }
            else -> {
                with(target as ItemActionHost) {
                    val showing = iconPopupMenu.isPopupShowing
                    setPopupVisibility(showing)
                    popupShowing = showing
                }
            }
        }
    }
}
