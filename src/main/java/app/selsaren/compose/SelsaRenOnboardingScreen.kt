/*
 * Shows a paged onboarding flow inside a scaffold with a toolbar. The page list comes from the
 * view model and is handed to ResponseHandler, whose content lambda receives the pages to draw.
 * One pager state is shared by the toolbar back action, the pager, the indicator and the bottom
 * button, so all of them read and move the same current page. The screen leaves by calling
 * onClickBack, either from the first page's back action or when shouldShowOnboarding becomes
 * false. PageContent draws a single page: an optional icon, a title, an HTML description and an
 * optional illustration chosen by the page's kind.
 */
package app.selsaren.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.R
import com.torrerix.android.presentation.viewmodel.selsaren.OnBoardingPageInfo
import com.torrerix.android.presentation.viewmodel.selsaren.SelsaRenOnboardingViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import app.livedata.compose.observeAsStateDefault
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.ui.component.HtmlText
import app.ui.component.SecondaryButton
import app.ui.component.showTitleToolbarWithActions
import app.ui.component2.ResponseHandler
import app.ui.component2.PageIndicator
import app.di2.default
import app.localization.resolve
import localization.LocalizableString

@OptIn(ExperimentalPagerApi::class)
@Composable
fun SelsaRenOnboardingScreen(
    onboardingViewModel: SelsaRenOnboardingViewModel = hiltViewModel(),
    onClickBack: () -> Unit
) {
    // The observed state is not read here directly; it goes to ResponseHandler below, which passes
    // the list itself to the content lambda.
    val itemsState by onboardingViewModel.pageList.observeAsStateDefault()
    // animateScrollToPage is a suspend function and click handlers are not coroutines, so scrolls
    // are launched in this scope, which belongs to the composition and is cancelled when the
    // screen leaves it.
    val coroutineScope = rememberCoroutineScope()
    // The pager starts on page 0, and every control on the screen moves through this one shared
    // state.
    val currentPosition = rememberPagerState()
    // Only its snackbar host is used, passed to ResponseHandler.
    val scaffoldState = rememberScaffoldState()
    val dimensions = LocalDimensions.current

    val isShowSelsaRenOnBoarding by onboardingViewModel.shouldShowOnboarding.collectAsStateWithLifecycle()

    // Keyed on the flag, so the effect runs on first composition and again on each change; if the
    // flag is already false when the screen opens, it leaves at once.
    LaunchedEffect(isShowSelsaRenOnBoarding) {
        if (!isShowSelsaRenOnBoarding) {
            onClickBack()
        }
    }
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            showTitleToolbarWithActions(
                title = LocalizableString(default.navBar().category, "NAVBAR_PEER_TRANSFERS").resolve(),
                actions = {
                    // Leaves the flow from the first page, otherwise goes back one page
                    IconButton(
                        onClick = {
                            if (currentPosition.currentPage == 0)
                                onClickBack()
                            else {
                                // For example, from page 2 this animates to page 1; page 0 never
                                // reaches here because it takes the onClickBack branch.
                                coroutineScope.launch {
                                    currentPosition.animateScrollToPage(currentPosition.currentPage - 1)
                                }
                            }
                        }
                    ) {
                    }
                }
            )
        }
    ) { scaffoldPadding ->
        Box(modifier = Modifier.padding(scaffoldPadding)) {
            ResponseHandler(
                itemsState,
                scaffoldState.snackbarHostState,
                content = { pageList ->
                    Column {
                        val isOnLastPage by remember(pageList) {
                            derivedStateOf {
                                // Derived state so the button only recomposes when crossing the
                                // last-page boundary, not on every page change. Keyed on pageList,
                                // so a new list is picked up and the last-page check uses its
                                // current size. With an empty list this is 0 == -1, never true.
                                currentPosition.currentPage == pageList.size - 1
                            }
                        }

                        // The pager's count equals the list size, so each page index maps straight
                        // into pageList. weight(1f) lets the pager take the column height left
                        // over after the indicator and the button.
                        HorizontalPager(
                            count = pageList.size,
                            modifier = Modifier
                                .padding(dimensions.medium)
                                .fillMaxSize()
                                .weight(1f),
                            state = currentPosition,
                            verticalAlignment = Alignment.Top
                        ) { page ->
                            PageContent(
                                page = pageList[page]
                            )
                        }

                        // With a single page, or none, the indicator is not drawn.
                        if (pageList.size > 1)
                            PageIndicator(
                                currentPosition,
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(bottom = dimensions.small)
                            )

                        // Finishes on the last page, otherwise moves to the next one
                        SecondaryButton(
                            onClick = {
                                if (isOnLastPage) {
                                    // The screen does not navigate here itself; it leaves only
                                    // when the view model's shouldShowOnboarding turns false and
                                    // the LaunchedEffect above calls onClickBack.
                                    onboardingViewModel.onClickFinish()
                                } else {
                                    // For example, with three pages, tapping on page 0 moves to
                                    // page 1, and on page 2 isOnLastPage is true, so the finish
                                    // branch runs instead.
                                    coroutineScope.launch {
                                        currentPosition.animateScrollToPage(currentPosition.currentPage + 1)
                                    }
                                }
                            },
                            modifier = Modifier
                                .padding(dimensions.medium)
                                .fillMaxWidth()
                        ) {
                            // The label follows the same isOnLastPage state as the click handler,
                            // so the text and the action switch together on the last page.
                            Text(
                                text = if (isOnLastPage) LocalizableString(default.operations().category, "ADD_FUNDS_WALKTHROUGH_PRIMARY_BUTTON_STEP_4").resolve()
                                else LocalizableString(default.operations().category, "ADD_FUNDS_WALKTHROUGH_PRIMARY_BUTTON_STEP_1_2_3").resolve()
                            )
                        }
                    }
                },
            )
        }
    }

}


/**
 * Stacks one page's parts vertically. The modifier applies only to the outer column, and a null
 * topIcon or pageContent simply leaves that part out.
 */
@Composable
fun PageContent(
    page: OnBoardingPageInfo,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current

    Column(
        modifier = modifier
    ) {
        // topIcon is a drawable resource passed to painterResource; the icon is decorative, with
        // no content description, and uses the same tint as the description text.
        page.topIcon?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.padding(bottom = dimensions.medium),
                tint = AppColors.textPrimary
            )
        }
        Text(
            text = page.title,
            style = MaterialTheme.typography.h6
        )
        // The description goes through HtmlText rather than Text, with vertical padding separating
        // it from the title and the image.
        HtmlText(
            page.description,
            Modifier.padding(vertical = dimensions.small),
            color = AppColors.textPrimary
        )

        page.pageContent?.let {
            // ContentScale.Fit keeps the whole image visible within the full width less the
            // horizontal padding.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensions.mediumLarge),
                painter = painterResource(
                    when (it) {
                        // Each listed kind maps to its own drawable. PageContentB and any kind not
                        // listed share the step_b drawable through the else branch.
                        OnBoardingPageInfo.PageContent.PageContentFour -> R.drawable.peer_transfers_onboarding_step_4
                        OnBoardingPageInfo.PageContent.PageContentTwo -> R.drawable.peer_transfers_onboarding_step_2
                        OnBoardingPageInfo.PageContent.PageContentFive -> R.drawable.peer_transfers_onboarding_step_5
                        OnBoardingPageInfo.PageContent.PageContentThree -> R.drawable.peer_transfers_onboarding_step_3
                        OnBoardingPageInfo.PageContent.PageContentB -> R.drawable.peer_transfers_onboarding_step_b
                        else -> R.drawable.peer_transfers_onboarding_step_b
                    }
                ),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
    }

}
