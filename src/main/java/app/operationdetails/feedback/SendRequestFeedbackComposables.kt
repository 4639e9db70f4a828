/*
 * Defines four composable lambdas for the send/request completed feedback flow: a "HOME" button
 * label in the secondary button content color, a body text, a title, and a preview of
 * SendRequestFeedbackScreenView built from sample state. Each lambda forwards to a function on its
 * own private nested object. The title resolves its key from the sendRequestStrings namespace,
 * while the label and body use operationStrings. Unlike the add/withdraw body, the preview builds
 * its state without remember.
 */
package app.operationdetails.feedback

import androidx.compose.runtime.Composable
import R4.Currency
import R4.toMoney
import app.di2.localeUtils
import app.theme2.ThemeColor
import com.torrerix.android.features.operationdetails.presentation.viewmodel.feedback.SendRequestCompletedFeedbackScreenState
import k0.ButtonComposable
import Sh.LocalizableString
import Ph.StringResolver
import Z.ButtonScope

internal object SendRequestFeedbackComposables {
    /**
     * The ButtonScope receiver limits this lambda to button content slots and passes the scope on
     * as `this`.
     */
    val sendRequestTextButtonLambda: @Composable ButtonScope.() -> Unit =
        {
            SendRequestTextButtonContent.drawTextButtonContent(this)
        }

    val sendRequestBodyLambda: @Composable () -> Unit =
        {
            SendRequestBodyContent.drawBodyContent()
        }

    val sendRequestTitleLambda: @Composable () -> Unit =
        {
            SendRequestTitleContent.drawTitleContent()
        }

    val sendRequestPreviewLambda: @Composable () -> Unit =
        {
            SendRequestPreviewContent.drawPreviewContent()
        }

    private object SendRequestTextButtonContent {
        @Composable
        fun drawTextButtonContent(buttonScope: ButtonScope) {
            ButtonComposable.Text(
                text = StringResolver.resolve(LocalizableString(localeUtils().operationStrings.namespace, "HOME")),
                colorSet = ThemeColor.secondaryButtonColors.contentColor,
            )
        }
    }

    private object SendRequestBodyContent {
        @Composable
        fun drawBodyContent() {
            // The body text reuses the button text composable but passes no colorSet, so it takes
            // that composable's default colors.
            ButtonComposable.Text(
                text = StringResolver.resolve(
                    LocalizableString(localeUtils().operationStrings.namespace, "OPEN_US_BANK_ACCOUNT_CARD_BODY")
                )
            )
        }
    }

    private object SendRequestTitleContent {
        @Composable
        fun drawTitleContent() {
            // The "TITLE" key is looked up in sendRequestStrings, not operationStrings, so the
            // same key name can resolve to a different text.
            ButtonComposable.Text(
                text = StringResolver.resolve(LocalizableString(localeUtils().sendRequestStrings.namespace, "TITLE"))
            )
        }
    }

    private object SendRequestPreviewContent {
        // Renders the screen with sample state and no-op callbacks
        @Composable
        fun drawPreviewContent() {
            // 20.0.toString() gives "20.0", which becomes a BigDecimal of 20.0 with scale 1 before
            // it is wrapped as Money in the mock currency. Without remember, this state is
            // recreated on every recomposition.
            val state = SendRequestCompletedFeedbackScreenState(
                amount = 20.0.toString().toBigDecimal().toMoney(Currency.mockCurrency()),
                peerDisplayName = "myPeer1234",
                headerState = SendRequestCompletedFeedbackScreenState.HeaderState.CompletedHeader,
                isMine = true
            )

            // Every click callback is empty, so interactions in this preview change nothing.
            SendRequestFeedbackScreenView(
                state = state,
                onHomeClick = {},
                onReviewSendRequestClick = {},
                onOpenVerificationCenterClick = {},
                onReviewTransactionClick = {},
                onConfirmGoodExperienceClick = {}
            )
        }
    }
}
