/*
 * Maps Valridor query results to payment models; a balance string that doesn't parse becomes zero,
 * and the connected account's id becomes its hash.
 */
package app.mapping6

import app.graphql.operations.GetValridorAccountBalanceQuery
import app.mutations.ValridorConnectAccountMutation
import app.payment3.Account
import app.payment3.Balance
import java.math.BigDecimal

fun GetValridorAccountBalanceQuery.ValridorAccountBalance.toBalance() = Balance(
    value = availableBalance.toBigDecimalOrNull() ?: BigDecimal.ZERO
)

fun ValridorConnectAccountMutation.ValridorConnectAccountResult.toAccount() = Account(
    hash = accountId
)
