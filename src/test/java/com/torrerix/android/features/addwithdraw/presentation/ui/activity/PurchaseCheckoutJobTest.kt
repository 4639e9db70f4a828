package com.torrerix.android.features.addwithdraw.presentation.ui.activity

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.payment.model.AddWithdrawFlowType
import backend.CheckoutItem
import backend.openCheckout
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/**
 * Paying a partner's checkout (the PURCHASE flow, as the home's handler starts it for the partner's link): the
 * checkout shows what the partner charges, Confirm pays it from the user's dollars, the partner's success link gets
 * the checkout's code back and the activity ends.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseCheckoutJobTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun aConfirmedPayinPaysThePartnerFromTheBalance() {
        val user = jobs.user("paula@example.com", tier = 1, usd = "40")
        val partner = jobs.user("shop@example.com", tier = 2, usd = "0").apply { firstName = "Tienda"; lastName = "Sol" }
        val checkout = backend.state.openCheckout(user, partner, "Tienda Sol", "Order 1042",
            listOf(CheckoutItem("Sneakers", BigDecimal("12.50"), 2)), payin = true)
        jobs.logIn(user)

        val activity = Robolectric.buildActivity(AddWithdrawActivity::class.java, AddWithdrawActivity.createIntent(
            ApplicationProvider.getApplicationContext(), AddWithdrawFlowType.PURCHASE, checkout.id, "payin", null, null)).setup().get()
        val confirm = hasText("Confirm") and hasClickAction() and isEnabled()
        jobs.waitUntil(60) { jobs.shows("Sneakers") && compose.onAllNodes(confirm).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(jobs.shows("Tienda Sol"))
        compose.onAllNodes(confirm).onFirst().performClick()
        jobs.waitUntil(60) { activity.isFinishing }

        assertEquals("CONFIRMED", checkout.status)
        assertEquals(BigDecimal("15.00"), backend.state.balance(user, "USD"))
        assertEquals(BigDecimal("25.00"), backend.state.balance(partner, "USD"))
        val payment = backend.state.operationsOf(user).single()
        assertEquals("PAYMENT", payment.type)
        assertEquals(0, BigDecimal("25").compareTo(payment.amount))
        assertEquals("${checkout.confirmationUri}?code=${checkout.code}", shadowOf(activity).nextStartedActivity.dataString)
    }
}
