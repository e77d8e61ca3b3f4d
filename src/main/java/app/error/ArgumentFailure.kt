/*
 * An IllegalArgumentException subclass carrying only the message passed in, with no cause.
 */
package app.error

class ArgumentFailure(msg: String) : java.lang.IllegalArgumentException(msg)
