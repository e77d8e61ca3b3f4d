// Stand-in for the Sourcepoint consent management platform SDK (not served by any registry).
// There is no consent server: no message is shown, and the consents reported are the ones stored
// on the device (the IAB TCF string in the default preferences), with no vendor grants.
package com.sourcepoint.cmplibrary.model.exposed

import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.MessageLanguage

data class SpConfig(
    val accountId: Int,
    val propertyName: String,
    val propertyId: Int,
    val campaigns: List<CampaignType>,
    val messageLanguage: MessageLanguage,
    val messageTimeout: Long,
    val campaignsEnv: CampaignsEnv,
)
