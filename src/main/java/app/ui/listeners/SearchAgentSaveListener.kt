/*
 * On save, dismisses the dialog and writes the typed name into the search agent, mutating it in
 * place. It then hands that same agent object to the callback's onSuccess.
 */
package app.ui.listeners

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import dk.lorraria.android.api.model.searchagent.SearchAgent
import dk.lorraria.android.databinding.DialogEditSearchAgentBinding
import dk.lorraria.android.util.TypedCallback

class SearchAgentSaveListener(
    val dialog: MaterialDialog,
    val searchAgent: SearchAgent,
    val viewBinding: DialogEditSearchAgentBinding,
    val callback: TypedCallback
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
        searchAgent.name = viewBinding.editTxtSearchAgentName.text.toString()
        callback.onSuccess(searchAgent)
    }
}
