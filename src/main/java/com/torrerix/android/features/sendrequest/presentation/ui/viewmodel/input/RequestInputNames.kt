package com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.input

import app.analytics.sources.SendRequestMessages
import app.currency2.Currency
import localization.LocalizableString
import localization.MessageArg
import rates.GetRatesCurrencyPairUseCase

/* The names the request amount step's view model gives the things it reads. */

/** The currency's id, as the rate look-up takes it. */
internal val Currency.id2: String get() = id

/** A conversion from the wallet: the exchange currency's side. */
internal val GetRatesCurrencyPairUseCase.CurrencyPairAmounts.walletToExchange: String get() = exchangeAmount

/** A conversion to the wallet: the wallet's side. */
internal val GetRatesCurrencyPairUseCase.CurrencyPairAmounts.exchangeToWallet: String get() = walletAmount

/** The exchange currency of a user without a local one: US dollars. */
internal fun Currency.Companion.default(): Currency = usd

/** The user has [max] requests open and may open no more. */
internal fun SendRequestMessages.cannotSendMoreRequestsErrorMessage(max: String) =
    LocalizableString(screen, "CANNOT_SEND_MORE_REQUESTS", mapOf("max" to MessageArg.Literal(max)))
