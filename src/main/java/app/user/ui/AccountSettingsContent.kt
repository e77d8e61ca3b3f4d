/*
 * Draws the account settings body as a lazy list, with one row for each item in the current view
 * state and a logout button after them. Row content and content types come from helper objects
 * that are given the same item list. Row clicks and logout both go through the fragment's view
 * model.
 */
package app.user.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.Spacing
import dk.lorraria.android.compose.widget.SecondaryButton
import dk.lorraria.android.feature.user.presentation.AccountSettingsFragment
import dk.lorraria.android.feature.user.presentation.model.AccountSettingsViewState

class AccountSettingsContent(
    private val listState: LazyListState,
    private val viewState: State<AccountSettingsViewState>,
    private val fragment: AccountSettingsFragment,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Both the outer padding and the gap between entries use Spacing.large, so rows and the
        // logout button are evenly spaced.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("accountList"),
            state = listState,
            contentPadding = PaddingValues(
                horizontal = Spacing.large,
                vertical = Spacing.large,
            ),
            verticalArrangement = Arrangement.spacedBy(
                Spacing.large,
            ),
        ) {
            // Reading viewState.value inside the list builder makes the list rebuild when a new
            // view state arrives, so a changed item list gets new rows.
            val accountItems =
                viewState.value.items
            // With key set to null, entries are keyed by their position, so a setting that moves
            // in the list is treated as a different entry.
            items(
                count = accountItems.size,
                key = null,
                contentType = AccountSettingItemContentType(
                    AccountSettingItemTransform,
                    accountItems,
                ),
                itemContent = AccountSettingItemContent(
                    accountItems,
                    fragment,
                ),
            )
            // The logout button is its own entry after all rows, so it scrolls with them and still
            // shows when the item list is empty.
            item {
                SecondaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(
                        R.string.menu_item_logout,
                    ),
                    onClick = {
                        fragment.viewModel.onLogoutClick()
                    },
                )
            }
        }
    }
}
