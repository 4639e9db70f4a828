package com.torrerix.android.features.addwithdraw.presentation.ui.activity

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import backend.createMerchantRequest
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import org.robolectric.annotation.Config

/**
 * Paying a merchant's pay-in (the PURCHASE flow the home starts for the merchant's link): the
 * checkout shows whom it pays, Confirm pays it from the user's dollars, the merchant's confirmation link gets the
 * pay-in's code back and the activity ends. With MFA on for operations the server asks for the code: the two-factor
 * sheet opens, and the code entered there pays it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class PurchaseCheckoutJobTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun aConfirmedPayinIsPaidFromTheBalance() {
        val user = jobs.user("paula@example.com", tier = 1, usd = "40").apply { mfa["operations"] = true }
        val payin = backend.state.createMerchantRequest("payin", user, "Tienda Sol", BigDecimal("25"), "USD")
        val checkout = jobs.intentFromHome(user, AddWithdrawActivity::class.java) { home ->
            val launched = home.intent
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home,
                Intent(Intent.ACTION_VIEW, Uri.parse("https://app.wallet.example/purchase/${payin.id}")))
            // the home reads the purchase's id from its intent's link when it starts the checkout
            jobs.waitUntil { shadowOf(home).peekNextStartedActivity()?.component?.className == AddWithdrawActivity::class.java.name }
            home.intent = launched // the test's scenario knows its activity by the intent it launched it with
        }

        val activity = Robolectric.buildActivity(AddWithdrawActivity::class.java, checkout).setup().get()
        val confirm = hasText("Confirm") and hasClickAction() and isEnabled()
        jobs.waitUntil(60) { jobs.shows("Tienda Sol") && compose.onAllNodes(confirm).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(confirm).onFirst().performClick()
        val codeField = compose.onNode(hasSetTextAction())
        jobs.waitUntil(60) { runCatching { codeField.assertIsDisplayed() }.isSuccess }
        assertEquals("CREATED", payin.status)
        codeField.performTextInput(backend.state.mfaCode(user))
        jobs.waitUntil(60) { activity.isFinishing }

        assertEquals("CONFIRMED", payin.status)
        assertEquals(0, BigDecimal("15").compareTo(backend.state.balance(user, "USD")))
        // The merchant's confirmation link gets the pay-in's code back.
        assertEquals("https://merchant.invalid/${payin.id}/confirm?code=${payin.id.take(8).uppercase()}",
            shadowOf(activity).nextStartedActivity.dataString)
    }
}
