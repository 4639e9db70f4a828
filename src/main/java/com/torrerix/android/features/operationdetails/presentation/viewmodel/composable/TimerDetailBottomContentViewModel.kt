package com.torrerix.android.features.operationdetails.presentation.viewmodel.composable

import androidx.lifecycle.ViewModel
import app.domain.enums.TransactionStatus
import app.operation.details.OperationDetails
import app.operation.details.OperationDetails2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import localization.LocalizableString
import strings.StringResolver
import timer.detail.TimerDetailBottomContentState

/**
 * [overlays] The timer sheet's state: the operation's deadline, counted
 * from its creation, and what the timer then does to it (its time to live's next status, as the activity's transitions
 * name it); shown once [init] has the operation, hidden on [onDismiss].
 */
class TimerDetailBottomContentViewModel : ViewModel() {
    private val _screenState = MutableStateFlow(TimerDetailBottomContentState())
    val screenState: StateFlow<TimerDetailBottomContentState> = _screenState.asStateFlow()

    fun init(operationDetails: OperationDetails) {
        val timeToLive = (operationDetails as? OperationDetails2)?.timeToLive
        val accepted = operationDetails.operation.status !in setOf(TransactionStatus.CREATED, TransactionStatus.PENDING)
        val key = when (timeToLive?.nextStatus) {
            "MEDIATION" -> "TRANSITIONS_MEDIATION_TIMER"
            "CANCELED" -> if (accepted) "TRANSITIONS_CANCELED_TIMER_ACCEPTED" else "TRANSITIONS_CANCELED_TIMER_UNACCEPTED"
            else -> "REMAINING_TIME"
        }
        _screenState.update {
            TimerDetailBottomContentState(
                text = StringResolver.resolve(LocalizableString(LocalizableString.activityMessages.category, key)),
                deadline = timeToLive?.deadline,
                startTime = operationDetails.operation.createdAt,
                isVisible = true,
            )
        }
    }

    fun onDismiss() {
        _screenState.update { it.copy(isVisible = false) }
    }
}
