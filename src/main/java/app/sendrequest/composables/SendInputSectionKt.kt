/*
 * Renders the send-money input screen: a wallet amount field, an exchange amount field with a
 * currency picker, an over-limit card, a fee card and a pinned Continue button. SendInputSection
 * is the only public entry point. It gets the Hilt view model, collects its screen state with the
 * lifecycle, and hands that state plus callbacks to the private sendInputLayout. The layout holds
 * no state of its own: edits and retries go back to the view model as SendInputSectionEvent
 * values, and navigation goes out through callbacks. A separate effect brings the currency chosen
 * on another screen back into the same event stream.
 */
package app.sendrequest.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.coachmark.CoachMarkController
import app.currency2.Currency
import app.localization.localizationNamespaces
import app.message.handler.resolve
import app.sendrequest.model.SendInputCoachMark
import app.sendrequest.model.SendInputSectionEvent
import app.transfer.SendInputSectionState
import app.sendrequest.navigation.CurrencySelectionResultEffect
import app.sendrequest.navigation.navigateToCurrencySelection
import app.theme2.AppTheme
import app.theme2.LocalDimensions
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.FullScreenLoaderView
import com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.input.SendInputSectionViewModel
import localization.LocalizableString
import calnetia.CalneTiaCardResponse
import calnetia.amountInput
import calnetia.overLimitErrorCard
import format.removeCommas
import java.math.BigDecimal

/**
 * The CoachMarkController receiver is needed so that the layout can call coachMarkTarget on its
 * fields and tag them for coach marks.
 */
@Composable
fun CoachMarkController.SendInputSection(
    navController: NavController,
    onNavigateToPeerSelection: (BigDecimal, BigDecimal) -> Unit,
    onNavigateToSettingsLimits: () -> Unit,
    modifier: Modifier = Modifier
) {
    // In inspection mode, such as an IDE preview, an empty themed box is drawn and the function
    // returns before the view model is requested. The code below this check runs only in a real
    // app.
    if (LocalInspectionMode.current) {
        preview()
        return
    }

    val viewModel: SendInputSectionViewModel = hiltViewModel()
    // The delegated state is re-read on each access, so any change the view model emits recomposes
    // the layout. It is collected only while the lifecycle allows it.
    val state by viewModel.screenState.collectAsStateWithLifecycle()

    // This pairs with navigateToCurrencySelection on the trailing dropdown icon. When the user
    // returns from that screen, the selected Currency reaches the view model as
    // LocalCurrencySelected, the same way as any other edit.
    CurrencySelectionResultEffect(
        navController = navController,
        onCurrencySelected = { currency: Currency ->
            viewModel.onEvent(SendInputSectionEvent.LocalCurrencySelected(currency))
        }
    )

    // The onContinue lambda reads the delegated state when it is clicked, not when it is composed,
    // so it always uses the latest amount and fee.
    sendInputLayout(
        content = state,
        onEvent = viewModel::onEvent,
        onCurrencyClick = { navController.navigateToCurrencySelection() },
        onSettingsLimitsClick = onNavigateToSettingsLimits,
        onContinue = {
            val enteredAmount = state.amount.removeCommas().toBigDecimalOrNull()
            if (enteredAmount != null) {
                // Falls back to zero while the fee response has no amount yet
                val fee: BigDecimal = state.sendFeeResponse.data?.fee?.amount ?: BigDecimal.ZERO
                // Navigation only happens when the typed wallet amount, without its grouping
                // commas, parses as a number; blank or malformed input makes Continue a no-op even
                // if the button is enabled. The second value is the fee response's fee, so it can
                // be zero when fees have not loaded.
                onNavigateToPeerSelection(enteredAmount, fee)
            }
        },
        modifier = modifier
    )
}

/**
 * The layout is stateless and drawn only from content, so it can be driven by any
 * SendInputSectionState. Each user action is turned into either an event or one of the navigation
 * callbacks.
 */
