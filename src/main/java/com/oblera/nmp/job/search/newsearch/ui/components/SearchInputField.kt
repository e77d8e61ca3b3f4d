/*
 * Draws a rounded search bar: a tinted surface holding a search icon and a single-line text field.
 * The text is controlled by the caller, who passes `query` in and gets each edit through
 * `onQueryChange`. The keyboard's search action sends the current query to `onSearch`. Focus
 * changes and the bar's measured height are passed out through optional callbacks.
 */
package com.oblera.nmp.job.search.newsearch.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.input.ImeAction

import com.oblera.nmp.job.search.newsearch.JobNewSearchConstants
import com.oblera.nmp.warp.components.WarpIcon
import com.oblera.nmp.warp.theme.WarpDimensions
import com.oblera.nmp.warp.theme.WarpIconResources
import com.oblera.nmp.warp.theme.WarpTheme

/**
 * The field shows only `query`, so the caller must feed each value from `onQueryChange` back in as
 * `query`, or typing will not appear. Passing null for `onHeightChanged` attaches no layout
 * listener at all.
 */
@Composable
fun SearchInputField(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    modifier: Modifier = Modifier,
    onFocusChanged: (Boolean) -> Unit = {},
    onHeightChanged: ((Int) -> Unit)? = null,
) {
    val darkGrey = WarpTheme.colors.background.subtle
    val inputShape = RoundedCornerShape(WarpTheme.dimensions.borderRadius3)

    // Padding comes before the minimum size in the chain, so the `minimumTouchSize` height applies
    // to the tinted area inside the outer padding.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = WarpTheme.dimensions.space2,
                vertical = WarpTheme.dimensions.space1
            )
            .defaultMinSize(minHeight = WarpDimensions.minimumTouchSize)
            .then(
                if (onHeightChanged != null) {
                    // This sits after the padding, so the reported height is the tinted area in
                    // pixels, without the outer vertical padding. It can fire on any layout pass,
                    // not only when the height changes.
                    Modifier.onGloballyPositioned { coordinates ->
                        onHeightChanged(coordinates.size.height)
                    }
                } else {
                    // The empty `Modifier` leaves the chain unchanged when no height callback is
                    // given.
                    Modifier
                }
            ),
        shape = inputShape,
        color = darkGrey
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = WarpTheme.dimensions.space2),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same constant is passed for both arguments, so the icon size only changes with
            // the user's font scale.
            WarpIcon(
                icon = WarpIconResources.search,
                size = WarpDimensions.adaptDpToFontScale(
                    JobNewSearchConstants.SearchDimens.HOMEPAGE_SEARCH_ICON_SIZE,
                    JobNewSearchConstants.SearchDimens.HOMEPAGE_SEARCH_ICON_SIZE
                )
            )

            // `weight(1f)` gives the field all the width left after the icon. The search action
            // reads `query` from the latest composition. Transparent container and indicator
            // colours let the Surface's colour and rounded shape show through.
            TextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged { focusState ->
                        onFocusChanged(focusState.isFocused)
                    },
                placeholder = { Text(text = ResourceKey.INSTANCE.placeholderSearchingJobText()) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSearch(query) }),
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    focusedTextColor = WarpTheme.colors.text.default,
                    unfocusedTextColor = WarpTheme.colors.text.default,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    cursorColor = WarpTheme.colors.icon.primary,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                )
            )
        }
    }
}
