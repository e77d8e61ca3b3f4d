/*
 * Declares the backend HTTP contract as a Retrofit service interface, from which Retrofit builds
 * the implementation at runtime. Each suspend method maps to exactly one request. Its annotations
 * fix the verb, the path, the path placeholders, the query parameters and the body. The interface
 * holds no state, so each call stands alone. Any order between calls, such as reusing a SyiId or
 * ExternalId across several endpoints, is decided by the callers. Each method returns
 * retrofit2.Response, so an HTTP error status comes back as an unsuccessful response rather than
 * an exception. Transport and conversion failures are thrown from the suspending call.
 */
package dk.lorraria.android.api.retrofit

import dk.lorraria.android.api.model.CtrTrackingRequest
import dk.lorraria.android.api.model.conversation.BuyerConversation
import dk.lorraria.android.api.model.conversation.ConversationRequest
import dk.lorraria.android.api.model.conversation.ReportUserInfo
import dk.lorraria.android.api.model.conversation.ReportUserRequest
import dk.lorraria.android.api.model.conversation.SellerConversation
import dk.lorraria.android.api.model.favorites.FavoriteChangedResponse
import dk.lorraria.android.api.model.favorites.FavoriteResponse
import dk.lorraria.android.api.model.featuretoogles.FeatureToggles
import dk.lorraria.android.api.model.followees.FolloweesResponse
import dk.lorraria.android.api.model.frontpage.FrontPageFeed
import dk.lorraria.android.api.model.payment.PaymentInfoDto
import dk.lorraria.android.api.model.payment.PaymentStartRequest
import dk.lorraria.android.api.model.profile.ProfileDto
import dk.lorraria.android.api.model.profile.SoiListingsDto
import dk.lorraria.android.api.model.search.SearchSuggestionsResponseDto
import dk.lorraria.android.api.model.searchagent.SearchAgent
import dk.lorraria.android.api.model.shipping.CityResponseDto
import dk.lorraria.android.api.model.shipping.RequestShippingResponse
import dk.lorraria.android.api.model.shipping.ShippingCreateRequestDto
import dk.lorraria.android.api.model.shipping.ShippingCreateResponseDto
import dk.lorraria.android.api.model.shipping.ShippingDeliveryResponseDto
import dk.lorraria.android.api.model.shipping.ShippingLandingPageDto
import dk.lorraria.android.api.model.shipping.ShippingMessageInfo
import dk.lorraria.android.api.model.shipping.ShippingOffersResponseDto
import dk.lorraria.android.api.model.shipping.ShippingOptionsResponseDto
import dk.lorraria.android.api.model.shipping.ShippingReceiptResponseDto
import dk.lorraria.android.api.model.shipping.ShippingReviewDto
import dk.lorraria.android.api.model.srp.SrpSearchRequestDto
import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.api.model.syi.SyiPaymentCompletedDto
import dk.lorraria.android.api.model.syi.SyiResponse
import dk.lorraria.android.api.model.syi.SyiRunningSubscriptionRequest
import dk.lorraria.android.api.model.syi.SyiUpsellRequest
import dk.lorraria.android.api.model.syi.SyiUpsellResponse
import dk.lorraria.android.api.model.tracking.GlobalTrackingResponse
import dk.lorraria.android.api.model.user.ChangePasswordRequest
import dk.lorraria.android.api.model.user.ChangePasswordResponse
import dk.lorraria.android.api.model.user.CurrentUserResponse
import dk.lorraria.android.api.model.user.EmailSubscriptionRequest
import dk.lorraria.android.api.model.user.EmailSubscriptionResponse
import dk.lorraria.android.api.model.user.FinishResetPasswordResponse
import dk.lorraria.android.api.model.user.StartResetPasswordResponse
import dk.lorraria.android.api.model.user.UserAccountSettingsResponse
import dk.lorraria.android.api.model.user.UserAdvertisingResponse
import dk.lorraria.android.api.model.user.UserProfileResponse
import dk.lorraria.android.api.model.user.UserShouldMigrateResponse
import dk.lorraria.android.api.model.vip.PhoneNumberDto
import dk.lorraria.android.api.model.vip.SecondaryListingInfoResponse
import dk.lorraria.android.api.model.vip.SyiAllowedListingActionsDto
import dk.lorraria.android.api.model.vip.VipDto

