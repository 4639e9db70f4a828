package app.notification.screen

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.callbacks2.CleverTapInstanceCallbackAdapter
import backend.ChatMessage
import backend.Operation
import com.clevertap.android.sdk.inbox.CTInboxMessage
import com.leanplum.Leanplum
import com.torrerix.android.data.local.chat.ChatNotificationLocalDataSourceImpl
import com.torrerix.android.domain.repository.clevertap.CleverTapInboxRepository
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import darkmode.DarkModeRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localization.LocalizableString
import localization.translate
import java.math.BigDecimal
import java.time.Instant
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.feature2.FeatureFlag
import app.feature2.FeatureFlags
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The notifications job from the start: a user logs in through the app's log-in screen; from the
 * home's notifications button (the regular home's top bar; the limited home's header) the user opens the notifications,
 * and the screen lists the message that the inbox (CleverTap, a stand-in) holds for the user, and the chat message
 * that a peer wrote on an operation of the user and the user did not answer (the backend's chat notifications).
 * The Compose screen is the route's under the CleverTap migration flag; without it, the legacy list (NotificationsFragment).
 */
@RunWith(AndroidJUnit4::class)
class NotificationsJobTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun fromTheHomeTheNotificationsScreenListsTheInbox() = withComposeScreen {
        // a regular user: the regular home's top bar carries the button
        val user = jobs.user("noa@example.com", tier = 0, usd = "0")
        val content = JSONObject().put("title", JSONObject().put("text", "Your payout arrived"))
            .put("message", JSONObject().put("text", "See it in your activity"))
        val message = CTInboxMessage("m-1", JSONObject().put("msg", JSONObject().put("content", JSONArray().put(content))),
            System.currentTimeMillis() / 1000, null)
        Leanplum.addCleverTapInstanceCallback { it.receiveInboxMessage(message) }
        val peer = jobs.user("eli@example.com", tier = 0).apply { firstName = "Eli"; lastName = "Soto" }
        val send = Operation(UUID.randomUUID().toString(), "SEND", peer.id, user.id, BigDecimal("12"), "USD", null, Instant.now())
        backend.state.operations += send
        backend.state.chatMessages += ChatMessage("msg-1", send.id, peer.id, "Did the money arrive?", null, Instant.now())
        // a returning user: the first-time dark-mode intro, which opens over the home on its own, was seen
        runBlocking { DarkModeRepository(ApplicationProvider.getApplicationContext()).saveDarkModeIntroDisplayed(true) }

        jobs.logIn(user) {
            openNotifications { jobs.shows("Your payout arrived") && jobs.shows("See it in your activity") }
            jobs.waitUntil { jobs.shows("Eli Soto") && jobs.shows("Did the money arrive?") }
        }
    }

    /** A user with no inbox message and no chat notification: the screen loads and its list shows no row. */
    @Test
    fun fromTheHomeTheNotificationsScreenShowsItsEmptyState() = withComposeScreen {
        // the inbox stand-in lives as long as the process (the test above leaves its message there): emptied as the
        // screen's clear action empties it
        runBlocking { CleverTapInboxRepository(CleverTapInstanceCallbackAdapter()).clearInbox().first() }
        val user = jobs.user("ada@example.com", tier = 0, usd = "0").apply { simplifiedPayoutsView = true }
        runBlocking { DarkModeRepository(ApplicationProvider.getApplicationContext()).saveDarkModeIntroDisplayed(true) }

        jobs.logIn(user) {
            // the list shows once the inbox and the chat notifications have loaded (the loader shows until then)
            val list = hasScrollToIndexAction()
            openNotifications { compose.onAllNodes(list).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(list).onChildren().assertCountEquals(0)
            assertEquals(false, jobs.loading())
        }
    }

    private fun withComposeScreen(job: () -> Unit) {
        val migration = FeatureFlags.flags.getValue(FeatureFlag.CLEVERTAP_MIGRATION)
        migration.enabled = true
        try {
            job()
        } finally {
            migration.enabled = false
        }
    }

    private fun openNotifications(reached: () -> Boolean) {
        val notifications = translate(LocalizableString(LocalizableString.layoutMessages.category, "ANDROID.NOTIFICATIONS"))
        val button = hasContentDescription(notifications) and hasClickAction()
        jobs.waitUntil { compose.onAllNodes(button).fetchSemanticsNodes().isNotEmpty() }
        // clicked again while the home still shows: under load the home's first tab action may come after the click
        jobs.clickPastCoachMarks(reached) { compose.onNode(button).performClick() }
    }

    /**
     * Without the CleverTap migration the route shows the legacy list: the peer's chat message; its row opens the operation.
     * The limited home keeps the chat notifications on the device in sync meanwhile.
     */
    @Test
    fun theLegacyListShowsTheChatMessageAndOpensItsOperation() {
        val user = jobs.user("ivo@example.com", tier = 0, usd = "0").apply { simplifiedPayoutsView = true }
        val peer = jobs.user("ema@example.com", tier = 0).apply { firstName = "Ema"; lastName = "Vidal" }
        val send = Operation(UUID.randomUUID().toString(), "SEND", peer.id, user.id, BigDecimal("7"), "USD", null, Instant.now())
        backend.state.operations += send
        backend.state.chatMessages += ChatMessage("msg-2", send.id, peer.id, "Is it done?", null, Instant.now())
        runBlocking { DarkModeRepository(ApplicationProvider.getApplicationContext()).saveDarkModeIntroDisplayed(true) }

        jobs.logIn(user) { scenario ->
            lateinit var activity: Activity
            scenario.onActivity { activity = it }
            // the limited home keeps the chat notifications on the device in sync: the send's unanswered message is kept
            val kept = ChatNotificationLocalDataSourceImpl(activity)
            jobs.waitUntil { runBlocking { kept.getChatNotifications().first() }?.chatNotifications?.any { it.operationId == send.id && it.messagesCount == 1 } == true }
            fun row(): View? = textView(activity.window.decorView, "Is it done?")?.parent as? View
            openNotifications { row() != null && textView(activity.window.decorView, "Ema Vidal") != null }
            row()!!.performClick()
            var started: android.content.Intent? = null
            jobs.waitUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
            assertEquals("com.torrerix.android.features.operationdetails.presentation.ui.activity.OperationDetailsActivity",
                started!!.component?.className)
            assertEquals(send.id, started!!.getStringExtra("operationId"))
        }
    }

    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
