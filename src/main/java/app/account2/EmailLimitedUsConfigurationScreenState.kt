/*
 * Holds the immutable state of the email configuration screen. Every field has a default, so a
 * no-argument instance is the starting state, with the load result at LoadResult.Empty.
 */
package app.account2

import app.checkout.FeeDetailsState
import app.message.handler.LoadResult

data class EmailLimitedUsConfigurationScreenState(
    val email: String = "",
    val errorMessage: String = "",
    val isButtonEnabled: Boolean = false,
    val requireShowMfaDialog: Boolean = false,
    val emailConfiguredSuccessfully: Boolean = false,
    val addAutomaticWithdrawPaymentMethodResponse: LoadResult<Unit> = LoadResult.Empty,
    val ratesInfo: FeeDetailsState? = null,
    val sheetContent: SheetContent? = null
)
