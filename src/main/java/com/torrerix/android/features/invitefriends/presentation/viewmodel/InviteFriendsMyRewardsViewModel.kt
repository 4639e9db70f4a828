/*
 * Supplies the my-rewards tab with two streams: a paged invitations list cached in the view model
 * scope, and the invitees' reward total, which is wrapped as a result and copied into the screen
 * state. The reward request starts only when initScreen is called.
 */
package com.torrerix.android.features.invitefriends.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import flowstate.asResultFlowAlt
import invitations.InvitationsPager
import invite.friends.state.InviteFriendsMyRewardsScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import referral.invite.InviteesRewardsUseCase

class InviteFriendsMyRewardsViewModel(
    invitationsPager: InvitationsPager,
    private val getTotalInviteesRewardUseCase: InviteesRewardsUseCase
) : ViewModel() {

    private val _screenState = MutableStateFlow(InviteFriendsMyRewardsScreenState())
    val screenState = _screenState.asStateFlow()

    /**
     * cachedIn keeps loaded pages across collections, so a re-subscribing UI reuses them instead
     * of reloading.
     */
    val paginatedInvitations = invitationsPager.flow.cachedIn(viewModelScope)

    private fun getInviteeRewards() {
        getTotalInviteesRewardUseCase.invoke()
            .asResultFlowAlt()
            .onEach { inviteesRewardResponse ->
                _screenState.update { it.copy(inviteesRewardResponse = inviteesRewardResponse) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each call launches another collection of the reward stream.
     */
    fun initScreen() {
        getInviteeRewards()
    }
}
