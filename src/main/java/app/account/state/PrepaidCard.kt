/*
 * Groups a prepaid card's id, status, tracking URL and string balances.
 */
package app.account.state

data class PrepaidCard(
    val id: String,
    val status: AccountStatus,
    val balance: String,
    val trackingUrl: String,
    val localBalance: String
)
