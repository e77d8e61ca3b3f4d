/*
 * Holds composable lambdas: one shows the package more-info modal with a close callback that does
 * nothing, and the other renders that modal inside NMPTheme.
 */
package no.fenrivex.recommerce.adinput.product.publish

import androidx.compose.runtime.Composable
import com.oblera.nmp.warp.NMPTheme

object ComposableSingletonsRecommercePackagesMoreInfoModalKt {
  internal val lambda_1: @Composable () -> Unit = {
    RecommercePackageMoreInfoModal(
      onCloseClicked = {  }
    )
  }

  internal val lambda_2: @Composable () -> Unit = {
    NMPTheme(content = ComposableSingletonsRecommercePackagesMoreInfoModalKt.lambda_1)
  }
}
