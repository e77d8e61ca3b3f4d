/*
 * Wraps a SearchAgent as a one-column list item with view type 0, keyed by the agent's id.
 */
package dk.lorraria.android.ui.fragment

import dk.lorraria.android.api.model.searchagent.SearchAgent
import dk.dallatec.androidutil.list.EcgdkListItem

class SearchAgentListItem (val dto: SearchAgent): EcgdkListItem() {
    override fun getId(): String {
        return dto.id
    }

    override fun getColSpan(): Int {
        return 1
    }

    override fun getViewType(): Int {
        return 0
    }
}
