package formatting

import java.math.BigDecimal
import java.math.RoundingMode

/** The amount cut (not rounded up) to at most [maxDecimals] decimals, without trailing zeros. */
fun BigDecimal.formatWithMaxDecimals(maxDecimals: Int): BigDecimal =
    setScale(maxDecimals, RoundingMode.DOWN).stripTrailingZeros()

/** The amount as the backend takes it: plain digits, no exponent. */
fun BigDecimal.toAmountString(): String = toPlainString()
