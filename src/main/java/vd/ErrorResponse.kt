package vd

import io.swagger.client.model.UserMessage

/**
 * The error body of a failed API call, with the message meant for the user.
 */
data class ErrorResponse(val userMessage: UserMessage? = null)
