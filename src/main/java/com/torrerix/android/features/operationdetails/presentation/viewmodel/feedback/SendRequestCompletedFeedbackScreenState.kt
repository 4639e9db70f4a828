/*
 * Holds the immutable state of the send or request feedback screen; the defaults mean a zero
 * amount, no peer name, a completed header and no coach marks until real values are copied in.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.feedback

import app.ui.coachmark.CoachMarkCardState
import app.operation.state.FeedbackCoachMark as InviteTab
import app.currency2.Money
import app.domain.enums.TransactionType

internal data class SendRequestCompletedFeedbackScreenState(
    val amount: Money = Money.Companion.zero(),
    val peerDisplayName: String = "",
    val supportsUSBankAccount: Boolean = false,
    val headerState: HeaderState = HeaderState.Completed,
    val isMine: Boolean = false,
    val operationType: TransactionType = TransactionType.SEND,
    val coachMarksPresentedKeys: Map<InviteTab, CoachMarkCardState> = emptyMap(),
) {
    /**
     * A Canceled header carries its resolved title, so the screen needs no further lookup.
     */
    sealed interface HeaderState {

        data object Completed : HeaderState
        data class Canceled(val title: String) : HeaderState
    }
}
