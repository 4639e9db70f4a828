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
