/*
 * Builds the toolbar of the payment method instances screen, with a title chosen by operation
 * type, a left close button and a right button that starts a cancel flow. The cancel button hands
 * a CancelRequest to onCancelRequest. It also launches a suspend call on delayedAction, and the
 * request's continue callback launches another, both in the given scope. The outcome of cancelling
 * therefore depends on the request handler, the scope and the delayedAction object working
 * together.
 */
package com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import icons.ToolbarIcons
import k0.I0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import locale.LocaleManager
import localization.LocalizableString
import payment.instances.PaymentMethodInstancesScreenState
import strings.StringResolver
import app.ui.component.TitleToolbars

private class HeaderBuilder(
    private val state: PaymentMethodInstancesScreenState,
    private val onClose: () -> Unit,
    private val onCancelRequest: (PaymentMethodInstancesContentState.CancelRequest) -> Unit,
    private val onCancelClick: () -> Unit,
    private val scope: CoroutineScope,
    private val delayedAction: I0_2,
) {
    @Composable
    fun renderHeader() {
        // Both header fields are looked up in the amount-messages category of the current locale,
        // and this happens again on each composition.
        val strings = LocaleManager.current.amountMessages.category
        // Every operation type for which isBuy() is false gets the withdraw header, not just
        // withdrawals; a buy operation shows ADD_HEADER.
        val headerTitle = when {
            state.operationType.isBuy() -> StringResolver.resolve(
                fieldName = LocalizableString(
                    category = strings,
                    field = "ADD_HEADER",
                ),
            )

            else -> StringResolver.resolve(
                fieldName = LocalizableString(
                    category = strings,
                    field = "WITHDRAW_HEADER",
                ),
            )
        }

        // Close only calls onClose. Cancel never calls onClose itself: it leaves the choice to
        // whoever handles the request, with onCancelClick as the cancel path.
        TitleToolbars.showTitleToolbarWithActions(
            title = headerTitle,
            leftContent = {
                IconButton(
                    onClick = onClose,
                    content = ToolbarIcons.navigationIcon(),
                )
            },
            rightContent = {
                IconButton(
                    onClick = {
                        // Hands over the request first, then runs o() on the state holder
                        onCancelRequest(
                            PaymentMethodInstancesContentState.CancelRequest(
                                onClickCancelRequest = onCancelClick,
                                onClickContinueRequest = {
                                    scope.launch {
                                        // Runs later, only if whoever handles the request calls
                                        // onClickContinueRequest, and in its own coroutine on scope.
                                        delayedAction.j()
                                    }
                                },
                            ),
                        )
                        scope.launch {
                            // Launched right after onCancelRequest returns, independent of the
                            // onClickContinueRequest callback, so the two suspend calls are not
                            // ordered against each other.
                            delayedAction.o()
                        }
                    },
                    content = ToolbarIcons.actionIcon(),
                )
            },
        )
    }
}
