package com.torrerix.android.features.invitefriends.presentation.ui.activity

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppConfig
import app.di.BaseApplication
import backend.BackendServer
import localization.LocalizableString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import strings.StringResolver
import java.time.Duration

/**
 * The invite-friends job: a signed-in user opens invite friends as the home's menu does, adds a
 * friend's address and sends the invitation; the backend stand-in then holds it, and the rewards
 * tab lists it as pending.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the share card leaves the invite list room
class InviteFriendsActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = BackendServer()
    private lateinit var user: backend.User

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (created, jwt) = backend.state.signUpPartial(mapOf("email" to "lia@example.com", "password" to "s3cret-pass",
            "passwordConfirmation" to "s3cret-pass", "firstName" to "Lia", "lastName" to "Sol", "accountType" to "individual",
            "country" to "MEX"))
        user = created.apply { status = "ACTIVE" }
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().g() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun anInvitationByEmailIsHeldAndListedInTheRewards() {
        ActivityScenario.launch<InviteFriendsActivity>(InviteFriendsActivity.createIntent(ApplicationProvider.getApplicationContext())).use {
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
            waitFor { shown(text("STATUS_PENDING")) }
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
