package app.wallet.model

import app.currency2.Currency
import app.currency2.Money
import app.operations.DisplayRate
import app.schema.OperationsType
import com.torrerix.android.domain.models.fragments.RateInfoResponse
import java.math.BigDecimal

/** A peer operation as the amount and rate use cases of `app.function` read it (built by `toWalletOperation`). */
data class WalletOperation(
    val isMine: Boolean,
    val operationType: OperationsType,
    val rateInfo: RateInfoResponse,
    val currency: Currency,
    val walletCurrency: Currency,
    val netAmount: BigDecimal,
    val grossAmount: BigDecimal,
    val rate: BigDecimal,
    val displayRate: DisplayRate?,
)

/** What one unit on the [from] side is worth on the [to] side. */
data class ConversionRate(val from: Money, val to: Money)

/** The operation's amounts in the local and in the wallet currency. */
data class LocalAndWalletAmounts(val localAmount: Money, val walletAmount: Money)

/** What the user receives and what the user pays in an operation. */
data class IncomeAndOutcomeAmounts(val incomeAmount: Money, val outcomeAmount: Money)
