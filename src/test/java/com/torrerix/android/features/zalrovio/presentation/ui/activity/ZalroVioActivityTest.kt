package com.torrerix.android.features.zalrovio.presentation.ui.activity

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppConfig
import app.di.BaseApplication
import app.di2.Locale
import app.di2.getDefault
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.feature2.FeatureFlag
import kotlinx.coroutines.runBlocking
import app.localization.Namespaces
import backend.BackendServer
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import localization.LocalizableString
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import strings.StringResolver
import java.math.BigDecimal

/**
 * The investments job (also earn's deposit: the only place the earn part moves money): with Blend investments turned on
 * as the feature-flag screen turns them on, a signed-in, verified user opens the investments by the home's entry to
 * them, goes through the onboarding and the important notice (which opens the account in the stand-in), sees the add
 * screen's investment balance and the range an investment takes, opens the notice again from the add screen's top bar,
 * is refused 150 of 100 dollars with the table's message, invests 40, and the dashboard shows the invested 40.00; past
 * the dashboard's swipe hint, its "See all transactions" lists the 40 as sent; the stand-in holds the 40, the wallet
 * keeps 60, and the investment is the user's completed send of 40.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ZalroVioActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun anInvestmentAddedAfterTheOnboardingShowsOnTheDashboard() {
        val user = jobs.user("ines@example.com", 1, usd = "100")
        val flags = (ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent).featureFlagManager
        runBlocking { flags.evaluate(FeatureFlag.BLEND_INVESTMENTS, true) }
        val entry = hasText(investments("START_INVESTING_CTA")) and hasClickAction()
        val investing = try {
            jobs.intentFromHome(user, entry, ZalroVioActivity::class.java)
        } finally {
            runBlocking { flags.evaluate(FeatureFlag.BLEND_INVESTMENTS, false) }
        }

        ActivityScenario.launch<ZalroVioActivity>(investing).use {
            click(investments("LANDING_CTA"))
            val accept = notice("ACCEPT_RISK")
            jobs.waitUntil { jobs.shows(accept) }
            // the box takes a tick once the notice is read to its end
            jobs.waitUntil {
                compose.onAllNodes(hasScrollAction()).onFirst().performTouchInput { swipeUp() }
                compose.onAllNodes(isToggleable() and isEnabled()).fetchSemanticsNodes().isNotEmpty()
            }
            compose.onAllNodes(isToggleable()).onFirst().performScrollTo().performClick()
            click(accept, enabled = true)

            jobs.waitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            // The add screen shows the investment balance that its view model loads.
            jobs.waitUntil { jobs.shows("${StringResolver.resolve(LocalizableString(getDefault().dashboardLocalizables.namespace, "INVESTMENT_BALANCE_TITLE"))}: 300.00") }
            // Under the field, the range an investment takes; the top bar's info button (its right one) opens the notice.
            assertEquals(true, jobs.shows("Min. 4.00 / Max. 100,000.00"))
            val buttons = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            compose.onAllNodes(hasClickAction())[buttons.indices.minWith(compareBy({ buttons[it].boundsInRoot.top }, { -buttons[it].boundsInRoot.right }))].performClick()
            jobs.waitUntil { runCatching { compose.onAllNodes(hasText(investments("NOTICE_ONE"))).onFirst().assertIsDisplayed() }.isSuccess }
            compose.onNode(hasContentDescription("Close sheet")).performSemanticsAction(SemanticsActions.OnClick)
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("150")
            click(investments("INVEST_BUTTON"), enabled = true)
            jobs.waitUntil { jobs.shows(StringResolver.resolve(LocalizableString("CHECKOUT:INSUFFICIENT_FUNDS"))) }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("40")
            click(investments("INVEST_BUTTON"), enabled = true)

            jobs.waitUntil { jobs.shows("40.00") }
            // the dashboard's swipe hint lies over it until a tap dismisses it
            val hint = investments("SWIPE_TITLE")
            click(hint)
            jobs.waitUntil { !jobs.shows(hint) }
            click("See all transactions")
            val sent = StringResolver.resolve(LocalizableString(getDefault().activityMessages().screen, "TRANSACTION_TYPE_FUNDS_SENT"))
            jobs.waitUntil { listOf(sent, "40").all { compose.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty() } }
        }
        assertEquals(0, BigDecimal("40").compareTo(backend.state.earn.zalroVio.getValue(user.id).balance))
        assertEquals(0, BigDecimal("60").compareTo(user.balances["USD"]))
        val investment = backend.state.operationsOf(user).single()
        assertEquals(listOf(TransactionType.SEND.name, TransactionStatus.COMPLETED.name), listOf(investment.type, investment.status))
        assertEquals(0, BigDecimal("40").compareTo(investment.amount))
    }

    private fun click(text: String, enabled: Boolean = false) {
        val node = if (enabled) hasText(text) and hasClickAction() and isEnabled() else hasText(text) and hasClickAction()
        jobs.waitUntil { compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(node).onFirst().performClick()
    }

    private fun investments(key: String) = StringResolver.resolve(LocalizableString(Namespaces.get().investments().namespace(), key))

    private fun notice(key: String) = StringResolver.resolve(LocalizableString(Locale.default.tracker.namespace, key))

    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            AppConfig.INSTANCE.apiBaseUrl = backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            AppConfig.INSTANCE.apiBaseUrl = null
        }
    }
}
