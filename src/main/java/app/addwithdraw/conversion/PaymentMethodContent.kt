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
import androidx.navigation.NavController
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import localization.LocalizableString
import localization.StringResolver
import app.addwithdraw.conversion.events.ConversionUiEvent
import app.addwithdraw.ui.BridgeDirectAddBottomBar
import app.addwithdraw.ui.BridgeDirectWithdrawBottomBar
import app.domain.enums.TagPromotion
import app.domain.enums.TransactionType
import app.zentavik.DrareraBottomBar
import app.payment.model.AddWithdrawConversionScreenState
import app.payment.model.RequestInfo
import app.promotion.TagPromotionRow
import app.theme2.AppColors
import app.theme2.Dimensions
import app.ui.component.PrimaryButton
import app.ui.valridor.ValridorDirectAddBottomBarScreen
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.valridor.TabValridorDirectAddViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Picks the bottom bar for the current request; only the first matching branch of the when is
 * rendered.
 */
class PaymentMethodContent(
    private val requestInfo: RequestInfo?,
    private val state: AddWithdrawConversionScreenState,
    private val serviceProvider: ScaffoldState,
    private val navController: NavController,
    private val dimensions: Dimensions,
    private val onBack: (TabValridorDirectAddViewModel.NavDestination) -> Unit,
    private val onDismiss: (String?) -> Unit,
    private val onSubmit: () -> Unit,
    private val onNavigate: () -> Unit,
    private val directToggle: MutableState<Boolean>,
    private val tagPromotion: TagPromotion?,
    private val onDirectSell: (ConversionUiEvent) -> Unit,
    private val scope: CoroutineScope,
    private val delayedAction: ModalBottomSheetState,
) {
    @Composable
    fun renderPaymentMethod() {
        val continueText = StringResolver.resolve(LocalizableString(LocalizableString.staticTracker.continueString(), "CONTINUE"))
        when {
            // A null requestInfo makes every comparison false, so it always falls through to the
            // generic column.
            requestInfo?.operationType == TransactionType.VALRIDOR_DIRECT_ADD -> {
                ValridorDirectAddBottomBarScreen(
                    state.inputAmount,
                    navController,
                    serviceProvider.snackbarHostState,
                    { directToggle.value = it },
                    onNavigate = onBack,
                )
            }
            requestInfo?.operationType == TransactionType.DRARERA_DIRECT_WITHDRAW -> {
                // A missing label is shown as an empty string, and both Drarera directions dismiss
                // with a null argument.
                DrareraBottomBar(
                    state.drareraTitle ?: "",
                    state.drareraBody,
                ) { onDismiss(null) }
            }
            requestInfo?.operationType == TransactionType.DRARERA_DIRECT_ADD -> {
                DrareraBottomBar(
                    state.drareraTitle ?: "",
                    state.drareraBody,
                ) { onDismiss(null) }
            }
            requestInfo?.bridgeDirectAddRequest != null -> {
                BridgeDirectAddBottomBar(
                    requestInfo.bridgeDirectAddRequest.requireCreateVirtualAccount,
                    onNavigate,
                    onSubmit,
                )
            }
            requestInfo?.bridgeDirectWithdrawRequest != null -> {
                BridgeDirectWithdrawBottomBar(
                    state.paymentMethodName,
                    false,
                    requestInfo.bridgeDirectWithdrawRequest.paymentMethodCategoryId,
                    onNavigate,
                    onSubmit,
                )
            }
            requestInfo?.operationType == TransactionType.VIRTUAL_ACCOUNT_ADD -> {
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth().padding(dimensions.default),
                    onClick = onNavigate,
                ) {
                    Text(text = continueText)
                }
            }
            else -> {
                Column(
                    modifier = Modifier.padding(dimensions.default),
                    verticalArrangement = Arrangement.spacedBy(dimensions.default),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The notice appears only for DIRECT_SELL_DLOCAL, above any promotion row and
                    // the button.
                    if (requestInfo?.operationType == TransactionType.DIRECT_SELL_DLOCAL) {
                        Text(
                            text = state.dlocalDisclaimerText,
                            modifier = Modifier.fillMaxWidth(),
                            style = MaterialTheme.typography.body2.copy(color = AppColors.textColor),
                        )
                    }
                    // The promotion row is skipped when no tag promotion is given.
                    tagPromotion?.let { TagPromotionRow(it) }
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            // A direct sell from Argentine pesos first shows the tax sheet.
                            if (
                                state.sourceCurrency.id == "ARS" &&
                                state.selectedOperationType?.isDirect == true
                            ) {
                                // The event is reported first, and then the delayed action is
                                // launched in the scope so the click handler does not suspend.
                                onDirectSell(ConversionUiEvent.DirectConversionSelected)
                                scope.launch { delayedAction.show() }
                            } else {
                                onSubmit()
                            }
                        },
                    ) {
                        Text(text = continueText)
                    }
                }
            }
        }
    }
}
