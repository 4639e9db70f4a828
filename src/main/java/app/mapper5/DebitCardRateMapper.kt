/*
 * Turns the card rate query result into two display strings: the exchange amount with fees and the
 * exchange amount without fees, each followed by the exchange currency id.
 */
package app.mapper5

import app.account.state.PrepaidCardRate
import app.common.formatNumericString
import app.di2.valueOrDefault
import app.graphql.operations.PrepaidCardRateQuery

/**
 * Throws NullPointerException when the rate or either amount is missing. A missing currency id
 * does not throw; it goes through valueOrDefault instead.
 */
fun PrepaidCardRateQuery.Data.toDebitCardRate(): PrepaidCardRate {
    val debitCardRate = this.debitCardRate ?: throw NullPointerException("debit card rate is null")

    return PrepaidCardRate(
        exchangeAmountWithFees = "${
            debitCardRate.exchangeAmount?.withFees?.let { fees ->
                fees.toString().formatNumericString(2) + " " +
                        debitCardRate.exchangeCurrency?.id.valueOrDefault()
            } ?: throw NullPointerException("debit card rate is null")
        }",
        exchangeAmountWithoutFees = "${
            debitCardRate.exchangeAmount?.withoutFees?.let { formattedAmount ->
                formattedAmount.toString().formatNumericString(2) + " " +
                        debitCardRate.exchangeCurrency?.id.valueOrDefault()
            } ?: throw NullPointerException("debit card rate is null")
        }",
    )
}
