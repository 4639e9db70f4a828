/*
 * Turns each AcceptOperationResult into one UI reaction inside a composable side effect. Depending
 * on the result, it navigates through onAction, runs captcha verification, posts a short snackbar,
 * or puts a PeerTransferSheet into the shared sheetState and then shows the modal sheet. In the
 * sheet cases the content is set before show is launched, so the sheet opens with matching
 * content. After the reaction, the view model is told the result was handled. The captcha case
 * feeds a new accept request back into the view model once verification answers.
 */
package com.torrerix.android.presentation.ui.screen.selsaren

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import app.captcha2.CaptchaResponse
import com.torrerix.android.presentation.viewmodel.selsaren.SelsaRenViewModel
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.LocalizableString
import messages.getDefault
import app.operations.accept.AcceptOperationResult
import strings.resolveInComposable

/**
 * Holds the callbacks and states the reactions need; being itself a composable function of the
 * result, callers invoke it like a lambda.
 */
internal class ResponseHandler(
    private val onAction: (SelsaRenAction) -> Unit,
    private val scope: CoroutineScope,
    private val delayedAction: ModalBottomSheetState,
    private val activity: AppCompatActivity?,
    private val model: SelsaRenViewModel,
    private val serviceProvider: ScaffoldState,
    private val sheetState: MutableState<PeerTransferSheet?>,
) : @Composable (AcceptOperationResult) -> Unit {

    @Composable
    override fun invoke(response: AcceptOperationResult) {
        // Reacts to the accept result and then marks it as handled in the view model
        SideEffect {
            // Variants without data, such as LimitedAccount, are matched as objects rather than by
            // type.
            when (response) {
                is AcceptOperationResult.OperationSuccess -> {
                    onAction(
                        SelsaRenAction.OperationDetails(
                            response.operationId,
                            response.operationType,
                        ),
                    )
                }

                is AcceptOperationResult.InsufficientPermission -> {
                    // Setting the sheet first means the bottom sheet's content is already the
                    // forbidden sheet when show runs below.
                    setSheetState(
                        sheetState,
                        PeerTransferSheet.ForbiddenSheet(
                            response.isVerified,
                            response.paymentMethodName,
                        ),
                    )
                    // show suspends while the sheet animates, so it runs in the given scope rather
                    // than in the side effect, which cannot suspend.
                    scope.launch {
                        delayedAction.show()
                    }
                }

                is AcceptOperationResult.CaptchaRequired -> {
                    // With no activity, captcha verification is skipped and nothing retries the
                    // accept, but the result is still marked handled below.
                    activity?.let {
                        // The callback receives a CaptchaResponse and hands it to
                        // acceptWithCaptcha, which resubmits the request.
                        verifyCaptcha(
                            activity,
                            response.requireCaptcha,
                        ) { captchaResponse ->
                            acceptWithCaptcha(response, model, captchaResponse)
                        }
                    }
                }

                is AcceptOperationResult.TakenOperationLimitReached -> {
                    setSheetState(
                        sheetState,
                        PeerTransferSheet.LimitReachedSheet(
                            response.maxOperations,
                        ),
                    )
                    scope.launch {
                        delayedAction.show()
                    }
                }

                is AcceptOperationResult.MfaRequired -> {
                    setSheetState(
                        sheetState,
                        PeerTransferSheet.MfaDialogSheet(
                            response.request,
                        ),
                    )
                    scope.launch {
                        delayedAction.show()
                    }
                }

                is AcceptOperationResult.AddPaymentMethodRequired -> {
                    onAction(
                        SelsaRenAction.AddPaymentMethod(
                            request = response.request,
                            categoryId = response.categoryId,
                        ),
                    )
                }

                is AcceptOperationResult.SelectPaymentMethodInstanceRequired -> {
                    setSheetState(
                        sheetState,
                        PeerTransferSheet.SelectPaymentMethodSheet(
                            request = response.request,
                            instances = response.instances,
                        ),
                    )
                    scope.launch {
                        delayedAction.show()
                    }
                }

                // This variant carries no data, so it is matched as an object and only sends the
                // PaymentMethodConfigurations action.
                AcceptOperationResult.SelectedInstanceRequiresUpdate -> {
                    onAction(SelsaRenAction.PaymentMethodConfigurations)
                }

                is AcceptOperationResult.OperationAlreadyTaken -> {
                    // showSnackbar suspends until the snackbar is dismissed, so it is launched in
                    // scope; the short duration keeps the message brief.
                    scope.launch {
                        serviceProvider.snackbarHostState.showSnackbar(
                            LocalizableString(
                                getDefault().amountMessages().acceptErrorTakenMessage,
                                "ACCEPT_ERROR_TAKEN_MESSAGE",
                            ).resolveInComposable(),
                            duration = SnackbarDuration.Short,
                        )
                    }

                    // Runs right away, without waiting for the snackbar to be shown or dismissed.
                    model.onOperationAlreadyTaken(response.operationId)
                }

                AcceptOperationResult.LimitedAccount -> {
                    scope.launch {
                        serviceProvider.snackbarHostState.showSnackbar(
                            LocalizableString(
                                getDefault().operationsMessages().limitedAccountMessage,
                                "LIMITED_ACCOUNT_MESSAGE",
                            ).resolveInComposable(),
                            duration = SnackbarDuration.Short,
                        )
                    }
                }
            }

            // Runs after every branch, even while the launched sheet or snackbar coroutines are
            // still pending.
            model.onAcceptOperationHandled()
        }
    }

    private fun acceptWithCaptcha(
        response: AcceptOperationResult.CaptchaRequired,
        model: SelsaRenViewModel,
        captchaResponse: CaptchaResponse,
    ) {
        // copy keeps every field of the original request and only replaces its captcha with the
        // new answer before accepting again.
        model.onAcceptOperation(response.request.copy(captcha = captchaResponse))
    }
}
