/*
 * Builds the earn landing screen from one state object. The public entry point either renders a
 * themed preview with a default EarnHomeScreenState in inspection mode, or obtains a Hilt view
 * model, starts the opportunities fetch, collects its state flow and passes it to the private
 * stateless screen. That screen lays out a scaffold with a back toolbar, a bottom button leading
 * to the questionnaire, localized header texts, a horizontal pager of opportunities with a page
 * indicator, and a snackbar effect. Loading is detected only by equality with LoadResult.Loading,
 * and that single flag drives both the pager's page count and each page's crossfade.
 */
package app.earn.screen

import app.di2.default
import app.earn.state.EarnHomeScreenState
import app.message.handler.LoadResult
import app.theme2.TorrerixTheme
import app.theme2.LocalDimensions
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.HtmlText
import app.ui.component.PageIndicator
import app.ui.component.ResponseErrorSnackbarEffect
import app.ui.component.showTitleToolbarWithBack
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.features.earn.presentation.viewmodel.EarnHomeViewModel
import localization.LocalizableString
import resolver.resolve

/**
 * Stateless: everything shown comes from state, so the view model path and Preview both drive it
 * through the same parameters.
 */
@Composable
private fun EarnHomeScreen(
    state: EarnHomeScreenState,
    onNavigateBack: () -> Unit,
    onNavigateToQuestionnaire: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    // Created once here so the same snackbarHostState feeds both the Scaffold and
    // ResponseErrorSnackbarEffect at the end.
    val scaffoldState = rememberScaffoldState()

    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            showTitleToolbarWithBack(
                title = resolve(LocalizableString(default.earnTracker.section, "SECTION_NAME")),
                onBack = onNavigateBack
            )
        },
        bottomBar = {
            BottomBarWithButton(
                text = LocalizableString(default.earnTracker.section, "LANDING_CTA"),
                variant = ButtonVariant.PRIMARY,
                onClick = onNavigateToQuestionnaire,
            )
        },
        content = { innerPadding ->

            val isLoading = state.opportunitiesResponse == LoadResult.Loading

            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = dimensions.medium),
                verticalArrangement = Arrangement.spacedBy(dimensions.medium),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = resolve(LocalizableString(default.earnTracker.section, "LANDING_TITLE")),
                    modifier = Modifier.padding(horizontal = dimensions.medium),
                    style = MaterialTheme.typography.h6
                )

                // The description goes through HtmlText instead of Text, unlike the title and
                // subtitle around it.
                HtmlText(
                    text = resolve(LocalizableString(default.earnTracker.section, "LANDING_DESCRIPTION")),
                    modifier = Modifier.padding(horizontal = dimensions.medium),
                    style = MaterialTheme.typography.body1,
                )

                Text(
                    text = resolve(LocalizableString(default.earnTracker.section, "LANDING_SUBTITLE")),
                    modifier = Modifier.padding(horizontal = dimensions.medium),
                    style = MaterialTheme.typography.caption
                )

                // While loading, three placeholder pages are shown
                val pagerState = rememberPagerState(
                    pageCount = remember(isLoading, state) {
                        { if (isLoading) 3 else state.landingEarnOpportunities.size }
                    }
                )

                // A single index is shared by every pager page and saved across recreation via
                // rememberSaveable. It starts at 0, and any page can change it through the
                // callback passed below.
                var focusedItemIndex by rememberSaveable { mutableIntStateOf(0) }

                // Once loaded, the page count follows the list size. For example, 4 opportunities
                // give 4 pages, while an empty list gives 0 pages.
                HorizontalPager(
                    state = pagerState,
                    contentPadding = PaddingValues(dimensions.medium),
                    pageSpacing = dimensions.small,
                ) { index ->
                    Crossfade(
                        targetState = isLoading,
                        label = "On Loaded Crossfade"
                    ) {
                        // Gets the page index plus the shared focused index. Its
                        // onFocusedIndexChange writes back into focusedItemIndex, which recomposes
                        // every page with the new value.
                        loadedPageContent(
                            state = state,
                            index = index,
                            focusedIndex = focusedItemIndex,
                            onFocusedIndexChange = { focusedItemIndex = it },
                        )
                    }
                }

                // Reads pageCount and currentPage from the pager state, so it shows 3 pages while
                // loading and then one per opportunity.
                PageIndicator(
                    pageCount = pagerState.pageCount,
                    currentPage = pagerState.currentPage,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                )
            }
        },
    )

    // Sits outside the Scaffold content and reaches the UI through the scaffold's
    // snackbarHostState. It receives the raw response whether loading, loaded or failed.
    ResponseErrorSnackbarEffect(
        response = state.opportunitiesResponse,
        snackbarHostState = scaffoldState.snackbarHostState
    )
}

/**
 * Public entry point; callers supply only navigation callbacks and a modifier.
 */
@Composable
fun EarnHomeScreen(
    onNavigateBack: () -> Unit,
    onNavigateToQuestionnaire: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Inspection mode takes the Preview path, so hiltViewModel and the fetch are never reached
    // there.
    if (LocalInspectionMode.current) {
        Preview(modifier)
    } else {
        val viewModel: EarnHomeViewModel = hiltViewModel()
        // Collection pauses while the lifecycle is below STARTED and resumes afterwards.
        val uiState by viewModel.state.collectAsStateWithLifecycle()

        // Keyed on Unit, so the fetch runs once per entry into composition, not on each
        // recomposition. Leaving and re-entering the screen fetches again.
        LaunchedEffect(key1 = Unit) {
            viewModel.getLandingEarnOpportunities()
        }

        EarnHomeScreen(
            state = uiState,
            onNavigateBack = onNavigateBack,
            onNavigateToQuestionnaire = onNavigateToQuestionnaire,
            modifier = modifier
        )
    }
}

@Composable
private fun Preview(modifier: Modifier = Modifier) {
    // Preview wraps in TorrerixTheme itself, so LocalDimensions and typography resolve without a
    // themed caller.
    TorrerixTheme {
        EarnHomeScreen(
            state = EarnHomeScreenState(),
            onNavigateBack = {},
            onNavigateToQuestionnaire = {},
            modifier = modifier
        )
    }
}
