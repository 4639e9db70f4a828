/*
 * Hosts the invite-friends tabs in one composition: the view model's state picks the selected tab
 * and the sheet content, and the activity draws the tab row, the tab's screen and an invitee
 * sheet. The sheet is kept in step both ways: a sheet content from the view model shows or hides
 * it, and a sheet that ends up hidden resets the content to NoSheet. One scaffold state is shared,
 * so the invite screen, the rewards screen and the invitee sheet use the same snackbar host.
 */
package com.torrerix.android.features.invitefriends.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import app.invitee.sheet.AboutInviteeBottomSheet
import invitefriends.contacts.InviteFriendsContactsScreen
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
 * The invite-friends flow (the home's menu and side menu start it): tabs to invite friends by
 * e-mail or share the invite link, to invite the phone's contacts, and with the user's rewards and
 * invitees (an invitee opens a sheet about them, from which they can be reminded). Logout ends it
 * with the result its callers treat as such.
 */
class InviteFriendsActivity : InviteFriendsBaseActivity() {

    companion object {
        /**
         * An explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent = Intent(context, InviteFriendsActivity::class.java)

        /** The side menu's name for [createIntent]. */
        fun newIntent(context: Context): Intent = createIntent(context)
    }

    /**
     * A logout ends the flow through finishWithResult, unlike the toolbar's back, which only calls
     * finish.
     */
    override fun onLogoutRequired() {
        finishWithResult()
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBiometrics {
            TorrerixTheme {
                // viewModel() here is scoped to this activity, so the selected tab and sheet
                // content survive configuration changes.
                val model: InviteFriendsActivityViewModel = viewModel()
                val state by model.screenState.collectAsStateWithLifecycle()
                val scaffoldState = rememberScaffoldState()
                // Starts hidden; the two effects below keep it in step with the view model.
                val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
                val sheet = state.sheetContent
                // Keyed on the content: an AboutInvitee shows the sheet, and any other content
                // hides it.
                LaunchedEffect(sheet) { if (sheet is InviteFriendsSheetContent.AboutInvitee) sheetState.show() else sheetState.hide() }
                // Keyed on the sheet's settled value: when the user dismisses the sheet, the
                // content goes back to NoSheet, so the view model doesn't keep an invitee the
                // sheet no longer shows. It also runs at first composition, while the sheet is
                // hidden.
                LaunchedEffect(sheetState.currentValue) {
                    if (sheetState.currentValue == ModalBottomSheetValue.Hidden) model.onChangeSheetContent(InviteFriendsSheetContent.NoSheet)
                }
                ModalBottomSheetLayout(
                    sheetState = sheetState,
                    sheetContent = {
                        if (sheet is InviteFriendsSheetContent.AboutInvitee) {
                            // The sheet gets the scaffold's snackbar host, so its messages show
                            // over the tabs.
                            AboutInviteeBottomSheet(sheet.invitee, scaffoldState.snackbarHostState)
                        } else {
                            // A 1dp spacer gives the sheet content a height while no invitee is
                            // shown.
                            Spacer(Modifier.height(1.dp))
                        }
                    },
                ) {
                    Scaffold(
                        scaffoldState = scaffoldState,
                        snackbarHost = InviteFriendsComposables.`lambda-2`,
                        topBar = { TitleToolbar(title = referralText("INVITE_YOUR_FRIENDS"), onBack = ::finish) },
                    ) { innerPadding ->
                        Column(Modifier.padding(innerPadding)) {
                            // Tabs are drawn in enum order, so an entry's index is its position in
                            // the row.
                            TabRow(selectedTabIndex = InviteTab.entries.indexOf(state.selectedTab)) {
                                InviteTab.entries.forEach { tab ->
                                    Tab(
                                        selected = tab == state.selectedTab,
                                        onClick = { model.selectTab(tab) },
                                        text = { Text(referralText(TAB_LABELS.getValue(tab))) },
                                    )
                                }
                            }
                            when (state.selectedTab) {
                                InviteTab.INVITE -> InviteFriendsScreenWithViewModel(snackbarHostState = scaffoldState.snackbarHostState)
                                InviteTab.CONTACTS -> InviteFriendsContactsScreen()
                                // The rewards screen can switch tabs itself, and opens the invitee
                                // sheet by setting the sheet content.
                                InviteTab.VIEW_DETAILS -> InviteFriendsMyRewardsScreen(
                                    onChangeSelectedTab = model::selectTab,
                                    onShowInviteeBottomSheet = { model.onChangeSheetContent(InviteFriendsSheetContent.AboutInvitee(it)) },
                                    scaffoldState = scaffoldState,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * One label key per tab; getValue throws for a tab with no entry here.
     */
    private val TAB_LABELS = mapOf(InviteTab.INVITE to "MENU_INVITE", InviteTab.CONTACTS to "MENU_CONTACTS", InviteTab.VIEW_DETAILS to "MENU_REWARDS")

    /**
     * Resolves the key in the referral messages namespace.
     */
    private fun referralText(key: String) =
        StringResolver.resolve(LocalizableString(LocalizableString.referralMessages.namespace, key))
}
