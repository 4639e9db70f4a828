/*
 * Holds the invite-friends screen state, and each method copies the current state with one field
 * changed, so the sheet content and the selected tab update independently.
 */
package com.torrerix.android.features.invitefriends.presentation.viewmodel

import androidx.lifecycle.ViewModel
import invite.friends.state.InviteFriendsActivityState
import invite.friends.state.InviteFriendsSheetContent
import invitestate.InviteTab
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class InviteFriendsActivityViewModel : ViewModel() {

    /**
     * Only this class writes the state, and observers receive the read-only view below.
     */
    private val _screenState = MutableStateFlow(InviteFriendsActivityState())
    val screenState = _screenState.asStateFlow()

    fun onChangeSheetContent(sheetContent: InviteFriendsSheetContent) {
        _screenState.update { it.copy(sheetContent = sheetContent) }
    }

    fun selectTab(tabToSelect: InviteTab) {
        _screenState.update { it.copy(selectedTab = tabToSelect) }
    }
}
