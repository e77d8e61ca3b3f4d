package dk.dallatec.androidutil.gdpr.service

import dk.dallatec.androidutil.gdpr.model.ConsentStringRequest
import dk.dallatec.androidutil.gdpr.model.ConsentStringResponse
import dk.dallatec.androidutil.gdpr.model.ConsentVersion
import dk.dallatec.androidutil.gdpr.model.VendorListForUser
import dk.dallatec.androidutil.gdpr.model.VendorListRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * This is the low level interface to gdpr-consent-backend.
 *
 * DO NOT USE THIS INTERFACE DIRECTLY.
 */
interface GdprRetrofitService {

    /**
     * Calls the server endpoint v2/consentstring.
     *
     * Returns a ConsentString for the given [ConsentStringRequest]. Use this call once you have made the
     * user select their vendors and purposes and you know the ids for these. See the [ConsentStringRequest] class
     * for more information.
     */
    @POST("v2/consentstring")
    fun getConsentString(@Body request: ConsentStringRequest): Call<ConsentStringResponse>

    /**
     * Calls the server endpoint v2/defaultconsentstring.
     *
     * Returns a default consent string based on the [defaultOptOut] flag.
     */
    @GET("v2/defaultconsentstring")
    fun getDefaultConsentString(@Query("defaultOptOut") defaultOptOut: Boolean): Call<ConsentStringResponse>

    /**
     * Calls the server endpoint v2/vendorlist.
     *
     * See the [VendorListRequest] model for more information
     */
    @POST("v2/vendorlist")
    fun getVendorList(@Body request: VendorListRequest): Call<VendorListForUser>

    /**
     * Calls the server endpoint v2/requiredversion.
     *
     * See the [ConsentVersion] model for more information
     */
    @GET("v2/requiredversion")
    fun getRequiredVersion(): Call<ConsentVersion>
}
