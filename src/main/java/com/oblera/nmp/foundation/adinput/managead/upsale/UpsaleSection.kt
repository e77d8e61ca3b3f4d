/*
 * Builds the upsale part of the ad management screen in Compose and chooses between two layouts
 * based on the product lists. When there are no products, a fallback shows a title, an optional
 * description and a button that forwards to onActionClicked. Otherwise, selected products are
 * listed first, each with its child items, followed by purchasable products. Each purchasable row
 * gets its button state as a flow taken from the view model's shared buttonStates. Its click
 * handler calls onBuyButtonClicked and passes a successful order to onProductPurchased, or shows
 * an error toast when the result is null.
 */
package com.oblera.nmp.foundation.adinput.managead.upsale

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblera.nmp.foundation.adinput.R
import com.oblera.nmp.foundation.adinput.managead.AdAction
import com.oblera.nmp.foundation.adinput.product.model.ProductOrderResult
import com.oblera.nmp.warp.NMPTheme
import com.oblera.nmp.warp.components.WarpButton
import com.oblera.nmp.warp.components.WarpButtonStyle
import com.oblera.nmp.warp.components.WarpText
import com.oblera.nmp.warp.components.WarpTextStyle
import com.oblera.nmp.warp.theme.WarpDimensions
import com.oblera.nmp.warp.theme.WarpTheme
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import no.fenrivex.androidutils.toast
import no.fenrivex.kotlinext.isNotNullOrEmpty

@Composable
fun UpsaleSection(
    adId: Long,
    selectedProducts: List<SelectedProductUIModel>,
    unSelectedProducts: List<UnselectedProductItemUIModel>,
    action: AdAction,
    onActionClicked: () -> Unit,
    onProductPurchased: (ProductOrderResult) -> Unit,
    viewModel: UpsaleItemBuyViewModel,
) {
    // The fallback appears only when both lists are empty; for example, no selected products and
    // one unselected product still takes the products branch.
    val hasProducts = selectedProducts.isNotEmpty() || unSelectedProducts.isNotEmpty()
    if (!hasProducts) {
        UpsaleNoProductsSection(
            descriptionText = action.info,
            buttonText = action.label,
            onActionClicked = onActionClicked,
        )
    } else {
        UpsaleWithProductsSection(
            adId = adId,
            selectedProducts = selectedProducts,
            unSelectedProducts = unSelectedProducts,
            onProductPurchased = onProductPurchased,
            viewModel = viewModel,
        )
    }
}

@Composable
private fun UpsaleNoProductsSection(
    descriptionText: String,
    buttonText: String,
    onActionClicked: () -> Unit,
) {
    NMPTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = WarpTheme.colors.background.default)
                .padding(horizontal = WarpTheme.dimensions.space2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            WarpText(
                text = stringResource(R.string.ad_management_upsale_no_products_title),
                modifier = Modifier.padding(top = WarpTheme.dimensions.space2),
                style = WarpTextStyle.BodyStrong,
            )
            // Leaves out the caption when the action's info text is empty, so the title sits
            // directly above the button.
            if (descriptionText.isNotNullOrEmpty()) {
                WarpText(
                    text = descriptionText,
                    modifier = Modifier.padding(top = WarpTheme.dimensions.space1),
                    style = WarpTextStyle.Caption,
                )
            }
            WarpButton(
                text = buttonText,
                onClick = onActionClicked,
                modifier = Modifier.padding(vertical = WarpTheme.dimensions.space1),
                style = WarpButtonStyle.Secondary,
                small = true,
            )
        }
    }
}

