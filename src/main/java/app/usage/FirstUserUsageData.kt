/*
 * Holds nullable dates and operation identifiers for a user's first add-funds, withdraw and login
 * events.
 */
package app.usage

import java.util.Date

data class FirstUserUsageData(
    val firstAddsFundsDate: Date?,
    val firstAddsOperationId: String?,
    val firstWithdrawFundsDate: Date?,
    val firstWithdrawOperationId: String?,
    val firstLoginDate: Date?,
    val firstLoginInAndroid: Date?,
)
