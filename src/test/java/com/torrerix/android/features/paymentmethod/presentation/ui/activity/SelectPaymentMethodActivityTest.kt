package com.torrerix.android.features.paymentmethod.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.di.AppConfig
import app.actions2.ActionType
import backend.BackendServer
import com.torrerix.android.features.addwithdraw.presentation.ui.activity.AddWithdrawActivity
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.features.prepaidcard.presentation.ui.homeAction
import localization.LocalizableString
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resolver.resolve
import strings.appStrings

/**
 * Adding money with a method the user has not used yet, from the home's Add action (the intent it starts) of a user
 * logged in through the app's log-in: the method list's search card opens the
 * payment-method selection, the user opens the stand-in's bank-transfer category and picks ACH (the
 * bank of the user's country) there; the selection hands it back, and the add flow goes on with it to its amount step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SelectPaymentMethodActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun aMethodPickedForAnAddComesBackToTheCaller() {
        val user = jobs.user("lia@example.com", tier = 2).apply { phoneValidated = true; completedOperations = 1 }
        val add = Robolectric.buildActivity(AddWithdrawActivity::class.java,
            jobs.intentFromHome(user, homeAction(ActionType.ADD))).setup().get()
        val search = resolve(LocalizableString(appStrings().buttons.namespace, "SEARCH_METHOD"))
        jobs.waitUntil(60) { jobs.shows(search) }
        val ach = resolve(LocalizableString("PAYMENT_METHOD_torrerix:bank:usa"))
        var selection: Intent? = null
        jobs.clickPastCoachMarks({
            // the app's started-for-result queue also holds the home's start of the add, and an intent without a component
            // may be started first: neither is the selection
            selection = shadowOf(add).nextStartedActivityForResult?.intent
                ?.takeIf { it.component?.className == SelectPaymentMethodActivity::class.java.name } ?: selection
            selection != null
        }) {
            compose.onAllNodesWithText(search).onFirst().performClick()
        }
        val intent = selection!!

        ActivityScenario.launchActivityForResult<SelectPaymentMethodActivity>(intent).use { scenario ->
            // The add's list under it names ACH too: the selection's nodes are those in its category list.
            for (name in listOf(resolve(LocalizableString("PAYMENT_METHOD_torrerix:bank")), ach)) {
                val inSelection = hasText(name) and hasAnyAncestor(hasScrollToIndexAction())
                jobs.waitUntil(60) { compose.onAllNodes(inSelection).fetchSemanticsNodes().isNotEmpty() }
                compose.onAllNodes(inSelection).onFirst().performClick()
            }
            jobs.waitUntil(60) { jobs.finished(scenario) }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            shadowOf(add).receiveResult(intent, scenario.result.resultCode, scenario.result.resultData)
        }
        // Back in the add flow: the amount step of the picked method (its amount in dollars).
        jobs.waitUntil(60) { compose.onAllNodes(hasSetTextAction() and hasText("USD", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() { AppConfig.INSTANCE.apiBaseUrl = backend.start() }

        @JvmStatic
        @AfterClass
        fun stopBackend() { backend.stop(); AppConfig.INSTANCE.apiBaseUrl = null }
    }
}
