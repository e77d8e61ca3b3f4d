/*
 * Asynchronous profile and subscription operations: reading the current profile, uploading a
 * picture file whose callback yields a String, setting the description, cancelling the
 * subscription and resending the validation email.
 */
package dk.lorraria.android.services

import dk.lorraria.android.util.SuccessCallback
import dk.lorraria.android.util.TypedCallback

import io.swagger.client.model.ProfileResponse

import java.io.File

interface SubscriptionService {

    fun getCurrentProfile(callback: TypedCallback<ProfileResponse>)

    fun uploadProfilePicture(file: File, callback: TypedCallback<String>)

    fun setProfileDescription(description: String, callback: SuccessCallback)

    fun cancelSubscription(callback: SuccessCallback)

    fun resendValidationEmail(callback: SuccessCallback)
}
