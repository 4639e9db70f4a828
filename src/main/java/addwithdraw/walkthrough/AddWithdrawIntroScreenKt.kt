/*
 * Shows the add/withdraw intro screen on top of CommonIntroScreen, with flow-specific icons in the
 * header and the description text in the body. The stateful overload collects the view model's
 * screen state and turns back, action and skip clicks into IntroDestination values. The stateless
 * overload only renders and forwards callbacks. IntroIcons picks a main image per flow type and
 * adds a badge when the flow is a stablecoin flow.
 */
package addwithdraw.walkthrough

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawIntroScreenState
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawIntroViewModel
import app.intro.CommonIntroScreen
import app.payment.model.AddWithdrawFlowType
import addwithdraw.intro.IntroDestination
import resources.PlaceholderImages
import app.theme2.AppTypographyTokens
import theme.LocalDimensions

/**
 * Stateless overload that draws everything from state and passes the three callbacks on unchanged,
 * so it needs no view model.
 */
@Composable
fun AddWithdrawIntroScreen(
    state: AddWithdrawIntroScreenState,
    onClickBack: () -> Unit,
    onClickAction: () -> Unit,
    onClickSkip: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CommonIntroScreen(
        state = state.commonIntroScreenState,
        onClickBack = onClickBack,
        onClickAction = onClickAction,
        onClickSkip = onClickSkip,
        modifier = modifier,
        headerContent = { IntroIcons(state.addWithdrawFlowType) },
        bodyContent = {
            Text(text = state.description)
        },
    )
}

@Composable
fun AddWithdrawIntroScreen(
    viewModel: AddWithdrawIntroViewModel,
    onNavigate: (IntroDestination) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collection follows the lifecycle, and the delegated property reads the latest collected
    // value, so the click lambdas below see the flow type from the most recent composition.
    val screenState by viewModel.screenState.collectAsStateWithLifecycle()

    AddWithdrawIntroScreen(
        state = screenState,
        onClickBack = {
            onNavigate(IntroDestination.Back)
        },
        onClickAction = {
            viewModel.onClickAction()
            if (screenState.addWithdrawFlowType.isStablecoin()) {
                // The view model is told about the action first, then the route is chosen:
                // stablecoin flows go to Dallabex.
                onNavigate(IntroDestination.Dallabex)
            } else {
                // Every other flow type continues to the walkthrough.
                onNavigate(IntroDestination.Walkthrough)
            }
        },
        onClickSkip = {
            onNavigate(IntroDestination.PaymentMethods)
        },
        modifier = modifier,
    )
}

@Composable
private fun IntroIcons(
    flow: AddWithdrawFlowType,
    modifier: Modifier = Modifier,
) {
    val dimens = LocalDimensions.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The when has no else branch, so it must cover every AddWithdrawFlowType value, and a new
        // value needs a mapping here. Both stablecoin flows and PURCHASE share the stablecoin
        // image.
        val mainIcon =
            when (flow) {
                AddWithdrawFlowType.REGULAR_ADD -> PlaceholderImages.regularAdd
                AddWithdrawFlowType.REGULAR_WITHDRAW -> PlaceholderImages.regularWithdraw
                AddWithdrawFlowType.STABLECOIN_ADD,
                AddWithdrawFlowType.STABLECOIN_WITHDRAW,
                -> PlaceholderImages.stablecoin
                AddWithdrawFlowType.PAY_LOCAL -> PlaceholderImages.payLocal
                AddWithdrawFlowType.PURCHASE -> PlaceholderImages.stablecoin
            }
        // Color.Unspecified draws the image in its own colors instead of tinting it.
        Icon(
            painter = painterResource(mainIcon),
            contentDescription = "",
            modifier = Modifier.size(40.dp, 40.dp),
            tint = Color.Unspecified,
        )
        // Stablecoin flows show an extra badge next to the main icon
        if (flow.isStablecoin()) {
            // The badge takes its size from the theme's large dimension and its colour from
            // badgeTint, unlike the fixed 40 dp main icon.
            Icon(
                painter = painterResource(PlaceholderImages.stablecoinBadge),
                contentDescription = "",
                modifier = Modifier.size(dimens.large),
                tint = AppTypographyTokens.badgeTint,
            )
        }
    }
}
