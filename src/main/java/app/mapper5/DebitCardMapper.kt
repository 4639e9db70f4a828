/*
 * Converts the prepaid card query result into a PrepaidCard. The balance and the exchange-currency
 * balance are each built as one display string. The status comes from matching the raw status text
 * against AccountStatus names.
 */
package app.mapper5

import app.account.state.AccountStatus
import app.account.state.PrepaidCard
import app.common.formatNumericString
import app.graphql.operations.GetPrepaidCardQuery

/**
 * Returns null when the result has no debitCard, and throws when the card has no id. Each balance
 * string is the currency symbol, then the amount run through formatNumericString(2), then a space
 * and the currency id.
 */
fun GetPrepaidCardQuery.Data.toDebitCard(): PrepaidCard? {
    val debitCard = this.debitCard ?: return null
    return PrepaidCard(
        id = debitCard.id ?: throw NullPointerException("debit card id is null"),
        status = toAccountStatus(),
        balance = debitCard.balance?.amount.toString().formatNumericString(2).let { formattedAmount ->
            "${
                debitCard.balance?.currency?.symbol + formattedAmount + " " +
                        debitCard.balance?.currency?.id
            }"
        },
        trackingUrl = debitCard.trackingUrl ?: "",
        localBalance = debitCard.balance?.exchangeAmount?.withoutFees.toString().formatNumericString(2).let { formattedAmount ->
            "${
                debitCard.balance?.exchangeCurrency?.symbol + formattedAmount + " " +
                        debitCard.balance?.exchangeCurrency?.id
            }"
        }
    )
}

/**
 * The match is exact and case-sensitive on enum names, so a null status or any unmatched text
 * falls back to BLANK.
 */
fun GetPrepaidCardQuery.Data.toAccountStatus(): AccountStatus =
    AccountStatus.entries.find { entry ->
        entry.name == this.debitCard?.status ?: ""
    } ?: AccountStatus.BLANK
