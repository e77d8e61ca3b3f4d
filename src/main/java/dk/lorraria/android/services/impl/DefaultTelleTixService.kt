/*
 * Sends search-agent operations to the backend. Each suspend method switches to the IO dispatcher
 * and hands backendApi a lambda that names one API call, then returns that call's result to the
 * caller.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.api.model.searchagent.SearchAgent
import dk.lorraria.android.services.TelleTixService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultTelleTixService(
  private val backendApi: BackendApi,
) : TelleTixService {
  override suspend fun createSearchAgent(searchAgent: SearchAgent): SearchAgent = withContext(Dispatchers.IO) {
    backendApi.request {
      postCreateSearchAgent(body = searchAgent)
    }
  }

  /**
   * Unlike the other methods, deletion goes through postRequest and yields a Boolean rather than a
   * SearchAgent.
   */
  override suspend fun deleteSearchAgent(id: String): Boolean = withContext(Dispatchers.IO) {
    backendApi.postRequest {
      deleteSearchAgent(id)
    }
  }

  /**
   * Sends the existing agent's id together with the replacement agent.
   */
  override suspend fun editSearchAgent(id: String, searchAgent: SearchAgent): SearchAgent = withContext(Dispatchers.IO) {
    backendApi.request {
      putEditSearchAgent(id, searchAgent)
    }
  }

  override suspend fun getSearchAgentByUrl(url: String): SearchAgent = withContext(Dispatchers.IO) {
    backendApi.request {
      getSearchAgentBySearchUrl(url)
    }
  }

  override suspend fun getTelleTix(): List<SearchAgent> = withContext(Dispatchers.IO) {
    backendApi.request {
      getTelleTix()
    }
  }
}
