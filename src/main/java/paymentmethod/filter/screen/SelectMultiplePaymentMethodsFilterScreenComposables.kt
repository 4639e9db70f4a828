/*
 * Keeps the composable lambdas for the multiple payment methods filter screen as object fields.
 * They are a back-arrow icon, a pro badge icon, and preview content that renders ScaffoldContent
 * with a localized tab title and empty callbacks.
 */
package paymentmethod.filter.screen

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.auth.state.SelectMultiplePaymentMethodsFilterState
import app.di2.getDefault
import app.ui.icons.AutoMirroredArrowBackIcon
import localization.LocalizableString
import localization.resolve

/** Compose-lambda hoisting holder for [SelectMultiplePaymentMethodsFilterScreen] in this package. */
internal object SelectMultiplePaymentMethodsFilterScreenComposables {
    val lambda1: @Composable () -> Unit = {
                Icon(AutoMirroredArrowBackIcon, "")

    }
    /**
     * With a null contentDescription, accessibility services treat this badge as decorative and
     * skip it.
     */
    val lambda2: @Composable () -> Unit = {
                Icon(painter = painterResource(id = R.drawable.ic_pro_badge_pill), contentDescription = null)
    }

    // Preview content with no-op callbacks
    val lambda3: @Composable () -> Unit = {
                ScaffoldContent(
        state = SelectMultiplePaymentMethodsFilterState(
            topDepositsType = LocalizableString(getDefault().paymentMethodsMessages().screen, "TABS_PAYMENT_METHODS").resolve()
        ),
        onBack = {},
        onApply = { _, _ -> },
        onChangeSearchQuery = { _, _ -> },
        onToggleCountry = {},
        onToggleTopDepositType = {},
        onClearText = {},
        onUpdateText = {},
    )
    }

}
