/*
 * Holds the create-user form's field models, keyed by FieldName, and sends their values to the
 * user service to register an account. initFieldModels(callback) first fetches validation rules
 * from the server and builds one FieldModel per field; only after that do getField, isFieldsValid
 * and createUser see real fields. createUser copies every field into a PutUserRequest and relays
 * the server's answer through CreateUserCallback. login then signs in with the email and password
 * from that answer, and destroy empties the field map.
 */
package dk.lorraria.android.ui.model

import android.content.res.Resources
import dk.lorraria.android.R
import dk.lorraria.android.fields.FieldModel
import dk.lorraria.android.fields.FieldModelFactory
import dk.lorraria.android.services.LoginService
import dk.lorraria.android.services.UserService
import dk.lorraria.android.util.SuccessCallback
import dk.lorraria.android.util.TypedCallback
import io.swagger.client.model.ConsentRequest
import io.swagger.client.model.PutUserRequest
import io.swagger.client.model.PutUserResponse
import io.swagger.client.model.ValidationErrorDto
import javax.inject.Inject

class CreateUserModel @Inject constructor(
    private val resources: Resources,
    private val loginService: LoginService,
    private val userService: UserService
) {
    /**
     * Empty until the validation rules load. It is rebuilt from scratch on every successful load
     * and emptied again by destroy.
     */
    private val mFields = HashMap<FieldName, FieldModel>()

    /**
     * Reports the outcome of loading the validation rules. onSuccess fires only after the field
     * map has been filled.
     */
    interface ValidationLoadedCallback {
        fun onSuccess()
        fun onError(error: Any?)
    }

    /**
     * True when no field reports itself invalid. Because none() on an empty map is true, this is
     * also true before any fields exist, so check isFieldsInitialized first.
     */
    val isFieldsValid: Boolean
        get() = mFields.values.none { !it.isValid }

    fun destroy() {
        mFields.clear()
    }

    fun getField(name: FieldName): FieldModel? {
        return mFields[name]
    }

    /**
     * Falls back to defaultValue only when the field is absent from the map. A present field
     * returns its own value as it is, even if blank.
     */
    private fun getFieldValue(name: FieldName, defaultValue: String): String {
        var result: String = defaultValue
        val model = mFields[name]
        if (model != null) {
            result = model.value
        }
        return result
    }

    /**
     * Becomes true once the private initFieldModels has filled the map, and false again after
     * destroy.
     */
    val isFieldsInitialized: Boolean
        get() = mFields.size > 0

    /**
     * The private overload runs before callback.onSuccess, so the map is ready when the caller is
     * told. On error the map keeps whatever it held before.
     */
    fun initFieldModels(callback: ValidationLoadedCallback) {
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

    private fun getString(resId: Int): String {
        return resources.getString(resId)
    }

    /**
     * Clears the map first so a repeated load leaves no stale entries. Text fields get a display
     * name and the server's rule. The four consent fields also get a description and start from
     * "false" through EmptyBool.
     */
    private fun initFieldModels(validationResponse: PutUserResponse) {
        mFields.clear()
        mFields[FieldName.EMAIL] = FieldModelFactory.create(
            getString(R.string.create_user_email_field_name),
            validationResponse.email.validationRule
        )
        mFields[FieldName.PASSWORD] = FieldModelFactory.create(
            getString(R.string.create_user_password_field_name),
            validationResponse.password.validationRule
        )
        mFields[FieldName.FIRSTNAME] = FieldModelFactory.create(
            getString(R.string.create_user_first_name_field_name),
            validationResponse.firstName.validationRule
        )
        mFields[FieldName.LASTNAME] = FieldModelFactory.create(
            getString(R.string.create_user_last_name_field_name),
            validationResponse.lastName.validationRule
        )
        mFields[FieldName.ADDRESS] = FieldModelFactory.create(
            getString(R.string.create_user_address_field_name),
            validationResponse.address.validationRule
        )
        mFields[FieldName.ZIPCODE] = FieldModelFactory.create(
            getString(R.string.create_user_zip_code_field_name),
            validationResponse.zipCode.validationRule
        )
        mFields[FieldName.PHONE] = FieldModelFactory.create(
            getString(R.string.create_user_phone_field_name),
            validationResponse.phone.validationRule
        )
        mFields[FieldName.GENDER] = FieldModelFactory.create(
            getString(R.string.create_user_gender_field_name),
            validationResponse.gender.validationRule
        )
        mFields[FieldName.YEAROFBIRTH] = FieldModelFactory.create(
            getString(R.string.create_user_year_of_birth_field_name),
            validationResponse.yearOfBirth.validationRule
        )

        mFields[FieldName.SERVICECONSENT] = FieldModelFactory.create(
            getString(R.string.create_user_service_field_name),
            getString(R.string.create_user_service_field_description),
            validationResponse.consent.serviceEmail.validationRule,
            EmptyBool
        )
        mFields[FieldName.NEWSLETTERCONSENT] = FieldModelFactory.create(
            getString(R.string.create_user_newsletter_field_description),
            getString(R.string.create_user_newsletter_field_description),
            validationResponse.consent.newsletterEmail.validationRule,
            EmptyBool
        )
        mFields[FieldName.THIRDPARTYCONSENT] = FieldModelFactory.create(
            getString(R.string.create_user_third_party_field_name),
            getString(R.string.create_user_third_party_field_description),
            validationResponse.consent.thirdPartyEmail.validationRule,
            EmptyBool
        )
        mFields[FieldName.NEWSLETTERPUSHCONSENT] = FieldModelFactory.create(
            getString(R.string.create_user_newsletter_push_field_description),
            getString(R.string.create_user_newsletter_push_field_description),
            validationResponse.consent.newsletterPush.validationRule,
            EmptyBool
        )
    }

    /**
     * Result of createUser. Server validation messages arrive joined into one string through
     * onValidationError, kept apart from other failures, which go to onError.
     */
    interface CreateUserCallback {
        fun onSuccess(response: PutUserResponse?)
        fun onValidationError(validationError: String?)
        fun onError(error: Any?)
    }

    fun createUser(callback: CreateUserCallback) {
        val request = createUserRequest()
        userService.createUser(request, object : UserService.UserCallback<PutUserResponse> {
            override fun onSuccess(response: PutUserResponse) {
                callback.onSuccess(response)
            }

            // Each message is followed by a newline, so the messages "A" and "B" give "A\nB\n". An
            // empty list gives an empty string.
            override fun onValidationError(validationErrors: List<ValidationErrorDto>) {
                val builder = StringBuilder()
                for (dto in validationErrors) {
                    builder.append(dto.message)
                    builder.append("\n")
                }
                val validationError = builder.toString()
                callback.onValidationError(validationError)
            }

            override fun onError(error: Any) {
                callback.onError(error)
            }
        })
    }

    /**
     * The request id and the email both take the EMAIL field's value. Missing fields fall back to
     * the companion defaults: "" for text, "0" for numbers and "false" for consents.
     */
    private fun createUserRequest(): PutUserRequest {
        val request = PutUserRequest()
        request.id = getFieldValue(FieldName.EMAIL, EmptyField)
        request.email = getFieldValue(FieldName.EMAIL, EmptyField)
        request.password = getFieldValue(FieldName.PASSWORD, EmptyField)
        request.firstName = getFieldValue(FieldName.FIRSTNAME, EmptyField)
        request.lastName = getFieldValue(FieldName.LASTNAME, EmptyField)
        request.address = getFieldValue(FieldName.ADDRESS, EmptyField)
        // toInt throws NumberFormatException when the field holds text that is not a whole number.
        // A missing field gives "0", which becomes 0.
        request.zipCode = getFieldValue(FieldName.ZIPCODE, EmptyInt).toInt()
        request.phone = getFieldValue(FieldName.PHONE, EmptyField)
        request.gender = getFieldValue(FieldName.GENDER, EmptyField)
        request.yearOfBirth = getFieldValue(FieldName.YEAROFBIRTH, EmptyInt).toInt()
        val consentRequest = ConsentRequest()
        // parseBoolean yields true only for "true" in any letter case. Any other value, including
        // the "false" default, counts as no consent.
        consentRequest.newsletterEmail =
            java.lang.Boolean.parseBoolean(getFieldValue(FieldName.NEWSLETTERCONSENT, EmptyBool))
        consentRequest.newsletterPush =
            java.lang.Boolean.parseBoolean(getFieldValue(FieldName.NEWSLETTERPUSHCONSENT, EmptyBool))
        consentRequest.serviceEmail =
            java.lang.Boolean.parseBoolean(getFieldValue(FieldName.SERVICECONSENT, EmptyBool))
        consentRequest.thirdPartyEmail =
            java.lang.Boolean.parseBoolean(getFieldValue(FieldName.THIRDPARTYCONSENT, EmptyBool))
        request.consent = consentRequest
        return request
    }

    /**
     * Uses the email and password values echoed in the create-user response, not the form fields.
     * The login outcome passes straight through to callback.
     */
    fun login(response: PutUserResponse, callback: SuccessCallback) {
        val email = response.email.value
        val password = response.password.value
        loginService.login(email, password, object : LoginService.LoginCallback {
            override fun onSuccess() {
                callback.onSuccess()
            }

            override fun onError(error: Throwable?) {
                callback.onError(error)
            }
        })
    }

    /**
     * Keys for mFields. After a successful load, each of the thirteen constants has exactly one
     * entry.
     */
    enum class FieldName {
        EMAIL, PASSWORD, FIRSTNAME, LASTNAME, ADDRESS, ZIPCODE, PHONE, GENDER, YEAROFBIRTH,
        NEWSLETTERCONSENT, SERVICECONSENT, THIRDPARTYCONSENT, NEWSLETTERPUSHCONSENT
    }

    /**
     * Fallback strings for getFieldValue, chosen so that toInt and parseBoolean accept them.
     */
    companion object {
        private const val EmptyField = ""
        private const val EmptyInt = "0"
        private const val EmptyBool = "false"
    }
}
