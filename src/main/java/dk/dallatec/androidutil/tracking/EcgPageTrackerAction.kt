/*
 * Gives an action name as a string, with default methods appending a stage suffix, so "PostAd"
 * becomes "PostAdAttempt".
 */
package dk.dallatec.androidutil.tracking

interface EcgPageTrackerAction {

    val actionValue: String

    fun attempt() = actionValue + "Attempt"
    fun begin() = actionValue + "Begin"
    fun cancel() = actionValue + "Cancel"
    fun fail() = actionValue + "Fail"
    fun success() = actionValue + "Success"
}
