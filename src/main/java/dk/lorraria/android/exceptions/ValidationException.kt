/*
 * Extends Throwable rather than Exception, so catch (e: Exception) does not catch it; the error
 * text is a property, not the message.
 */
package dk.lorraria.android.exceptions

class ValidationException(val validationError: String) : Throwable()
