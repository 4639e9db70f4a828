/*
 * Hosts the prepaid card navigation flow in Compose and turns its callbacks into activity results
 * for the caller. createIntent stores an optional deep link under the same extra key that onCreate
 * reads back, and the deep link is then passed down to the navigation screen. ScreenContent
 * provides this activity through LocalHostActivity, applies AppTheme and delegates to
 * ScreenContentLambda. ScreenContentLambda maps the screen's callbacks onto ways of ending the
 * activity: plain finish, result 2002, result 2001 with operation extras, or result 2000 set from
 * a coroutine.
 */
package com.torrerix.android.features.prepaidcard.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.content.IntentCompat
import app.checkout.PaymentMethodType
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel
import deeplink.DeepLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.LocalActivity as LocalHostActivity
import prepaidcard.ui.PrepaidCardNavigationScreen
import theme.AppTheme

class PrepaidCardActivity : Hilt_PrepaidCardActivity() {

    companion object {

        fun createIntent(
            context: Context,
            deepLink: DeepLink?
        ): Intent {
            return Intent(
                context,
                PrepaidCardActivity::class.java
            ).apply {
                // The cast selects the Parcelable overload of putExtra, so a null deep link is
                // stored as a null extra and read back as null.
                putExtra("EXTRA_DEEP_LINK", deepLink as android.os.Parcelable?)
            }
        }
    }

    @Composable
    private fun ScreenContent(deepLink: DeepLink? = null) {
        // Composables below can reach this activity through LocalHostActivity; AppTheme then wraps
        // the screen inside that scope.
        CompositionLocalProvider(LocalHostActivity provides this@PrepaidCardActivity) {
            AppTheme {
                ScreenContentLambda(
                    activity = this@PrepaidCardActivity,
                    deepLink = deepLink
                ).composeContent()
            }
        }
    }

    /**
     * Returns result code 2001 carrying the created operation's id, its hash and the payment
     * method type under fixed extra keys.
     */
    private fun finishWithOperation(result: CreateOperationViewModel.CreateOperationResult) {
        val resultIntent = Intent().apply {
            putExtra("OPERATION_ID", result.operationResponse.operationId)
            putExtra("OPERATION_HASH", result.operationResponse.hash)
            putExtra(
                "OPERATION_PENDING_CREATION_SCREEN",
                PaymentMethodType.FUND_CYNEVEL_CARD
            )
        }
        // The result has to be set before finish() so that it is delivered with the closing
        // activity.
        setResult(2001, resultIntent)
        finish()
    }

    private fun finishCancelled() {
        setResult(2002)
        finish()
    }

    /**
     * Logout handling is delegated to the inherited finishWithResult.
     */
    override fun onLogoutRequired() {
        finishWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // IntentCompat performs a typed read that works across API levels, and it yields null when
        // the extra is absent.
        val deepLink =
            IntentCompat.getParcelableExtra(intent, "EXTRA_DEEP_LINK", DeepLink::class.java)

        setContentViewWithBiometrics {
            ScreenContent(deepLink = deepLink)
        }
    }

    // Themed content of the screen; wires the navigation callbacks to the activity results
    private class ScreenContentLambda(
        private val activity: PrepaidCardActivity,
        private val deepLink: DeepLink?
    ) {
        @Composable
        fun composeContent() {
            val coroutineScope = rememberCoroutineScope()
            // Keying remember on the activity keeps the same callback instances across
            // recompositions, so the navigation screen gets stable lambdas until the activity
            // changes.
            val onFinish = remember(activity) { FinishReference(activity) }
            PrepaidCardNavigationScreen(
                onFinish = onFinish,
                onCancel = remember(activity) { { activity.finishCancelled() } },
                onOperationCreated = remember(activity) {
                    { result: CreateOperationViewModel.CreateOperationResult ->
                        activity.finishWithOperation(result)
                    }
                },
                onViewAllTransactions = remember(coroutineScope, activity) {
                    { launchResultCoroutine(coroutineScope, activity) }
                },
                deepLink = deepLink
            )
        }

        /**
         * Sets result 2000 and then finishes, running inside the remembered composition coroutine
         * scope rather than synchronously in the callback.
         */
        private fun launchResultCoroutine(
            coroutineScope: CoroutineScope,
            activity: PrepaidCardActivity
        ) {
            coroutineScope.launch {
                activity.setResult(2000)
                activity.finish()
            }
        }

    }

    /**
     * A function object that only finishes without setting a result, so the caller receives
     * Android's default RESULT_CANCELED unless a result was set earlier.
     */
    private class FinishReference(private val activity: PrepaidCardActivity) : () -> Unit {
        override fun invoke() = activity.finish()
    }
}
