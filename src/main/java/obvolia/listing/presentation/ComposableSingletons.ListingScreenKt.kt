/*
 * Holds four fixed composable lambdas: a left-arrow icon, and three calls to ListingContent with a
 * success, a loading and an error State. Each ListingContent call passes an empty pagination
 * callback.
 */
package obvolia.listing.presentation

import androidx.compose.runtime.Composable
import obvolia.listing.domain.Item
import com.oblera.nmp.warp.components.WarpIcon
import com.oblera.nmp.warp.theme.WarpIconResources
import com.vend.state.State

object ComposableSingletons {
    object ListingScreenKt {
        /**
         * Draws only the left-arrow icon and takes no click handler of its own.
         */
        internal val `lambda-1`: @Composable () -> Unit = {
            WarpIcon(
                iconResource = WarpIconResources.arrowLeft
            )
        }
        /**
         * Both items share the same name and photo, so they differ only in id and quantity (100
         * and 2000).
         */
        internal val `lambda-2`: @Composable () -> Unit = {
            ListingContent(
                state = State.Success(
                    listOf(
                        Item(
                            id = "1",
                            name = "Test",
                            quantity = 100,
                            photo = "www.url.com"
                        ),
                        Item(
                            id = "2",
                            name = "Test",
                            quantity = 2000,
                            photo = "www.url.com"
                        )
                    )
                ),
                pagination = {}
            )
        }
        /**
         * Loading carries no data, so only the state and the empty pagination lambda are passed.
         */
        internal val `lambda-3`: @Composable () -> Unit = {
            ListingContent(
                state = State.Loading,
                pagination = {}
            )
        }
        /**
         * Pagination stays empty here too, so any paging request made by ListingContent does
         * nothing.
         */
        internal val `lambda-4`: @Composable () -> Unit = {
            ListingContent(
                state = State.Error(Throwable("Error")),
                pagination = {}
            )
        }
    }
}
