/*
 * Immutable data holder pairing a gross and a net Money value.
 */
package app.callbacks

import app.currency2.Money

data class GrossAndNetAmount(val grossAmount: Money, val netAmount: Money)
