/*
 * Shows the screen for entering an amount to request, and passes the parsed amount on to peer
 * selection. RequestInputSection gets the view model through Hilt, collects its state in a
 * lifecycle-aware way and routes currency-selection results back into the model as events. It then
 * hands the state and callbacks to the stateless RequestInputScreen. That screen lays out a
 * scrollable form with two amount inputs above a pinned continue bar, and overlays a loader while
 * the state is loading. Every user edit goes back to the model as a SendInputSectionEvent, and the
 * model's new state drives the next recomposition.
 */
package app.sendrequest.composables

import strings.StringResolver.translate
import localization.LocalizableString
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import app.ui.component.LoaderView
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import app.ui.alertbox.AlertBox
import app.ui.alertbox.AlertBoxColorDefaults
import app.di2.localizationKeys
import com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.input.RequestInputSectionViewModel
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.text.ClickableText
import java.math.BigDecimal
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.text.font.FontWeight
import app.sendrequest.navigation.OnCurrencySelected
import app.sendrequest.navigation.navigateToCurrencySelection
import androidx.hilt.navigation.compose.hiltViewModel
import app.transfer.PaymentStep
import app.transfer.RequestInputState
import app.transfer.SendInputSectionEvent
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.runtime.getValue
import sh.CoachMarkController
import calnetia.AmountInputComponent
import format.removeCommas
import app.theme2.AppTheme
import app.theme2.LocalAppDimensions

@Composable
fun CoachMarkController.RequestInputSection(
    navController: NavController,
    onNavigateToPeerSelection: (BigDecimal) -> Unit,
    modifier: Modifier = Modifier,
) {
    // In inspection mode the static preview is shown instead of the live section
    if (LocalInspectionMode.current) {
        Preview()
        // Returning early also skips the view model lookup and the navigation wiring below.
        return
    }
    val model = hiltViewModel<RequestInputSectionViewModel>()
    // The delegate recomposes this function whenever the view model emits a new RequestInputState,
    // and collection pauses while the lifecycle is below its active state.
    val screenState by model.screenState.collectAsStateWithLifecycle()

    // A currency picked on the selection destination comes back here and becomes a
    // CurrencySelected event, so the model updates the local currency and amounts.
    OnCurrencySelected(navController) { currency ->
        model.onEvent(SendInputSectionEvent.CurrencySelected(currency))
    }

    RequestInputScreen(
        state = screenState,
        onEvent = model::onEvent,
        onCurrencyClick = { navController.navigateToCurrencySelection() },
        onContinueClick = {
            val decimal = screenState.amount.removeCommas().toBigDecimalOrNull()
            if (decimal != null) {
                // Navigation happens only when the cleaned amount text parses. Text such as "12a"
                // gives null from toBigDecimalOrNull, so the click does nothing. The button's
                // enabled flag alone does not guarantee a valid number.
                onNavigateToPeerSelection(decimal)
            }
        },
        modifier = modifier,
    )
}

@Composable
private fun CoachMarkController.RequestInputScreen(
    state: RequestInputState,
    onEvent: (SendInputSectionEvent) -> Unit,
    onCurrencyClick: () -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding and spacing come from the theme's dimension set rather than fixed values.
    val dimensions = LocalAppDimensions.current

    Box(modifier = modifier.fillMaxSize()) {
        Column {
            // weight(1f) lets this scrolling column take all the height left above the bottom bar,
            // so the continue button stays at the bottom however long the form gets.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(dimensions.contentPadding)
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(dimensions.contentPadding),
            ) {
                Text(
                    text = translate(LocalizableString(localizationKeys().receive.namespace, "MOBILE:RECEIVE_TITLE")),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h3,
                )
                AnimatedVisibility(visible = state.error != null) {
                    AlertBox(AlertBoxColorDefaults.defaultColor, Modifier.fillMaxWidth()) {
                        Text(
                            text = state.error ?: "",
                            style = MaterialTheme.typography.body2,
                        )
                    }
                }
                // This input edits the main amount in the selected currency and sends
                // AmountChanged on every keystroke. Its loading flag is fixed at false, unlike the
                // local input below.
                AmountInputComponent(
                    modifier = Modifier
                        .padding(top = dimensions.sectionSpacing)
                        .coachMarkTarget(PaymentStep.WALLET_AMOUNT_INPUT),
                    amount = state.amount,
                    currency = state.currency,
                    minimumAmount = state.minimumAmount,
                    maximumAmount = state.maximumAmount,
                    isErrorAmount = state.isAmountError,
                    isLoading = false,
                    onAmountChange = { onEvent(SendInputSectionEvent.AmountChanged(it)) },
                    header = {
                        Row {
                            Text(
                                text = translate(LocalizableString(localizationKeys().receive.namespace, "FUNDS_TO_RECEIVE")),
                                style = MaterialTheme.typography.caption,
                            )
                            // The weighted spacer takes up the free width of the row, which pushes
                            // the "use max" link to the end.
                            Spacer(Modifier.fillMaxWidth().weight(1f))
                            ClickableText(
                                text = AnnotatedString(translate(LocalizableString(localizationKeys().common.namespace, "USE_MAX"))),
                                style = MaterialTheme.typography.body2.copy(
                                    color = MaterialTheme.colors.primary,
                                    textDecoration = TextDecoration.Underline,
                                ),
                                // "Use max" fills in the maximum amount from the state
                                onClick = { onEvent(SendInputSectionEvent.AmountChanged(state.maximumAmount.amount.toString())) },
                            )
                        }
                    },
                )
                // This second input edits the amount in the local currency and reports edits as
                // LocalAmountChanged. While the model works out this amount, the input shows the
                // model's loading flag.
                AmountInputComponent(
                    modifier = Modifier.coachMarkTarget(PaymentStep.LOCAL_AMOUNT_INPUT),
                    amount = state.localAmount,
                    currency = state.localCurrency,
                    minimumAmount = state.localMinimumAmount,
                    maximumAmount = state.localMaximumAmount,
                    isErrorAmount = state.isLocalAmountError,
                    isLoading = state.isLocalAmountLoading,
                    onAmountChange = { onEvent(SendInputSectionEvent.LocalAmountChanged(it)) },
                    header = {},
                ) {
                    // The trailing button opens the currency selection screen, and it is
                    // registered as a coach-mark target so the guided walkthrough can point at it.
                    IconButton(
                        onClick = onCurrencyClick,
                        modifier = Modifier.coachMarkTarget(PaymentStep.LOCAL_CURRENCY_SELECTION),
                    ) {
                    }
                }
            }
            // The button's enabled state comes straight from the model, and the click goes through
            // the parse guard in RequestInputSection.
            BottomBarWithButton(
                buttonText = LocalizableString(localizationKeys().common.namespace, "CONTINUE"),
                buttonVariant = ButtonVariant.PRIMARY,
                isButtonEnabled = state.isButtonEnabled,
                onButtonClick = onContinueClick,
            )
        }
        // The loader is drawn after the column inside the same Box, so it sits on top of the whole
        // form while loading.
        if (state.isLoading) {
            LoaderView()
        }
    }
}

/**
 * In inspection mode, RequestInputSection draws this preview in place of the live screen.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme {
    }
}
