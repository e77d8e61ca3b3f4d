/*
 * Declares one no-argument callback, onExperimentsUpdated, that implementing classes must provide.
 */
package dk.dallatec.androidutil.experiments

interface OnExperimentsUpdatedListener {
	fun onExperimentsUpdated()
}
