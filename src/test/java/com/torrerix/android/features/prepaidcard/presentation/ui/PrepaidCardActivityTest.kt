package com.torrerix.android.features.prepaidcard.presentation.ui

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppConfig
import backend.BackendServer
import backend.bridgeCustomer
import backend.createVirtualCard
import backend.decideCardEndorsement
import backend.recordCardPurchase
import backend.setCardStatus
import deeplink.DeepLink
import localization.LocalizableString
import localization.translate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Instant

/**
 * The virtual card jobs, each from the app's log-in through PrepaidCardActivity opened as the
 * home's handler opens it (its cards deep link): creating the card (Bridge's endorsement, then the
 * card the stand-in issues, on the dashboard), the card frozen and unfrozen by its issuer (the
 * landing while frozen, the dashboard again after), the card's transactions on the dashboard and in
 * its activity, and an unverified user's Create card, whose
 * notice sends them to verification.
 */
@RunWith(AndroidJUnit4::class)
class PrepaidCardActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)
    private fun cardText(key: String) = translate(LocalizableString(LocalizableString.virtualCardMessages.namespace, key))

    private fun openCards() = ActivityScenario.launchActivityForResult<PrepaidCardActivity>(
        PrepaidCardActivity.createIntent(ApplicationProvider.getApplicationContext(), DeepLink.VIRTUAL_PREPAID_CARD),
    )

    @Test
    fun aVerifiedUserCreatesAVirtualCardThatTheDashboardShows() {
        val user = jobs.user("vera@example.com", tier = 2)
        backend.state.bridgeCustomer(user).apply { kycStatus = "approved"; tosStatus = "approved" }
        jobs.logIn(user)

        openCards().use {
            val create = cardText("CREATE_CARD_BUTTON")
            jobs.waitUntil { jobs.shows(create) && !jobs.loading() }
            compose.onNode(hasText(create)).performClick()
            // The app opened Bridge's endorsement link; Bridge approves and the card is issued.
            jobs.waitUntil { user.bridge?.cardKycStatus == "incomplete" }
            backend.state.decideCardEndorsement(user, approved = true)

            jobs.waitUntil(60) { jobs.shows(cardText("CARD_DETAILS_BUTTON")) }
            assertEquals("ACTIVE", user.card?.status)
            assertTrue(jobs.shows("ACTIVE"))
            // The card's cost left the wallet.
            assertEquals(0, BigDecimal("15").compareTo(user.balances["USD"]))
        }
    }

    @Test
    fun aFrozenCardShowsTheLandingUntilItsIssuerUnfreezesIt() {
        val user = jobs.user("fred@example.com", tier = 2)
        backend.state.createVirtualCard(user)
        jobs.logIn(user)
        val details = cardText("CARD_DETAILS_BUTTON")
        val landing = cardText("LANDING_TITLE").uppercase()

        openCards().use { jobs.waitUntil { jobs.shows(details) } }
        backend.state.setCardStatus(user, "FROZEN")
        openCards().use {
            jobs.waitUntil { jobs.shows(landing) }
            assertTrue(!jobs.shows(details))
        }
        backend.state.setCardStatus(user, "ACTIVE")
        openCards().use { jobs.waitUntil { jobs.shows(details) } }
    }

    @Test
    fun theDashboardAndTheActivityShowTheCardsTransactions() {
        val user = jobs.user("tina@example.com", tier = 2)
        backend.state.createVirtualCard(user)
        backend.state.recordCardPurchase(user, "Corner Cafe", BigDecimal("4.50"), Instant.parse("2026-03-01T10:00:00Z"))
        backend.state.recordCardPurchase(user, "Book Shop", BigDecimal("12.00"), Instant.parse("2026-03-02T10:00:00Z"))
        jobs.logIn(user)

        openCards().use {
            jobs.waitUntil { jobs.shows("Book Shop · -12.00 USD") && jobs.shows("Corner Cafe · -4.50 USD") }
            compose.onNode(hasText(cardText("CARD_DASHBOARD_ACTIVITY"))).performClick()
            jobs.waitUntil { !jobs.shows(cardText("CARD_DETAILS_BUTTON")) && jobs.shows("Book Shop") && jobs.shows("Corner Cafe") }
        }
    }

    @Test
    fun anUnverifiedUserIsSentToVerification() {
        val user = jobs.user("uma@example.com", tier = 0)
        backend.state.bridgeCustomer(user)
        jobs.logIn(user)

        openCards().use { scenario ->
            val create = cardText("CREATE_CARD_BUTTON")
            jobs.waitUntil { jobs.shows(create) && !jobs.loading() }
            compose.onNode(hasText(create)).performClick()
            val verify = translate(LocalizableString(LocalizableString.settingsMessages().screen, "BRIDGE_VERIFICATION_MESSAGE_CTA"))
            jobs.waitUntil { jobs.shows(verify) }
            compose.onNode(hasText(verify)).performClick()

            var started: android.content.Intent? = null
            scenario.onActivity { started = shadowOf(it).nextStartedActivityForResult?.intent }
            assertEquals("com.torrerix.android.features.verification.presentation.ui.activity.VerificationActivity", started?.component?.className)
            assertEquals("WALLET", started?.getSerializableExtra("verificationType").toString())
            assertEquals(null, user.card)
        }
    }

    companion object {
        private val backend = BackendServer()

        /** Runs before Robolectric creates the Application, which builds the app's clients on this URL. */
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
