package com.torrerix.android.features.addwithdraw.presentation.viewmodel.valridor

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.actions2.ActionType
import app.localization.StringResolver
import com.torrerix.android.features.addwithdraw.presentation.ui.activity.AddWithdrawActivity
import com.torrerix.android.features.operationdetails.presentation.ui.activity.OperationDetailsActivity
import com.torrerix.android.features.operationdetails.presentation.ui.activity.intentOfTheHistorysTap
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.features.prepaidcard.presentation.ui.homeAction
import localization.LocalizableString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal

/**
 * The Valridor direct add from the home's add action, logged in through the app's log-in: a verified user picks
 * Valridor and types the amount; without a connected account the step's Connect opens the connection page, whose
 * redirect hands the app the code that connects the account; an add above the account's balance is refused, one
 * within it (the account's balance raised) is recorded on the stand-in and moves the money out of the account into the
 * wallet. With the flow's result the home opens the add's details, which show it pending, with its transaction ID, while
 * Valridor has not settled it; opened from the Activity tab, they show each side's amount in its own currency.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ValridorDirectAddJobTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun aConnectedAccountAddsWithinItsBalanceAndTheAddShowsPending() {
        val user = jobs.user("vera@example.com", 2).apply { completedOperations = 1 }
        jobs.logInToHome(user) { home ->
            val intent = jobs.startedFromHome(home, AddWithdrawActivity::class.java) { jobs.clickOnHome(homeAction(ActionType.ADD)) }
            home.moveToState(Lifecycle.State.CREATED)
            val flow = Robolectric.buildActivity(AddWithdrawActivity::class.java, intent).setup()
            val method = StringResolver.resolve(LocalizableString("PAYMENT_METHOD_$VALRIDOR"))
            step { jobs.shows(method) }
            jobs.clickPastCoachMarks({ compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }) {
                compose.onAllNodesWithText(method).onFirst().performClick()
            }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("20")
            val connect = amountText("VALRIDOR_CONNECT")
            step { jobs.shows(connect) }
            // The connection page is Valridor's; when the user is done there it redirects to the app's host with the code.
            lateinit var page: WebView
            jobs.clickPastCoachMarks({ webViewIn(flow.get().window.decorView)?.also { page = it } != null }) {
                compose.onAllNodes(hasText(connect) and hasClickAction()).onLast().performClick()
            }
            val code = backend.state.valridorRegistrations.values.single { it.userId == user.id }.code
            val host = flow.get().getString(resources.R.string.redirect_host)
            shadowOf(page).webViewClient.doUpdateVisitedHistory(page, "https://$host/valridor?code=$code", false)
            val confirm = amountText("CREATE_DIRECT")
            step { compose.onAllNodes(hasText(confirm) and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
            assertNotNull(user.valridorAccount)
            user.valridorAccount!!.balances["USD"] = BigDecimal("10")

            // The step re-checks the connection whenever the signed-in user is stored again, which can take the place of
            // the refusal before it shows; the user taps again then.
            jobs.clickPastCoachMarks({ jobs.shows("in your Valridor account, please lower the amount") }) {
                compose.onAllNodes(hasText(confirm) and hasClickAction()).onLast().performClick()
            }
            assertTrue(backend.state.operationsOf(user).isEmpty())
            user.valridorAccount!!.balances["USD"] = BigDecimal("30")
            compose.onAllNodes(hasText(confirm) and hasClickAction()).onLast().performClick()
            step { flow.get().isFinishing }
            val add = backend.state.operationsOf(user).single()
            assertEquals("VALRIDOR_DIRECT_ADD", add.type)
            assertEquals(0, BigDecimal("40").compareTo(backend.state.balance(user, "USD")))
            assertEquals(0, BigDecimal("10").compareTo(user.valridorAccount!!.balances["USD"])) // what the add's check reads

            add.status = "PENDING" // Valridor settles it later
            val result = shadowOf(flow.get())
            flow.pause().stop().destroy()
            home.moveToState(Lifecycle.State.RESUMED)
            val details = jobs.startedFromHome(home, OperationDetailsActivity::class.java) { shadowOf(it).receiveResult(intent, result.resultCode, result.resultIntent) }
            ActivityScenario.launch<OperationDetailsActivity>(details).use {
                step { jobs.shows(add.hash) && jobs.shows(app.di2.translate("OPERATIONS:STATUS_PENDING")) }
            }
            // From the Activity tab, the details show the wallet's row (what it receives, in its currency) above the
            // Valridor account's (what it sends, in its own).
            ActivityScenario.launch<OperationDetailsActivity>(jobs.intentOfTheHistorysTap(compose, home, add.amount.toPlainString())).use {
                val received = app.di2.translate("OPERATIONS:RECEIVE_FUNDS_TO_TORRERIX")
                step { jobs.shows(received) }
                val shown = texts().let { it.drop(it.indexOf(received)) }
                assertEquals(listOf("$ 20.00", "USDC"), shown.subList(1, 3))
                assertEquals(listOf("$ 20.00", "USD"), shown.subList(4, 6))
            }
        }
    }

    private fun amountText(key: String) = StringResolver.resolve(LocalizableString(LocalizableString.amountMessages.category, key))

    private fun webViewIn(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.let { group ->
        (0 until group.childCount).firstNotNullOfOrNull { webViewIn(group.getChildAt(it)) }
    }

    private fun step(condition: () -> Boolean) =
        runCatching { jobs.waitUntil(60, condition) }.onFailure { throw AssertionError("shown: ${texts()}") }

    private fun texts() = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }.toList()
    }

    private companion object {
        const val VALRIDOR = "torrerix:e-transfer:valridor:usd"
    }
}
