// Stand-in for the maker's sign-in SDK (see ../client/Client.kt): a signed-in user and the access token
// the app sends for them.
package com.oblera.account.webflows.user

import com.oblera.account.webflows.activities.AuthResultLiveData
import com.oblera.account.webflows.client.Client

class User internal constructor(
    private val client: Client,
    val userId: String,
    internal val accessToken: String,
) {
    /**
     * True while this user's session is the stored one (until logout or another sign-in).
     */
    fun isLoggedIn(): Boolean = client.currentUser()?.accessToken == accessToken

    fun logout() {
        client.endSession()
        AuthResultLiveData.getIfInitialised()?.logout()
    }
}
