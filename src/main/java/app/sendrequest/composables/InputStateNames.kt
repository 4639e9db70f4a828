package app.sendrequest.composables

import app.currency2.Money
import app.sendrequest2.SendRequestInputScreenState
import app.transfer.SendInputSectionState

/** The peer the flow was started for (the state keeps it as its tag). */
internal val SendRequestInputScreenState.preselectedUserEmail: String? get() = tag

/** The wallet's balance, shown under the amount. */
internal val SendInputSectionState.walletBalance: Money get() = balance

/** The data a response holds (a success's, or what a failure kept); null while empty or loading. */
internal val <T> app.message.handler.LoadResult<T>.data: T?
    get() = when (this) {
        is app.message.handler.LoadResult.Success -> data
        is app.message.handler.LoadResult.Error -> data
        else -> null
    }

/* The request amount state's fields under the names the request section reads them by. */

internal val app.transfer.RequestInputState.currency get() = walletCurrency
internal val app.transfer.RequestInputState.minimumAmount get() = walletMin
internal val app.transfer.RequestInputState.maximumAmount get() = walletMax
internal val app.transfer.RequestInputState.localAmount get() = exchangeAmount
internal val app.transfer.RequestInputState.localCurrency get() = exchangeCurrency
internal val app.transfer.RequestInputState.localMinimumAmount get() = exchangeMin
internal val app.transfer.RequestInputState.localMaximumAmount get() = exchangeMax
internal val app.transfer.RequestInputState.isLocalAmountLoading get() = isExchangeAmountLoading
internal val app.transfer.RequestInputState.isButtonEnabled get() = isContinueEnabled
internal val app.transfer.RequestInputState.error get() = errorMessage

/** The wallet amount lies outside the amounts a request may ask for. */
internal val app.transfer.RequestInputState.isAmountError: Boolean
    get() = amount.toBigDecimalOrNull()?.let { it < walletMin.amount || it > walletMax.amount } ?: false

/** The exchange amount lies outside its allowed range (a range still unknown, zero to zero, marks nothing). */
internal val app.transfer.RequestInputState.isLocalAmountError: Boolean
    get() = exchangeAmount.toBigDecimalOrNull()?.let {
        exchangeMax.amount.signum() > 0 && (it < exchangeMin.amount || it > exchangeMax.amount)
    } ?: false
