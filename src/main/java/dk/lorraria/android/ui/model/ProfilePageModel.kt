/*
 * Holds the state behind the profile page: the profile cached from the subscription service, and a
 * set of editable field models built from the user service's validation response. Loading the
 * profile stores it in userProfile before the caller's callback runs. Description and avatar
 * changes patch that cached copy once the server confirms them. Field models must be created with
 * initFieldModels before updateUser(callback), which reads every field back into a PutUserRequest
 * and falls back to an empty string, zero or false for any field that is absent. destroy disposes
 * the user service and drops the fields.
 */
package dk.lorraria.android.ui.model

import android.content.res.Resources
import android.net.Uri

import dk.lorraria.android.R
import dk.lorraria.android.api.helper.isFemale
import dk.lorraria.android.api.model.user.CurrentUserResponse
import dk.lorraria.android.fields.FieldModel
import dk.lorraria.android.fields.FieldModelFactory
import dk.lorraria.android.services.SubscriptionService
import dk.lorraria.android.services.UserService
import dk.lorraria.android.util.SuccessCallback
import dk.lorraria.android.util.TypedCallback

import io.swagger.client.model.ConsentRequest
import io.swagger.client.model.Link
import io.swagger.client.model.ProfileResponse
import io.swagger.client.model.ProfileSummary
import io.swagger.client.model.PutUserRequest
import io.swagger.client.model.PutUserResponse
import io.swagger.client.model.Subscription
import io.swagger.client.model.ValidationErrorDto

import java.io.File

import javax.inject.Inject

/**
 * Returns the first link whose gaAction is one of the two listed values. Returns null when links
 * is null, empty, or has no match.
 */
fun Subscription.subscriptionAction(): Link? {
    return links?.takeIf { it.isNotEmpty() }?.firstOrNull {
        it.gaAction == "TryDbaPlus" || it.gaAction == "CancelDbaPlusTouched"
    }
}

/**
 * Same lookup as subscriptionAction, but it matches only the single landing-page gaAction value.
 */
fun Subscription.landingPageAction(): Link? {
    return links?.takeIf { it.isNotEmpty() }?.firstOrNull {
        it.gaAction == "LandingDbaPlus"
    }
}

