/*
 * Declares suspending calls for conversations tied to a listing: fetching one by external id,
 * posting comments, marking it viewed, deleting it and reporting a user. Fetches and comment posts
 * return nullable conversation objects. The other actions return a Boolean, except
 * getReportUserInfo, which returns a non-null ReportUserInfo. Buyer and seller sides use separate
 * conversation types.
 */
package dk.lorraria.android.services

import dk.lorraria.android.api.model.conversation.BuyerConversation
import dk.lorraria.android.api.model.conversation.ReportUserInfo
import dk.lorraria.android.api.model.conversation.ReportUserRequest
import dk.lorraria.android.api.model.conversation.SellerConversation
import dk.lorraria.android.extensions.mockDoesNotRequireImplementation

interface ConversationService {

    /**
     * The plain and buyer lookups both yield BuyerConversation; only the seller lookup yields
     * SellerConversation.
     */
    suspend fun getListingConversation(externalId: String): BuyerConversation?
    suspend fun getListingBuyerConversation(externalId: String): BuyerConversation?
    suspend fun getListingSellerConversation(externalId: String): SellerConversation?

    suspend fun postRegisterConversationViewed(url: String): Boolean

    /**
     * Comments are addressed by url rather than external id, and only the buyer side takes a
     * nullable cannedType.
     */
    suspend fun postBuyerComment(
        url: String,
        comment: String,
        cannedType: Int?,
    ): BuyerConversation?

    suspend fun postSellerComment(url: String, comment: String): SellerConversation?

    suspend fun deleteConversation(url: String): Boolean

    suspend fun getReportUserInfo(externalId: String): ReportUserInfo
    suspend fun reportUser(externalId: String, request: ReportUserRequest): Boolean

    companion object {

        /**
         * Creates a new anonymous object on each call. Every override ignores its arguments and
         * delegates to mockDoesNotRequireImplementation, even where the return type is non-null.
         */
        fun previewMock() = object : ConversationService {
            override suspend fun getListingConversation(externalId: String): BuyerConversation? = mockDoesNotRequireImplementation()

            override suspend fun getListingBuyerConversation(externalId: String): BuyerConversation? = mockDoesNotRequireImplementation()

            override suspend fun getListingSellerConversation(externalId: String): SellerConversation? = mockDoesNotRequireImplementation()

            override suspend fun postRegisterConversationViewed(url: String): Boolean = mockDoesNotRequireImplementation()

            override suspend fun postBuyerComment(
                url: String,
                comment: String,
                cannedType: Int?,
            ): BuyerConversation? = mockDoesNotRequireImplementation()

            override suspend fun postSellerComment(url: String, comment: String): SellerConversation? = mockDoesNotRequireImplementation()

            override suspend fun deleteConversation(url: String): Boolean = mockDoesNotRequireImplementation()

            override suspend fun getReportUserInfo(externalId: String): ReportUserInfo = mockDoesNotRequireImplementation()

            override suspend fun reportUser(externalId: String, request: ReportUserRequest): Boolean = mockDoesNotRequireImplementation()
        }
    }
}
