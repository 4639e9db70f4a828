/*
 * Wraps the screen content in a modal bottom sheet whose body depends on the current content
 * state. While loading, or when no instance is present, it shows an empty box that hides the
 * sheet. A configured instance gets the payment-method sheet, and a cancel request gets a cancel
 * prompt. Messages raised by the payment-method sheet close the sheet first and then appear as a
 * snackbar on the given scaffold.
 */
package com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.addwithdraw.components.CancelRequestSheet
import app.payment5.PaymentMethodBottomSheet
import androidx.compose.material.ModalBottomSheetState
import app.ui.alertbox.EmptyBoxAndHide
import androidx.compose.material.ScaffoldState
import theme.AppTheme
import kotlinx.coroutines.launch

@Composable
fun PaymentMethodInstancesBottomSheetLayout(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    scaffoldState: ScaffoldState,
    contentState: PaymentMethodInstancesContentState,
    content: @Composable () -> Unit
) {
    // The scope is tied to this composition and is cancelled when the layout leaves it. It is
    // needed because the sheet callbacks are plain lambdas but hide() and showSnackbar suspend.
    val scope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        sheetContent = {
            when (contentState) {
                // Loading is a singleton object, so it is matched by equality without `is`.
                PaymentMethodInstancesContentState.Loading -> {
                    EmptyBoxAndHide(
                        sheetState = sheetState
                    )
                }

                is PaymentMethodInstancesContentState.PaymentMethodConfiguration -> {
                    // also returns the non-null instance, so the elvis branch runs only when the
                    // instance is null. In that case the empty placeholder hides the sheet
                    // instead.
                    contentState.paymentMethodInstance?.also { pmInstance ->
                        PaymentMethodBottomSheet(
                            paymentMethodInstance = pmInstance,
                            paymentMethodName = contentState.paymentMethodName,
                            currencyIcon = contentState.currencyIcon,
                            isThirdParty = true,
                            onClickSelectInstance = contentState.onClickSelectInstance,
                            onMessage = { messageHandler ->
                                scope.launch {
                                    // The sheet is hidden before the snackbar so that it does not
                                    // cover the message. showSnackbar then suspends until the
                                    // snackbar is dismissed.
                                    sheetState.hide()
                                    // A null message code gives a snackbar with empty text.
                                    scaffoldState.snackbarHostState.showSnackbar(messageHandler.codeOrLocizeMsg ?: "")
                                }
                            }
                        )
                    } ?: kotlin.run { EmptyBoxAndHide(sheetState = sheetState) }
                }

                is PaymentMethodInstancesContentState.CancelRequest ->{
                    // The arguments are positional: the cancel action comes first, then the
                    // continue action.
                    CancelRequestSheet(
                        contentState.onClickCancelRequest,
                        contentState.onClickContinueRequest
                    )
                }
            }
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetBackgroundColor = MaterialTheme.colors.background,
        scrimColor = AppTheme.scrimColor,
        content = content
    )
}
