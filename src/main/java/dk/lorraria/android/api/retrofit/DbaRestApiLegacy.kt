/*
 * Declares the v2 marketplace endpoints as one Retrofit interface, grouped by banner comments into
 * user, listing, search, taxonomy, tracking, consent, notification, SYI, conversation, message
 * center, complaint, payment, followee and profile calls. Each subscription to a returned RxJava
 * Observable sends one request. Paths starting with a slash resolve against the host root, while
 * the rest are appended to the base URL's path, so the two forms only meet when the base URL has
 * no path. Methods typed Response<...> emit for any HTTP status; the others signal an error on a
 * non-2xx reply.
 */
package dk.lorraria.android.api.retrofit

import dk.lorraria.android.api.model.CtrTrackingRequest
import dk.lorraria.android.api.model.conversation.BuyerConversation
import dk.lorraria.android.api.model.conversation.ConversationRequest
import dk.lorraria.android.api.model.conversation.SellerConversation
import dk.lorraria.android.api.model.favorites.FavoriteChangedResponse
import dk.lorraria.android.api.model.favorites.FavoriteResponse
import dk.lorraria.android.api.model.featuretoogles.FeatureToggles
import dk.lorraria.android.api.model.followees.FolloweesResponse
import dk.lorraria.android.api.model.intermingledcontent.IntermingledSearchResponse
import dk.lorraria.android.api.model.payment.SyiPaymentResponse
import dk.lorraria.android.api.model.syi.SyiResponse
import dk.lorraria.android.api.model.tracking.GlobalTrackingResponse
import dk.lorraria.android.api.model.user.ConsentData
import dk.lorraria.android.api.model.user.CurrentUserResponse
import dk.lorraria.android.api.model.vip.SecondaryListingInfoResponse

import io.reactivex.Observable
import dk.lorraria.android.api.model.search.AbundanceSearchResponse
import io.swagger.client.model.Ad
import io.swagger.client.model.AppConfigurationResponse
import io.swagger.client.model.BlogContentResponse
import io.swagger.client.model.CancelDbaPlusSubscriptionResponse
import io.swagger.client.model.CreateListingComplaintRequest
import io.swagger.client.model.DibsAcceptPaymentRequest
import io.swagger.client.model.GATrackingRequest
import io.swagger.client.model.GATrackingResponse
import io.swagger.client.model.GeocodeResponse
import io.swagger.client.model.LatestSearchesResponse
import io.swagger.client.model.ListingComplaintResponse
import io.swagger.client.model.MessageCenterItemsResponse
import io.swagger.client.model.MessageCenterStateResponse
import io.swagger.client.model.PayWithSavedCardRequest
import dk.lorraria.android.api.model.payment.PaymentResponse
import io.swagger.client.model.PredictiveTaxonomyResponse
import io.swagger.client.model.ProfileResponse
import io.swagger.client.model.PutUserRequest
import io.swagger.client.model.PutUserResponse
import io.swagger.client.model.ResolveLocationResponse
import io.swagger.client.model.SendRequestShippingLabelRequest
import io.swagger.client.model.StartupMessageResponse
import io.swagger.client.model.SyiAddPicturesRequest
import io.swagger.client.model.SyiAssignClassificationListingTypeRequest
import io.swagger.client.model.SyiClassificationDto
import io.swagger.client.model.SyiConfirmationDto
import io.swagger.client.model.SyiCreateRequest
import io.swagger.client.model.SyiDibsAcceptPaymentRequest
import io.swagger.client.model.SyiEditRequest
import io.swagger.client.model.SyiMatrixDataDto
import io.swagger.client.model.SyiPayWithSavedCardRequest
import io.swagger.client.model.SyiPaymentDetailsDto
import io.swagger.client.model.SyiPreparePaymentRequest
import dk.lorraria.android.api.model.syi.SyiRunningSubscriptionRequest
import io.swagger.client.model.SyiSetDependentMatrixDataRequest
import io.swagger.client.model.SyiUploadPictureResponse
import dk.lorraria.android.api.model.syi.SyiUpsellRequest
import dk.lorraria.android.api.model.syi.SyiUpsellResponse
import io.swagger.client.model.TaxonomySectionGroup
import io.swagger.client.model.UpdateProfileDescriptionRequest
import io.swagger.client.model.UploadPictureResponse
import io.swagger.client.model.VerticalSearchModelResponse
import io.swagger.client.model.licenseplatelookup.Vehicle

