package app.transfer

import app.currency2.Currency

/** US dollars, the wallet's currency, in the call form the request state writes. */
internal fun Currency.Companion.usd(): Currency = usd
