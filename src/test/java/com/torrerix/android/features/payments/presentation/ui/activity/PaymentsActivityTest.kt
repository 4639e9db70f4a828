package com.torrerix.android.features.payments.presentation.ui.activity

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.actions2.ActionType
import app.di2.LocaleKt
import app.strings.StringResolver
import backend.bridgeCustomer
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.features.prepaidcard.presentation.ui.homeAction
import localization.LocalizableString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The payments hub as the program opens it: a US user with a US account sign-up logs in through the app's log-in,
 * clicks the home's Payments action, and the intent the home's handler starts opens the hub; its section card leads to
 * the user's own payment page, which the user turns on (consent checked, saved), sees its link and the link under its
 * QR code, and turns off; the backend stand-in holds the page's tag on the user while it is on. A user with no username
 * yet taps the page's offer to change it: the hub hands the profile back to the home, and the page stays on.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp")
class PaymentsActivityTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun thePaymentPageIsTurnedOnShowsItsLinkAndQrCodeAndIsTurnedOff() {
        val user = jobs.user("ana.paz@example.com", tier = 1).apply { username = "anapaz" }
        backend.state.bridgeCustomer(user)
        val hub = jobs.intentFromHome(user, homeAction(ActionType.PAYMENTS), PaymentsActivity::class.java)

        ActivityScenario.launch<PaymentsActivity>(hub).use { scenario ->
            click(StringResolver.resolve(LocalizableString(LocaleKt.getDefault().getPaymentsMessages().getBundle(), "SECTION_NAME")))
            jobs.waitUntil { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(isToggleable())[0].performSemanticsAction(SemanticsActions.OnClick)
            jobs.waitUntil { compose.onAllNodes(isOn()).fetchSemanticsNodes().isNotEmpty() }
            click("OK")
            jobs.waitUntil { jobs.shows("anapaz") }
            assertEquals(listOf("torrerix-me-active"), user.tags.toList())

            click("QR Code")
            jobs.waitUntil { !jobs.shows("Share your Paylo.example link") && jobs.shows("anapaz") }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

            click("Turn off my Paylo.example page")
            jobs.waitUntil { user.tags.isEmpty() }
        }
    }

    @Test
    fun theChangeUsernameTextOfAnActivePageOpensTheProfileAndLeavesThePageOn() {
        val user = jobs.user("eva.sol@example.com", tier = 1).apply { tags.add("torrerix-me-active") }
        backend.state.bridgeCustomer(user)
        val hub = jobs.intentFromHome(user, homeAction(ActionType.PAYMENTS), PaymentsActivity::class.java)

        ActivityScenario.launchActivityForResult<PaymentsActivity>(hub).use { scenario ->
            click(StringResolver.resolve(LocalizableString(LocaleKt.getDefault().getPaymentsMessages().getBundle(), "SECTION_NAME")))
            // a user who has not set a username yet is offered to change it, by a tap anywhere on the text
            val changeName = hasText("changing your username", substring = true) and hasClickAction()
            jobs.waitUntil { compose.onAllNodes(changeName).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(changeName)[0].performSemanticsAction(SemanticsActions.OnClick)
            jobs.waitUntil { jobs.finished(scenario) }
            assertEquals(PaymentsActivity.RESULT_CODE_OPEN_CREATE_GROUP, scenario.result.resultCode)
            assertEquals(listOf("torrerix-me-active"), user.tags.toList())
        }
    }

    private fun click(text: String) {
        jobs.waitUntil { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text)[0].performSemanticsAction(SemanticsActions.OnClick)
    }
}
