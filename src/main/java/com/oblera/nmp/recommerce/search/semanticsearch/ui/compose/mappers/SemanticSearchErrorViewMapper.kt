/*
 * Turns a search error state into its on-screen error panel. MapErrorView reads the hosting view's
 * context once and then picks one of three private composables by the state's subtype. Each
 * composable wraps a WarpState inside SemanticSearchErrorView. Only the recoverable variant sends
 * anything back through sendAction, namely a retry. The close buttons call closeSemanticSearch
 * with that context, and the empty-result variant shows no buttons.
 */
package com.oblera.nmp.recommerce.search.semanticsearch.ui.compose.mappers

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.oblera.nmp.recommerce.search.semanticsearch.ui.RetrySearch
import com.oblera.nmp.recommerce.search.semanticsearch.ui.SemanticSearchAction
import com.oblera.nmp.recommerce.search.semanticsearch.ui.closeSemanticSearch
import com.oblera.nmp.recommerce.search.semanticsearch.ui.compose.SemanticSearchErrorView
import com.oblera.nmp.recommerce.search.semanticsearch.ui.state.EmptyResultErrorViewState
import com.oblera.nmp.recommerce.search.semanticsearch.ui.state.NonRecoverableErrorViewState
import com.oblera.nmp.recommerce.search.semanticsearch.ui.state.RecoverableErrorViewState
import com.oblera.nmp.recommerce.search.semanticsearch.ui.state.SemanticSearchErrorViewState
import com.oblera.nmp.warp.components.WarpState
import com.oblera.nmp.warp.theme.WarpTheme

/**
 * Holds no state of its own, so one instance can be shared across recompositions.
 */
internal class SemanticSearchErrorViewMapper {
    @Composable
    fun MapErrorView(
        paddingValues: PaddingValues,
        viewState: SemanticSearchErrorViewState,
        sendAction: (SemanticSearchAction) -> Unit,
    ) {
        // Read here during composition, because the click lambdas run later outside composition
        // and cannot read LocalView themselves.
        val context = LocalView.current.context

        // Dispatch is by runtime type, so an empty-result state gets the button-less panel even
        // though it is also a SemanticSearchErrorViewState.
        when (viewState) {
            is EmptyResultErrorViewState -> EmptyView(paddingValues, viewState)
            is RecoverableErrorViewState -> RecoverableErrorView(paddingValues, viewState, sendAction, context)
            is NonRecoverableErrorViewState -> NonRecoverableErrorView(paddingValues, viewState, context)
        }
    }

    /**
     * Offers only one way out: the primary button closes semantic search and does not retry.
     */
    @SuppressLint("TestTagsInLazyLists")
    @Composable
    @Suppress("UnusedPrivateMember")
    private fun NonRecoverableErrorView(
        paddingValues: PaddingValues,
        viewState: NonRecoverableErrorViewState,
        context: Context,
    ) {
        // The test tag lets UI tests tell this panel apart from the other two variants.
        SemanticSearchErrorView(
            Modifier.testTag("nonRecoverableErrorView"),
            paddingValues,
            {
                // The state carries resource IDs, and painterResource and stringResource resolve
                // them at composition, so text follows the current locale and configuration.
                WarpState(
                    image = painterResource(viewState.errorGraphic),
                    imageSize = WarpTheme.dimensions.illustration,
                    title = stringResource(viewState.titleRes),
                    paragraph = stringResource(viewState.descriptionRes),
                    primaryButtonText = stringResource(viewState.primaryButtonTextRes),
                    onPrimaryButtonClick = {
                        closeSemanticSearch(context)
                    },
                )
            },
        )
    }

    /**
     * Gives two choices: the primary button retries the search and the secondary button closes
     * semantic search.
     */
    @SuppressLint("TestTagsInLazyLists")
    @Composable
    @Suppress("UnusedPrivateMember")
    private fun RecoverableErrorView(
        paddingValues: PaddingValues,
        viewState: RecoverableErrorViewState,
        sendAction: (SemanticSearchAction) -> Unit,
        context: Context,
    ) {
        SemanticSearchErrorView(
            Modifier.testTag("recoverableErrorView"),
            paddingValues,
            {
                // Retry goes through sendAction as the RetrySearch action, so handling it is left
                // to whoever supplied the callback.
                WarpState(
                    image = painterResource(viewState.errorGraphic),
                    imageSize = WarpTheme.dimensions.illustration,
                    title = stringResource(viewState.titleRes),
                    paragraph = stringResource(viewState.descriptionRes),
                    primaryButtonText = stringResource(viewState.primaryButtonTextRes),
                    onPrimaryButtonClick = {
                        sendAction(RetrySearch)
                    },
                    secondaryButtonText = stringResource(viewState.secondaryButtonTextRes),
                    onSecondaryButtonClick = {
                        closeSemanticSearch(context)
                    },
                )
            },
        )
    }

    /**
     * Takes the base state type because it only reads the graphic, title and description, which
     * every error state provides.
     */
    @SuppressLint("TestTagsInLazyLists")
    @Composable
    @Suppress("UnusedPrivateMember")
    private fun EmptyView(
        paddingValues: PaddingValues,
        viewState: SemanticSearchErrorViewState,
    ) {
        // Passes an explicit false as the third argument, where the other two variants leave that
        // parameter at its default.
        SemanticSearchErrorView(
            Modifier.testTag("emptyView"),
            paddingValues,
            {
                // Without button texts or click handlers, this panel is informational only.
                WarpState(
                    image = painterResource(viewState.errorGraphic),
                    imageSize = WarpTheme.dimensions.illustration,
                    title = stringResource(viewState.titleRes),
                    paragraph = stringResource(viewState.descriptionRes),
                )
            },
            false,
        )
    }
}
