/*
 * Bare Exception subclass; it carries no message, cause or data.
 */
package dk.lorraria.android.exceptions

class SyiIdNotSetException : Exception()
