/*
 * Lets callers write ShippingBadgeComposable() to draw ShippingBadgeView with fixed 6 dp rounded
 * corners.
 */
package dk.lorraria.android.ui.fragment

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import dk.lorraria.android.shipping.compose.ShippingBadgeView

object ShippingBadgeComposable {
    @Composable
    operator fun invoke() {
        ShippingBadgeView(RoundedCornerShape(6.dp))
    }
}
