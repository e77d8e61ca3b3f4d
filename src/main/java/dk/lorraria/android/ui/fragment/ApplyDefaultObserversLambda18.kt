package dk.lorraria.android.ui.fragment

import android.net.Uri
import androidx.navigation.fragment.findNavController
import dk.lorraria.android.extensions.navigateDeepLink
import dk.lorraria.android.ui.viewmodel.DbaViewModel
import kotlin.jvm.functions.Function1

internal class ApplyDefaultObserversLambda18(
    private val model: DbaViewModel,
    private val fragment: DbaFragment,
) : Function1<String, Unit> {

    override operator fun invoke(linkUri: String) {
        val url = linkUri.replace("marketplace://", "https://")
        val uri = Uri.parse(url)

        val navController = fragment.findNavController()

        navController.navigateDeepLink(
            uri,
            model.navigationVipEvents,
            model.navigationShippingEvents,
            model.navigationSyiEvents,
        )
    }
}
