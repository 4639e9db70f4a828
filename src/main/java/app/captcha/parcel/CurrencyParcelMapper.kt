/*
 * Maps currencies field by field between the parcelable form and the domain type, so a currency
 * can be written to a parcel and read back unchanged.
 */
package app.captcha.parcel

import app.currency2.Currency
import com.torrerix.android.common.presentation.model.parcelable.CurrencyParcelable

fun CurrencyParcelable.toCurrency() =
    Currency(
        id = id,
        symbol = symbol,
        precision = precision,
        translationTag = translationTag,
        name = name
    )

fun Currency.toParcelable() =
    CurrencyParcelable(
        id = id,
        symbol = symbol,
        precision = precision,
        translationTag = translationTag,
        name = name
    )
