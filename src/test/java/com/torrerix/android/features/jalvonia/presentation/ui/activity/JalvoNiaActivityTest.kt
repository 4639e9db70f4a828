package com.torrerix.android.features.jalvonia.presentation.ui.activity

import android.Manifest
import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import android.content.Intent
import app.currency2.Currency
import app.di2.getDefault
import app.di2.translate
import com.torrerix.android.features.activity.presentation.ui.activity.UserActivityHistoryActivity
import com.torrerix.android.presentation.ui.activity.SplashActivity
import backend.User
import com.torrerix.android.features.operationdetails.presentation.ui.activity.OperationDetailsActivity
import com.torrerix.android.features.operationdetails.presentation.ui.activity.intentOfTheHistorysTap
import com.torrerix.android.features.operationdetails.presentation.ui.activity.historyTab
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import localization.LocalizableString
import messages.MessageCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import strings.StringResolver
import java.math.BigDecimal
import java.time.Duration

/**
 * The Pix job: a signed-in user in Brazil opens pay-at-merchant by the home's payments hub, goes past the landing to the
 * code reader, enters a Pix key by hand, types the amount in reais and confirms; the backend
 * stand-in records the Pix payment and the user's balance falls by what it cost, the amount that the
 * confirmation showed would leave the balance. The home's ACTIVITY tab then opens the payment's details: its status, its
 * transaction ID, the reais paid and the dollars taken each under its own title. A key the stand-in's directory does
 * not know brings the app's Pix error, and no order or payment is held; a quote that ran out is told, and nothing is paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class JalvoNiaActivityTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun aPixKeyEnteredByHandIsPaidFromTheBalance() {
        val payee = jobs.user("maria@example.com", 1, country = "BRA")
        backend.state.savePaymentMethod(payee, mapOf("paymentMethodVersion" to "torrerix:bank:brazil-v1", "data" to mapOf("pixKey" to "maria@example.com")))
        val user = jobs.user("lia@example.com", 1, usd = "100", country = "BRA")
        lateinit var shown: List<String>
        lateinit var history: Intent
        onPixKeyScreen(user, afterwards = { home ->
            history = jobs.startedFromHome(home, UserActivityHistoryActivity::class.java) { jobs.clickOnHome(historyTab) }
        }) { scenario ->
            val confirm = toConfirmation("maria@example.com", "50")
            shown = compose.onAllNodes(hasText("USD", substring = true)).fetchSemanticsNodes().flatMap { it.config[SemanticsProperties.Text] }.map { it.text }
            compose.onAllNodes(confirm).onFirst().performClick()
            jobs.waitUntil { jobs.finished(scenario) }
        }
        val payment = backend.state.operations.single { it.userId == user.id && it.type == "DALRENIX_PAYMENT" }
        assertEquals("COMPLETED" to 0, payment.status to payment.localAmount!!.compareTo(BigDecimal("50")))
        assertEquals(0, (BigDecimal("100") - payment.amount).compareTo(user.balances["USD"]))
        assertEquals(1, payment.amount.signum())
        assertTrue("$shown", Currency.usd.format(payment.amount) in shown)

        ActivityScenario.launch<OperationDetailsActivity>(jobs.intentOfTheHistorysTap(compose, history, payment.amount.toPlainString())).use {
            jobs.waitUntil(60) { jobs.shows(translate("OPERATIONS:STATUS_COMPLETED")) && jobs.shows(payment.hash) }
            // under each side's title, its own figure and currency: the reais paid, the dollars that left the balance
            val rows = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes().groupBy { it.boundsInRoot.top }
                .toSortedMap().values.map { row -> row.joinToString(" ") { it.config[SemanticsProperties.Text].joinToString() } }
            fun under(key: String) = rows.getOrNull(rows.indexOf(translate(LocalizableString(getDefault().transactions.namespace, key))) + 1)
            assertEquals("$rows", listOf(true, true), listOf(under("COMPLETED_TRANSACTION_PAY_SUBTITLE")?.endsWith("50.00 BRL"),
                under("CREATED_TRANSACTION_SEND_SUBTITLE")?.endsWith("${payment.amount.setScale(2)} USD")))
        }
    }

    /** A quote that runs out before the user confirms: the app tells why in its snackbar, stays on the confirmation, and nothing is paid. */
    @Test
    fun aQuoteThatRanOutIsToldAndNothingIsPaid() {
        val payee = jobs.user("joao@example.com", 1, country = "BRA")
        backend.state.savePaymentMethod(payee, mapOf("paymentMethodVersion" to "torrerix:bank:brazil-v1", "data" to mapOf("pixKey" to "joao@example.com")))
        val user = jobs.user("ines@example.com", 1, usd = "100", country = "BRA")
        val ttl = backend.state.quoteTtl
        onPixKeyScreen(user) { scenario ->
            val confirm = toConfirmation("joao@example.com", "50")
            backend.state.quoteTtl = Duration.ZERO
            try {
                compose.onAllNodes(confirm).onFirst().performClick()
                jobs.waitUntil { jobs.shows("Operation quote data expired, please try again") }
            } finally {
                backend.state.quoteTtl = ttl
            }
            assertFalse(jobs.finished(scenario))
        }
        assertEquals(emptyList<Any>(), backend.state.operations.filter { it.userId == user.id && it.type == "DALRENIX_PAYMENT" })
        assertEquals(0, BigDecimal("100").compareTo(user.balances["USD"]))
    }

    @Test
    fun aPixKeyTheDirectoryDoesNotKnowShowsTheAppsError() {
        val user = jobs.user("rui@example.com", 1, usd = "100", country = "BRA")
        onPixKeyScreen(user) {
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("nobody@example.com")
            compose.onAllNodes(hasText(common("CONTINUE")) and hasClickAction()).onFirst().performClick()
            jobs.waitUntil { jobs.shows(pix("PIX_ERROR_HEADER")) }
        }
        assertEquals(emptyList<Any>(), backend.state.dalrenixOrders.values.filter { it.userId == user.id } + backend.state.operations.filter { it.userId == user.id && it.type == "DALRENIX_PAYMENT" })
    }

    /**
     * Signs [user] (in Brazil, where the app offers Pix) in and opens pay-at-merchant by the home's payments hub, past the
     * landing and the code reader to the Pix key screen.
     */
    private fun onPixKeyScreen(user: User, afterwards: (ActivityScenario<SplashActivity>) -> Unit = {}, then: (ActivityScenario<JalvoNiaActivity>) -> Unit) =
        jobs.logInToHome(user) { home ->
            val payAtMerchant = jobs.startedFromHome(home, JalvoNiaActivity::class.java) { jobs.throughPayments(it, "QR_INTRO_TITLE", MessageCategory.PAYMENTS) }
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)

            ActivityScenario.launch<JalvoNiaActivity>(payAtMerchant).use { scenario ->
                jobs.waitUntil { jobs.shows(pix("LANDING_TITLE")) } // the first time, the landing
                compose.onAllNodes(hasText(pix("BUTTON_CODE")) and hasClickAction()).onFirst().performClick()
                jobs.waitUntil { jobs.shows(pix("BUTTON_PIX")) }
                compose.onAllNodes(hasText(pix("BUTTON_PIX")) and hasClickAction()).onFirst().performClick()
                jobs.waitUntil { jobs.shows(pix("PIX_TITLE")) }
                then(scenario)
            }
            afterwards(home)
        }

    /** On the Pix key screen: enters [key], then [reais] to pay, and waits for the confirmation; gives its confirm button. */
    private fun toConfirmation(key: String, reais: String): SemanticsMatcher {
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(key)
        compose.onAllNodes(hasText(common("CONTINUE")) and hasClickAction()).onFirst().performClick()

        jobs.waitUntil { jobs.shows(pix("PAY_TITLE")) }
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(reais)
        jobs.waitUntil { compose.onAllNodes(hasText(common("CONTINUE")) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(common("CONTINUE")) and hasClickAction()).onFirst().performClick()

        val confirm = hasText(pix("CONFIRMATION_TRANSACTION_CTA")) and hasClickAction() and isEnabled()
        jobs.waitUntil { compose.onAllNodes(confirm).fetchSemanticsNodes().isNotEmpty() }
        return confirm
    }

    private fun pix(key: String) = StringResolver.resolve(LocalizableString(LocalizableString.jalvoNiaMessages.category, key))

    private fun common(key: String) = StringResolver.resolve(LocalizableString(LocalizableString.commonMessages.category, key))
}