import io.swagger.client.model.Ad
import io.swagger.client.model.AppConfigurationResponse
import io.swagger.client.model.CancelDbaPlusSubscriptionResponse
import io.swagger.client.model.CreateListingComplaintRequest
import io.swagger.client.model.GATrackingRequest
import io.swagger.client.model.GATrackingResponse
import io.swagger.client.model.LatestSearchesResponse
import io.swagger.client.model.ListingComplaintResponse
import io.swagger.client.model.MessageCenterItemsResponse
import io.swagger.client.model.MessageCenterStateResponse
import io.swagger.client.model.PredictiveTaxonomyResponse
import io.swagger.client.model.PutUserRequest
import io.swagger.client.model.PutUserResponse
import io.swagger.client.model.ResolveLocationResponse
import io.swagger.client.model.StartupMessageResponse
import io.swagger.client.model.SyiAddPicturesRequest
import io.swagger.client.model.SyiAssignClassificationListingTypeRequest
import io.swagger.client.model.SyiClassificationDto
import io.swagger.client.model.SyiConfirmationDto
import io.swagger.client.model.SyiCreateRequest
import io.swagger.client.model.SyiEditRequest
import io.swagger.client.model.SyiMatrixDataDto
import io.swagger.client.model.SyiSetDependentMatrixDataRequest
import io.swagger.client.model.SyiUploadPictureResponse
import io.swagger.client.model.TaxonomySectionGroup
import io.swagger.client.model.UpdateProfileDescriptionRequest
import io.swagger.client.model.UploadPictureResponse
import io.swagger.client.model.Vehicle

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit resolves each relative path against the configured base URL. A path without a leading
 * slash is appended to the base URL's own path, while a path starting with / restarts from the
 * host root. With a base path of /app/, api/v2/taxonomy becomes /app/api/v2/taxonomy, but
 * /api/v2/ads/user stays /api/v2/ads/user. The two styles used below therefore only reach the same
 * tree when the base URL has no path beyond the root.
 */
interface DbaRestApi {
    //
    // Taxonomy endpoints
    // -------------------------------------------------------------------------------------------------------------------
    //
    @GET("api/v2/taxonomy")
    suspend fun getTaxonomyRequest(): Response<List<TaxonomySectionGroup>>

    /**
     * Sends the search text as the single q parameter, percent-encoded by Retrofit. The result is
     * a flat list of classification entries rather than the grouped sections returned by
     * getTaxonomyRequest.
     */
    @GET("api/v2/taxonomy/search")
    suspend fun getTaxonomySearchRequest(@Query("q") q: String): Response<List<SyiClassificationDto>>

    @GET("api/v2/taxonomy/predict")
    suspend fun getPredictiveTaxonomyRequest(
        @Query("Query") query: String,
        @Query("SectionId") sectionId: Int?,
        @Query("CategoryId") categoryId: Int?
    ): Response<PredictiveTaxonomyResponse>

    //
    // Syi endpoints
    // -------------------------------------------------------------------------------------------------------------------
    //
    @GET("api/v2/syi/externalid/{externalId}")
    suspend fun getSyiStateByExternalIdRequest(@Path(value = "externalId") externalId: Int): Response<SyiResponse>

    /**
     * SyiId is a String path segment and is percent-encoded, so a / inside the id is sent as %2F
     * within one segment instead of adding a path level. The externalid lookup above takes an Int
     * instead.
     */
    @GET("api/v2/syi/syiid/{SyiId}")
    suspend fun getSyiStateRequest(@Path(value = "SyiId") syiId: String): Response<SyiResponse>

    /**
     * ExternalId is typed nullable, but Retrofit throws IllegalArgumentException for a null path
     * value, so callers must pass a number. VipType is non-null and is always present in the
     * query.
     */
    @GET("api/v2/syi/externalid/{ExternalId}/allowedlistingactions")
    suspend fun getSyiAllowedListingActionsAsync(
        @Path(value = "ExternalId") externalId: Int?,
        @Query("VipType") vipType: String
    ): Response<SyiAllowedListingActionsDto>

    @POST("api/v2/syi/start")
    suspend fun postSyiStartRequest(): Response<SyiResponse>

    /**
     * SyiId fills the path, and the SyiEditRequest is serialised by whichever converter factory
     * the Retrofit instance was built with.
     */
    @POST("api/v2/syi/edit/{SyiId}")
    suspend fun postSyiEditRequest(
        @Path(value = "SyiId") syiId: String,
        @Body syiEditRequest: SyiEditRequest
    ): Response<SyiResponse>

    /**
     * Publish carries only the id in the path, with no body, and returns the same SyiResponse type
     * as start and edit.
     */
    @POST("api/v2/syi/publish/{SyiId}")
    suspend fun postSyiPublishRequest(@Path(value = "SyiId") syiId: String): Response<SyiResponse>

