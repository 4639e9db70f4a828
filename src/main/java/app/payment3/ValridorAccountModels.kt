package app.payment3

import java.math.BigDecimal

/** The connected Valridor account's available balance ([value]) in the asked currency. */
data class Balance(val value: BigDecimal)

/** The Valridor account just connected ([hash]: its id on Valridor). */
data class Account(val hash: String)
