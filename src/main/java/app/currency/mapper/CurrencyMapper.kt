package app.currency.mapper

import app.currency2.Currency
import com.torrerix.android.common.domain.model.me.MeUser

/**
 * Returns null unless the local currency id, precision and translation tag are all present; the
 * label may stay null.
 */
fun MeUser.toCurrencyDomain(): Currency? {
    val currency = localCurrencyId?.let { id ->
        Currency(
            id = id,
            label = localCurrencySymbol,
            decimals = localCurrencyPrecision ?: return null,
            symbol = localTranslationTag ?: return null
        )
    } ?: return null
    return currency
}
