/*
 * Runs a GDPR consent action as a callable that returns the resulting GdprCS. For accept-all and
 * reject-all it first fetches the matching choice, stores that GDPR status on service.b with the
 * earlier uuid kept, and reports the consents through the callback. It keeps the response so that
 * its consentAllRef and vendorListId go into the post body. It then builds that body from state on
 * service.b and service.d and stores the choice. For other action types, the stored result becomes
 * the consent status and is reported instead. Failures that are ConsentLibExceptionK go to
 * service.e.error, and the call ends by returning the stored status or throwing when there is
 * none.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.consent.action

import com.sourcepoint.cmplibrary.consent.ConsentManager
import com.sourcepoint.cmplibrary.core.Either
import com.sourcepoint.cmplibrary.data.ServiceImpl
import com.sourcepoint.cmplibrary.data.network.model.optimized.GdprCS
import com.sourcepoint.cmplibrary.data.network.model.optimized.PostChoiceParamReq
import com.sourcepoint.cmplibrary.data.network.model.optimized.choice.ChoiceResp
import com.sourcepoint.cmplibrary.data.network.model.optimized.choice.GetChoiceParamReq
import com.sourcepoint.cmplibrary.data.network.model.optimized.includeData.IncludeData
import com.sourcepoint.cmplibrary.data.network.model.optimized.postChoiceGdprBody
import com.sourcepoint.cmplibrary.data.network.model.optimized.toMetaDataArg
import com.sourcepoint.cmplibrary.data.network.util.Env
import com.sourcepoint.cmplibrary.exception.ConsentLibExceptionK
import com.sourcepoint.cmplibrary.exception.InvalidConsentResponse
import com.sourcepoint.cmplibrary.model.ConsentActionImpl
import com.sourcepoint.cmplibrary.model.exposed.ActionType
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.toChoiceTypeParam
import com.sourcepoint.cmplibrary.util.extensions.extractIncludeGppDataParamIfEligible
import com.sourcepoint.cmplibrary.util.extensions.toJsonObject

/**
 * The callback is optional: when it is null, consents are still computed from each response but
 * not delivered anywhere.
 */
class ConsentActionLambda(
    val consentAction: ConsentActionImpl,
    val service: ServiceImpl,
    val env: Env,
    val callback: ((SPConsents) -> Unit)?
) : () -> GdprCS {

    override fun invoke(): GdprCS {
        val actionSaveChoice = consentAction
        val service = this.service
        val onConsentReady = callback
        // This stays null unless the get-choice step runs and succeeds, so consentAllRef and
        // vendorListId in the post body are null in those cases.
        var choiceResp: ChoiceResp? = null

        // Accept-all and reject-all first fetch the matching choice before it is stored
        if (actionSaveChoice.actionType == ActionType.ACCEPT_ALL || actionSaveChoice.actionType == ActionType.REJECT_ALL) {
            val choiceTypeParam = toChoiceTypeParam(actionSaveChoice.actionType)
            val accountId = service.b.spConfig.accountId
            val campaignManager = service.b
            val siteId = campaignManager.spConfig.propertyId
            val meta = campaignManager.metaDataResp?.toMetaDataArg()?.copy(null)

            // Whether GPP data is requested depends on spConfig, through
            // extractIncludeGppDataParamIfEligible.
            val includeData = IncludeData.generateIncludeDataForGetChoice(
                campaignManager.spConfig.extractIncludeGppDataParamIfEligible()
            )

            val getChoiceParamsReq = GetChoiceParamReq(
                env,
                choiceTypeParam,
                meta,
                siteId,
                accountId,
                includeData,
                true,
                false,
                false
            )

            val choice = service.a.getChoice(getChoiceParamsReq)
            if (choice is Either.Right) {
                val choiceResponse = choice.r
                // The fetched status replaces the stored one but takes the previously stored uuid;
                // if nothing was stored before, the uuid becomes null.
                choiceResponse.gdpr?.let { gdprResp ->
                    campaignManager.gdprConsentStatus =
                        gdprResp.copy(uuid = campaignManager.gdprConsentStatus?.uuid)
                }

                // The copy handed to the consent handler also takes gdprApplies from service.d,
                // overriding the value in the response.
                val response = choiceResponse.gdpr?.copy(
                    gdprApplies = service.d.gdprApplies,
                    uuid = campaignManager.gdprConsentStatus?.uuid
                )

                val consents = ConsentManager.responseConsentHandler(response, service.c)
                onConsentReady?.invoke(consents)
            }
            // Only ConsentLibExceptionK failures are reported; any other throwable in Left ends
            // here without a report.
            if (choice is Either.Left) {
                val cle = choice.t
                if (cle is ConsentLibExceptionK) {
                    service.e.error(cle)
                }
            }
            choiceResp = when (choice) {
                is Either.Right -> choice.r
                is Either.Left -> null
            }
        }

        // This is null when there is no GDPR message metadata; otherwise the message id is
        // converted with toLong.
        val messageId = service.b.gdprMessageMetaData?.messageId?.toLong()
        val samplingValue = service.d.gdprSamplingValue
        val siteId = service.b.spConfig.propertyId
        // This is read after the get-choice step, so for accept-all and reject-all the post
        // carries the granular status that was just fetched and stored.
        val granularStatus = service.b.gdprConsentStatus?.consentStatus?.granularStatus
        val consentAllRef = choiceResp?.gdpr?.consentAllRef
        val vendorListId = choiceResp?.gdpr?.vendorListId
        val gdprSamplingResult = service.d.gdprSamplingResult
        val pubData = actionSaveChoice.pubData.toJsonObject()
        val saveAndExitVariablesOptimized = actionSaveChoice.saveAndExitVariablesOptimized
        val authId = service.b.authId
        // This is likewise read after the update, so it is the uuid kept from before the
        // get-choice step.
        val uuid = service.b.gdprConsentStatus?.uuid

        val requestBody = postChoiceGdprBody(
            samplingValue,
            siteId,
            messageId,
            consentAllRef,
            vendorListId,
            granularStatus,
            gdprSamplingResult,
            pubData,
            saveAndExitVariablesOptimized,
            authId,
            uuid
        )

        val result = service.a.storeGdprChoice(
            PostChoiceParamReq(
                env,
                actionSaveChoice.actionType,
                requestBody
            )
        )

        // Every successful store writes the returned uuid to gdprUuid, whatever the action type.
        if (result is Either.Right) {
            val cs = result.r
            service.b.gdprUuid = cs.uuid

            // Accept-all and reject-all already stored and reported the fetched status, so this
            // branch skips them to avoid overwriting it or calling the callback twice.
            if (actionSaveChoice.actionType != ActionType.ACCEPT_ALL &&
                actionSaveChoice.actionType != ActionType.REJECT_ALL
            ) {

                service.b.gdprConsentStatus = cs
                val consents =
                    ConsentManager.responseConsentHandler(cs.copy(gdprApplies = service.d.gdprApplies), service.c)
                onConsentReady?.invoke(consents)
            }
        }
        // A failed store does not stop the method; it still returns whatever status is already
        // stored on service.b.
        if (result is Either.Left) {
            val cle = result.t
            if (cle is ConsentLibExceptionK) {
                service.e.error(cle)
            }
        }

        // This throws only when no step has ever set gdprConsentStatus, for example when both
        // requests fail before any status was stored.
        return service.b.gdprConsentStatus ?: throw InvalidConsentResponse(
            null,
            "The GDPR consent object cannot be null!!!"
        )
    }
}
