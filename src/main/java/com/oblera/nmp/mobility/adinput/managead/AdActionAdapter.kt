/*
 * Shows a manage-ad screen's actions as a RecyclerView list split into sections. populate regroups
 * the actions by AdActionName.sectionedIds, keeps the section start positions for the divider
 * callbacks, and stores the flattened list that getItemCount and onBindViewHolder read. Each row's
 * icon, trailing decoration and click block come from the action's name and link flag, and each
 * click goes to the presenter.
 */
package com.oblera.nmp.mobility.adinput.managead

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.oblera.nmp.foundation.adinput.R
import com.oblera.nmp.foundation.adinput.ad.SupportedAdTypes
import com.oblera.nmp.foundation.adinput.managead.AdActionName
import com.oblera.nmp.foundation.adinput.managead.AdSummaryAction
import no.fenrivex.recyclerview.decoration.SectionSeparatorDecoration
import no.fenrivex.recyclerview.decoration.SeparatorDecorationAdapter

class AdActionAdapter(
    context: Context,
) : RecyclerView.Adapter<AdActionViewHolder>(),
    SeparatorDecorationAdapter {

    private val presenter: AdManagementPresenter by magic(context)
    private var adapterItems: List<AdSummaryAction> = emptyList()
    private var sectionIndices: Set<Int> = emptySet()

    /**
     * Replaces both the section positions and the items together, so the dividers line up with the
     * rows of the same grouping.
     */
    fun populate(actions: List<AdSummaryAction>) {
        val groupedActions = extractSections(actions)
        sectionIndices = SectionSeparatorDecoration.deriveSectionIndices(groupedActions)
        adapterItems = groupedActions.flatten()
    }

    /**
     * Keeps the actions whose name is in a group of sectionedIds, sorts each group by that group's
     * order and drops empty groups. Example: groups [[PAUSE, EDIT], [DELETE]] and input [DELETE,
     * EDIT, PAUSE] give [[PAUSE, EDIT], [DELETE]]; a name that is in no group is dropped.
     */
    private fun extractSections(flattened: List<AdSummaryAction>): List<List<AdSummaryAction>> {
        val result = mutableListOf<List<AdSummaryAction>>()

        AdActionName.sectionedIds.forEach { sectionIds ->
            val section = flattened.filter {
                it.name in sectionIds
            }.sortedBy { sectionIds.indexOf(it.name) }
            if (section.isNotEmpty()) {
                result.add(section)
            }
        }

        return result
    }

    /**
     * Only VIEW_ITEM is built, and getItemViewType returns nothing else, so the throw only catches
     * an unexpected view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdActionViewHolder {
        return when (viewType) {
            VIEW_ITEM -> {
                val actionLayout = AdActionLayout(parent.context)
                AdSummaryActionViewHolder(actionLayout)
            }

            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    /**
     * The cast holds because onCreateViewHolder creates only AdSummaryActionViewHolder.
     */
    override fun onBindViewHolder(viewHolder: AdActionViewHolder, position: Int) {
        (viewHolder as AdSummaryActionViewHolder).update(adapterItems[position])
    }

    override fun getItemCount() = adapterItems.size

    override fun getItemViewType(position: Int) = VIEW_ITEM

    override fun showSectionDivider(position: Int) = sectionIndices.contains(position)

    /**
     * Hides the item divider next to a section divider: with a section starting at 2, row 2 gets
     * none above and row 1 gets none below.
     */
    override fun allowItemDividerAbove(position: Int) = !showSectionDivider(position)

    override fun allowItemDividerBelow(position: Int) = !showSectionDivider(position + 1)

    /**
     * EDIT is external unless the presenter's state holds a supported ad type, so a missing
     * bundle, summary or type counts as external; TRUST_REVIEW never is, and all other names are.
     */
    private fun isExternal(action: AdSummaryAction): Boolean {
        return when (action.name) {
            AdActionName.EDIT -> !(presenter.state.resultsBundle?.summary?.adType?.let { SupportedAdTypes.isSupported(it) } ?: false)
            AdActionName.TRUST_REVIEW -> false
            else -> true
        }
    }

    @DrawableRes
    private fun getIconResource(action: AdSummaryAction): Int? {
        return when (action.name) {
            AdActionName.PAUSE -> no.fenrivex.ui.components.R.drawable.ic_eye_hidden_primary_24dp
            AdActionName.PLAY -> no.fenrivex.ui.components.R.drawable.ic_eye_open_primary_24dp
            AdActionName.TRUST_REVIEW -> no.fenrivex.styles.R.drawable.ic_star_filled_primary_24dp
            AdActionName.EDIT -> R.drawable.ic_edit_pencil_paper
            AdActionName.DISPOSE -> R.drawable.ic_check_circle
            AdActionName.DELETE -> no.fenrivex.dna.R.drawable.ic_trashcan
            AdActionName.UNDISPOSE -> R.drawable.ic_minus_circle
            AdActionName.SMIDIG_BANK_ID -> no.fenrivex.dna.R.drawable.ic_alert_24dp
            else -> null
        }
    }

    /**
     * Only link-type actions get a trailing drawable: an external-link icon when isExternal holds,
     * otherwise a chevron.
     */
    @DrawableRes
    private fun getDecorationResource(action: AdSummaryAction): Int? {
        return if (action.isLinkType) {
            if (isExternal(action)) no.fenrivex.styles.R.drawable.ic_external_link_24dp
            else no.fenrivex.dna.R.drawable.finn_chevron_right
        } else {
            null
        }
    }

    companion object {
        private const val VIEW_ITEM = 1
    }

    inner class AdSummaryActionViewHolder(private val actionLayout: AdActionLayout) :
        AdActionViewHolder(actionLayout) {
        fun update(action: AdSummaryAction) {
            actionLayout.setIcons(getIconResource(action), getDecorationResource(action))
            actionLayout.setAction(action.label, createActionBlock(action))
        }

        /**
         * A displayable client message takes priority, and the inner return exits with its block;
         * otherwise link actions route by name to the editor, trust or external-link handlers, and
         * the rest become requests.
         */
        private fun createActionBlock(action: AdSummaryAction): () -> Unit {
            return action.clientMessage?.displayable?.let {
                return {
                    presenter.onActionClientMessage(it)
                }
            } ?: if (action.isLinkType) {
                when (action.name) {
                    AdActionName.EDIT -> { { presenter.onEditorActionClicked(action) } }
                    AdActionName.TRUST_REVIEW -> {
                        { presenter.handleTrustActionClick() }
                    }

                    else -> { { presenter.onExternalLinkActionClicked(action) } }
                }
            } else {
                { presenter.onRequestActionClicked(action) }
            }
        }
    }
}
