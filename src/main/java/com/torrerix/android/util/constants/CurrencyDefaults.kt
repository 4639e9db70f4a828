package com.torrerix.android.util.constants

import com.torrerix.android.domain.models.operations.Reason

/**
 * The cancel dialog's reasons when its caller passes none: the reasons about the request itself, the
 * ones `Reason` lists before those that name a peer, taker, maker or a later stage of the operation.
 */
object CurrencyDefaults {
    fun defaultReasons(): Array<Reason> = arrayOf(
        Reason.ACCEPTANCE_TAKING_TOO_LONG,
        Reason.REQUESTED_WRONG_AMOUNT,
        Reason.REQUESTED_WRONG_PAYMENT_METHOD,
        Reason.UNACCEPTABLE_EXCHANGE_RATE,
        Reason.USER_DOES_NOT_KNOW_HOW_TO_PROCEED,
        Reason.REQUEST_CREATED_BY_MISTAKE,
        Reason.OTHER,
    )
}
