/*
 * Holds a card user whose authKeyId buildFlowUrl puts into the flow URL.
 */
package app.account.state

data class PrepaidCardUser(
    val id: String,
    val authKeyId: String,
    val status: AccountStatus
)
