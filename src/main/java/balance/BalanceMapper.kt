package balance

import app.currency2.Currency
import app.graphql.operations.LedgerAccountQuery
import app.model.Balance

/** One ledger balance of the LedgerAccount query as the app's [Balance]; amounts keep their text. */
object BalanceMapper {
    fun map(balance: LedgerAccountQuery.Balance): Balance = Balance(
        amount = balance.amount?.toString(),
        exchangeAmount = balance.exchangeAmount?.toString(),
        exchangeAmountUSD = balance.exchangeAmountUSD?.toString(),
        currency = balance.currency?.let { Currency(it.id, it.symbol, it.precision, it.translationTag, it.name) },
        exchangeCurrency = balance.exchangeCurrency?.let {
            Currency(it.id, it.symbol, it.precision, it.translationTag, it.name)
        },
    )
}
