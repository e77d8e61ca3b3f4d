/*
 * Holds the form state for emailing a seller about an ad. init builds three validated fields for
 * name, email and message. Name and email are pre-filled from the user profile when one exists,
 * and the message from a string template containing the ad title. Callers read fields back by enum
 * key and check isValid before sending. They then report the send through the three track methods,
 * which build the same R2S email stage and differ only in the outcome they record.
 */
package dk.lorraria.android.ui.model

import android.content.res.Resources

import dk.lorraria.android.R
import dk.lorraria.android.feature.user.domain.UserProfileProvider
import dk.lorraria.android.fields.FieldModel
import dk.lorraria.android.fields.FieldModelFactory
import dk.lorraria.android.fields.ValidationRulesCollection
import dk.lorraria.android.fields.validation.DefaultEmailValidationRule
import dk.lorraria.android.fields.validation.RequiredValidationRule
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryR2SEmail
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.util.VipTrackingData
import dk.lorraria.android.util.Latch
import dk.dallatec.androidutil.tracking.pulse.PulseEvent
import dk.dallatec.androidutil.tracking.pulse.PulseTargetBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTracker

import javax.inject.Inject

class VipMailModel @Inject constructor(
    private val userProfileProvider: UserProfileProvider,
    private val resources: Resources
) {
    enum class FieldName {
        NAME,
        EMAIL,
        MESSAGE
    }

    /**
     * Empty until init runs, so getField returns null and getFieldValue returns an empty string
     * before then; each init call overwrites all three entries.
     */
    private val fields = HashMap<FieldName, FieldModel>()

    /**
     * Public and writable after init; trackEmailSent reads it when building the email contact
     * target.
     */
    var adExternalId: String? = null
    private var title: String = ""

    fun getField(name: FieldName): FieldModel? {
        return fields.get(name)
    }

    fun getFieldValue(name: FieldName): String {
        // A missing field and a null value both come back as an empty string.
        return fields.get(name)?.value ?: ""
    }

    fun init(adExternalId: String?, title: String) {
        this.adExternalId = adExternalId
        this.title = title

        run {
            // Name
            val rules = ValidationRulesCollection()
            rules.add(RequiredValidationRule())

            val labelName = resources.getString(R.string.vip_mail_sender_name_field_name)
            val hintName = resources.getString(R.string.vip_mail_sender_name_hint)
            // With no profile the value stays null and the field starts empty; otherwise first and
            // last name are joined by one space.
            val value = userProfileProvider.getUserProfile()?.run {
                String.format("%s %s", firstName, lastName)
            }

            fields.put(
                FieldName.NAME,
                FieldModelFactory.create(labelName, hintName, rules, value)
            )
        }

        run {
            // Email
            val rules = ValidationRulesCollection()
            rules.add(RequiredValidationRule())
            rules.add(DefaultEmailValidationRule())

            val labelName = resources.getString(R.string.vip_main_sender_email_field_name)
            val hintName = resources.getString(R.string.vip_mail_sender_email_hint)
            val value = userProfileProvider.getUserProfile()?.email

            fields.put(
                FieldName.EMAIL,
                FieldModelFactory.create(labelName, hintName, rules, value)
            )
        }

        run {
            // Message
            val rules = ValidationRulesCollection()
            rules.add(RequiredValidationRule())

            val labelName = resources.getString(R.string.vip_mail_message_field_name)
            // The template's format placeholder is filled with the title passed to init, so the
            // message opens already mentioning the ad.
            val value =
                String.format(resources.getString(R.string.vip_seller_mail_template), title)

            // Unlike name and email, the message field gets an empty hint.
            fields.put(
                FieldName.MESSAGE,
                FieldModelFactory.create(labelName, "", rules, value)
            )
        }
    }

    fun isValid(): Boolean {
        val mergedResult = Latch(false)
        var valid = true

        // Each field's isValid is evaluated as an argument before the Latch sees it, so every
        // field gets validated, not just those up to the first failure; the method returns
        // whatever the Latch gives for the last entry, and HashMap order decides which that is.
        for (entry in fields.entries) {
            valid = mergedResult.get(valid, entry.value.isValid())
        }

        return valid
    }

    fun trackEmailSendAttempt() {
        Tracker.r2sEmail
            .userEventStage(
                DbaTrackCategoryR2SEmail.Action.R2SEmail,
                null,
                VipTrackingData.trackingData?.gtm
            )
            .attempt()
    }

    fun trackEmailSendFailure() {
        Tracker.r2sEmail
            .userEventStage(
                DbaTrackCategoryR2SEmail.Action.R2SEmail,
                null,
                VipTrackingData.trackingData?.gtm
            )
            .fail()
    }

    fun trackEmailSent() {
        Tracker.r2sEmail
            .userEventStage(
                DbaTrackCategoryR2SEmail.Action.R2SEmail,
                null,
                VipTrackingData.trackingData?.gtm
            )
            .success()

        PulseTracker.trackEvent(
            PulseEvent.emailSellerSuccess,
            target = PulseTargetBuilder.createEmailContact(adExternalId ?: "-1")
        )
    }
}
