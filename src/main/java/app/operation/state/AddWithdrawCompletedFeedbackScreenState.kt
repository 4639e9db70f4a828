/*
 * Immutable state for a completed add or withdraw feedback screen; a changed field means building
 * a new instance, for example with copy.
 */
package app.operation.state

import app.currency2.Currency
import app.currency2.Money
import app.domain.enums.TagPromotion
import app.operations.P2pFeedbackStep
import app.ui.coachmark.CoachMarkCardState
import app.operation.state.FeedbackCoachMark as CoachMark
import java.math.BigDecimal

/**
 * Defaults describe an empty result: zero in Currency.usd, no coach mark cards keyed by
 * FeedbackCoachMark (imported as CoachMark), CES type INELIGIBLE, and a null link, flow and
 * promotion.
 */
data class AddWithdrawCompletedFeedbackScreenState(
    val operationId: String = "",
    val amount: Money = Money(BigDecimal.ZERO, Currency.usd),
    val isAddingFunds: Boolean = false,
    val coachMarkCardStates: Map<CoachMark, CoachMarkCardState> = emptyMap(),
    val cesUserType: CesUserType = CesUserType.INELIGIBLE,
    val cesLink: String? = null,
    val coachMarkFlow: P2pFeedbackStep? = null,
    val tagPromotion: TagPromotion? = null
)
