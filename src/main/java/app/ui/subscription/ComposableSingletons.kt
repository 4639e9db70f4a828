/*
 * Holds fixed composable lambdas for the subscription card. settingsLambda draws a card with fixed
 * sample values, and cancelButtonLambda supplies the localized cancel label that the card passes
 * to DestructiveOutlineButton when visible is true.
 */
package app.ui.subscription

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.localization.localize
import app.strings.appStrings
import localization.LocalizableString
import subscription.detail.SubscriptionState

internal object ComposableSingletons {
    

    @JvmField
    val settingsLambda: @Composable () -> Unit = {
        PaymentSettingsLambda.renderSettings()
    }
    
    /**
     * Typed as a RowScope extension so it fits the button's content slot; the scope is passed on,
     * but the label ignores it.
     */
    @JvmField
    val cancelButtonLambda: @Composable (RowScope.() -> Unit) = {
        CancelButtonLambda.renderCancelButton(this)
    }
    
    object CancelButtonLambda {
        @Composable
        fun renderCancelButton(@Suppress("UNUSED_PARAMETER") scope: RowScope) {
            Text(
                localize(LocalizableString(appStrings().subscription.namespace, "DETAILS_CANCEL_CTA")),
            )
        }
        
    }
    
    object PaymentSettingsLambda {
        @Composable
        fun renderSettings() {
            // Every flag is true, so the history link, the view plan link (gated by loading) and
            // the cancel button all appear.
            SubscriptionCardSettingsComponent(
                subscriptionState = SubscriptionState.ACTIVE,
                details = "Next payment: October 2, 2024",
                enabled = true,
                loading = true,
                visible = true,
                onPaymentHistory = ::noopPaymentHistory,
                onViewPlan = ::noopViewPlan,
                onCancelPlan = ::noopCancelPlan,
            )
        }
        
        /**
         * All three handlers do nothing, so clicks on this card's links and button have no effect.
         */
        private fun noopPaymentHistory() {
            // No-op
        }
        
        private fun noopViewPlan() {
            // No-op
        }
        
        private fun noopCancelPlan() {
            // No-op
        }
        
    }
    
}
