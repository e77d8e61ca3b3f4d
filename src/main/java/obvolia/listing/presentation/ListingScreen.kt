/*
 * Renders a screen that lists items. ListingScreen builds a scaffold with a back-arrow top bar and
 * passes the scaffold's inner padding, the state and the refresh callback to ListingContent.
 * ListingContent picks one view for each State case: a lazy list of cards on success, a loading
 * view, a failure view whose button calls refresh, or an empty-style message for any other case.
 * Each card shows a remote image, with an optional price badge over its top-left corner, and then
 * the item's description. The preview functions render the screen with fixed states inside
 * NMPTheme.
 */
package obvolia.listing.presentation

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import obvolia.listing.domain.Item
import com.oblera.nmp.warp.NMPTheme
import com.oblera.nmp.warp.components.WarpBadge
import com.oblera.nmp.warp.components.WarpBadgeStyle
import com.oblera.nmp.warp.components.WarpScaffold
import com.oblera.nmp.warp.components.WarpState
import com.oblera.nmp.warp.components.WarpStateType
import com.oblera.nmp.warp.components.WarpText
import com.oblera.nmp.warp.components.WarpTopAppBar
import com.oblera.nmp.warp.theme.WarpTheme
import com.skydoves.landscapist.glide.GlideImage
import com.vend.obvolia.R
import com.vend.state.State
import no.fenrivex.dna.R as DnaR
import no.fenrivex.formatting.currency.formatBrandCurrency

@Composable
fun ListingScreen(
    navigateUp: () -> Unit,
    refresh: () -> Unit,
    state: State<List<Item>>
) {
    WarpScaffold(
        topBar = {
            WarpTopAppBar(
                title = stringResource(R.string.toolbar_title),
                navigationIcon = {
                    IconButton(onClick = navigateUp) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_back_24),
                            contentDescription = null
                        )
                    }
                }
            )
        }
    ) { padding ->
        ListingContent(
            modifier = Modifier.padding(padding),
            state = state,
            refresh = refresh
        )
    }
}

@Composable
private fun ListingContent(
    modifier: Modifier = Modifier,
    state: State<List<Item>>,
    refresh: () -> Unit
) {
    Box(modifier = modifier.fillMaxSize()) {
        // Because of the else branch, any State subtype other than these three falls through to
        // the "No ads" view.
        when (state) {
            is State.Success -> {
                ListOfItems(state.data)
            }
            is State.Loading -> {
                WarpState(
                    modifier = Modifier.fillMaxSize(),
                    type = WarpStateType.Loading
                )
            }
            is State.Error -> {
                WarpState(
                    modifier = Modifier.fillMaxSize(),
                    type = WarpStateType.LoadFailed,
                    onButtonClicked = refresh
                )
            }
            else -> WarpState(
                modifier = Modifier.fillMaxSize(),
                buttonText = stringResource(DnaR.string.try_again),
                onButtonClicked = refresh,
                title = "No ads",
                description = "You have no ads"
            )
        }
    }
}

@Composable
private fun ListOfItems(list: List<Item>) {
    // The scroll position is remembered per composition, so it survives recompositions when new
    // data arrives.
    val state = rememberLazyListState()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = state
    ) {
        items(
            items = list,
            key = { item -> item.id }
        ) { ad ->
            Ad(ad)
        }
    }
}

@Composable
private fun Ad(item: Item) {
    Card(
        modifier = Modifier.padding(
            horizontal = WarpTheme.dimensions.space2,
            vertical = WarpTheme.dimensions.space1
        )
    ) {
        Column {
            // Later children of a Box draw on top, so the badge below is laid over the image's
            // top-left corner.
            Box(contentAlignment = Alignment.TopStart) {
                GlideImage(
                    imageModel = "https://images.cdn.example/dynamic/480x360c/" + item.imageUrl,
                    modifier = Modifier.fillMaxWidth(),
                    error = painterResource(R.drawable.ad_placeholder),
                    previewPlaceholder = R.drawable.ad_placeholder
                )

                // A null price shows no badge at all. If price is a floating type, toInt truncates
                // it, so 199.9 is shown as 199.
                item.price?.toInt()?.let { price ->
                    WarpBadge(
                        modifier = Modifier.padding(
                            all = WarpTheme.dimensions.space1
                        ),
                        text = formatBrandCurrency(price),
                        style = WarpBadgeStyle.Price
                    )
                }
            }
            Divider()
            WarpText(
                text = item.description,
                modifier = Modifier.padding(
                    all = WarpTheme.dimensions.space1
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ListingScreenPreview() {
    NMPTheme {
        ListingScreen(refresh = {}, state = State.Success(emptyList()), navigateUp = {})
    }
}

@Preview(showBackground = true)
@Preview(
    name = "Font size 2, bright mode",
    device = "id:pixel_4",
    fontScale = 2f,
    group = "Mobile",
    showBackground = false,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Composable
fun AdListLoadingPreview() {
    NMPTheme {
        ListingScreen(navigateUp = {}, refresh = {}, state = State.Loading)
    }
}

@Preview(showBackground = true)
@Composable
fun AdListErrorPreview() {
    NMPTheme {
        // A bare Exception is enough to drive the LoadFailed view, because ListingContent never
        // reads the error itself.
        ListingScreen(navigateUp = {}, refresh = {}, state = State.Error(Exception()))
    }
}
