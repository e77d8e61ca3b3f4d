package qna.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dk.lorraria.android.R
import dk.lorraria.android.qna.ConversationFragment
import dk.lorraria.android.qna.compose.ChatShippingBanner

/**
 * The shipping banner above a conversation; a tap opens the shipping flow for the listing.
 */
@Composable
fun ShippingBannerContent(context: ConversationFragment) {
    ChatShippingBanner(
        bannerText = stringResource(id = R.string.shipping_seller_banner),
        onClick = { context.viewModel.onShippingBannerClicked() }
    )
}
