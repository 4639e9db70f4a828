package app.payment3

import java.math.BigDecimal

/** [addwithdraw] The connected Valridor account's available balance ([value]) in the asked currency. */
data class Balance(val value: BigDecimal)

/** [addwithdraw] The Valridor account just connected ([hash]: its id on Valridor). */
data class Account(val hash: String)
