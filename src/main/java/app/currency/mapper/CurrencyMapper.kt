/*
 * Maps a MeUser to its local Currency, or returns null if the id, precision or translation tag is
 * missing; symbol passes through and name is always null.
 */
package app.currency.mapper

import app.currency2.Currency
import com.torrerix.android.common.domain.model.me.MeUser

fun MeUser.toCurrencyDomain(): Currency? {
    val currency = localCurrencyId?.let { id ->
        Currency(
            id = id,
            symbol = localCurrencySymbol,
            precision = localCurrencyPrecision ?: return null,
            translationTag = localTranslationTag ?: return null,
            name = null
        )
    } ?: return null
    return currency
}
