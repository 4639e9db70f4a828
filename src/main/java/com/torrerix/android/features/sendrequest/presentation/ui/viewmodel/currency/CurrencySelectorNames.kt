package com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.currency

import app.currency2.Currency
import app.message.handler.LoadResult
import localization.LocalizableString

/* The names the currency selector's view model gives what it reads. */

/** The currency's code (its id, e.g. "ARS"). */
internal val Currency.code: String get() = id

/** The currency's name as a text to translate (its translation tag; CURRENCIES:<id> without one). */
internal val Currency.nameTranslationTag: LocalizableString
    get() = LocalizableString(translationTag ?: "CURRENCIES:$id")

/** The data a response holds (a success's, or what a failure kept); null while empty or loading. */
internal val <T> LoadResult<T>.data: T?
    get() = when (this) {
        is LoadResult.Success -> data
        is LoadResult.Error -> data
        else -> null
    }
