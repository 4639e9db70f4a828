package feesui

import app.currency2.Currency
import app.currency2.Money
import app.send.model.CalneTia
import java.math.BigDecimal

/** A send's fees as the amount step shows them: the fee, what the sender pays in all, and the fee rate. */
data class SendFeesUiModel(val fee: Money, val total: Money, val feePercentage: String)

fun CalneTia.toUiModel(): SendFeesUiModel = SendFeesUiModel(
    fee = Money(calculatedFee.toBigDecimalOrNull() ?: BigDecimal.ZERO, Currency.usd),
    total = Money(grossAmount.toBigDecimalOrNull() ?: BigDecimal.ZERO, Currency.usd),
    feePercentage = feePercentage,
)