@Composable
private fun UpsaleWithProductsSection(
    adId: Long,
    selectedProducts: List<SelectedProductUIModel>,
    unSelectedProducts: List<UnselectedProductItemUIModel>,
    onProductPurchased: (ProductOrderResult) -> Unit,
    viewModel: UpsaleItemBuyViewModel,
) {
    NMPTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = WarpTheme.colors.background.default)
                .padding(horizontal = WarpTheme.dimensions.space2)
                .padding(bottom = WarpTheme.dimensions.space2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The heading and the selected items are drawn only when there is at least one
            // selected product, so an empty list adds neither the heading nor its top spacing.
            if (!selectedProducts.isEmpty()) {
                WarpText(
                    text = stringResource(R.string.ad_management_upsale_title),
                    modifier = Modifier.padding(top = WarpTheme.dimensions.space2),
                    style = WarpTextStyle.BodyStrong,
                )
                selectedProducts.forEach { product ->
                    UpsaleItem(product = product)
                }
            }

            if (!unSelectedProducts.isEmpty()) {
                WarpText(
                    text = stringResource(R.string.ad_management_upsale_buy_title),
                    modifier = Modifier.padding(
                        top = if (selectedProducts.isNotEmpty()) {
                            WarpTheme.dimensions.space3
                        } else {
                            WarpTheme.dimensions.space2
                        },
                    ),
                    style = WarpTextStyle.BodyStrong,
                )

                // This runs during composition, so it repeats on every recomposition of this
                // block, and it runs before the per-product flows are built from buttonStates
                // below.
                viewModel.addButtonStatesForProducts(unSelectedProducts)

                val buttonStates = viewModel.buttonStates

                // Per-product button state derived from the shared state map
                val productButtonFlows = remember(buttonStates, unSelectedProducts) {
                    // Each product becomes a key mapped to a flow that picks its own
                    // specificationUrn entry from the shared state map, falling back to DEFAULT
                    // until the map has an entry for that URN. The map is rebuilt only when
                    // buttonStates or the product list changes.
                    unSelectedProducts.associateWith { product ->
                        viewModel.buttonStates.map { states ->
                            states[product.specificationUrn] ?: ButtonState.DEFAULT
                        }
                    }
                }

                val context = LocalContext.current
                // Looks up the flow for each product and falls back to a constant DEFAULT flow if
                // the product is not a key in the remembered map.
                unSelectedProducts.forEach { unselectedProduct ->
                    val productButtonState = productButtonFlows[unselectedProduct] ?: flowOf(ButtonState.DEFAULT)

                    // Keyed on every value the lambda captures, so a new adId, product, callback
                    // or context yields a fresh handler instead of one holding stale values.
                    val onBuyButtonClickEvent = remember(viewModel, adId, unselectedProduct, onProductPurchased, context) {
                        {
                            viewModel.onBuyButtonClicked(
                                adId = adId,
                                productUrn = unselectedProduct.specificationUrn,
                                onProductPurchased = { productOrderResult ->
                                    if (productOrderResult != null) {
                                        onProductPurchased(productOrderResult)
                                    } else {
                                        context.showOrderErrorToast()
                                    }
                                },
                            )
                        }
                    }

                    // Receives the state as a flow rather than a value, so the row itself collects
                    // the per-product state.
                    UpsaleProductItemBuy(
                        modifier = Modifier
                            .padding(top = WarpTheme.dimensions.space25)
                            .fillMaxWidth(),
                        product = unselectedProduct,
                        buttonState = productButtonState,
                        onBuyButtonClickEvent = onBuyButtonClickEvent,
                    )
                }
            }
        }
    }
}

@Composable
fun UpsaleItem(product: SelectedProductUIModel) {
    // A group parent is drawn as a category item with space3 above it, and an in-progress parent
    // as a product item with space2 above it; the explicit casts repeat the type already checked
    // by each branch.
    when (product.parentItem) {
        is SelectedProductItemUIModel.GroupUIModel -> {
            UpsaleCateogryItem(
                modifier = Modifier
                    .padding(top = WarpTheme.dimensions.space3)
                    .fillMaxWidth(),
                product = product.parentItem as SelectedProductItemUIModel.GroupUIModel,
            )
        }

        is SelectedProductItemUIModel.ProductUIModelInProgress -> {
            UpsaleProductItemInProgress(
                modifier = Modifier
                    .padding(top = WarpTheme.dimensions.space2)
                    .fillMaxWidth(),
                product = product.parentItem as SelectedProductItemUIModel.ProductUIModelInProgress,
            )
        }
    }

    // Children are drawn under the parent with space1 above each one. Only the last child gets an
    // extra space2 below it, so with three children only index 2 has bottom padding and the block
    // is closed off from the next item.
    if (product.childItems != null) {
        product.childItems.forEachIndexed { j, childProduct ->
            UpsaleProductItemInProgress(
                modifier = Modifier
                    .padding(
                        top = WarpDimensions.space1,
                        bottom = if (j == product.childItems.lastIndex) WarpDimensions.space2 else 0.dp,
                    ),
                product = childProduct,
            )
        }
    }
}

/**
 * Shows the fixed order-error string as a toast; it is only called when onBuyButtonClicked reports
 * a null order result.
 */
private fun Context.showOrderErrorToast() {
    toast(R.string.ad_management_upsale_order_error)
}