    /**
     * Unlike the other syi posts in this group, create answers with SyiConfirmationDto instead of
     * SyiResponse.
     */
    @POST("api/v2/syi/create/{SyiId}")
    suspend fun postSyiCreateRequest(
        @Path(value = "SyiId") syiId: String,
        @Body syiCreateRequest: SyiCreateRequest
    ): Response<SyiConfirmationDto>

    /**
     * Upsell products are posted under the edit path of the given syi, and the reply is typed as
     * SyiUpsellResponse.
     */
    @POST("api/v2/syi/edit/{SyiId}/products/upsell")
    suspend fun postSyiUpsellRequest(
        @Path(value = "SyiId") syiId: String,
        @Body syiUpsellRequest: SyiUpsellRequest
    ): Response<SyiUpsellResponse>

    @POST("api/v2/syi/edit/{syiId}/products/upsell")
    suspend fun postSyiUpSellRequest(
        @Path(value = "syiId") syiId: String,
        @Body syiUpSellRequest: SyiUpsellRequest
    ): Response<SyiUpsellResponse>

    /**
     * With Response<Void> any body is discarded, so success can only be read from the status code.
     */
    @POST("api/v2/syi/edit/{syiId}/runningSubscription")
    suspend fun postSyiRunningSubscriptionRequest(
        @Path(value = "syiId") syiId: String,
        @Body syiRunningSubscriptionRequest: SyiRunningSubscriptionRequest
    ): Response<Void>

    /**
     * There is no path parameter, so the server receives only what SyiAddPicturesRequest carries.
     */
    @POST("api/v2/syi/pictures/set")
    suspend fun postSyiAddPicturesRequest(@Body syiAddPicturesRequest: SyiAddPicturesRequest): Response<SyiResponse>

    /**
     * A raw RequestBody bypasses the converter, so the caller's bytes and media type are sent
     * unchanged. The leading / roots this path at the host.
     */
    @POST("/api/v2/syi/pictures/upload")
    suspend fun postSyiUploadPictureRequest(@Body file: RequestBody): Response<SyiUploadPictureResponse>

    /**
     * The fixed query useSelectedClassificationAsMake=true is part of the relative URL. Retrofit
     * accepts a static query string there as long as it contains no {} placeholders, and SyiId in
     * the path is still substituted.
     */
    @POST("api/v2/syi/{SyiId}/vehicle/initializedrilldown?useSelectedClassificationAsMake=true")
    suspend fun initializeDrilldownRequest(@Path(value = "SyiId") syiId: String): Response<SyiResponse>

    /**
     * Same endpoint as initializeDrilldownRequest, except that the fixed flag is false.
     */
    @POST("api/v2/syi/{SyiId}/vehicle/initializedrilldown?useSelectedClassificationAsMake=false")
    suspend fun initializeDrilldownWithoutMakeRequest(@Path(value = "SyiId") syiId: String): Response<SyiResponse>

    /**
     * Both ids are separate path segments, and each is percent-encoded on its own.
     */
    @POST("api/v2/syi/{SyiId}/vehicle/variant/{VariantId}")
    suspend fun selectVehicleVariantRequest(
        @Path(value = "SyiId") syiId: String,
        @Path(value = "VariantId") variantId: String
    ): Response<SyiResponse>

    /**
     * The plate text travels in the path, so spaces or / in it are percent-encoded. The reply is a
     * Vehicle rather than a SyiResponse.
     */
    @POST("api/v2/syi/{SyiId}/vehicle/licenseplate/{Licenseplate}")
    suspend fun lookupLicenseplateRequest(
        @Path(value = "SyiId") syiId: String,
        @Path(value = "Licenseplate") licenseplate: String
    ): Response<Vehicle>

    @POST("api/v2/syi/classification")
    suspend fun postSyiAssignClassificationListingTypeRequest(
        @Body syiAssignClassificationListingTypeRequest: SyiAssignClassificationListingTypeRequest
    ): Response<SyiResponse>

    /**
     * Returns only the matrix data DTO, not the full syi state that most other syi calls return.
     */
    @POST("api/v2/syi/setdependentmatrixdata/{SyiId}")
    suspend fun postSyiSetDependentMatrixDataRequest(
        @Path(value = "SyiId") syiId: String,
        @Body syiSetDependentMatrixDataRequest: SyiSetDependentMatrixDataRequest
    ): Response<SyiMatrixDataDto>

    //
    // Tracking endpoints
    // -------------------------------------------------------------------------------------------------------------------
    //
    @GET("api/v2/tracking/global")
    suspend fun getGlobalTrackingRequest(): Response<GlobalTrackingResponse>

    /**
     * The caller chooses BatchId for the path and sends the GA payload as the body of a PUT.
     */
    @PUT("api/v2/tracking/ga/{BatchId}")
    suspend fun putGATrackingRequest(
        @Path(value = "BatchId") batchId: String,
        @Body gATrackingRequest: GATrackingRequest
    ): Response<GATrackingResponse>

