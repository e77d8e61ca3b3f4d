/*
 * Routes conversation actions to the backend. Each suspend method switches to Dispatchers.IO and
 * passes BackendApi a lambda that names one backend call. Calls that return a conversation or
 * report info go through api.request, and its typed result is returned as is. Deleting,
 * registering a view and reporting a user go through api.postRequest and return its Boolean. The
 * only state is the api reference, so the methods can be called in any order.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.api.model.conversation.BuyerConversation
import dk.lorraria.android.api.model.conversation.ConversationRequest
import dk.lorraria.android.api.model.conversation.ReportUserInfo
import dk.lorraria.android.api.model.conversation.ReportUserRequest
import dk.lorraria.android.api.model.conversation.SellerConversation
import dk.lorraria.android.services.ConversationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The IO switch happens inside every method, so callers do not need to choose a dispatcher.
 */
class DefaultConversationService(private val api: BackendApi) : ConversationService {

    override suspend fun deleteConversation(externalId: String): Boolean {
        return withContext(Dispatchers.IO) {
            api.postRequest {
                deleteConversation(externalId)
            }
        }
    }

    override suspend fun getListingBuyerConversation(externalId: String): BuyerConversation {
        return withContext(Dispatchers.IO) {
            api.request {
                getListingBuyerConversation(externalId)
            }
        }
    }

    /**
     * Returns a BuyerConversation like getListingBuyerConversation, but through a different
     * backend call, getListingConversation.
     */
    override suspend fun getListingConversation(externalId: String): BuyerConversation {
        return withContext(Dispatchers.IO) {
            api.request {
                getListingConversation(externalId)
            }
        }
    }

    override suspend fun getListingSellerConversation(externalId: String): SellerConversation {
        return withContext(Dispatchers.IO) {
            api.request {
                getListingSellerConversation(externalId)
            }
        }
    }

    override suspend fun getReportUserInfo(externalId: String): ReportUserInfo {
        return withContext(Dispatchers.IO) {
            api.request {
                reportUserInfo(externalId)
            }
        }
    }

    /**
     * value may be null and is placed unchanged in the ConversationRequest next to the comment.
     */
    override suspend fun postBuyerComment(externalId: String, comment: String, value: Int?): BuyerConversation {
        return withContext(Dispatchers.IO) {
            api.request {
                postBuyerComment(externalId, ConversationRequest(comment, value))
            }
        }
    }

    override suspend fun postRegisterConversationViewed(externalId: String): Boolean {
        return withContext(Dispatchers.IO) {
            api.postRequest {
                postRegisterConversationViewed(externalId)
            }
        }
    }

    /**
     * The conversation is found by url rather than by externalId, and unlike postBuyerComment the
     * ConversationRequest is built from the comment alone.
     */
    override suspend fun postSellerComment(url: String, comment: String): SellerConversation {
        return withContext(Dispatchers.IO) {
            api.request {
                postSellerComment(url, ConversationRequest(comment))
            }
        }
    }

    /**
     * The caller builds the ReportUserRequest, and it is forwarded unchanged.
     */
    override suspend fun reportUser(externalId: String, request: ReportUserRequest): Boolean {
        return withContext(Dispatchers.IO) {
            api.postRequest {
                reportUser(externalId, request)
            }
        }
    }

}
