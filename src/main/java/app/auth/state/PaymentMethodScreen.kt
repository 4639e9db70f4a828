/*
 * Models the payment method screen as either idle or a state snapshot whose defaults describe a
 * buy screen with no search, no categories and no bottom sheet.
 */
package app.auth.state

import app.di2.getDefault
import app.domain.enums.TransactionType
import app.payment.PaymentMethodCategory
import localization.LocalizableString
import localization.StringResolver

sealed interface PaymentMethodScreen {
    data object Idle : PaymentMethodScreen

    /**
     * Default arguments run on each construction, so the title is resolved again whenever a
     * ScreenState is built without one.
     */
    data class ScreenState(
        val title: String = StringResolver.resolve(LocalizableString(getDefault().provider33.screen,"TABS_PAYMENT_METHODS")),
        val query: String = "",
        val operationType: TransactionType = TransactionType.BUY,
        val startAt: String? = null,
        val bottomSheetContent: ViewState = ViewState.Idle.INSTANCE,
        val listOfPaymentMethodCategories: List<PaymentMethodCategory> = emptyList(),
        val activeSearch: Boolean = false,
        val listOfParentCategories: List<PaymentMethodCategory> = emptyList(),
        val categoriesNotFound: Boolean = false,
        val showP2PFees: Boolean = false,
        val isDirectWithdrawAllowed: Boolean = false,
    ) : PaymentMethodScreen

}
