// Stand-in for the Sourcepoint consent management platform SDK (not served by any registry).
// There is no consent server: no message is shown, and the consents reported are the ones stored
// on the device (the IAB TCF string in the default preferences), with no vendor grants.
package com.sourcepoint.cmplibrary.creation

import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.MessageLanguage
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

class SpConfigDataBuilder {
    var accountId: Int = 0
    var propertyName: String = ""
    var propertyId: Int = 0
    var messLanguage: MessageLanguage = MessageLanguage.ENGLISH
    var messageTimeout: Long = 5000
    var campaignsEnv: CampaignsEnv = CampaignsEnv.PUBLIC
    private val campaigns = mutableListOf<CampaignType>()

    operator fun CampaignType.unaryPlus() {
        campaigns += this
    }

    fun build() = SpConfig(accountId, propertyName, propertyId, campaigns.toList(), messLanguage, messageTimeout, campaignsEnv)
}

fun config(dsl: SpConfigDataBuilder.() -> Unit): SpConfig = SpConfigDataBuilder().apply(dsl).build()