    /**
     * EventId goes in the path, and the Void response means only the status code is available.
     */
    @POST("api/v2/tracking/ctr/{EventId}")
    suspend fun postCtrTrackingRequest(
        @Path(value = "EventId") eventId: String,
        @Body ctrTrackingRequest: CtrTrackingRequest
    ): Response<Void>

    //
    // User endpoints
    // -------------------------------------------------------------------------------------------------------------------
    //
    @GET("api/v2/user")
    suspend fun getCurrentUserRequest(): Response<CurrentUserResponse>

    /**
     * No parameters; the profile is resolved from whatever identity the client sends with each
     * request.
     */
    @GET("api/v2/user/userprofile")
    suspend fun getUserProfileRequest(): Response<UserProfileResponse>

    @GET("api/v2/user/advertising")
    suspend fun getUserAdvertisingRequest(): Response<UserAdvertisingResponse>

    /**
     * The Kotlin default fills in true at the call site, because Retrofit only sees the argument
     * it is handed. Callers that omit the argument still send dbaPlusSunsetSupported=true, so the
     * parameter is never left out.
     */
    @GET("api/v2/user/accountsettings")
    suspend fun getUserAccountSettingsRequest(
        @Query("dbaPlusSunsetSupported") dbaPlusSunsetSupported: Boolean = true
    ): Response<UserAccountSettingsResponse>

    /**
     * A GET on the users collection that returns PutUserResponse, the same type the PUT below
     * returns.
     */
    @GET("api/v2/users")
    suspend fun getStartCreateUserRequest(): Response<PutUserResponse>

    /**
     * The PUT sends the PutUserRequest body to the same path the GET above reads.
     */
    @PUT("api/v2/users")
    suspend fun putPutUserRequest(@Body putUserRequest: PutUserRequest): Response<PutUserResponse>

    /**
     * The trailing / is kept in the request path, and the leading / roots the path at the host.
     */
    @GET("/api/v2/user/password/finishreset/")
    suspend fun getFinishResetPassword(): Response<FinishResetPasswordResponse>

    @FormUrlEncoded
    @POST("/api/v2/user/password/finishreset/")
    suspend fun postFinishResetPassword(
        @Field("passwordresettoken") passwordResetToken: String,
        @Field("newpassword") newPassword: String
    ): Response<FinishResetPasswordResponse>

    @GET("/api/v2/user/changepassword")
    suspend fun getChangePassword(): Response<ChangePasswordResponse>

    /**
     * Unlike finishreset, this change is sent as a converter-serialised request object rather than
     * as form fields.
     */
    @PUT("/api/v2/user/changepassword")
    suspend fun putChangePassword(@Body request: ChangePasswordRequest): Response<ChangePasswordResponse>

    /**
     * A body-less PUT whose only result is the CancelDbaPlusSubscriptionResponse parsed from the
     * reply.
     */
    @PUT("api/v2/user/subscription/cancel")
    suspend fun putCancelDbaPlusSubscriptionRequest(): Response<CancelDbaPlusSubscriptionResponse>

    @GET("api/v2/user/shouldmigrate")
    suspend fun getUserShouldMigrate(): Response<UserShouldMigrateResponse>

    /**
     * Writes subscriptions with PUT; getEmailSubscriptions below reads them back from the same
     * path.
     */
    @PUT("api/v2/user/email/subscriptions")
    suspend fun putEmailSubscriptions(@Body request: EmailSubscriptionRequest): Response<Void>

    @GET("api/v2/user/email/subscriptions")
    suspend fun getEmailSubscriptions(): Response<EmailSubscriptionResponse>

    /**
     * Although this is a POST, the email is sent as a URL query parameter and the request body is
     * empty.
     */
    @POST("/api/v2/user/password/startreset/")
    suspend fun postStartResetPassword(@Query("email") email: String): Response<StartResetPasswordResponse>

    /**
     * The description update is serialised into the body, and the Void reply leaves only the
     * status code to check.
     */
    @PUT("api/v2/user/profile/description")
    suspend fun putUpdateProfileDescriptionRequest(
        @Body updateProfileDescriptionRequest: UpdateProfileDescriptionRequest
    ): Response<Void>

    /**
     * A body-less POST, so only the status code tells the caller whether the email was triggered.
     */
    @POST("api/v2/user/profile/resendvalidationemail")
    suspend fun resendValidationEmail(): Response<Void>

    //
    // SDA endpoints
    // -------------------------------------------------------------------------------------------------------------------
    //

