package dk.lorraria.android.util

import android.content.Context
import dk.dallatec.androidutil.device.DeviceInfo

object DeviceHelper {

    /** The device, Android, app and network lines appended below the user's text in a support mail. */
    fun createSupportEmailBody(context: Context): String =
        "\n\n" + DeviceInfo.getDeviceInfoForFeedbackMail(context)

    /** "<package>/<version> (Android <release>; <model>)", sent by the app's web views and API calls. */
    fun generateUserAgentString(context: Context): String {
        val info = DeviceInfo.getDeviceInfo(context)
        return "${info.appPackageName}/${info.appVersionName} (Android ${info.osVersion}; ${info.model})"
    }
}
