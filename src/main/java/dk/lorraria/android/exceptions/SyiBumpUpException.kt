/*
 * Exception whose only payload is a swagger-client UserMessage, exposed as a property.
 */
package dk.lorraria.android.exceptions

import io.swagger.client.model.UserMessage

class SyiBumpUpException(val userMessage: UserMessage) : Exception()
