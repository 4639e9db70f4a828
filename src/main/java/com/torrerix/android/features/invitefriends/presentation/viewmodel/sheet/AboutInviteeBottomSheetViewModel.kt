package com.torrerix.android.features.invitefriends.presentation.viewmodel.sheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flowstate.resultFlowOf
import app.operationdetails.state.AboutInviteeBottomSheetScreenState
import referral.InvitationStatus
import referral.Invitee
import referral.invite.RemindInviteeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class AboutInviteeBottomSheetViewModel(
    private val remindInviteeUseCase: RemindInviteeUseCase,
) : ViewModel() {

  /**
   * Starts from the state's defaults until initWithInvitee or a remind result updates it.
   */
  private val _screenState = MutableStateFlow(AboutInviteeBottomSheetScreenState())
  val screenState = _screenState.asStateFlow()

  /**
   * Determines visibility of the 'Send reminder' button in the bottom sheet.
   *
   * The button is only visible when the invitee's status is 'PENDING' or 'ACCEPTED'.
   */
  private fun shouldShowSendReminderButton(invitationStatus: InvitationStatus?) =
      invitationStatus == InvitationStatus.PENDING ||
          invitationStatus == InvitationStatus.ACCEPTED

  /**
   * Initializes the ViewModel state with the given [invitee] data.
   */
  fun initWithInvitee(invitee: Invitee) {
    // Only the reminder flag is replaced; any remindInviteeResponse already in state is kept by
    // copy().
    _screenState.update {
      it.copy(
          shouldShowSendReminderButton = shouldShowSendReminderButton(invitee.status),
      )
    }
  }

  /**
   * Handles the click event for the 'Remind' button.
   *
   * Triggers the [remindInviteeUseCase] for the specified [inviteeId] and stores each
   * emitted result in the screen state.
   */
  fun onClickRemindInvitee(inviteeId: String) {
    val containerFlow =
        resultFlowOf { remindInviteeUseCase(inviteeId) }
            .onEach { response ->
              _screenState.update { it.copy(remindInviteeResponse = response) }
            }

    // Each click starts a separate collection in viewModelScope; an earlier one is not cancelled,
    // so repeated taps can run the use case more than once, and the last result to arrive is the
    // one left in state. Collection stops when the ViewModel is cleared.
    containerFlow.launchIn(viewModelScope)
  }
}
