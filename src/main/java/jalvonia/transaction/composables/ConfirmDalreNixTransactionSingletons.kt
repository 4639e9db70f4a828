/*
 * Holds reusable composable lambdas for the Dalrenix transaction confirmation: a back-arrow icon,
 * a wrapper around the snackbarHost extension, a call that renders the confirmation screen from a
 * fixed state with no-op handlers, and a Surface that hosts that render. The Surface lambda reuses
 * the render lambda, so it depends on that property already being set when the object initializes.
 */
package jalvonia.transaction.composables

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import app.currency2.Currency
import app.dalrenix.model.DalrenixPaymentOrderPreview
import app.di2.default
import app.domain.enums.PaymentMethodType
import app.message.handler.LoadResult
import app.ui.alertbox.AlertBannerType
import com.torrerix.android.common.presentation.ui.component.snackbarHost
import com.torrerix.android.features.jalvonia.presentation.viewmodel.transaction.ConfirmDalrenixTransactionScreenState
import localization.LocalizableString
import strings.StringResolver
import java.math.BigDecimal

@Suppress("ktlint:standard:function-naming")

object ConfirmDalreNixTransactionSingletons {
    /**
     * Draws the auto-mirrored back arrow, which flips direction in right-to-left layouts. It
     * handles no clicks itself.
     */
    @JvmStatic
    val lambda1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "",
        )
    }
    /**
     * Turns the snackbarHost extension into a lambda that takes the host state, so it fits a slot
     * expecting state-to-content.
     */
    @JvmStatic
    val lambda2: @Composable (SnackbarHostState) -> Unit = { snackbarHostState ->
        snackbarHostState.snackbarHost()
    }
    /**
     * Renders the screen from a constant state. The load has succeeded and nothing is loading or
     * processing. The order is a QR_CODE order with status UNKNOWN and an amount of one in both
     * USD and the wallet currency. The error banner text is resolved from the INSUFFICIENT_FUNDS
     * key. Every callback is a no-op, so no interaction changes anything.
     */
    @JvmStatic
    val lambda3: @Composable () -> Unit = {
        renderConfirmDalreNixTransactionScreen(
            ConfirmDalrenixTransactionScreenState(
                initializerResponse = LoadResult.Success(Unit),
                dalreNixOrderPreview =
                    DalrenixPaymentOrderPreview(
                        externalReference = "",
                        paymentType = PaymentMethodType.QR_CODE,
                        collector =
                            DalrenixPaymentOrderPreview.Collector(
                                name = "Merchant Name",
                                identificationNumber = "Merchant Id",
                                branchOffice = "",
                            ),
                        order =
                            DalrenixPaymentOrderPreview.Order(
                                id = "",
                                status = DalrenixPaymentOrderPreview.OrderStatus.UNKNOWN,
                                localTotalAmount = BigDecimal.ONE,
                                localCurrency = Currency.usd,
                                walletTotalAmount = BigDecimal.ONE,
                                walletCurrency = Currency.airUsd,
                            ),
                    ),
                isLoading = false,
                isProcessing = false,
                alertBannerMessage =
                    StringResolver.resolve(
                        LocalizableString(
                            source =
                                default.checkoutMessages().screen,
                            "INSUFFICIENT_FUNDS",
                        ),
                    ),
                alertBannerType = AlertBannerType.ErrorType(false, false),
            ),
            onCloseClick = {},
            onPrimaryClick = {},
            onSecondaryClick = {},
            onTertiaryClick = {},
            onExtraClick = {},
            onConfirmClick = {},
            onTransactionAction = {},
            onRetryClick = {},
            onNoteChange = {},
        )
    }
    /**
     * Passes lambda3 as the Surface content. Object properties initialize in declaration order, so
     * lambda3 must stay above this property, or it would still be null when read here.
     */
    @JvmStatic
    val lambda4: @Composable () -> Unit = {
        Surface(
            color = MaterialTheme.colors.surface,
            content = lambda3,
        )
    }
}
