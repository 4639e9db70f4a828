/*
 * Renders FromToSelectConversionScreen with fixed sample data and no-op callbacks, and is reached
 * through ConversionComposableSingletons.lambda2. The state holds two source methods and one
 * destination method, both as successful loads. It also preselects a source method and carries an
 * error message, so populated lists, a selection and an error all arrive in one state.
 */
package app.conversion.ui

import androidx.compose.runtime.Composable
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.SelectablePaymentMethod
import com.torrerix.android.features.conversion.presentation.ui.screen.FromToSelectConversionScreen
import app.message.handler.LoadResult
import app.conversion3.FromToSelectConversionScreenState
import app.conversion3.TransferDirection

/**
 * Holds no state of its own; each call to previewContent builds the same sample state again.
 */
object FromToSelectConversionLambda2 {
    @Composable
    fun previewContent() {
        // The selected source is the first list entry, whose available balance is null, and the
        // only destination repeats the second source entry, which has a balance. Every entry has a
        // null instance puri and interval set to false. All four callbacks are empty, so
        // interacting with this preview changes nothing.
        FromToSelectConversionScreen(
            state =
                FromToSelectConversionScreenState(
                    currentBalance = "John",
                    transferDirection = TransferDirection.FROM,
                    fromPaymentMethodsLoadResult =
                        LoadResult.Success(
                            data =
                                listOf(
                                    SelectablePaymentMethod(
                                        paymentMethodInstanceId = "torrerix:crypto:dallabex",
                                        paymentMethodCategoryId = "CATEGORY_TREE:TORRERIX_CRYPTO_DALLABEX",
                                        paymentMethodInstancePuri = null,
                                        paymentMethodAvailableBalance = null,
                                        paymentMethodFee = "$0.90",
                                        interval = false,
                                    ),
                                    SelectablePaymentMethod(
                                        paymentMethodInstanceId = "torrerix:crypto:usdc",
                                        paymentMethodCategoryId = "CATEGORY_TREE:TORRERIX_CRYPTO_USDC",
                                        paymentMethodInstancePuri = null,
                                        paymentMethodAvailableBalance = "$1.20",
                                        paymentMethodFee = "$0.20",
                                        interval = false,
                                    ),
                                ),
                        ),
                    toPaymentMethodsLoadResult =
                        LoadResult.Success(
                            data =
                                listOf(
                                    SelectablePaymentMethod(
                                        paymentMethodInstanceId = "torrerix:crypto:usdc",
                                        paymentMethodCategoryId = "CATEGORY_TREE:TORRERIX_CRYPTO_USDC",
                                        paymentMethodInstancePuri = null,
                                        paymentMethodAvailableBalance = "$1.20",
                                        paymentMethodFee = "$0.20",
                                        interval = false,
                                    ),
                                ),
                        ),
                    fromSelectedPaymentMethod =
                        SelectablePaymentMethod(
                            paymentMethodInstanceId = "torrerix:crypto:dallabex",
                            paymentMethodCategoryId = "CATEGORY_TREE:TORRERIX_CRYPTO_DALLABEX",
                            paymentMethodInstancePuri = null,
                            paymentMethodAvailableBalance = null,
                            paymentMethodFee = "$0.90",
                            interval = false,
                        ),
                    errorMessage = "Error",
                ),
            onDismiss = { },
            onMethodSelected = { },
            onRetry = { },
            onClose = { },
        )
    }
}
