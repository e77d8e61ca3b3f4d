/*
 * Holds reusable composable lambdas: a spaced-out title text, two loading indicators, and a themed
 * checkout screen that shows the Loading state with a back callback that does nothing.
 */
package no.fenrivex.recommerce.adinput.product.publish

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.oblera.nmp.warp.NMPTheme

object ComposableSingletonsRecommercePublishChoicesScreenKt {
  internal val lambda_1: @Composable () -> Unit = {
    Text(text = "R E C O M M E R C E  C H E C K O U T")
  }

  internal val lambda_2: @Composable () -> Unit = {
    LoadingIndicator(contentDescription = "Loading")
  }

  internal val lambda_3: @Composable () -> Unit = {
    LoadingIndicator(contentDescription = "Loading")
  }

  internal val lambda_4: @Composable () -> Unit = {
    NMPTheme {
      // The content slot reuses lambda_2, so the body is a loading indicator.
      CheckoutScreen(state = CheckoutState.Loading, onBackClicked = {  }, content = ComposableSingletonsRecommercePublishChoicesScreenKt.lambda_2)
    }
  }
}
