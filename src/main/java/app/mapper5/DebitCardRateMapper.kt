package app.mapper5

import app.account.state.PrepaidCardRate
import app.common.formatNumericString
import app.di2.valueOrDefault
import app.graphql.operations.PrepaidCardRateQuery

/**
 * Throws when the rate, or either amount with or without fees, is absent; no partial rate is ever
 * built.
 */
fun PrepaidCardRateQuery.PrepaidCardRateData.toDebitCardRate(): PrepaidCardRate {
    val debitCardRate = this.debitCardRate ?: throw NullPointerException("debit card rate is null")

    return PrepaidCardRate(
        top = "${
            debitCardRate.exchangeAmount?.withFees?.let { fees ->
                fees.toString().formatNumericString(2) + " " +
                        valueOrDefault(debitCardRate.exchangeCurrency?.id)
            } ?: throw NullPointerException("debit card rate is null")
        }",
        bottom = "${
            debitCardRate.exchangeAmount?.withoutFees?.let { formattedAmount ->
                formattedAmount.toString().formatNumericString(2) + " " +
                        valueOrDefault(debitCardRate.exchangeCurrency?.id)
            } ?: throw NullPointerException("debit card rate is null")
        }",
    )
}
