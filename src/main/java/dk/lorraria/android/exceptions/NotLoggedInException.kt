/*
 * Plain Exception subclass with no message, cause or extra fields.
 */
package dk.lorraria.android.exceptions

class NotLoggedInException : Exception()
