package app.notification.screen

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.ChatMessage
import backend.Operation
import com.clevertap.android.sdk.inbox.CTInboxMessage
import com.leanplum.Leanplum
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import darkmode.DarkModeRepository
import kotlinx.coroutines.runBlocking
import localization.LocalizableString
import localization.translate
import java.math.BigDecimal
import java.time.Instant
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The notifications job from the start: a user logs in through the app's log-in screen; from the
 * home (the limited home, which carries the notifications button) the user opens the notifications,
 * and the screen lists the message that the inbox (CleverTap, a stand-in) holds for the user, and the chat message
 * that a peer wrote on an operation of the user and the user did not answer (the backend's chat notifications).
 */
@RunWith(AndroidJUnit4::class)
class NotificationsJobTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun fromTheHomeTheNotificationsScreenListsTheInbox() {
        val user = jobs.user("noa@example.com", tier = 0, usd = "0").apply { simplifiedPayoutsView = true }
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
            val notifications = translate(LocalizableString(LocalizableString.layoutMessages.category, "ANDROID.NOTIFICATIONS"))
            val button = hasContentDescription(notifications) and hasClickAction()
            jobs.waitUntil { compose.onAllNodes(button).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(button).performClick()
            jobs.waitUntil { jobs.shows("Your payout arrived") && jobs.shows("See it in your activity") }
            jobs.waitUntil { jobs.shows("Eli Soto") && jobs.shows("Did the money arrive?") }
        }
    }
}
