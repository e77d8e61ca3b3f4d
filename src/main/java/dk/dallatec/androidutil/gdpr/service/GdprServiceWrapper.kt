package dk.dallatec.androidutil.gdpr.service

import dk.dallatec.androidutil.gdpr.model.ConsentStringRequest
import dk.dallatec.androidutil.gdpr.model.ConsentStringResponse
import dk.dallatec.androidutil.gdpr.model.ConsentVersion
import dk.dallatec.androidutil.gdpr.model.VendorListForUser
import dk.dallatec.androidutil.gdpr.model.VendorListRequest

/**
 * This is a low level abstraction for the gdpr-consent-backend. It is provided to facilitate testing and you should
 * probably just use the default, which is to use a [RetrofitGdprServiceWrapper].
 */
@Suppress("unused")
interface GdprServiceWrapper {

    /**
     * Will make this call on [GdprRetrofitService.getConsentString]
     */
    fun getConsentString(request: ConsentStringRequest, callback: GdprCallback<ConsentStringResponse>)

    /**
     * Will make this call on [GdprRetrofitService.getDefaultConsentString]
     */
    fun getDefaultConsentString(defaultOptOut: Boolean, callback: GdprCallback<ConsentStringResponse>)

    /**
     * Will make this call on [GdprRetrofitService.getVendorList]
     */
    fun getVendorList(request: VendorListRequest, callback: GdprCallback<VendorListForUser>)

    /**
     * Will make this call on [GdprRetrofitService.getRequiredVersion]
     */
    fun getRequiredVersion(callback: GdprCallback<ConsentVersion>)

}