import okhttp3.RequestBody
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
 * Marketplace REST / HTTP service stack
 */
interface DbaRestApiLegacy {
    /* ------------------------ AUTH ------------------------ */

    @PUT("api/v2/users")
    fun putPutUserRequest(@Body putUserRequest: PutUserRequest): Observable<PutUserResponse>


    /* ------------------------ USER ------------------------ */


    @GET("api/v2/user")
    fun getCurrentUserRequest(): Observable<CurrentUserResponse>

    @GET("api/v2/user/profile")
    fun getProfileRequest(): Observable<ProfileResponse>

    @PUT("api/v2/user/subscription/cancel")
    fun putCancelDbaPlusSubscriptionRequest(): Observable<CancelDbaPlusSubscriptionResponse>

    /**
     * Only the status matters: Response<Void> discards the body, and apiKey is the single query
     * parameter, e.g. resources?apiKey=k.
     */
    @GET("resources")
    fun getResources(@Query("apiKey") apiKey: String): Observable<Response<Void>>

    /**
     * Shares the api/v2/users path with putPutUserRequest; this GET fetches a PutUserResponse
     * without sending any user data.
     */
    @GET("api/v2/users")
    fun getStartCreateUserRequest(): Observable<PutUserResponse>

    /**
     * The address goes into the path and Retrofit percent-encodes it, so characters such as '/'
     * stay inside the one segment; the POST carries an empty body.
     */
    @POST("api/v2/users/{EmailAddress}/start-reset-password")
    fun postStartResetPasswordRequest(@Path("EmailAddress") emailAddress: String): Observable<Response<Void>>


    @POST("/api/v2/messagecenter/markallread")
    fun markAllMessagesRead(): Observable<Response<Void>>

    /* ------------------------ LISTING ------------------------ */


    @GET("api/v2/ads/{ExternalId}")
    fun getListingByExternalIdRequest(@Path("ExternalId") externalId: String): Observable<Ad>

    /**
     * Paging is driven by the caller: page 2 with pageSize 20 requests
     * /api/v2/ads/user?page=2&pageSize=20, and the reply is a plain list of Ad.
     */
    @GET("/api/v2/ads/user")
    fun getUserListings(
        @Query("page") page: Int, @Query("pageSize") pageSize: Int
    ): Observable<List<Ad>>

    /**
     * Removal uses DELETE on a path ending in /delete, plus the favorites type as ft, e.g. ("123",
     * 1) gives /api/v2/ads/favorites/123/delete?ft=1.
     */
    @DELETE("/api/v2/ads/favorites/{listingId}/delete")
    fun removeFavorite(
        @Path("listingId") listingId: String,
        @Query("ft") favoritesType: Int
    ): Observable<FavoriteChangedResponse>

    /**
     * Adding sends a PUT with an empty body; unlike removeFavorite, no favorites type is passed.
     */
    @PUT("/api/v2/ads/favorites/{listingId}")
    fun addFavorite(@Path("listingId") listingId: String): Observable<FavoriteChangedResponse>

    /**
     * Filters and paging come from the caller's map, one query parameter per entry; an empty map
     * requests the bare path.
     */
    @GET("/api/v2/ads/favorites")
    fun getFavorites(@QueryMap params: Map<String, String>): Observable<FavoriteResponse>


    /* ------------------------ SEARCH ------------------------ */

    @GET("/api/v2/search/abundancesearch")
    fun getAbundanceSearchRequest(
            @QueryMap params: Map<String, String>
    ): Observable<AbundanceSearchResponse>

    /**
     * Wrapped in Response, so the caller sees the status and headers even on a non-2xx reply
     * instead of getting an error event.
     */
    @GET("api/v2/ads/verticalsearch/intermingled")
    fun getIntermingledVerticalSearchRequest(@QueryMap abundanceQueryParams: Map<String, String>): Observable<Response<IntermingledSearchResponse>>

    @GET("api/v2/ads/search/intermingled/fromweb")
    fun getIntermingledByDbaUrlRequest(@Query("Url") abundanceUrl: String): Observable<Response<IntermingledSearchResponse>>

