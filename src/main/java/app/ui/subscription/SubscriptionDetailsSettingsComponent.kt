/*
 * Renders the subscription section of the Settings screen from a view model's state, or renders
 * nothing until that state is known. The screen composable obtains the view model, collects its
 * state and wraps the stateless content in a padded column under a divider. The content composable
 * lays out a localized heading above the subscription card and forwards the three callbacks
 * unchanged. A preview builds the same content from a fixed state, so it needs no view model.
 */
package app.ui.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme2.TorrerixTheme
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import catalog.appStrings
import com.torrerix.android.presentation.viewmodel.subscription.SubscriptionDetailsSettingsViewModel
import localization.LocalizableString
import strings.resolveString
import subscription.detail.SubscriptionDetailSettingsState
import subscription.detail.SubscriptionState

/**
 * Subscription section component for the Settings screen.
 *
 * State comes from [SubscriptionDetailsSettingsViewModel]. The section shows a
 * divider followed by the subscription details, and nothing at all while the
 * subscription state is [SubscriptionState.UNKNOWN]. In inspection mode the
 * preview content is drawn instead.
 *
 * The callbacks are handed on to the subscription card.
 */
@Composable
fun SubscriptionDetailsSettingsScreen(
    onPaymentHistory: () -> Unit,
    onViewPlan: () -> Unit,
    onCancelPlan: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This check comes before the hiltViewModel call, so preview rendering returns early and never
    // requests the injected view model.
    if (LocalInspectionMode.current) {
        PreviewSubscriptionDetailsSettings()
        return
    }

    val viewModel: SubscriptionDetailsSettingsViewModel = hiltViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state emission recomposes the section.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val dim = LocalDimensions.current

    // Nothing is shown while the subscription state is unknown.
    if (state.subscriptionState == SubscriptionState.UNKNOWN) return

    // Bottom padding uses the small dimension while the other sides use medium, and spacedBy puts
    // a medium gap between the divider and the content.
    Column(
        modifier = Modifier.padding(
            start = dim.medium,
            top = dim.medium,
            end = dim.medium,
            bottom = dim.small
        ),
        verticalArrangement = Arrangement.spacedBy(dim.medium)
    ) {
        Divider()

        SubscriptionDetailsSettingsContent(
            state = state,
            onPaymentHistory = onPaymentHistory,
            onViewPlan = onViewPlan,
            onCancelPlan = onCancelPlan,
            modifier = modifier
        )

    }
}

/**
 * Stateless counterpart of the screen: it reads everything from the given state, so the live
 * screen and the preview can both call it.
 */
@Composable
fun SubscriptionDetailsSettingsContent(
    state: SubscriptionDetailSettingsState,
    onPaymentHistory: () -> Unit,
    onViewPlan: () -> Unit,
    onCancelPlan: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dim = LocalDimensions.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dim.small)
    ) {
        // The heading comes from the "DETAILS_TITLE" key in the subscription string namespace,
        // resolved for the current locale.
        Text(
            text = resolveString(LocalizableString(appStrings().subscription.namespace, "DETAILS_TITLE")),
            color = AppTypographyTokens.body,
            style = AppTypography.textStyle,
        )

        // The card receives the subscription state, the title and the three boolean flags from
        // state, and the callbacks exactly as passed in.
        SubscriptionCardSettingsComponent(
            subscriptionState = state.subscriptionState,
            details = state.title,
            enabled = state.showPaymentHistoryButton,
            loading = state.showPlanButton,
            visible = state.showCancelPlanButton,
            onPaymentHistory = onPaymentHistory,
            onViewPlan = onViewPlan,
            onCancelPlan = onCancelPlan
        )
    }
}

/**
 * The preview uses a fixed ACTIVE state inside the app theme, so no state collection or injection
 * is involved.
 */
@Preview
@Composable
private fun PreviewSubscriptionDetailsSettings() {
    TorrerixTheme {
        SubscriptionDetailsSettingsContent(
            state = SubscriptionDetailSettingsState(
                subscriptionState = SubscriptionState.ACTIVE,
                title = "",
                showPaymentHistoryButton = false,
                showPlanButton = true,
                showCancelPlanButton = true
            ),
            onPaymentHistory = { },
            onViewPlan = { },
            onCancelPlan = { }
        )
    }
}
