/*
 * Turns one effect from the instances view model into a UI action: it either fills the shared
 * sheet-content holder and opens the bottom sheet, or navigates away. Navigation combines the
 * screen's route arguments with values read from the current screen state. The sheet content it
 * builds carries a callback that closes the sheet before asking the view model to create an
 * operation. The sheet state, the content holder and the view model are linked through that
 * callback.
 */
package com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances

import androidx.navigation.NavController
import navigation.navigateToPaymentMethod
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.PaymentMethodInstancesViewModel
import com.torrerix.android.features.paymentmethod.presentation.navigation.ConfigurePaymentMethodArgs
import configuration.navigate
import addwithdraw.navigation.PaymentMethodInstancesArgs
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.State

/**
 * Declared suspend because showing the sheet suspends, so callers must run it in a coroutine. It
 * reads screenState.value when the effect arrives, so the payment method name and the third-party
 * flag are taken from that moment.
 */
private suspend fun effectHandler(
    effect: PaymentMethodInstancesViewModel.Effect,
    scaffoldState: ScaffoldState,
    args: PaymentMethodInstancesArgs,
    sheetState: ModalBottomSheetState,
    navController: NavController,
    sheetContentHolder: MutableState<PaymentMethodInstancesContentState>,
    screenState: State<PaymentMethodInstancesScreenState>,
    scope: CoroutineScope,
    viewModel: PaymentMethodInstancesViewModel,
) {
    when (effect) {
        is PaymentMethodInstancesViewModel.Effect.OpenInstanceSheet -> {
            // The content is assigned before show() so that the sheet opens with this
            // configuration rather than with whatever it held before, such as Loading.
            sheetContentHolder.value =
                PaymentMethodInstancesContentState.PaymentMethodConfiguration(
                    paymentMethodInstance = effect.paymentMethodInstance,
                    paymentMethodName = screenState.value.paymentMethodName,
                    currencyIcon = args.currencyIcon,
                    onClickSelectInstance = { instanceId ->
                        scope.launch {
                            // The select callback is not a suspend function, so it launches in the
                            // given scope. hide() suspends until the sheet is closed, and only
                            // then is the view model told to create the operation.
                            sheetState.hide()
                            viewModel.onClickCreateOperation(instanceId)
                        }
                    }
                )
            // Suspends until the sheet has finished opening.
            sheetState.show()
        }

        is PaymentMethodInstancesViewModel.Effect.NavigateToPaymentMethod -> {
            // Passes the route arguments through unchanged and adds the third-party flag and
            // payment method name from the current screen state.
            navigateToPaymentMethod(
                navController = navController,
                paymentMethodId = args.paymentMethodId,
                operationType = args.operationType,
                localAmount = args.localAmount,
                walletAmount = args.walletAmount,
                isThirdParty = screenState.value.isThirdParty,
                localCurrencyIcon = args.currencyIcon,
                paymentMethodInstance = effect.paymentMethodId,
                pmJsonForm = screenState.value.paymentMethodName,
                walletCurrencyId = args.walletCurrencyId,
                localCurrencyId = args.localCurrencyId,
                quoteHash = args.quoteHash,
            )
        }

        is PaymentMethodInstancesViewModel.Effect.NavigateToConfiguration -> {
            // The operation type is passed as its enum name string instead of the enum itself.
            val navArgs = ConfigurePaymentMethodArgs(
                operationType = args.operationType.name,
                paymentMethodId = args.paymentMethodId,
                isThirdParty = screenState.value.isThirdParty,
                paymentMethodInstance = effect.paymentMethodInstance,
                supportsBridgeDirectWithdraw = args.supportsBridgeDirectWithdraw,
            )
            navigate(navController, navArgs)
        }
    }
}
