package com.torrerix.android.presentation.ui.fragment.sendrequest.request

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import api.graphql.dto.OperationDto
import app.di.AppComponent
import app.di.AppConfig
import app.di.BaseApplication
import backend.BackendServer
import backend.createChatMessage
import com.google.gson.Gson
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The legacy chat of an operation (the page the operation details' pager makes with `ChatFragment.newInstance`), signed
 * in as the requester ("JWT" as log-in leaves it): the room's messages show under their day and writer, and a message
 * written is sent to the room; a closed operation whose chat time is over takes no more messages.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {
    private val backend = BackendServer()
    private lateinit var ana: backend.User
    private lateinit var leo: backend.User

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (created, jwt) = backend.state.signUpPartial(signUp("ana@example.com", "Ana"))
        ana = created.apply { status = "ACTIVE" }
        leo = backend.state.signUpPartial(signUp("leo@example.com", "Leo")).first.apply { status = "ACTIVE" }
        (ApplicationProvider.getApplicationContext<BaseApplication>().g() as AppComponent).sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun theRoomsMessagesShowAndAWrittenOneIsSent() {
        val request = backend.state.request(ana, "leo@example.com", "10", "USD", "lunch")
        backend.state.createChatMessage(leo, request.id, "hola", null)
        chat(request.id, status = "CREATED", metadata = "{}") { view, rows ->
            awaitUntil { rows().takeLast(2) == listOf("Leo", "hola") }
            view.findViewById<TextView>(R.id.text_input).text = "qué tal"
            view.findViewById<View>(R.id.send_button).performClick()
            awaitUntil { rows().takeLast(2) == listOf("Ana", "qué tal") }
        }
        assertEquals(listOf("hola", "qué tal"), backend.state.chatMessages.map { it.message })
    }

    @Test
    fun aClosedOperationsChatTakesNoMoreMessagesOnceItsTimeIsOver() {
        val request = backend.state.request(ana, "leo@example.com", "10", "USD", "lunch")
        chat(request.id, status = "COMPLETED", metadata = """{"chatExpirationDate": "2020-01-01T00:00:00.000"}""") { view, _ ->
            awaitUntil { view.findViewById<View>(R.id.action_card).visibility == View.GONE }
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.chat_disabled_text).visibility)
        }
    }

    /** The chat of the operation [id] shown over the app's launcher activity, with its list's row texts. */
    private fun chat(id: String, status: String, metadata: String, check: (View, () -> List<String>) -> Unit) {
        val details = Gson().fromJson("""{"operation": {"id": "$id", "isMine": true, "status": "$status",
            "metadata": ${Gson().toJson(metadata)},
            "user": {"fragments": {"userData": {"asAuth__OperationUser": {"id": "${ana.id}", "firstName": "Ana"}}}},
            "secondParty": {"fragments": {"userData": {"asAuth__OperationUser": {"id": "${leo.id}", "firstName": "Leo"}}}}}}""",
            OperationDto.OperationDetails::class.java)
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            lateinit var fragment: ChatFragment
            scenario.onActivity {
                fragment = ChatFragment.newInstance(details)
                it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            }
            val view = fragment.requireView()
            val list = view.findViewById<RecyclerView>(R.id.messages_recycler_view)
            check(view) { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.chat_text).text.toString() } }
        }
    }

    private fun awaitUntil(condition: () -> Boolean) {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }

    private fun signUp(email: String, firstName: String) = mapOf("email" to email, "password" to "s3cret-pass",
        "passwordConfirmation" to "s3cret-pass", "firstName" to firstName, "lastName" to "Paz", "accountType" to "individual",
        "country" to "MEX")
}