    /**
     * Query is always sent; a null sectionId or categoryId leaves that parameter out.
     */
    @GET("api/v2/taxonomy/predict")
    fun getPredictiveTaxonomyRequest(
            @Query("Query") query: String,
            @Query("SectionId") sectionId: Int?,
            @Query("CategoryId") categoryId: Int?
    ): Observable<PredictiveTaxonomyResponse>

    /**
     * Same map-to-query handling and Response wrapping as the vertical variant, but on the general
     * intermingled search path.
     */
    @GET("api/v2/ads/search/intermingled")
    fun getIntermingledSearchRequest(@QueryMap abundanceQueryParams: Map<String, String>): Observable<Response<IntermingledSearchResponse>>

    /**
     * The category goes into the path, so it must be non-null when called; Retrofit rejects a null
     * path value with an IllegalArgumentException.
     */
    @GET("api/v2/search/latest/category/{CategoryId}")
    fun getLatestSearchesRequest(@Path("CategoryId") categoryId: Int?): Observable<LatestSearchesResponse>

    @GET("api/v2/tracking/global")
    fun getGlobalTrackingRequest(): Observable<GlobalTrackingResponse>

    /**
     * The event id fills the path segment, and the tracking data travels as the converted request
     * body; only the status comes back.
     */
    @POST("api/v2/tracking/ctr/{EventId}")
    fun postCtrTrackingRequest(@Path("EventId") eventId: String, @Body ctrTrackingRequest: CtrTrackingRequest): Observable<Response<Void>>

    /* ------------------------ TAXONOMY ------------------------ */

    @GET("/api/v2/search/verticalsearch")
    fun getVerticalSearchModelRequest(@QueryMap params: Map<String, String>): Observable<VerticalSearchModelResponse>

    @GET("api/v2/taxonomy")
    fun getTaxonomyRequest(): Observable<List<TaxonomySectionGroup>>

    /**
     * Free-text q search that returns the matching classifications in the SYI DTO shape.
     */
    @GET("api/v2/taxonomy/search")
    fun getTaxonomySearchRequest(@Query("q") query: String): Observable<List<SyiClassificationDto>>

    /**
     * Each batch is PUT under its own id, so resending with the same batchId targets the same
     * path.
     */
    @PUT("api/v2/tracking/ga/{BatchId}")
    fun putGATrackingRequest(
            @Path("BatchId") batchId: String,
            @Body gaTrackingRequest: GATrackingRequest
    ): Observable<GATrackingResponse>

    /* ------------------------ BLOG ------------------------ */

    @GET("api/v2/search/blog/section/{SectionId}")
    fun getBlogContentBySectionRequest(@Path("SectionId") sectionId: Int?): Observable<BlogContentResponse>


    /* ------------------------ GEO ------------------------ */

    @GET("api/v2/common/geocode")
    fun getGeocodeRequest(
            @Query("Address") address: String,
            @Query("ZipCode") zipCode: String,
            @Query("City") city: String,
            @Query("Country") country: String
    ): Observable<GeocodeResponse>

    /* ------------------------ USER CONSENT ------------------------ */

    @GET("/api/v2/user/consent")
    fun getUserConsent(): Observable<ConsentData>

    /**
     * Same path as getUserConsent; the PUT sends the ConsentData back as the body and returns only
     * the status.
     */
    @PUT("/api/v2/user/consent")
    fun setUserConsent(@Body request: ConsentData): Observable<Response<Void>>

    /* ------------------------ NOTIFICATIONS ------------------------ */

    @GET("api/v2/app/configuration")
    fun getAppConfigurationRequest(): Observable<AppConfigurationResponse>

    @GET("api/v2/common/startup-message")
    fun getStartupMessageRequest(): Observable<StartupMessageResponse>

    /**
     * The new description travels in the request body; only the status is returned.
     */
    @PUT("api/v2/user/profile/description")
    fun putUpdateProfileDescriptionRequest(@Body request: UpdateProfileDescriptionRequest): Observable<Response<Void>>

    /**
     * brazeEnabled is written as "true" or "false"; the reply is the raw ResponseBody, which the
     * subscriber must close after reading.
     */
    @PUT("/api/v2/notifications/subscription")
    fun putSubscriptionRequest(
            @Query("token") token: String,
            @Query("tokentype") tokenType: String,
            @Query("brazeenabled") brazeEnabled: Boolean
    ): Observable<ResponseBody>

