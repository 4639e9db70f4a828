/*
 * A closed set of sheet contents: fee details carrying their state, or an MFA prompt.
 */
package app.account2

import app.checkout.FeeDetailsState

sealed interface SheetContent {
    data class FeeDetails(val state: FeeDetailsState) : SheetContent
    data object MfaRequired : SheetContent
}
