/*
 * Holds Compose content lambdas for the conversion create-operation screen: two localized button
 * labels and a preview that renders ConversionCreateOperationBodyDirect with fixed sample state.
 * Each label resolves its text while composing: it builds a LocalizableString from a message
 * source taken from getDefault() plus a key, then passes it to StringResolver.resolve.
 */
package app.conversion.ui

import app.checkout.FeeDetailsState
import app.currency2.Currency
import app.di2.getDefault
import localization.LocalizableString
import app.message.handler.LoadResult
import com.torrerix.android.features.conversion.presentation.viewmodel.ConversionCreateOperationScreenState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Keeping the lambdas as vals on an object means each is created once and every caller shares the
 * same instance. In the preview sample each side's localAmount equals walletAmount times its
 * quoted rate: 100 × 1013.00 = 101300.00 on the from side and 100 × 0.8 = 80.00 on the to side.
 */
object ConversionCreateOperationSingletons {

    /**
     * Scoped to RowScope so it can be passed as button content. Its key comes from the amount
     * messages source, not the operations source used by the primary button.
     */
    val submitButtonComposable: @Composable RowScope.() -> Unit = {
        Text(
            text = StringResolver.resolve(
                LocalizableString(getDefault().amountMessages.source, "SUBMIT_REQUEST")
            )
        )
    }

    /**
     * Same pattern as the submit label, but reads VALIDATE_PHONE_BUTTON from the operations
     * messages source.
     */
    val primaryButtonComposable: @Composable RowScope.() -> Unit = {
        Text(
            text = StringResolver.resolve(
                LocalizableString(getDefault().operationsMessages.source, "VALIDATE_PHONE_BUTTON")
            )
        )
    }

    // Preview with sample conversion data
    val previewComposable: @Composable () -> Unit = {
        ConversionCreateOperationBodyDirect(
            state = ConversionCreateOperationScreenState(
                fromOperationInfo = ConversionCreateOperationScreenState.OperationInfo(
                    selectedInstance = ConversionCreateOperationScreenState.SelectedInstance(
                        name = "Argentinian Bank Personal"
                    ),
                    localAmount = "101300.00".toBigDecimal(),
                    walletAmount = "100.00".toBigDecimal(),
                    currency = Currency.airUsd.copy(id = "ARS"),
                    feeDetailsState = FeeDetailsState(netExchangeRate = "$1 USD = $1013.00 ARS"),
                ),
                toOperationInfo = ConversionCreateOperationScreenState.OperationInfo(
                    selectedInstance = ConversionCreateOperationScreenState.SelectedInstance(
                        name = "Valridor Personal"
                    ),
                    localAmount = "80.00".toBigDecimal(),
                    walletAmount = "100.00".toBigDecimal(),
                    currency = Currency.airUsd.copy(id = "USD"),
                    feeDetailsState = FeeDetailsState(netExchangeRate = "$1 USDC = $0.8 USD"),
                ),
                conversionInfoResponse = LoadResult.Success(Unit),
            )
        )
    }

}
