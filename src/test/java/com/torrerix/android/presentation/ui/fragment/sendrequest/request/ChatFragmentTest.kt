package com.torrerix.android.presentation.ui.fragment.sendrequest.request

import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.recyclerview.widget.RecyclerView
import backend.Operation
import backend.createChatMessage
import com.google.android.material.tabs.TabLayout
import com.torrerix.android.R
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.presentation.viewmodel.addwithdraw.legacyOperationScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import java.util.UUID

/**
 * The legacy chat of an operation, the second tab of the legacy details' pager, for a user logged in through the app's
 * log-in: on Ana's add that Leo took, the room's messages show under their day and writer, and a message written is
 * sent to the room; a closed operation whose chat time is over takes no more messages.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun theRoomsMessagesShowAndAWrittenOneIsSent() {
        val ana = jobs.user("ana@example.com", 1)
        val leo = jobs.user("leo@example.com", 1).apply { firstName = "Leo" }
        val add = addOf(ana, leo, "CONFIRMED")
        backend.state.createChatMessage(leo, add.id, "hola", null)
        chat(ana, add) { view, rows ->
            jobs.waitUntil { rows().takeLast(2) == listOf("Leo", "hola") }
            view.findViewById<TextView>(R.id.text_input).text = "qué tal"
            view.findViewById<View>(R.id.send_button).performClick()
            jobs.waitUntil { rows().takeLast(2) == listOf("Ana", "qué tal") }
        }
        assertEquals(listOf("hola", "qué tal"), backend.state.chatMessages.map { it.message })
    }

    @Test
    fun aClosedOperationsChatTakesNoMoreMessagesOnceItsTimeIsOver() {
        val eva = jobs.user("eva@example.com", 1)
        val add = addOf(eva, jobs.user("teo@example.com", 1), "COMPLETED").apply { updatedAt = Instant.now().minus(Duration.ofDays(30)) }
        chat(eva, add) { view, _ ->
            jobs.waitUntil { view.findViewById<View>(R.id.action_card).visibility == View.GONE }
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.chat_disabled_text).visibility)
        }
    }

    /** An add of [maker] that [taker] took, in [status], as the stand-in holds it. */
    private fun addOf(maker: backend.User, taker: backend.User, status: String) =
        Operation(UUID.randomUUID().toString(), "BUY", maker.id, taker.id, BigDecimal("10"), "USD", null, Instant.now())
            .apply { this.status = status }.also { backend.state.operations += it }

    /** [user] logs in; the operation's legacy details, their chat tab tapped: [check] runs on the chat and its list's row texts. */
    private fun chat(user: backend.User, operation: Operation, check: (View, () -> List<String>) -> Unit) =
        jobs.logInToHome(user) { home ->
            val host = legacyOperationScreen(home, operation.id)
            lateinit var tabs: TabLayout
            jobs.waitUntil { host.view?.findViewById<TabLayout>(R.id.tab_layout)?.also { tabs = it } != null }
            tabs.getTabAt(1)!!.view.performClick()
            lateinit var chat: View
            jobs.waitUntil {
                host.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                    .filterIsInstance<ChatFragment>().firstOrNull()?.view?.also { chat = it } != null
            }
            val list = chat.findViewById<RecyclerView>(R.id.messages_recycler_view)
            check(chat) { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.chat_text).text.toString() } }
        }
}
