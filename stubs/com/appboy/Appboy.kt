// Stand-in for the old Braze (Appboy) API, com.appboy.*, which the served Braze 30 no longer has:
// each call is handed on to the served com.braze API.
package com.appboy

import android.content.Context
import com.braze.Braze

class Appboy private constructor(private val braze: Braze) {

    fun registerAppboyPushMessages(token: String?) {
        braze.registeredPushToken = token
    }

    fun changeUser(userId: String?) {
        braze.changeUser(userId)
    }

    val currentUser: AppboyUser?
        get() = braze.currentUser?.let(::AppboyUser)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): Appboy = Appboy(Braze.getInstance(context))
    }
}