    /**
     * A null token drops the token parameter, leaving only tokentype; this shares its host-root
     * path with putSubscriptionRequest.
     */
    @DELETE("/api/v2/notifications/subscription")
    fun deleteSubscriptionRequest(
            @Query("token") token: String?,
            @Query("tokentype") tokenType: String
    ): Observable<Response<Void>>

    /**
     * The already-encoded data is sent as the single Data query value, with Retrofit's own query
     * encoding applied on top, since encoded is not set.
     */
    @GET("api/v2/notifications/resolve-location")
    fun getResolveLocationRequest(@Query("Data") base64EncodedData: String): Observable<ResolveLocationResponse>

    /* ------------------------ SYI ------------------------ */


    @GET("api/v2/syi/externalid/{ExternalId}")
    fun getSyiStateByExternalIdRequest(@Path("ExternalId") externalId: Int?): Observable<SyiResponse>

    /**
     * Looks up the same SYI state by SyiId instead of by the listing's external id.
     */
    @GET("api/v2/syi/syiid/{SyiId}")
    fun getSyiStateRequest(@Path("SyiId") syiId: String): Observable<SyiResponse>

    /**
     * Differs from initializeDrilldownRequest only by the fixed
     * useSelectedClassificationAsMake=false flag in the path; both POST an empty body.
     */
    @POST("api/v2/syi/{SyiId}/vehicle/initializedrilldown?useSelectedClassificationAsMake=false")
    fun initializeDrilldownWithoutMakeRequest(@Path("SyiId") syiId: String): Observable<SyiResponse>

    @POST("api/v2/syi/{SyiId}/vehicle/initializedrilldown?useSelectedClassificationAsMake=true")
    fun initializeDrilldownRequest(@Path("SyiId") syiId: String): Observable<SyiResponse>

    /**
     * Starts SYI with an empty POST body; the later calls in this group each need a SyiId in their
     * path.
     */
    @POST("api/v2/syi/start")
    fun postSyiStartRequest(): Observable<SyiResponse>

    /**
     * The caller builds the RequestBody, including its media type, and Retrofit sends it
     * unconverted; the leading slash roots the path at the host.
     */
    @POST("/api/v2/syi/pictures/upload")
    fun postSyiUploadPictureRequest(@Body picture: RequestBody): Observable<SyiUploadPictureResponse>

    /**
     * Both ids fill path segments, e.g. ("s1", "v2") posts to api/v2/syi/s1/vehicle/variant/v2
     * with an empty body.
     */
    @POST("api/v2/syi/{SyiId}/vehicle/variant/{VariantId}")
    fun selectVehicleVariantRequest(
            @Path("SyiId") syiId: String,
            @Path("VariantId") variantId: String
    ): Observable<SyiResponse>

    /**
     * The plate text is percent-encoded into the path, so a space becomes %20 rather than
     * splitting the URL; the result is a Vehicle, not SYI state.
     */
    @POST("api/v2/syi/{SyiId}/vehicle/licenseplate/{Licenseplate}")
    fun lookupLicenseplateRequest(
            @Path("SyiId") syiId: String,
            @Path("Licenseplate") numberPlate: String
    ): Observable<Vehicle>

    /**
     * Here the SyiId comes after the action name, unlike the syi/{SyiId}/... paths above.
     */
    @POST("api/v2/syi/setdependentmatrixdata/{SyiId}")
    fun postSyiSetDependentMatrixDataRequest(
            @Path("SyiId") syiId: String,
            @Body setDependentMatrixRequest: SyiSetDependentMatrixDataRequest
    ): Observable<SyiMatrixDataDto>

    /**
     * Takes the same body type as postSyiDibsAcceptPaymentRequestWeb; only the extra /web segment
     * in the path tells the two apart.
     */
    @POST("api/v2/syi/payment/{SyiId}/accept")
    fun postSyiDibsAcceptPaymentRequest(
            @Path("SyiId") syiId: String,
            @Body paymentData: SyiDibsAcceptPaymentRequest
    ): Observable<SyiPaymentResponse>

    @POST("api/v2/syi/payment/{SyiId}/web/accept")
    fun postSyiDibsAcceptPaymentRequestWeb(
            @Path("SyiId") syiId: String,
            @Body paymentData: SyiDibsAcceptPaymentRequest
    ): Observable<SyiPaymentResponse>

