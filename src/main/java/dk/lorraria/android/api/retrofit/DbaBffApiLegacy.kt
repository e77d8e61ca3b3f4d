/*
 * Describes the v3 back-end-for-front-end endpoints for shipping, stored credit cards, payment
 * return callbacks and search agents as a Retrofit interface. Every path here is relative, so
 * Retrofit appends it to the base URL's path. Each subscription to a returned RxJava Observable
 * sends one request and emits one result. Typed results signal an error on a non-2xx status, while
 * Response-wrapped ones let the caller inspect the status.
 */
package dk.lorraria.android.api.retrofit

import dk.lorraria.android.api.model.address.AddressLookupData
import dk.lorraria.android.api.model.payment.CreditCard
import dk.lorraria.android.api.model.payment.CreditCardPaymentRequest
import dk.lorraria.android.api.model.payment.CreditCardPaymentResponse
import dk.lorraria.android.api.model.payment.PaymentResponse
import dk.lorraria.android.api.model.searchagent.SearchAgent
import dk.lorraria.android.api.model.searchagent.SearchAgentList
import dk.lorraria.android.api.model.searchagent.SearchAgentStatus
import dk.lorraria.android.api.model.shipping.CreateShippingRequest
import dk.lorraria.android.api.model.shipping.DropPoint
import dk.lorraria.android.api.model.shipping.Location
import dk.lorraria.android.api.model.shipping.RequestShippingResponse
import dk.lorraria.android.api.model.shipping.ShippingLabel
import dk.lorraria.android.api.model.shipping.ShippingOffer
import dk.lorraria.android.api.model.shipping.ShippingRequest

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * BFF (Back End For Front End) REST / HTTP service stack
 */
interface DbaBffApiLegacy {
    @GET("api/v3/shipping/creditcards")
    fun creditCards(): Observable<List<CreditCard>>

    /**
     * Every map entry becomes its own query parameter, e.g. mapOf("a" to "1") is sent as
     * api/v3/shipping/_payment/cancelreturn?a=1.
     */
    @GET("api/v3/shipping/_payment/cancelreturn")
    fun cancelPayment(@QueryMap options: Map<String, String>): Observable<PaymentResponse>

    /**
     * Same query-map handling as cancelPayment, but against the acceptreturn path.
     */
    @GET("api/v3/shipping/_payment/acceptreturn")
    fun acceptPayment(@QueryMap options: Map<String, String>): Observable<PaymentResponse>

    @POST("api/v3/shipping/usecreditcard")
    fun useCreditCard(@Body useCreditCardRequest: CreditCardPaymentRequest): Observable<CreditCardPaymentResponse>

    @GET("api/v3/shipping/buyerrequest")
    fun getShippingBuyerRequest(): Observable<RequestShippingResponse>

    /**
     * A null zipCode leaves the zipcode parameter out entirely, so only street is sent.
     */
    @GET("api/v3/shipping/droppoints")
    fun getShippingDroppoints(
            @Query("street") street: String, @Query("zipcode") zipCode: Int?
    ): Observable<List<DropPoint>>

    @GET("api/v3/shipping/findaddress")
    fun getShippingFindAddress(@Query("q") addressQuery: String): Observable<AddressLookupData>

    /**
     * A null zipCode here sends the request with no query parameters at all.
     */
    @GET("api/v3/shipping/findlocation")
    fun getShippingFindLocation(@Query("zipcode") zipCode: Int?): Observable<Location>

    @GET("api/v3/shipping/request/{ShippingRequestId}/label")
    fun getShippingLabel(@Path("ShippingRequestId") shippingRequestId: String): Observable<ShippingLabel>

    /**
     * The body is returned raw, without conversion; the subscriber reads the PDF bytes from the
     * stream and must close the ResponseBody.
     */
    @GET("api/v3/shipping/request/{ShippingRequestId}/label/pdf")
    fun getShippingLabelPdf(@Path("ShippingRequestId") shippingRequestId: String): Observable<ResponseBody>

    /**
     * The caller supplies the whole URL: an absolute one bypasses the base URL, and a relative one
     * is resolved against it.
     */
    @GET
    fun getShippingLabelPdfFromUrl(@Url url: String): Observable<ResponseBody>

    @POST("api/v3/shipping/request")
    fun postShippingCreate(@Body createRequest: CreateShippingRequest): Observable<ShippingRequest>

    /**
     * Reads one request back by id, deserialised as CreateShippingRequest, while
     * postShippingCreate returns a ShippingRequest.
     */
    @GET("api/v3/shipping/request/{ShippingRequestId}")
    fun getShippingRequest(@Path("ShippingRequestId") shippingRequestId: String): Observable<CreateShippingRequest>

    @GET("api/v3/shipping/offer")
    fun getShippingOffer(@Query("listingpostid") listingPostId: String): Observable<ShippingOffer>

    /**
     * Same path as getTelleTix; only the url query parameter tells the two apart.
     */
    @GET("api/v3/searchagent")
    fun getSearchAgentBySearchUrl(@Query("url") searchUrl: String): Observable<SearchAgent>

    @GET("api/v3/searchagent/{SearchAgentId}")
    fun getSearchAgentById(@Path("SearchAgentId") searchAgentId: String): Observable<SearchAgent>

    /**
     * Both url and hits are always sent; hits is written as its decimal text, e.g. 42 becomes
     * hits=42.
     */
    @GET("api/v3/searchagent/status")
    fun getSearchAgentStatusBySearchUrl(
            @Query("url") searchUrl: String, @Query("hits") hits: Int
    ): Observable<SearchAgentStatus>

    @GET("api/v3/searchagent")
    fun getTelleTix(): Observable<SearchAgentList>

    @POST("api/v3/searchagent")
    fun postCreateSearchAgent(@Body createSearchAgentRequest: SearchAgent): Observable<SearchAgent>

    @PUT("api/v3/searchagent/{SearchAgentId}")
    fun putEditSearchAgent(
            @Path("SearchAgentId") searchAgentId: String, @Body editSearchAgentRequest: SearchAgent
    ): Observable<SearchAgent>

    /**
     * Wrapping the result in Response makes a non-2xx reply emit instead of erroring, so the
     * caller checks isSuccessful; the Void body is not read.
     */
    @DELETE("api/v3/searchagent/{SearchAgentId}")
    fun deleteSearchAgent(@Path("SearchAgentId") searchAgentId: String): Observable<Response<Void>>
}
