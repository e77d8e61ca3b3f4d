/*
 * Builds the favorites screen in Compose from a paged flow of listings and a view state.
 * FavoritesScreen collects the pages and holds three remembered values: the selected keys, the
 * selection-mode flag and the sort dialog's visibility. It hands these to the menu, the list and
 * the sorting dialog, which change them directly. Deleting and sorting leave the screen only
 * through the callbacks it is given.
 */
package dk.lorraria.android.feature.favorites.presentation.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.DbaTheme
import dk.lorraria.android.compose.theme.Spacing
import dk.lorraria.android.compose.widget.EmptyScreenWidget
import dk.lorraria.android.compose.widget.IconTextButton
import dk.lorraria.android.compose.widget.SingleSelectDialog
import dk.lorraria.android.compose.widget.getTranslatedText
import app.favorites.compose.FavoriteItemsListContent
import dk.lorraria.android.feature.favorites.domain.model.FavoriteSorting
import dk.lorraria.android.feature.favorites.presentation.model.FavoritesViewState
import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto
import kotlinx.coroutines.flow.Flow

/**
 * The Scaffold content lambda ignores the padding that Scaffold supplies, so the content is not
 * inset below the top bar.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
internal fun FavoritesScreen(
    state: State<FavoritesViewState>,
    favoritesFlow: Flow<PagingData<ListingUiDto>>,
    onNavigateUp: () -> Unit,
    onLoginClick: () -> Unit,
    onSortingSelected: (FavoriteSorting) -> Unit,
    onFavoriteClick: (ListingUiDto) -> Unit,
    onFavoritesDelete: (List<String>, Boolean) -> Unit,
) {
    // The same LazyPagingItems drives both the empty-state check below and the list, so they
    // always see the same item count and load state.
    val pagingItems = favoritesFlow.collectAsLazyPagingItems()
    val listState = rememberLazyListState()
    val scaffoldState = rememberScaffoldState()

    // These are remembered here rather than in FavoriteItemsList, so the selection and dialog flag
    // survive while the branch below switches away from the list and back.
    val selectedKeys = remember { mutableStateListOf<String>() }
    val selectionEnabled = remember { mutableStateOf(false) }
    val dialogVisible = remember { mutableStateOf(false) }

    // The top bar, with only a navigate-up button, is shown just when the state is in Q&A mode.
    Scaffold(topBar = {
        if (state.value.isQna) {
            TopAppBar(
                title = {}, navigationIcon = {
                    FavoriteIconButtonComposable(onClick = onNavigateUp)()
                }, backgroundColor = MaterialTheme.colors.surface
            )
        }
    }, scaffoldState = scaffoldState) {
        // The dialog is drawn whichever branch below is active. The menu's Sort button turns it
        // on, and here it is turned off only through the dialog's dismiss callback.
        if (dialogVisible.value) {
            SortingDialog(
                dialogVisible, state.value.sortingOptions, state.value.sortingSelected, { onSortingSelected(it) }
            )
        }

        when {
            // The login check comes first, so a logged-out user sees the login prompt even if
            // pages have loaded.
            !state.value.loggedIn -> EmptyScreenLogin(onLoginClick)
            // The screen is empty only once refresh has stopped. With 0 items and a refresh still
            // in progress, the list branch is taken instead, so its swipe-refresh indicator can
            // show the loading.
            pagingItems.itemCount == 0 && pagingItems.loadState.refresh is LoadState.NotLoading -> EmptyScreenNoFavorites(
                state
            )
            else -> FavoriteItemsList(
                selectionEnabled,
                selectedKeys,
                onFavoritesDelete,
                dialogVisible,
                pagingItems,
                listState,
                onFavoriteClick
            )
        }
    }
}

/**
 * Shows one of two toolbars. In normal mode it offers Sort and Edit. In selection mode it offers
 * Delete and Cancel, and both leave selection mode and clear the keys.
 */