    @POST("api/v2/syi/payment/{SyiId}/paywithsavedcard")
    fun postSyiPayWithSavedCardRequest(
            @Path("SyiId") syiId: String,
            @Body paymentData: SyiPayWithSavedCardRequest
    ): Observable<SyiPaymentResponse>

    /**
     * Sends the preparation data and returns payment details rather than SYI state.
     */
    @POST("api/v2/syi/payment/{SyiId}/prepare")
    fun postSyiPreparePaymentRequest(
            @Path("SyiId") syiId: String,
            @Body prepareForPayment: SyiPreparePaymentRequest
    ): Observable<SyiPaymentDetailsDto>

    /**
     * Publishes by id alone; the POST carries an empty body.
     */
    @POST("api/v2/syi/publish/{SyiId}")
    fun postSyiPublishRequest(@Path("SyiId") syiId: String): Observable<SyiResponse>

    /**
     * No SyiId appears in the path; the request body is the only input.
     */
    @POST("api/v2/syi/classification")
    fun postSyiAssignClassificationListingTypeRequest(
            @Body assignClassificationWithListingTypeRequest: SyiAssignClassificationListingTypeRequest
    ): Observable<SyiResponse>

    /**
     * Returns a confirmation DTO rather than the SyiResponse state that most calls here give back.
     */
    @POST("api/v2/syi/create/{SyiId}")
    fun postSyiCreateRequest(
            @Path("SyiId") syiId: String,
            @Body createSyiRequest: SyiCreateRequest
    ): Observable<SyiConfirmationDto>

    /**
     * The edit calls share the api/v2/syi/edit/{SyiId} prefix; the upsell and runningSubscription
     * variants add a further segment.
     */
    @POST("api/v2/syi/edit/{SyiId}/products/upsell")
    fun postSyiUpsellRequest(
            @Path("SyiId") syiId: String,
            @Body syiUpsellRequest: SyiUpsellRequest
    ): Observable<SyiUpsellResponse>

    /**
     * Unlike the other edit calls, only the status comes back.
     */
    @POST("api/v2/syi/edit/{SyiId}/runningSubscription")
    fun postSyiRunningSubscriptionRequest(
            @Path("SyiId") syiId: String,
            @Body editRunningRequest: SyiRunningSubscriptionRequest
    ): Observable<Response<Void>>

    @POST("api/v2/syi/edit/{SyiId}")
    fun postSyiEditRequest(
            @Path("SyiId") syiId: String,
            @Body syiEditRequest: SyiEditRequest
    ): Observable<SyiResponse>

    @POST("api/v2/syi/pictures/set")
    fun postSyiAddPicturesRequest(@Body syiAddPicturesRequest: SyiAddPicturesRequest): Observable<SyiResponse>

    /* ------------------------ Conversations ------------------------ */

    @GET("/api/v2/listing/{ExternalId}/conversation")
    fun getListingConversation(@Path("ExternalId") externalId: String): Observable<BuyerConversation>

    /**
     * The seller and buyer views of one listing's conversation differ only by the last path
     * segment and the result type.
     */
    @GET("/api/v2/listing/{ExternalId}/conversation/seller")
    fun getListingSellerConversation(@Path("ExternalId") externalId: String): Observable<SellerConversation>

    @GET("/api/v2/listing/{ExternalId}/conversation/buyer")
    fun getListingBuyerConversation(@Path("ExternalId") externalId: String): Observable<BuyerConversation>

    /**
     * VipType is always sent as a query value, next to the external id in the path.
     */
    @GET("api/v2/listing/{ExternalId}/secondaryinfo")
    fun getSecondaryListingInfoRequest(
            @Path("ExternalId") externalId: String,
            @Query("VipType") vipType: String
    ): Observable<SecondaryListingInfoResponse>

    /**
     * Marks the conversation as viewed with an empty POST; only the status comes back.
     */
    @POST("/api/v2/listing/{ExternalId}/conversation/viewed")
    fun postRegisterConversationViewed(@Path("ExternalId") externalId: String): Observable<Response<Void>>

    /**
     * The caller supplies the full target URL, absolute or relative to the base URL, so these
     * three conversation calls have no fixed path.
     */
    @POST
    fun postSellerComment(@Url url: String, @Body body: ConversationRequest): Observable<SellerConversation>

    @POST
    fun postBuyerComment(@Url url: String, @Body body: ConversationRequest): Observable<BuyerConversation>

