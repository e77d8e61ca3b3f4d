package dk.lorraria.android.ui.fragment

import dk.lorraria.android.api.model.followees.SocialFollowee
import dk.dallatec.androidutil.list.EcgdkListItem

class FolloweeListItem(val dto: SocialFollowee): EcgdkListItem() {
	/**
	 * Followees with equal hash codes get the same id.
	 */
	override fun getId(): String = "${dto.hashCode()}"

	override fun getColSpan(): Int = 1

	override fun getViewType(): Int = 0

}
