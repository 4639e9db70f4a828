package usecase

import app.action2.Matcher
import app.action2.ResultListener
import app.domain.enums.TransactionType
import app.send.model.CoachMarkFlow

/* Whether a send / request coach mark was seen, and marking it seen (app/action2's coach-mark preferences), in the call forms of the screens. */

class GetSendRequestCoachMarkPresentedUseCase(private val coachMarkPreferences: Matcher) {
    operator fun invoke(transactionType: TransactionType, sendRequestStage: CoachMarkFlow): Boolean =
        coachMarkPreferences.matches(transactionType, sendRequestStage)
}

class SetSendRequestCoachMarkPresentedUseCase(private val coachMarkPreferences: ResultListener) {
    operator fun invoke(isPresented: Boolean, transactionType: TransactionType, sendRequestStage: CoachMarkFlow) =
        coachMarkPreferences.onResult(isPresented, transactionType, sendRequestStage)
}

/** The peer screen's name for [GetSendRequestCoachMarkPresentedUseCase]. */
typealias GetBankListFieldUseCase = GetSendRequestCoachMarkPresentedUseCase

/** The peer screen's name for [SetSendRequestCoachMarkPresentedUseCase]. */
typealias AcceptSheetState = SetSendRequestCoachMarkPresentedUseCase