@Composable
private fun CoachMarkController.sendInputLayout(
    content: SendInputSectionState,
    onEvent: (SendInputSectionEvent) -> Unit,
    onCurrencyClick: () -> Unit,
    onSettingsLimitsClick: () -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimen = LocalDimensions.current
    // The outer Box lets the full-screen loader at the end be stacked over the whole column,
    // including the bottom bar.
    Box(modifier = modifier.fillMaxSize()) {
        Column {
            // weight(1f) gives this scrolling column all the height left over after the bottom
            // bar. Long content scrolls inside it, and Continue stays pinned below.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(dimen.default)
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(dimen.default)
            ) {
                Text(
                    text = resolve(
                        LocalizableString(localizationNamespaces().send.namespace, "MOBILE:SEND_TITLE")
                    ),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h6
                )
                // Each typed change to the wallet amount is sent as AmountChanged. The field shows
                // the value the view model sends back, not its own local copy.
                amountInput(
                    amount = content.amount,
                    onAmountChange = { onEvent(SendInputSectionEvent.AmountChanged(amount = it)) },
                    currency = content.walletCurrency,
                    min = content.walletMin,
                    max = content.walletMax,
                    isMinMaxLoading = content.isWalletMinMaxLoading,
                    showError = content.isAmountLoading,
                    label = {
                        Row {
                            Text(
                                text = resolve(
                                    LocalizableString(localizationNamespaces().send.namespace, "FUNDS_TO_SEND")
                                ),
                                style = MaterialTheme.typography.body2
                            )
                            // The weighted spacer takes the free width in the row, which pushes
                            // the Use max link to the end, across from the label.
                            Spacer(modifier = Modifier.fillMaxHeight().weight(1f))
                            // Tapping Use max takes the same path as typing. For example, a
                            // walletMax amount of 250.50 is sent as the string "250.50" in
                            // AmountChanged, so the view model handles both cases the same way.
                            ClickableText(
                                text = AnnotatedString(
                                    resolve(
                                        LocalizableString(localizationNamespaces().common.namespace, "USE_MAX")
                                    )
                                ),
                                style = MaterialTheme.typography.button.copy(
                                    color = MaterialTheme.colors.primary,
                                    textDecoration = TextDecoration.Underline
                                ),
                                onClick = {
                                    onEvent(
                                        SendInputSectionEvent.AmountChanged(
                                            amount = content.walletMax.amount.toString()
                                        )
                                    )
                                }
                            )
                        }
                    },
                    modifier = Modifier
                        .padding(top = dimen.small)
                        .coachMarkTarget(SendInputCoachMark.WALLET_AMOUNT_INPUT),
                    balance = content.walletBalance
                )
                // The second field edits the amount in the exchange currency through
                // LocalAmountChanged. It has no label, and its trailing icon opens currency
                // selection.
                amountInput(
                    amount = content.exchangeAmount,
                    onAmountChange = { onEvent(SendInputSectionEvent.LocalAmountChanged(amount = it)) },
                    currency = content.exchangeCurrency,
                    min = content.exchangeMin,
                    max = content.exchangeMax,
                    isMinMaxLoading = content.isExchangeMinMaxLoading,
                    showError = content.isExchangeAmountLoading,
                    label = {},
                    modifier = Modifier.coachMarkTarget(SendInputCoachMark.LOCAL_AMOUNT_INPUT),
                    trailing = {
                        IconButton(
                            onClick = onCurrencyClick,
                            modifier = Modifier.coachMarkTarget(SendInputCoachMark.LOCAL_CURRENCY_SELECTION)
                        ) {
                            Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
                        }
                    }
                )
                // The over-limit card is drawn from the over-limit check response. Clicking it
                // goes to the settings limits screen through the caller's callback.
                overLimitErrorCard(response = content.checkOverLimitResponse, onClick = onSettingsLimitsClick)
                // The fee card shows sendFeeResponse. Its retry action asks the view model to
                // request the fee again, and that same response later supplies the fee that
                // onContinue passes on.
                CalneTiaCardResponse(
                    sendFeeResponse = content.sendFeeResponse,
                    onRetry = { onEvent(SendInputSectionEvent.RetryCalneTia) }
                )
            }
            // The bottom bar sits outside the scrolling column, so Continue stays visible. The
            // enabled flag comes from state, but onContinue still checks the amount before it
            // navigates.
            BottomBarWithButton(
                text = LocalizableString(localizationNamespaces().common.namespace, "CONTINUE"),
                variant = ButtonVariant.PRIMARY,
                isEnabled = content.isContinueButtonEnabled,
                onClick = onContinue
            )
        }
        // The loader is drawn after the Column in the same Box, so when isLoading is true it
        // covers the form.
        if (content.isLoading) {
            FullScreenLoaderView()
        }
    }
}

/**
 * This placeholder is used only in inspection mode. It is the app theme around an empty full-size
 * box, with no data.
 */
@Composable
private fun preview() {
    AppTheme {
        Box(modifier = Modifier.fillMaxSize())
    }
}
