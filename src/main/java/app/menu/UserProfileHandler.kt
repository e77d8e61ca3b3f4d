/*
 * Forwards each UserProfile it receives, unchanged, to the menu fragment's updateUserState.
 */
package app.menu

import dk.lorraria.android.feature.user.domain.model.UserProfile
import dk.lorraria.android.menu.MenuFragment

class UserProfileHandler(val fragment: MenuFragment) : (UserProfile) -> Unit {

    override operator fun invoke(userProfile: UserProfile) {
        fragment.updateUserState(userProfile)
    }
}
