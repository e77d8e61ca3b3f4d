/*
 * Wraps a `SocialFollowee` as a one-column list item of view type 0, with an id derived from its
 * hash code.
 */
package dk.lorraria.android.ui.fragment

import dk.lorraria.android.api.model.followees.SocialFollowee
import dk.dallatec.androidutil.list.EcgdkListItem

class FolloweeListItem(val dto: SocialFollowee): EcgdkListItem() {
	override val id: String get() = "${dto.hashCode()}"

	override val colSpan: Int get() = 1

	override val viewType: Int get() = 0

}
