/*
 * Defines two composable lambdas for the add/withdraw completed feedback screen. The first is a
 * button label that resolves the "HOME" key from the operation strings namespace and draws it in
 * the secondary button content color. The second renders AddWithdrawCompletedFeedbackScreen with
 * fixed sample values. Each lambda only forwards to a function on a private nested object. The
 * body builds its sample states inside remember, so they are created on first composition and
 * reused on later recompositions.
 */
package app.operationdetails.feedback

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import R4.Currency
import R4.Money
import app.di2.localeUtils
import app.operation.state.AddWithdrawCompletedFeedbackScreenState
import app.theme2.AppTypographyTokens
import app.theme2.ThemeColor
import com.torrerix.android.features.operationdetails.presentation.viewmodel.sytaro.SytaRoSectionState
import k0.ButtonComposable
import Sh.LocalizableString
import Ph.StringResolver
import Z.ButtonScope

internal object AddWithdrawFeedbackComposables {
    /**
     * The ButtonScope receiver means this lambda can only run inside a button content slot, and it
     * passes that scope on as `this`.
     */
    val addWithdrawTextButtonLambda: @Composable ButtonScope.() -> Unit =
        {
            AddWithdrawTextButtonContent.drawTextButtonContent(this)
        }

    val addWithdrawBodyLambda: @Composable () -> Unit =
        {
            AddWithdrawBodyContent.drawAddWithdrawBody()
        }

    private object AddWithdrawTextButtonContent {
        @Composable
        fun drawTextButtonContent(buttonScope: ButtonScope) {
            // The label is resolved through StringResolver on every recomposition of this content.
            ButtonComposable.Text(
                text = StringResolver.resolve(LocalizableString(localeUtils().operationStrings.namespace, "HOME")),
                colorSet = ThemeColor.secondaryButtonColors.contentColor,
            )
        }
    }

    private object AddWithdrawBodyContent {
        // Renders the screen with sample state and no-op callbacks
        @Composable
        fun drawAddWithdrawBody() {
            // The background color comes from the typography tokens and reaches the screen only
            // through the modifier argument.
            val modifier = Modifier.background(AppTypographyTokens.backgroundColor())
            // remember has no keys, so this state is built once. Later recompositions keep an
            // amount of 312 in the mock currency with isAddingFunds set to false.
            val state = remember {
                AddWithdrawCompletedFeedbackScreenState(
                    amount = Money(amount = "312".toBigDecimal(), currency = Currency.mockCurrency()),
                    isAddingFunds = false
                )
            }
            // The sample rating is 4, not yet applied, with peer action UNPREFER. The title is
            // resolved inside remember, so it is fixed at first composition and is not re-resolved
            // afterward.
            val rateState = remember {
                SytaRoSectionState(
                    rate = 4,
                    isRateApplied = false,
                    matchingPeerAction = SytaRoSectionState.PeerAction.UNPREFER,
                    rateExperienceTitle = StringResolver.resolve(
                        LocalizableString(localeUtils().operationStrings.namespace, "CASHIER_EXPERIENCE_TITLE")
                    )
                )
            }

            AddWithdrawCompletedFeedbackScreen(
                addWithdrawState = state,
                sytaRoState = rateState,
                onSytaRoEvent = { },
                onOpenVerificationCenterClick = { },
                onReviewTransactionClick = { },
                onConfirmGoodExperienceClick = { },
                onOpenParseEmailTooltip = { },
                onCoachMarAddWithdraw = { },
                onCoachMarkDisplayed = { },
                modifier = modifier
            )
        }
    }
}