    @GET("/api/v2/ads/user")
    suspend fun getUserListings(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Response<List<Ad>>

    /**
     * Each map entry becomes one query parameter, so an empty map sends the request with no query
     * string at all.
     */
    @GET("/api/v2/ads/favorites")
    suspend fun getFavorites(@QueryMap options: Map<String, String>): Response<FavoriteResponse>

    /**
     * The placeholder listingId is bound to the Kotlin parameter listingsId. Retrofit matches on
     * the annotation value, not on the parameter name.
     */
    @PUT("/api/v2/ads/favorites/{listingId}")
    suspend fun putFavorite(@Path(value = "listingId") listingsId: String): Response<FavoriteChangedResponse>

    /**
     * Removal uses DELETE on a /delete sub-path and always sends the ft value. Adding and removing
     * a favourite both answer with FavoriteChangedResponse.
     */
    @DELETE("/api/v2/ads/favorites/{listingId}/delete")
    suspend fun deleteFavorite(
        @Path(value = "listingId") listingId: String,
        @Query("ft") type: Int
    ): Response<FavoriteChangedResponse>

    /**
     * The state value is fixed inside the URL, so activation and deactivation differ only in that
     * constant.
     */
    @POST("/api/v2/ads/{ExternalId}/state?state=1")
    suspend fun postActivateListing(@Path(value = "ExternalId") externalId: String): Response<Void>

    /**
     * Counterpart of postActivateListing, differing only in the fixed state=2.
     */
    @POST("/api/v2/ads/{ExternalId}/state?state=2")
    suspend fun postDeactivateListing(@Path(value = "ExternalId") externalId: String): Response<Void>

    /**
     * Email, name and message are sent as query parameters of a POST with an empty body, each
     * percent-encoded. A long message therefore lengthens the URL itself.
     */
    @POST("/api/v2/ads/{ExternalId}/emailstoowner/")
    suspend fun postSendEmailForListing(
        @Path(value = "ExternalId") externalId: String,
        @Query("email") email: String,
        @Query("name") name: String,
        @Query("message") message: String
    ): Response<Void>

    /**
     * soldState is nullable, and a null value drops the parameter, leaving /delete/ with no query.
     */
    @POST("/api/v2/ads/{ExternalId}/delete/")
    suspend fun postDeleteListing(
        @Path(value = "ExternalId") externalId: String,
        @Query("soldState") soldState: String?
    ): Response<Void>

    /**
     * Disabling and enabling the running subscription are separate body-less POSTs on the same
     * ExternalId.
     */
    @POST("/api/v2/ads/{ExternalId}/disable-running-subscription")
    suspend fun postDisableRunningSubscription(@Path(value = "ExternalId") externalId: String): Response<Void>

    @POST("/api/v2/ads/{ExternalId}/enable-running-subscription")
    suspend fun postEnableRunningSubscription(@Path(value = "ExternalId") externalId: String): Response<Void>

    @POST("api/v3/sda-publicapi/track")
    @JvmSuppressWildcards
    suspend fun postAdsTrack(@Body body: Map<String, Any?>): Response<Void>

    //
    // SyiPayment endpoints
    // -------------------------------------------------------------------------------------------------------------------
    //
    @POST("api/v2/paymentprovider/syi/{syiId}")
    suspend fun postStartPaymentSyi(
        @Path(value = "syiId") syiId: String,
        @Body paymentStartRequest: PaymentStartRequest
    ): Response<PaymentInfoDto>

    /**
     * A receipt needs both the syi id and the payment id, each filled into its own encoded path
     * segment.
     */
    @GET("api/v2/paymentprovider/receipt/{syiId}/{paymentId}")
    suspend fun getPaymentCompletedSyi(
        @Path(value = "syiId") syiId: String,
        @Path(value = "paymentId") paymentId: String
    ): Response<SyiPaymentCompletedDto>

    //
    // Conversation endpoints
    // -------------------------------------------------------------------------------------------------------------------
    //
    @GET("/api/v2/listing/{ExternalId}/conversation")
    suspend fun getListingConversation(@Path(value = "ExternalId") externalId: String): Response<BuyerConversation>

    /**
     * The buyer-specific path returns BuyerConversation, the same model as the plain /conversation
     * path above.
     */
    @GET("/api/v2/listing/{ExternalId}/conversation/buyer")
    suspend fun getListingBuyerConversation(@Path(value = "ExternalId") externalId: String): Response<BuyerConversation>

    /**
     * Only the seller path is parsed as SellerConversation; the two paths above use
     * BuyerConversation.
     */
    @GET("/api/v2/listing/{ExternalId}/conversation/seller")
    suspend fun getListingSellerConversation(@Path(value = "ExternalId") externalId: String): Response<SellerConversation>

    @DELETE
    suspend fun deleteConversation(@Url url: String): Response<Void>

    /**
     * A generic body-less POST to an address the caller supplies, so any action link can be
     * triggered without a dedicated method.
     */
    @POST
    suspend fun postAction(@Url url: String): Response<Void>

    /**
     * The caller's URL chooses the target, and the declared return type makes the reply parse as
     * SellerConversation.
     */
    @POST
    suspend fun postSellerComment(
        @Url url: String,
        @Body body: ConversationRequest
    ): Response<SellerConversation>

    /**
     * Same request shape as postSellerComment; only the reply model differs, here
     * BuyerConversation.
     */
    @POST
    suspend fun postBuyerComment(
        @Url url: String,
        @Body body: ConversationRequest
    ): Response<BuyerConversation>

    /**
     * No parameters; this reads the message center state for the current caller.
     */
    @GET("api/v2/messagecenter/state")
    suspend fun getMessageCenterStateRequest(): Response<MessageCenterStateResponse>

    /**
     * Fetches the items list, separate from the state call above.
     */
    @GET("api/v2/messagecenter/items")
    suspend fun getMessageCenterItemsRequest(): Response<MessageCenterItemsResponse>

    /**
     * Body-less POST; the effect on the server is confirmed only by the status code.
     */
    @POST("/api/v2/messagecenter/markallread")
    suspend fun postMarkAllMessagesRead(): Response<Void>

    /**
     * Registers the view by listing ExternalId under the same conversation path tree as the GETs
     * above.
     */
    @POST("/api/v2/listing/{ExternalId}/conversation/viewed")
    suspend fun postRegisterConversationViewed(@Path(value = "ExternalId") externalId: String): Response<Void>

    //
    // Subscription endpoints
    // -------------------------------------------------------------------------------------------------------------------
    //
    @PUT("/api/v2/notifications/subscription")
    suspend fun putSubscriptionRequest(
        @Query("token") token: String,
        @Query("tokentype") tokenType: String,
        @Query("brazeenabled") brazeEnabled: Boolean
    ): Response<String>

    /**
     * Sends the same token and tokentype pair as the PUT above, without brazeenabled, as query
     * parameters on a DELETE with no body.
     */
    @DELETE("/api/v2/notifications/subscription")
    suspend fun deleteSubscriptionRequest(
        @Query("token") token: String,
        @Query("tokentype") tokenType: String
    ): Response<Void>

    /**
     * Data is one opaque string query parameter, passed through Retrofit's query encoding
     * unchanged in meaning.
     */
    @GET("api/v2/notifications/resolve-location")
    suspend fun getResolveLocationRequest(@Query("Data") data: String): Response<ResolveLocationResponse>

    //
    // Featuretoggle endpoints
    // ------------------------------------------------------------------------------------------------------------------
    //
    @GET("api/v2/featuretoggles")
    suspend fun getFeatureToggles(): Response<FeatureToggles>

    //
    // Startup message endpoints
    // ------------------------------------------------------------------------------------------------------------------
    //
    @GET("api/v2/common/startup-message")
    suspend fun getStartupMessageRequest(): Response<StartupMessageResponse>

    //
    // Complaint endpoints
    // -------------------------------------------------------------------------------------------------------------------
    //
    @GET("api/v2/listing/{ExternalId}/complain")
    suspend fun getStartListingComplaintRequest(@Path(value = "ExternalId") externalId: String): Response<ListingComplaintResponse>

    /**
     * Same path as the GET above: the GET fetches the complaint form, and the PUT submits the
     * body. Both return ListingComplaintResponse.
     */
    @PUT("api/v2/listing/{ExternalId}/complain")
    suspend fun putCreateListingComplaintRequest(
        @Path(value = "ExternalId") externalId: String,
        @Body createListingComplaintRequest: CreateListingComplaintRequest
    ): Response<ListingComplaintResponse>

    //
    // Search agent endpoints
    // -------------------------------------------------------------------------------------------------------------------
    //
    @GET("api/v3/srp/searchagent")
    suspend fun getSearchAgentBySearchUrl(@Query("searchUrl") searchUrl: String?): Response<SearchAgent>

    /**
     * Returns a list of search agents and takes no parameters, unlike the single-agent lookup
     * above.
     */
    @GET("api/v3/srp/telletix")
    suspend fun getTelleTix(): Response<List<SearchAgent>>

    /**
     * Create posts a SearchAgent and receives a SearchAgent back.
     */
    @POST("api/v3/srp/searchagent")
    suspend fun postCreateSearchAgent(@Body body: SearchAgent): Response<SearchAgent>

    /**
     * Edit sends the whole SearchAgent object with PUT, with the id in the path rather than only
     * in the body.
     */
    @PUT("api/v3/srp/searchagent/{SearchAgentId}")
    suspend fun putEditSearchAgent(
        @Path(value = "SearchAgentId") searchAgentId: String,
        @Body body: SearchAgent
    ): Response<SearchAgent>

    /**
     * Delete needs only the path id and returns no body.
     */
    @DELETE("api/v3/srp/searchagent/{SearchAgentId}")
    suspend fun deleteSearchAgent(@Path(value = "SearchAgentId") searchAgentId: String): Response<Void>

    //
    // Search results page endpoints
    // -------------------------------------------------------------------------------------------------------------------
    //
    @POST("api/v3/srp/search")
    suspend fun postSrpSearchBySearchParameters(@Body searchRequest: SrpSearchRequestDto): Response<SrpSearchResponseDto>

    /**
     * search, filters/search and filters/browse take the same request and response types and
     * differ only in path.
     */
    @POST("api/v3/srp/filters/search")
    suspend fun postFiltersSearchBySearchParameters(@Body searchRequest: SrpSearchRequestDto): Response<SrpSearchResponseDto>

    @POST("api/v3/srp/filters/browse")
    suspend fun postFiltersBrowseBySearchParameters(@Body searchRequest: SrpSearchRequestDto): Response<SrpSearchResponseDto>

    /**
     * SearchTerm is non-null, so it is always present in the query.
     */
    @GET("api/v3/srp/searchsuggestions")
    suspend fun getSearchSuggestions(@Query("SearchTerm") searchTerm: String): Response<SearchSuggestionsResponseDto>

    //
    // App configuration endpoints
    // ------------------------------------------------------------------------------------------------------------------
    //
    @GET("api/v2/app/configuration")
    suspend fun getAppConfigurationRequest(): Response<AppConfigurationResponse>

    //
    // Follow user endpoints
    // ------------------------------------------------------------------------------------------------------------------
    //
    @PUT("api/v2/social/followees/{FolloweeId}")
    suspend fun putFollowUserRequest(@Path(value = "FolloweeId") followeeId: String): Response<Void>

    /**
     * Follow and unfollow are a PUT and a DELETE on the same followee path, neither with a body.
     */
    @DELETE("api/v2/social/followees/{FolloweeId}")
    suspend fun deleteFollowUserRequest(@Path(value = "FolloweeId") followeeId: String): Response<Void>

    /**
     * Reads the whole followee list in one call, with no paging parameters.
     */
    @GET("api/v2/social/followees")
    suspend fun getFollowees(): Response<FolloweesResponse>

    //
    // VIP endpoints
    // ------------------------------------------------------------------------------------------------------------------
    //
    @GET("api/v3/vip/")
    suspend fun getVipByListingIdAsync(@Query("listingId") listingId: String): Response<VipDto>

    /**
     * The placeholder externalId is filled from the parameter named listingId. This path sits
     * under api/v2, while the other VIP calls use api/v3.
     */
    @GET("api/v2/listing/{externalId}/secondaryinfo")
    suspend fun getVipSecondaryListingInfoAsync(@Path("externalId") listingId: String): Response<SecondaryListingInfoResponse>

    /**
     * Phone numbers are fetched separately from getVipByListingIdAsync, keyed by the same listing
     * value in the path.
     */
    @GET("api/v3/vip/phonenumberV2/{externalId}")
    suspend fun getVipPhoneNumbers(@Path("externalId") listingId: String): Response<PhoneNumberDto>

    //
    // Report User endpoints
    // ------------------------------------------------------------------------------------------------------------------
    //
    @GET("api/v3/vip/reportuser/{externalId}")
    suspend fun reportUserInfo(@Path("externalId") externalId: String): Response<ReportUserInfo>

    /**
     * Posts the report body to the same path that reportUserInfo reads with GET.
     */
    @POST("api/v3/vip/reportuser/{externalId}")
    suspend fun reportUser(
        @Path("externalId") externalId: String,
        @Body request: ReportUserRequest,
    ): Response<Void>

    //
    // Frontpage endpoints
    // ------------------------------------------------------------------------------------------------------------------
    //
    @GET("api/v3/homepage/feed")
    suspend fun getFrontPageFeed(
        @Query("feedKey") feedKey: String?,
        @Query("page") page: Int,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
    ): Response<FrontPageFeed>

    //
    // Shipping endpoints
    // ------------------------------------------------------------------------------------------------------------------
    //
    @POST("api/v2/user/updatelistingaddress")
    suspend fun postUpdateListingAddressRequest(): Response<Void>

    /**
     * The ShippingMessageInfo body is serialised by the converter, and only the status code comes
     * back.
     */
    @POST("/api/v2/shipping/createrequestshipping")
    suspend fun postCreateRequestShipping(@Body shippingMessageInfo: ShippingMessageInfo): Response<Void>

    /**
     * No parameters; the contact info is resolved for the current caller.
     */
    @GET("api/v3/dba-shipping-apps/contactInfo")
    suspend fun getShippingBuyerContactInfoRequest(): Response<RequestShippingResponse>

    //
    // Completion suggestions
    // ------------------------------------------------------------------------------------------------------------------
    //
    @GET("api/v2/search/latest/category/{CategoryId}")
    suspend fun getLatestSearchesRequest(
        @Path(value = "CategoryId") categoryId: Int?
    ): Response<LatestSearchesResponse>

    //
    // Profile page
    // ------------------------------------------------------------------------------------------------------------------
    //
    @GET("api/v3/dba-soi/{tenant}/{userId}/profile")
    suspend fun getProfile(
        @Path("tenant") tenant: String,
        @Path("userId") userId: String
    ): Response<ProfileDto>

    /**
     * tenant and userId are the same path segments that getProfile uses, and page is non-null, so
     * it is always sent.
     */
    @GET("api/v3/dba-soi/{tenant}/{userId}/listings")
    suspend fun getProfileListings(
        @Path("tenant") tenant: String,
        @Path("userId") userId: String,
        @Query("page") page: Int,
    ): Response<SoiListingsDto>

    /**
     * Like the syi picture upload, the raw RequestBody passes through without conversion, so the
     * caller sets the media type.
     */
    @POST("/api/v2/users/profile-picture")
    suspend fun postUploadProfilePictureRequest(@Body file: RequestBody): Response<UploadPictureResponse>

    /**
     * The Int is written into the zipcode query as its decimal text.
     */
    @GET("api/v3/dba-shipping-apps/city")
    suspend fun getCityByZipCode(@Query("zipcode") zipCode: Int): Response<CityResponseDto>

    /**
     * Void response, so the caller only learns the status of the post-login call.
     */
    @GET("api/v3/auth/postlogin/dba")
    suspend fun getPostLogin(): Response<Void>

    /**
     * The Kotlin default fills in allProviders=true at the call site, so the parameter is always
     * present.
     */
    @GET("api/v3/dba-shipping-apps/landingpage")
    suspend fun getShippingLandingPage(
        @Query("allProviders") isAllProviders: Boolean = true
    ): Response<ShippingLandingPageDto>

    /**
     * Review and create both take ShippingCreateRequestDto and differ only in path and response
     * type.
     */
    @POST("api/v3/dba-shipping-apps/review")
    suspend fun postShippingReview(@Body request: ShippingCreateRequestDto): Response<ShippingReviewDto>

    @POST("api/v3/dba-shipping-apps/create")
    suspend fun postShippingCreate(@Body request: ShippingCreateRequestDto): Response<ShippingCreateResponseDto>

    /**
     * shippingId is required and always sent; the pdf variant below uses the same query.
     */
    @GET("api/v3/dba-shipping-apps/receipt")
    suspend fun getShippingReceipt(
        @Query("shippingId") shippingId: String
    ): Response<ShippingReceiptResponseDto>

    /**
     * weightRangeId is always sent, and each of the four address values is dropped when null.
     * Passing only weightRangeId and receiverZipCode yields exactly two query parameters.
     */
    @GET("api/v3/dba-shipping-apps/offers")
    suspend fun getShippingOffers(
        @Query("weightRangeId") weightRangeId: String,
        @Query("senderStreet") senderStreet: String?,
        @Query("senderZipCode") senderZipCode: String?,
        @Query("receiverStreet") receiverStreet: String?,
        @Query("receiverZipCode") receiverZipCode: String?,
    ): Response<ShippingOffersResponseDto>

    /**
     * A null listingPostId leaves the query empty.
     */
    @GET("api/v3/dba-shipping-apps/options")
    suspend fun getShippingOptions(
        @Query("listingPostId") listingPostId: String?
    ): Response<ShippingOptionsResponseDto>

    /**
     * All four values are non-null, so each is always present in the query.
     */
    @GET("api/v3/dba-shipping-apps/delivery")
    suspend fun getShippingDelivery(
        @Query("street") street: String,
        @Query("zipCode") zipCode: String,
        @Query("providerId") providerId: String,
        @Query("packageSizeId") packageSizeId: String,
    ): Response<ShippingDeliveryResponseDto>

    @GET("api/v3/dba-shipping-apps/receipt/pdf")
    suspend fun getShippingReceiptPdf(
        @Query("shippingId") shippingId: String
    ): Response<ResponseBody>
}