    /**
     * The conversation to delete is named only by the URL; success is read from the Response
     * status.
     */
    @DELETE
    fun deleteConversation(@Url url: String): Observable<Response<Void>>

    /* ------------------------ ShippingLabel ------------------------ */

    @POST("api/v2/shipping/requestpackagelabel")
    fun postSendRequestShippingLabelRequest(
            @Body sendRequestShippingLabelRequest: SendRequestShippingLabelRequest
    ): Observable<Response<Void>>


    /* ------------------------ Message Center ------------------------ */


    @GET("api/v2/messagecenter/items")
    fun getMessageCenterItemsRequest(): Observable<MessageCenterItemsResponse>

    @GET("api/v2/messagecenter/state")
    fun getMessageCenterStateRequest(): Observable<MessageCenterStateResponse>


    /* ------------------------ Listing Complaint ------------------------ */

    @GET("api/v2/listing/{ExternalId}/complain")
    fun getStartListingComplaintRequest(@Path("ExternalId") externalId: String): Observable<ListingComplaintResponse>

    /**
     * Shares the complain path with getStartListingComplaintRequest: GET fetches and PUT submits
     * the complaint body, and both return ListingComplaintResponse.
     */
    @PUT("api/v2/listing/{ExternalId}/complain")
    fun putCreateListingComplaintRequest(
            @Path("ExternalId") externalId: String,
            @Body createListingComplaintRequest: CreateListingComplaintRequest
    ): Observable<ListingComplaintResponse>


    /* ------------------------ Payment ------------------------ */

    @POST("api/v2/payment/{PaymentId}/accept")
    fun postDibsAcceptPaymentRequest(
            @Path("PaymentId") paymentId: String,
            @Body dibsAcceptPayment: DibsAcceptPaymentRequest
    ): Observable<PaymentResponse>

    /**
     * Returns SyiPaymentResponse, the same type as the SYI saved-card call, while
     * postDibsAcceptPaymentRequest returns PaymentResponse.
     */
    @POST("api/v2/payment/{PaymentId}/paywithsavedcard")
    fun postPayWithSavedCardRequest(
            @Path("PaymentId") paymentId: String,
            @Body payWithSavedCard: PayWithSavedCardRequest
    ): Observable<SyiPaymentResponse>

    /**
     * Unlike the SYI prepare call, no body is given, so Retrofit posts an empty one.
     */
    @POST("api/v2/payment/{PaymentId}/prepare")
    fun postPreparePaymentRequest(@Path("PaymentId") paymentId: String): Observable<SyiPaymentDetailsDto>

    /**
     * DELETE and PUT hit the same creditcard path; both send no body data and return only the
     * status.
     */
    @DELETE("api/v2/payment/{PaymentId}/creditcard")
    fun deleteKeepOrDiscardCreditCardRequest(@Path("PaymentId") paymentId: String): Observable<Response<Void>>

    @PUT("api/v2/payment/{PaymentId}/creditcard")
    fun putKeepOrDiscardCreditCardRequest(@Path("PaymentId") paymentId: String): Observable<Response<Void>>

    /* ------------------------ Followees ------------------------ */

    @PUT("api/v2/social/followees/{FolloweeId}")
    fun putFollowUserRequest(@Path("FolloweeId") followeeId: String): Observable<Response<Void>>

    /**
     * Follow and unfollow differ only by the verb on the followees/{FolloweeId} path.
     */
    @DELETE("api/v2/social/followees/{FolloweeId}")
    fun deleteFollowUserRequest(@Path("FolloweeId") followeeId: String): Observable<Response<Void>>

    @GET("api/v2/social/followees")
    fun getFollowees(): Observable<FolloweesResponse>


    /* ------------------------ Feature Toggles ------------------------ */

    @GET("api/v2/featuretoggles")
    fun getFeatureToggles(): Observable<FeatureToggles>

    /* ------------------------ Profile ------------------------ */

    @POST("/api/v2/users/profile-picture")
    fun postUploadProfilePictureRequest(
        @Body profilePicture: RequestBody
    ): Observable<UploadPictureResponse>

    /**
     * Triggers the resend with an empty POST; only the status is returned.
     */
    @POST("api/v2/user/profile/resendvalidationemail")
    fun resendValidationEmail(): Observable<Response<Void>>
}
