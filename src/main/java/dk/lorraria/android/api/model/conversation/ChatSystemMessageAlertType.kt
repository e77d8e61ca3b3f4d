/*
 * Lists the alert kinds a system message can carry; Alert is the only one.
 */
package dk.lorraria.android.api.model.conversation

enum class ChatSystemMessageAlertType {

    Alert,
}