class ProfilePageModel @Inject constructor(
    private val resources: Resources,
    private val subscriptionService: SubscriptionService,
    private val userService: UserService) {

    /**
     * Filled only by initFieldModels and emptied by destroy. Until then getField returns null for
     * every name.
     */
    private val fields = HashMap<FieldName, FieldModel>()

    /**
     * Keys for the field models. Each constant gets exactly one entry when initFieldModels runs.
     */
    enum class FieldName {
        EMAIL,
        FIRSTNAME,
        LASTNAME,
        ADDRESS,
        ZIPCODE,
        PHONE,
        GENDER,
        YEAROFBIRTH,
        NEWSLETTERCONSENT,
        NEWSLETTERPUSHCONSENT,
        SERVICECONSENT,
        THIRDPARTYCONSENT,
        TRANSFERCONTACTINFORMATION // Not a real consent but rather about updating contact info based on user input
    }

    /**
     * Set by loadCurrentUser on success and cleared by reset. setProfileDescription and
     * uploadProfilePicture change parts of it in place.
     */
    var userProfile: ProfileResponse? = null
        private set

    val profile: ProfileSummary?
        get() = userProfile?.summary

    fun getCurrentUser(): CurrentUserResponse? {
        return userService.currentUser
    }

    /**
     * False when no current user is known; otherwise the result comes from isFemale.
     */
    val isUserFemale: Boolean
        get() {
            val currentUser = userService.currentUser
            return if (currentUser != null) {
                isFemale(currentUser)
            } else false
        }

    /**
     * True only when every field model reports valid. With no fields, for example before
     * initFieldModels or after destroy, the loop never runs and the result is true.
     */
    val isFieldsValid: Boolean
        get() {
            for (fieldModel in fields.values) {
                if (!fieldModel.isValid) {
                    return false
                }
            }
            return true
        }

    /**
     * After this, isFieldsInitialized returns false until initFieldModels runs again.
     */
    fun destroy() {
        userService.dispose()
        fields.clear()
    }

    fun isFieldsInitialized(): Boolean {
        return fields.size > 0
    }

    fun reset() {
        userProfile = null
    }

    /**
     * The profile is cached before the callback fires, so profile and userProfile are already
     * current inside onSuccess. A null callback still caches the result.
     */
    fun loadCurrentUser(callback: TypedCallback<ProfileResponse?>?) {
        subscriptionService.getCurrentProfile(object : TypedCallback<ProfileResponse> {
            override fun onSuccess(result: ProfileResponse) {
                userProfile = result
                callback?.onSuccess(result)
            }

            override fun onError(error: Any?) {
                callback?.onError(error)
            }
        })
    }

    fun resendValidationEmail(callback: SuccessCallback) {
        subscriptionService.resendValidationEmail(callback)
    }

    /**
     * The cached text changes only after the server accepts it. If the profile, its description or
     * the text holder is null, the local update is skipped, but the callback still receives the
     * text.
     */
    fun setProfileDescription(text: String, callback: TypedCallback<String?>?) {
        subscriptionService.setProfileDescription(text, object : SuccessCallback {
            override fun onSuccess() {
                userProfile?.description?.text?.value = text
                callback?.onSuccess(text)
            }

            override fun onError(error: Any?) {
                callback?.onError(error)
            }
        })
    }

    fun uploadProfilePicture(path: String, callback: TypedCallback<String?>?) {
        val uri = Uri.parse(path)
        if (uri.scheme == "file") {
            val file = uri.path?.let { File(it) }
            if (file != null) {
                subscriptionService.uploadProfilePicture(file, object : TypedCallback<String> {
                    override fun onSuccess(result: String) {
                        userProfile?.summary?.externalAvatarUrl = result
                        callback?.onSuccess(result)
                    }

                    override fun onError(error: Any?) {
                        callback?.onError(error)
                    }
                })
            }
        }
    }

    /**
     * Builds the request from the current field values, so initFieldModels should have completed
     * first; otherwise every value in the request is a default.
     */
    fun updateUser(callback: CreateUserModel.CreateUserCallback) {
        val request = createUserRequest()
        userService.createUser(request, object : UserService.UserCallback<PutUserResponse> {
            override fun onSuccess(response: PutUserResponse) {
                callback.onSuccess(response)
            }

            // Joins the messages into one string with a newline after each; for example, messages
            // A and B give A, newline, B, newline.
            override fun onValidationError(validationErrors: List<ValidationErrorDto>) {
                val error = StringBuilder()
                for (validation in validationErrors) {
                    error.append(validation.message).append("\n")
                }
                callback.onValidationError(error.toString())
            }

            override fun onError(error: Any) {
                callback.onError(error)
            }
        })
    }

    fun cancelSubscription(callback: SuccessCallback) {
        subscriptionService.cancelSubscription(callback)
    }

    /**
     * Fetches validation rules and current values, rebuilds the field models from them, and only
     * then reports success, so getField already returns models inside onSuccess.
     */
    fun initFieldModels(callback: CreateUserModel.ValidationLoadedCallback) {
        userService.getCreateUserValidation(object : TypedCallback<PutUserResponse> {
            override fun onSuccess(result: PutUserResponse) {
                initFieldModels(result)
                callback.onSuccess()
            }

            override fun onError(error: Any?) {
                callback.onError(error)
            }
        })
    }

    fun getField(name: FieldName): FieldModel? {
        return fields[name]
    }

    /**
     * Overload with no callback: it passes null to the user service's async update, so nothing
     * here observes the result.
     */
    fun updateUser() {
        userService.updateAsync(null)
    }

    /**
     * Clears old models first, so a reload replaces them instead of merging. Each field gets its
     * localized name, a validation rule and the server's current value. ZIPCODE and YEAROFBIRTH
     * use an overload that has no empty second argument.
     */
    private fun initFieldModels(validationResponse: PutUserResponse) {
        fields.clear()
        fields[FieldName.EMAIL] = FieldModelFactory.create(getString(R.string.create_user_email_field_name),
                EmptyField, validationResponse.email.validationRule, validationResponse.email.value)
        fields[FieldName.FIRSTNAME] = FieldModelFactory.create(getString(R.string.create_user_first_name_field_name),
                EmptyField, validationResponse.firstName.validationRule, validationResponse.firstName.value)
        fields[FieldName.LASTNAME] = FieldModelFactory.create(getString(R.string.create_user_last_name_field_name),
                EmptyField, validationResponse.lastName.validationRule, validationResponse.lastName.value)
        fields[FieldName.ADDRESS] = FieldModelFactory.create(getString(R.string.create_user_address_field_name),
                EmptyField, validationResponse.address.validationRule, validationResponse.address.value)
        fields[FieldName.ZIPCODE] = FieldModelFactory.create(getString(R.string.create_user_zip_code_field_name),
                validationResponse.zipCode.validationRule, validationResponse.zipCode.value)
        fields[FieldName.PHONE] = FieldModelFactory.create(getString(R.string.create_user_phone_field_name),
                EmptyField, validationResponse.phone.validationRule, validationResponse.phone.value)
        fields[FieldName.GENDER] = FieldModelFactory.create(getString(R.string.create_user_gender_field_name),
                EmptyField, validationResponse.gender.validationRule, validationResponse.gender.value)
        fields[FieldName.YEAROFBIRTH] = FieldModelFactory.create(getString(R.string.create_user_year_of_birth_field_name),
                validationResponse.yearOfBirth.validationRule, validationResponse.yearOfBirth.value)

        // hard coded consent texts
        fields[FieldName.SERVICECONSENT] = FieldModelFactory.create(getString(R.string.create_user_service_field_name),
                getString(R.string.create_user_service_field_description),
                validationResponse.consent.serviceEmail.validationRule,
                if (validationResponse.consent.serviceEmail.value) java.lang.Boolean.TRUE.toString() else java.lang.Boolean.FALSE.toString())
        // Consent fields also take a description string, and they store their Boolean value as the
        // text true or false. createUserRequest turns that text back into a Boolean with
        // toBoolean.
        fields[FieldName.NEWSLETTERCONSENT] = FieldModelFactory.create(getString(R.string.create_user_newsletter_field_name),
                getString(R.string.create_user_newsletter_field_description),
                validationResponse.consent.newsletterEmail.validationRule,
                if (validationResponse.consent.newsletterEmail.value) java.lang.Boolean.TRUE.toString() else java.lang.Boolean.FALSE.toString())
        fields[FieldName.THIRDPARTYCONSENT] = FieldModelFactory.create(getString(R.string.create_user_third_party_field_name),
                getString(R.string.create_user_third_party_field_description),
                validationResponse.consent.thirdPartyEmail.validationRule,
                if (validationResponse.consent.thirdPartyEmail.value) java.lang.Boolean.TRUE.toString() else java.lang.Boolean.FALSE.toString())
        fields[FieldName.NEWSLETTERPUSHCONSENT] = FieldModelFactory.create(getString(R.string.create_user_newsletter_push_field_name),
                getString(R.string.create_user_newsletter_push_field_description),
                validationResponse.consent.newsletterPush.validationRule,
                if (validationResponse.consent.newsletterPush.value) java.lang.Boolean.TRUE.toString() else java.lang.Boolean.FALSE.toString())
        // This entry has no server rule or value; it is built from two resource strings and true.
        fields[FieldName.TRANSFERCONTACTINFORMATION] = FieldModelFactory.create(getString(R.string.transfer_contact_information_field_name),
                getString(R.string.transfer_contact_information_field_description), true)
    }

    private fun getString(resId: Int): String {
        return resources.getString(resId)
    }

    /**
     * The id is the current user's id as text, or null when no user is known. Missing fields fall
     * back to the companion defaults; for example, an absent ZIPCODE becomes "0" and then 0. toInt
     * throws if a field holds text that is not an integer.
     */
    private fun createUserRequest(): PutUserRequest {
        val request = PutUserRequest()
        val user = userService.currentUser
        request.id = if (user != null) user.userId.toString() else null
        request.email = getFieldValue(FieldName.EMAIL, EmptyField)
        request.firstName = getFieldValue(FieldName.FIRSTNAME, EmptyField)
        request.lastName = getFieldValue(FieldName.LASTNAME, EmptyField)
        request.address = getFieldValue(FieldName.ADDRESS, EmptyField)
        request.zipCode = getFieldValue(FieldName.ZIPCODE, EmptyInt).toInt()
        request.phone = getFieldValue(FieldName.PHONE, EmptyField)
        request.gender = getFieldValue(FieldName.GENDER, EmptyField)
        request.yearOfBirth = getFieldValue(FieldName.YEAROFBIRTH, EmptyInt).toInt()
        val consent = ConsentRequest()
        // toBoolean gives true only for the text true, in any letter case, so every other value
        // counts as false.
        consent.newsletterEmail = getFieldValue(FieldName.NEWSLETTERCONSENT, EmptyBool).toBoolean()
        consent.newsletterPush = getFieldValue(FieldName.NEWSLETTERPUSHCONSENT, EmptyBool).toBoolean()
        consent.serviceEmail = getFieldValue(FieldName.SERVICECONSENT, EmptyBool).toBoolean()
        consent.thirdPartyEmail = getFieldValue(FieldName.THIRDPARTYCONSENT, EmptyBool).toBoolean()
        request.consent = consent
        request.updateListingContactInformation = getFieldValue(FieldName.TRANSFERCONTACTINFORMATION, EmptyBool).toBoolean()
        return request
    }

    /**
     * Falls back only when no model exists for the name. An existing model's value is used even
     * when it is empty.
     */
    private fun getFieldValue(name: FieldName, defaultValue: String): String {
        val model = fields[name]
        return if (model != null) model.value else defaultValue
    }

    /**
     * EmptyInt and EmptyBool are text so they can pass through getFieldValue before conversion.
     */
    companion object {
        const val STATE_SIMPLE = "simple"
        const val STATE_ADVANCED = "advanced"
        private const val EmptyField = ""
        private const val EmptyInt = "0"
        private const val EmptyBool = "false"
    }
}
