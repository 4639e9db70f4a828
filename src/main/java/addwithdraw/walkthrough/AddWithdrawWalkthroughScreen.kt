/*
 * Shows a three-page walkthrough for adding or withdrawing funds, inside a scaffold with a titled
 * top bar and one primary bottom button. A single pager state drives the pages, the page
 * indicator, the back icon and the bottom button, so all of them follow the same current page.
 * Back and Next move the pager one page at a time through a remembered coroutine scope. Pressing
 * back on the first page calls onNavigationBack, and pressing the button on the last page calls
 * onComplete. The conversion mode chooses the localized title, the last button label and the mode
 * passed to each page.
 */
package addwithdraw.walkthrough

import addwithdraw.intro.pages.AddWithdrawWalkthroughScreenSecondPage
import addwithdraw.intro.pages.FirstPage
import addwithdraw.intro.pages.ThirdPage
import addwithdraw.navigation.ConversionMode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.di2.getDefault
import app.ui.bottombar.BottomBarButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.pageIndicator
import app.ui.component.showTitleToolbarWithActions
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import localization.LocalizableString
import localization.resolver.resolveString

@OptIn(ExperimentalPagerApi::class)
@Composable
fun AddWithdrawWalkthroughScreen(
    modifier: Modifier = Modifier,
    addWithdrawType: ConversionMode,
    onNavigationBack: () -> Unit,
    onComplete: () -> Unit,
    onClose: () -> Unit
) {
    val scaffoldState = rememberScaffoldState() // this contains the `SnackbarState` and `DrawerState`
    // Remembered across recompositions so the current page survives them; the top bar, bottom bar,
    // pager and indicator all read it.
    val pagerState = rememberPagerState()
    // Page changes animate through suspend calls, so the click handlers launch them in this scope,
    // which is tied to the composition.
    val scope = rememberCoroutineScope()

    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            showTitleToolbarWithActions(
                title = if (addWithdrawType == ConversionMode.ADD) {
                    // Any mode other than ADD falls through to the withdraw header in the else
                    // branch.
                    LocalizableString(getDefault().addWithdrawModule.walkthroughNamespace, "ADD_HEADER").resolveString()
                } else {
                    LocalizableString(getDefault().addWithdrawModule.walkthroughNamespace, "WITHDRAW_HEADER").resolveString()
                },
                navigationIcon = {
                    IconButton(onClick = {
                        if (pagerState.currentPage > 0) {
                            // Off the first page, back steps one page, so page 2 animates to page
                            // 1 instead of leaving the screen.
                            scope.launch {
                                pagerState.animateScrollToPage(pagerState.currentPage - 1)
                            }
                        } else {
                            onNavigationBack.invoke()
                        }
                    }) {
                    }
                },
                actions = {
                    IconButton(onClick = onClose) {
                    }
                }
            )
        },
        bottomBar = {
            BottomBarButton(
                text = if (pagerState.currentPage < 2) LocalizableString(getDefault().commonModule.namespace, "LABEL_NEXT").resolveString() else {
                    // The label changes only on page 2, the last of the pager's three pages. These
                    // checks and the ones in onClick must match the pager count.
                    if (addWithdrawType == ConversionMode.ADD) {
                        LocalizableString(getDefault().fundsModule.namespace, "ADD_FUNDS").resolveString()
                    } else {
                        LocalizableString(getDefault().fundsModule.namespace, "WITHDRAW_FUNDS").resolveString()
                    }
                },
                variant = ButtonVariant.PRIMARY,
                onClick = {
                    if (pagerState.currentPage == 2) {
                        // On the last page the button ends the flow instead of scrolling. From
                        // page 0, two presses reach page 2 and a third calls onComplete.
                        onComplete()
                    } else {
                        scope.launch {
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the pager the column height that is left after the indicator below
            // it.
            HorizontalPager(
                count = 3,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .weight(1f),
                state = pagerState,
                verticalAlignment = Alignment.Top
            ) { page ->
                when (page) {
                    0 -> FirstPage(addWithdrawType = addWithdrawType)
                    1 -> AddWithdrawWalkthroughScreenSecondPage(addWithdrawType = addWithdrawType)
                    2 -> ThirdPage(addWithdrawType = addWithdrawType)
                }
            }
            // It shares pagerState with the pager, so the highlighted dot follows both swipes and
            // button scrolls.
            pageIndicator(
                pagerState = pagerState,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 8.dp)
            )
        }
    }
}
