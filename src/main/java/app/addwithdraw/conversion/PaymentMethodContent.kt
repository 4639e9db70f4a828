package app.addwithdraw.conversion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.q_2
import app.addwithdraw.conversion.events.ConversionUiEvent
import app.addwithdraw.ui.BridgeDirectAddBottomBar
import app.addwithdraw.ui.BridgeDirectWithdrawBottomBar
import app.domain.enums.TagPromotion
import app.domain.enums.TransactionType
import app.zentavik.DrareraBottomBar
import app.payment.model.AddWithdrawConversionScreenState
import app.payment.model.RequestInfo
import app.promotion.TagPromotionRow2
import app.theme2.AppColors
import app.theme2.Dimensions
import app.ui.component.PrimaryButton
import app.ui.valridor.ValridorDirectAddBottomBarScreen
import k0.I0_2
import k0.W0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Picks the bottom bar for the current request; only the first matching branch of the when is
 * rendered.
 */
class PaymentMethodContent(
    private val requestInfo: RequestInfo?,
    private val state: AddWithdrawConversionScreenState,
    private val serviceProvider: W0_2,
    private val navController: q_2,
    private val dimensions: Dimensions,
    private val onBack: (String) -> Unit,
    private val onDismiss: (String?) -> Unit,
    private val onSubmit: () -> Unit,
    private val onNavigate: () -> Unit,
    private val directToggle: MutableState<Boolean>,
    private val tagPromotion: TagPromotion?,
    private val onDirectSell: (ConversionUiEvent) -> Unit,
    private val scope: CoroutineScope,
    private val delayedAction: I0_2,
) {
    @Composable
    fun renderPaymentMethod() {
        // Branch order matters: the Valridor and Drarera operation types win even when
        // fundsToExchange or exchangeRate are set, and funds win over the exchange rate.
        when {
            // A null requestInfo makes every comparison false, so it always falls through to the
            // generic column.
            requestInfo?.operationType == TransactionType.VALRIDOR_DIRECT_ADD -> {
                ValridorDirectAddBottomBarScreen(
                    state.valridorData,
                    navController,
                    serviceProvider.b(),
                    { directToggle.value = it },
                    onBack = onBack,
                )
            }

            requestInfo?.operationType == TransactionType.DRARERA_DIRECT_WITHDRAW -> {
                // A missing label is shown as an empty string, and both Drarera directions dismiss
                // with a null argument.
                DrareraBottomBar(
                    state.drareraLabel ?: "",
                    state.drareraDescription,
                ) { onDismiss(null) }
            }

            requestInfo?.operationType == TransactionType.DRARERA_DIRECT_ADD -> {
                DrareraBottomBar(
                    state.drareraLabel ?: "",
                    state.drareraDescription,
                ) { onDismiss(null) }
            }

            // The smart cast from the null check allows fundsToExchange to be read without a null
            // assertion.
            requestInfo?.fundsToExchange != null -> {
                BridgeDirectAddBottomBar(
                    requestInfo.fundsToExchange.details,
                    onSubmit,
                    onNavigate,
                )
            }

            requestInfo?.exchangeRate != null -> {
                val rateEnabled = requestInfo.exchangeRate.enabled
                BridgeDirectWithdrawBottomBar(
                    state.withdrawDetails,
                    rateEnabled,
                    requestInfo.exchangeRate.value,
                    onSubmit,
                    onNavigate,
                )
            }

            requestInfo?.operationType == TransactionType.VIRTUAL_ACCOUNT_ADD -> {
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth().padding(dimensions.default),
                    onClick = onSubmit,
                ) {
                    Text(text = "")
                }
            }

            else -> {
                Column(
                    modifier = Modifier.padding(dimensions.default),
                    verticalArrangement = Arrangement.spacedBy(dimensions.default),
                    horizontalAlignment = Alignment.k(),
                ) {
                    // The notice appears only for DIRECT_SELL_DLOCAL, above any promotion row and
                    // the button.
                    if (requestInfo?.operationType == TransactionType.DIRECT_SELL_DLOCAL) {
                        Text(
                            text = state.directSellNotice,
                            modifier = Modifier.fillMaxWidth(),
                            style = MaterialTheme.typography.d().copy(color = AppColors.textColor),
                        )
                    }

                    // The promotion row is skipped when no tag promotion is given.
                    tagPromotion?.let { TagPromotionRow2(it) }

                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            // Direct conversions in ARS report the event and then hide the sheet
                            if (
                                state.sourceCurrency.code == "ARS" &&
                                state.selectedOperationType.isDirect
                            ) {
                                // The event is reported first, and then the delayed action is
                                // launched in the scope so the click handler does not suspend.
                                onDirectSell(ConversionUiEvent.DirectConversionSelected)
                                scope.launch { delayedAction.o() }
                            } else {
                                onNavigate()
                            }
                        },
                    ) {
                        Text(text = "")
                    }
                }
            }
        }
    }
}