@Composable
internal fun FavoriteMenu(
    selectionEnabled: MutableState<Boolean>,
    selectedKeys: SnapshotStateList<String>,
    onSelectionChanged: (List<String>, Boolean) -> Unit,
    dialogVisible: MutableState<Boolean>
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.default),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (selectionEnabled.value) {
            // With 3 keys selected, the count string gets 3. With none selected, the plain label
            // is shown and the button is disabled.
            val deleteTitle = if (selectedKeys.isEmpty()) {
                stringResource(R.string.favorite_remove)
            } else {
                stringResource(R.string.favorite_remove_with_count, selectedKeys.size)
            }
            // toList hands the callback a copy before clear() runs, so the caller still gets the
            // keys. The second argument is always true from this button.
            IconTextButton(
                title = deleteTitle,
                enabled = selectedKeys.isNotEmpty(),
                iconRes = R.drawable.ic_delete,
                onClick = {
                    onSelectionChanged(selectedKeys.toList(), true)
                    selectedKeys.clear()
                    selectionEnabled.value = false
                }
            )
            // The weighted spacer takes the free width, pushing the second button to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            // Cancel drops the selection without calling onSelectionChanged.
            IconTextButton(
                title = stringResource(R.string.cancel),
                onClick = {
                    selectedKeys.clear()
                    selectionEnabled.value = false
                }
            )
        } else {
            // Only sets the shared flag. FavoritesScreen then draws SortingDialog on its next
            // recomposition.
            IconTextButton(title = stringResource(R.string.sort),
                iconRes = R.drawable.ic_sorting,
                onClick = { dialogVisible.value = true })
            Spacer(modifier = Modifier.weight(1f))
            // The key list is not touched here. It is already empty, because both Delete and
            // Cancel clear it on the way out.
            IconTextButton(
                title = stringResource(R.string.edit),
                iconRes = R.drawable.ic_edit,
                onClick = {
                    selectionEnabled.value = true
                }
            )
        }
    }
}

/**
 * This is the logged-out state, and its button calls onLoginClick.
 */
@Composable
internal fun EmptyScreenLogin(onLoginClick: () -> Unit) {
    EmptyScreenWidget(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(R.string.log_in_for_the_full_experience),
        subtitle = stringResource(R.string.favorites_empty_desc_not_logged_in),
        buttonText = stringResource(R.string.login_button),
        imageRes = R.drawable.ic_empty_screen_favorite,
        onButtonClick = onLoginClick
    )
}

/**
 * The Q&A flag picks the title, subtitle and image together. The button callback does nothing.
 */
@Composable
internal fun EmptyScreenNoFavorites(
    state: State<FavoritesViewState>
) {
    EmptyScreenWidget(
        modifier = Modifier.fillMaxWidth(),
        title = if (state.value.isQna) {
            stringResource(R.string.favorites_qna_none)
        } else {
            stringResource(R.string.favorites_none)
        },
        subtitle = if (state.value.isQna) {
            stringResource(R.string.favorites_qna_none_desc)
        } else {
            stringResource(R.string.favorites_none_desc)
        },
        imageRes = if (state.value.isQna) {
            R.drawable.ic_empty_screen_qna
        } else {
            R.drawable.ic_empty_screen_favorite
        },
        onButtonClick = {}
    )
}

/**
 * Stacks the menu above a pull-to-refresh list. The menu and the list content receive the same
 * selection state objects.
 */
@Composable
internal fun FavoriteItemsList(
    selectionEnabled: MutableState<Boolean>,
    selectedKeys: SnapshotStateList<String>,
    onSelectionChanged: (List<String>, Boolean) -> Unit,
    dialogVisible: MutableState<Boolean>,
    pagingItems: LazyPagingItems<ListingUiDto>,
    listState: LazyListState,
    onItemClick: (ListingUiDto) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {

        FavoriteMenu(selectionEnabled, selectedKeys, onSelectionChanged, dialogVisible)

        // The refresh indicator follows the paging refresh state. Pulling down calls refresh(),
        // which sets that state to Loading and so shows the spinner until the reload ends.
        SwipeRefresh(
            state = rememberSwipeRefreshState(pagingItems.loadState.refresh is LoadState.Loading),
            onRefresh = { pagingItems.refresh() },
            content = {
                FavoriteItemsListContent(
                    listState,
                    0,
                    pagingItems,
                    this,
                    onSelectionChanged,
                    selectedKeys,
                    selectionEnabled,
                    onItemClick
                )()
            })
    }
}

/**
 * Only the theme is rendered, with empty content.
 */
@Preview
@Composable
internal fun FavoritesScreenPreview() {
    DbaTheme {}
}

/**
 * Shows the sorting options as a single-choice dialog, with the current sorting preselected.
 */
@Composable
internal fun SortingDialog(
    dialogVisible: MutableState<Boolean>,
    sortingOptions: List<FavoriteSorting>,
    sortingSelected: FavoriteSorting,
    onSortingSelected: (FavoriteSorting) -> Unit
) {
    // The labels are mapped from sortingOptions in the same order, so the index the dialog returns
    // looks up the matching FavoriteSorting. For example, index 1 selects sortingOptions[1]. The
    // current choice is matched by its translated text.
    SingleSelectDialog(stringResource(id = R.string.sort),
        sortingOptions.map {
            it.getTranslatedText()
        },
        sortingSelected.getTranslatedText(),
        submitButtonText = stringResource(id = R.string.dialog_button_ok),
        onSubmitButtonClick = { _, index -> onSortingSelected(sortingOptions[index]) },
        onDismissRequest = { dialogVisible.value = false })
}
