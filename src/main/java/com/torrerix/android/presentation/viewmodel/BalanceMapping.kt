package com.torrerix.android.presentation.viewmodel

import app.graphql.operations.LedgerAccountQuery
import com.torrerix.android.data.model.currency.CurrencyBalance
import com.torrerix.android.data.repository.account.AccountInfoRepository
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A ledger balance as the legacy main screen lists it: the currency and the amount at the currency's precision. The
 * account info (the caller hands its repository) adds nothing to the row: its queries are not in the tree.
 */
internal fun LedgerAccountQuery.Balance.mapBalance(@Suppress("UNUSED_PARAMETER") accountInfoRepository: AccountInfoRepository): CurrencyBalance {
    val precision = currency?.precision ?: 2
    val value = amount?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    return CurrencyBalance(
        currencyId = currency?.id.orEmpty(),
        symbol = currency?.symbol,
        amount = value.setScale(precision, RoundingMode.HALF_UP).toPlainString(),
    )
}
