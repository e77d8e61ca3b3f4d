/*
 * Lays a top app bar over the page content and changes its look with the scroll position. Before
 * scrolling the bar is transparent, flat and has no title. After scrolling it takes the surface
 * colour, gets the default elevation and shows the title. The colours are animated, and each menu
 * action becomes a button that passes itself to onActionClick.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.DbaColor
import dk.lorraria.android.compose.theme.HSpacer
import dk.lorraria.android.compose.theme.Spacing
import dk.lorraria.android.extensions.dpToPx

/**
 * The scroll check reads only scrollState, so the bar follows whichever list that state is
 * attached to. For example, item index 0 at an offset of 150dp keeps the bar transparent, while
 * index 1 makes it opaque.
 */
@Composable
fun TopAppBarTransparent(
    title: String,
    scrollState: LazyListState,
    onBack: () -> Unit,
    onActionClick: (MenuAction) -> Unit,
    menuActions: List<MenuAction>,
    pageContent: @Composable () -> Unit,
) {
    // The bar becomes opaque once the list is scrolled past the first item or more than 200dp into it
    val hasScrolled = scrollState.firstVisibleItemIndex > 0 ||
        scrollState.firstVisibleItemScrollOffset > 200.dpToPx
    val backgroundColor = if (hasScrolled) MaterialTheme.colors.surface else Color.Transparent
    // Animated so that the change fades in rather than jumping when hasScrolled flips.
    val appBarColor = animateColorAsState(backgroundColor)
    // Icons go from DbaColor.white at 0.8 alpha to full Color.White once the list has scrolled.
    val iconColor = animateColorAsState(if (hasScrolled) Color.White else DbaColor.white.copy(alpha = 0.8f))

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first so that the bar, added after it in the Box, is layered on top.
        pageContent()
        TopAppBar(
            title = {
                if (hasScrolled) {
                    // Before scrolling, the title slot stays empty.
                    Text(
                        text = title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.h6
                    )
                }
            },
            navigationIcon = {
                AppBarButton(
                    icon = Icons.Rounded.ArrowBack,
                    backgroundColor = DbaColor.black,
                    contentColor = iconColor.value,
                    contentDescription = stringResource(id = R.string.back),
                    onClick = { onBack() },
                )
            },
            actions = {
                menuActions.forEach {
                    // The spacer comes before every button, so the first action is also set apart
                    // from the title.
                    HSpacer(width = Spacing.default)
                    AppBarButton(
                        icon = it.icon,
                        backgroundColor = DbaColor.black,
                        contentColor = iconColor.value,
                        contentDescription = stringResource(id = it.label),
                        onClick =  { onActionClick(it) }
                    )
                }
            },
            backgroundColor = appBarColor.value,
            elevation = if (hasScrolled) AppBarDefaults.TopAppBarElevation else 0.dp,
        )
    }
}
