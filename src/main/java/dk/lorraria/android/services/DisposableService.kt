package dk.lorraria.android.services

/**
 * Interface for services that needs stateful disposing or cancellation on state transitions.
 */
interface DisposableService {
    /**
     * Called on state transitions to cancel or release work in progress.
     */
    fun dispose()
}
