package com.torrerix.android.features.invitefriends.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.invitefriends.myrewards.InviteFriendsMyRewardsScreen
import app.invitefriends.ui.InviteFriendsComposables
import app.theme2.TorrerixTheme
import app.ui.component.TitleToolbar
import com.torrerix.android.features.invitefriends.presentation.viewmodel.InviteFriendsActivityViewModel
import composables.invitefriends.InviteFriendsScreenWithViewModel
import invite.friends.state.InviteFriendsSheetContent
import invite.friends.state.InviteTab
import localization.LocalizableString
import strings.StringResolver

/**
 * The invite-friends flow (the home's menu and side menu start it): a tab to invite friends by
 * e-mail or share the invite link, and a tab with the user's rewards and invitees. Logout ends it
 * with the result its callers treat as such.
 */
class InviteFriendsActivity : InviteFriendsBaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, InviteFriendsActivity::class.java)

        /** The side menu's name for [createIntent]. */
        fun newIntent(context: Context): Intent = createIntent(context)
    }

    override fun onLogoutRequired() {
        finishWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBiometrics {
            TorrerixTheme {
                val model: InviteFriendsActivityViewModel = viewModel()
                val state by model.screenState.collectAsStateWithLifecycle()
                val scaffoldState = rememberScaffoldState()
                val tabs = listOf(InviteTab.INVITE, InviteTab.VIEW_DETAILS)
                Scaffold(
                    scaffoldState = scaffoldState,
                    snackbarHost = InviteFriendsComposables.`lambda-2`,
                    topBar = { TitleToolbar(title = referralText("INVITE_YOUR_FRIENDS"), onBack = ::finish) },
                ) { innerPadding ->
                    Column(Modifier.padding(innerPadding)) {
                        TabRow(selectedTabIndex = tabs.indexOf(state.selectedTab).coerceAtLeast(0)) {
                            tabs.forEach { tab ->
                                Tab(
                                    selected = tab == state.selectedTab,
                                    onClick = { model.selectTab(tab) },
                                    text = { Text(referralText(if (tab == InviteTab.INVITE) "MENU_INVITE" else "MENU_REWARDS")) },
                                )
                            }
                        }
                        when (state.selectedTab) {
                            InviteTab.VIEW_DETAILS -> InviteFriendsMyRewardsScreen(
                                onChangeSelectedTab = model::selectTab,
                                onShowInviteeBottomSheet = { model.onChangeSheetContent(InviteFriendsSheetContent.AboutInvitee(it)) },
                                scaffoldState = scaffoldState,
                            )
                            else -> InviteFriendsScreenWithViewModel(snackbarHostState = scaffoldState.snackbarHostState)
                        }
                    }
                }
            }
        }
    }

    private fun referralText(key: String) =
        StringResolver.resolve(LocalizableString(LocalizableString.referralMessages.namespace, key))
}
