package com.torrerix.android.features.invitefriends.presentation.ui.activity

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.home.navigation.HomeNavItem
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import localization.LocalizableString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import strings.StringResolver
import java.time.Duration

/**
 * The invite-friends job from the start: a user logs in through the app's log-in, opens invite friends from the real
 * home's side menu, adds a friend's address and sends the invitation; the backend stand-in then holds it, and the
 * rewards tab lists it as invited, by the address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the share card leaves the invite list room
class InviteFriendsActivityTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun anInvitationByEmailIsHeldAndListedInTheRewards() {
        // the side menu lists its entries for a verified tier
        val user = jobs.user("lia@example.com", tier = 1, country = "MEX")
        val menu = HomeNavItem.INVITE_FRIENDS.title()
        val intent = jobs.intentFromHome(user, InviteFriendsActivity::class.java) {
            jobs.clickOnHome(hasText(HomeNavItem.SIDE_MENU.title()) and hasClickAction())
            jobs.waitUntil { jobs.shows(menu) }
            jobs.clickOnHome(hasText(menu) and hasClickAction())
        }
        ActivityScenario.launch<InviteFriendsActivity>(intent).use {
            waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("friend@example.com")
            compose.onAllNodes(hasSetTextAction()).onFirst().performImeAction()
            waitFor { shown("friend@example.com") }
            compose.onAllNodesWithText(text("MENU_INVITE"))[1].performClick() // the send button, below the tab
            waitFor { backend.state.earn.invitations.isNotEmpty() }
            val invitation = backend.state.earn.invitations.single()
            assertEquals("friend@example.com" to user.id, invitation.email to invitation.referrerId)

            // the tab's own click: the "sent" snackbar lies over the tabs for a while
            compose.onAllNodesWithText(text("MENU_REWARDS")).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            // the invitee's row: the address beside its status
            waitFor { compose.onAllNodes(hasText("friend@example.com") and hasText(text("STATUS_PENDING"))).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(2400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun text(key: String) = StringResolver.resolve(LocalizableString(LocalizableString.referralMessages.namespace, key))
}
