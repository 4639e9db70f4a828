/*
 * Provides composable lambdas that are created once: an icon, a label resolved from the settings
 * messages, and a PaymentMethodScreen rendered with the state from paymentMethodPreviewState().
 * The screen lambda supplies a nav controller and routes every callback to a private empty
 * function, so the screen's callbacks have no effect. The card options configuration and the
 * default-withdraw handler are passed as null.
 */
package app.paymentmethod.ui

import Z.C_2
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.di2.getDefault
import com.torrerix.android.features.paymentmethod.presentation.ui.screen.PaymentMethodScreen
import com.torrerix.android.features.paymentmethod.presentation.ui.screen.paymentMethodPreviewState
import localization.LocalizableString
import strings.StringResolver

internal object PaymentMethodSingletons {
    /**
     * String callbacks land in these four functions, which discard their argument. The other four
     * callbacks call the noop functions, which take no arguments.
     */
    private fun ignoreFirstText(it: String) {
    }

    private fun ignoreSecondText(it: String) {
    }

    private fun ignoreThirdText(it: String) {
    }

    private fun ignoreFourthText(it: String) {
    }

    private fun noopFirst() {
    }

    private fun noopSecond() {
    }

    private fun noopThird() {
    }

    private fun noopFourth() {
    }

    val textLambda: @Composable () -> Unit = {
        Icon(
            imageVector = m0.a_2.a(l0.a_2.a),
            contentDescription = ""
        )
    }
    /**
     * The PAYMENT_METHOD_ADD text is resolved each time the lambda runs.
     */
    val buttonLambda: @Composable C_2.() -> Unit = {
        val settingsMessages = getDefault().settingsMessages
        Text(
            StringResolver.resolve(
                LocalizableString(
                    settingsMessages.screen,
                    "PAYMENT_METHOD_ADD"
                )
            )
        )
    }
    /**
     * rememberNavController keeps the same controller across recompositions at this lambda's call
     * site.
     */
    val navLambda: @Composable () -> Unit = {
        val viewModel = paymentMethodPreviewState()
        val navController = rememberNavController()
        PaymentMethodScreen(
            state =viewModel ,
            cardOptionsConfiguration = null,
            mNav = navController,
            onConfirmDeleteCard = { ignoreFirstText(it) },
            onDeposit = { noopSecond() },
            onWithdraw = { noopThird() },
            onEditUsdtAddressConfirm = { noopFourth() },
            onEditedAddressChange = { ignoreFourthText(it) },
            onEditedCbuChange = { ignoreSecondText(it) },
            onEditedTagChange = { ignoreThirdText(it) },
            onDeleteUsdtConfirm = { noopFirst() },
            onSetDefaultWithdrawFund = null
        )
    }
}
