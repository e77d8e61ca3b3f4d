/*
 * Posts an action string through the view model's backend API, then refreshes the model.
 */
package frontpage

import dk.lorraria.android.architecture.Event
import dk.lorraria.android.frontpage.FrontPageStackViewModel

class FrontPagePostActionCoroutine(
        private val model: FrontPageStackViewModel,
        private val action: String
) {
    suspend fun run(){
        model.run {
            try {
                backendApi.postRequest { it.postAction(action) }
                // This is skipped if posting throws, and the exception is published to
                // errorMessage as an event.
                refresh()
            }
            catch(e: Exception){
                errorMessage.value = Event(e)
            }
        }
    }
}
