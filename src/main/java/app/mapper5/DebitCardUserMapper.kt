/*
 * Maps the card user query result to a PrepaidCardUser, reading its status by exact enum-name
 * match with BLANK as the fallback.
 */
package app.mapper5

import app.account.state.AccountStatus
import app.account.state.PrepaidCardUser
import app.graphql.operations.PrepaidCardUserQuery

fun PrepaidCardUserQuery.Data.toDebitCardUserStatus(): AccountStatus =
    AccountStatus.entries.find { entry ->
        entry.name == this.debitCardUser?.status ?: ""
    } ?: AccountStatus.BLANK

fun PrepaidCardUserQuery.Data.toDebitCardUser(): PrepaidCardUser? {
    // The return null inside let exits toDebitCardUser itself, so a user without an authKeyId
    // yields null, just as a missing user does.
    return debitCardUser?.let { debitCard ->
        PrepaidCardUser(
            id = debitCard.id,
            authKeyId = debitCard.authKeyId ?: return null,
            status = toDebitCardUserStatus()
        )
    }
}
