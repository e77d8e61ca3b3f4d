/*
 * Fills the view model's taxonomy items with the sections from its taxonomy service.
 */
package frontpage

import dk.lorraria.android.frontpage.FrontPageStackViewModel
import dk.dallatec.androidutil.Log

class FrontPageSectionsLoader(
        private val model: FrontPageStackViewModel
) {
    suspend fun load(){
        model.run {
            try {
                taxonomyItems = taxonomyService.getSections()
            }
            catch(e: Exception){
                // A failed fetch is only logged, so taxonomyItems keeps whatever value it had
                // before.
                Log.error(e)
            }
        }
    }
}
