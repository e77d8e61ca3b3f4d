package dk.lorraria.android.services

import dk.lorraria.android.api.model.searchagent.SearchAgent

/*
 * Used for performing logical calls to the search agents endpoint.
 */
interface TelleTixService {
    /**
     * Every call except delete may return null; delete reports its outcome only as a Boolean.
     */
    suspend fun getTelleTix(): List<SearchAgent>?

    suspend fun createSearchAgent(searchAgent: SearchAgent): SearchAgent?

    suspend fun getSearchAgentByUrl(url: String): SearchAgent?

    suspend fun editSearchAgent(id: String, searchAgent: SearchAgent): SearchAgent?

    suspend fun deleteSearchAgent(id: String): Boolean
}
