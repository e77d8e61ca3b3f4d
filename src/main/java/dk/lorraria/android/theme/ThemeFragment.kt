/*
 * Shows a theme page built with Compose and turns the view model's events into navigation.
 * onCreate injects the view model factory and asks the view model to load the theme named by the
 * "themeName" argument, or "default" when none is given. The Compose tree follows uiState: a
 * loading screen, then an error screen, otherwise a scrolling list of sections whose items are
 * laid out by type. Clicks go back to the view model, which answers with link or navigation
 * events. onViewCreated observes those events and turns them into deep links or web view
 * destinations.
 */
package dk.lorraria.android.theme

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.accompanist.flowlayout.FlowRow
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.api.model.theme.ThemeItemDto
import dk.lorraria.android.api.model.theme.ThemeItemType
import dk.lorraria.android.api.model.theme.ThemeSectionDto
import dk.lorraria.android.api.model.theme.ThemeSectionType
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.compose.theme.AppTheme
import dk.lorraria.android.compose.theme.AppTypography
import dk.lorraria.android.compose.theme.Dimens
import dk.lorraria.android.compose.theme.HorizontalSpacer
import dk.lorraria.android.compose.widget.Link
import dk.lorraria.android.compose.widget.RatingSection
import dk.lorraria.android.compose.widget.StatusScreen
import dk.lorraria.android.compose.widget.TopAppBarLayout
import dk.lorraria.android.extensions.dpToPx
import dk.lorraria.android.extensions.navigateToDeepLink
import dk.lorraria.android.extensions.navigateToDestination
import dk.lorraria.android.extensions.restoreWindowDefaults
import javax.inject.Inject

/**
 * Fragment that hosts the Compose theme page and routes the view model's link and navigation
 * events to the nav controller.
 */
class ThemeFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The delegate is lazy, so viewModelFactory must be injected before the first access of
     * viewModel; onCreate keeps that order.
     */
    private val viewModel: ThemeViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedState: Bundle?) {
        // Injection fills viewModelFactory and has to run before the viewModel access two lines
        // down, or the lateinit property throws.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedState)
        // The load starts in onCreate rather than in onCreateView, so it is not repeated when only
        // the view is recreated.
        viewModel.loadTheme(arguments?.getString("themeName") ?: "default")
    }

    override fun onCreateView(inflater: LayoutInflater, _container: ViewGroup?, _savedState: Bundle?): View {
        // The view is a ComposeView, and the whole page is recomposed from uiState.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    renderState()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume through the hosting activity; when the fragment has no activity the
        // safe call skips it.
        activity?.restoreWindowDefaults()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed, even though the fragment may live on.
        with(viewModel) {
            linkEvents.observe(viewLifecycleOwner, EventObserver { linkUri ->
                val deepLink = Uri.parse(linkUri.replace("exampleapp://", "https://"))
                findNavController().navigateToDeepLink(deepLink)
            })
            // Each navigation event carries a title and a URL, which are destructured and handed
            // to the web view destination as arguments.
            navigationEvents.observe(viewLifecycleOwner, EventObserver { (title, url) ->
                findNavController().navigateToDestination(
                    R.id.webViewFragment,
                    bundleOf(
                        "url" to url,
                        "title" to title
                    )
                )
            })
        }
    }

    @Composable
    private fun renderState() {
        // collectAsState recomposes this function each time uiState emits a new value.
        val stateContainer = viewModel.uiState.collectAsState()

        // Loading is checked first, so a state that is loading and has an error still shows the
        // loading screen.
        when {
            stateContainer.value.isLoading -> StatusScreen(
                description = stringResource(R.string.loading)
            )
            stateContainer.value.error != null -> StatusScreen(
                description = stateContainer.value.error.orEmpty()
            )
            else -> renderContent(stateContainer.value)
        }
    }

    @Composable
    private fun renderContent(pageData: ThemeUiState) {
        val scaffoldState = remember { SnackbarHostState() }
        val scaffold = rememberScaffoldState(snackbarHostState = scaffoldState)
        val listState = rememberLazyListState()

        // Nothing is launched when snackbarMessage is null. LaunchedEffect is keyed on the
        // message, so a new message cancels the pending snackbar and shows the new one.
        pageData.snackbarMessage?.let { errorMsg ->
            LaunchedEffect(errorMsg) {
                // showSnackbar suspends until the snackbar closes. Either result tells the view
                // model it was dismissed.
                when (scaffoldState.showSnackbar(
                    errorMsg,
                    duration = SnackbarDuration.Short
                )) {
                    SnackbarResult.ActionPerformed,
                    SnackbarResult.Dismissed -> {
                        viewModel.onSnackbarDismissed()
                    }
                }
            }
        }

        Scaffold(scaffoldState = scaffold) {
            TopAppBarLayout(
                pageData.header,
                listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 200.dpToPx(),
                { findNavController().navigateUp() },
                { },
                emptyList()
            ) {
                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(bottom = Dimens.itemSpacing),
                    verticalArrangement = Arrangement.Top
                ) {
                    val sections = pageData.sections
                    // Section types without a branch below produce no row.
                    items(sections.size) { index ->
                        val section = sections[index]
                        when (section.sectionType) {
                            ThemeSectionType.Header -> SectionHeader(
                                section = section,
                                onSectionClick = { viewModel.onSectionSelected(it) }
                            )
                            // Section clicks and item clicks are kept apart. Item clicks also pass
                            // the section's title, which may be null.
                            ThemeSectionType.Content -> renderSection(
                                section,
                                { viewModel.onSectionSelected(it) },
                                { viewModel.onItemSelected(section.title, it) }
                            )
                            // The section title, or an empty string, is passed as the rating
                            // label. The chosen value goes to onRatingSelected.
                            ThemeSectionType.Rating -> RatingSection(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = Dimens.contentPadding,
                                        top = Dimens.sectionSpacing,
                                        end = Dimens.contentPadding
                                    ),
                                section.title.orEmpty(),
                                { viewModel.onRatingSelected(it) }
                            )
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws a section as a clickable full-width title with its items below it.
     */
    @Composable
    private fun renderSection(
        section: ThemeSectionDto,
        onSectionClick: (ThemeSectionDto) -> Unit,
        onItemClick: (ThemeItemDto) -> Unit,
    ) {
        // Top padding separates this section from the one above.
        Column(
            modifier = Modifier
                .padding(top = Dimens.sectionSpacing)
        ) {
            Text(
                text = section.title.orEmpty(),
                modifier = Modifier
                    .clickable { onSectionClick(section) }
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.contentPadding),
                style = AppTypography.sectionTitle
            )
            // Items are laid out by renderItems, which may group neighbours.
            renderItems(items = section.items, onItemClick = onItemClick)
        }
    }

    /**
     * Uses a list iterator instead of forEach, so the GridListing and Trending branches can
     * consume the items that follow them. A consumed item is not visited again by the outer loop.
     */
    @Composable
    private fun renderItems(items: List<ThemeItemDto>, onItemClick: (ThemeItemDto) -> Unit) {
        items.listIterator().run {
            while (hasNext()) {
                // nextIndex() is now the index just after item, and getOrNull returns null past
                // the end, so each look-ahead below stops at the end of the list.
                val item = next()
                when (item.type) {

                    ThemeItemType.GridListing -> {
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = Dimens.contentPadding,
                                    top = Dimens.contentPadding,
                                    end = Dimens.contentPadding
                                )
                        ) {
                            // Two grid listings in a row share the width; a single one keeps half of it
                            val nextItem = items.getOrNull(nextIndex())
                            // Taking the twin moves the shared iterator forward. For [Grid, Grid,
                            // Grid] the first row holds items 0 and 1, and the second row holds
                            // item 2 beside a spacer.
                            val twinItem = if (nextItem?.type == ThemeItemType.GridListing) {
                                next()
                            } else null

                            // Each child has weight 1f, so two items share the width left after
                            // the spacer, minus padding, equally.
                            TwinListingItem(Modifier.weight(1f), item, onItemClick)
                            HorizontalSpacer(Dimens.contentPadding)
                            twinItem?.let {
                                TwinListingItem(Modifier.weight(1f), it, onItemClick)
                            } ?: Spacer(Modifier.weight(1f))
                        }
                    }

                    ThemeItemType.FocusListing -> {
                        FocusListingItem(
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = Dimens.contentPadding,
                                    top = Dimens.itemSpacing,
                                    end = Dimens.contentPadding
                                ),
                            item,
                            onItemClick
                        )
                    }

                    // Articles get a fixed height of 120dp instead of fitting their content.
                    ThemeItemType.Article -> {
                        ArticleItem(
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = Dimens.contentPadding,
                                    top = Dimens.itemSpacing,
                                    end = Dimens.contentPadding
                                )
                                .height(120.dp),
                            item,
                            onItemClick
                        )
                    }

                    ThemeItemType.Trending -> {
                        // Consecutive trending items are grouped into one flow row
                        val payload = mutableListOf(item).apply {
                            // Keeps pulling items while the next one is Trending. For [Trending,
                            // Trending, Article] the payload holds two items, and the iterator
                            // stops before the article.
                            while (true) {
                                val nextItem = items.getOrNull(nextIndex())
                                if (nextItem?.type == ThemeItemType.Trending) {
                                    add(next())
                                } else {
                                    break
                                }
                            }
                        }
                        // FlowRow wraps the trending items onto more lines when they do not fit
                        // across the width.
                        FlowRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = Dimens.contentPadding,
                                    top = Dimens.itemSpacing,
                                    end = Dimens.contentPadding
                                ),
                            mainAxisSpacing = Dimens.flowSpacing,
                            crossAxisSpacing = Dimens.contentPadding
                        ) {
                            payload.forEach {
                                TrendingItem(item = it, onItemClick = onItemClick)
                            }
                        }
                    }

                    ThemeItemType.Link -> {
                        // A link shows the item's title, or an empty string, and a click sends the
                        // whole item to onItemClick like the other item types.
                        Link(
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = Dimens.contentPadding,
                                    top = Dimens.itemSpacing,
                                    end = Dimens.contentPadding
                                ),
                            text = item.title.orEmpty(),
                            onLinkClick = { onItemClick(item) })
                    }

                    else -> Unit
                }
            }
        }
    }
}
