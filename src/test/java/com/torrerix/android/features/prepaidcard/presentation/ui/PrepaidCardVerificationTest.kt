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

/**
 * An unverified user's Create card on the card landing shows the notice that sends them to verification. In its own
 * class (its own JVM): run after another user's card job in the same JVM, the notice did not show (README [cards]).
 */
@RunWith(AndroidJUnit4::class)
class PrepaidCardVerificationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)
    private fun cardText(key: String) = translate(LocalizableString(LocalizableString.virtualCardMessages.namespace, key))

    private fun openCards() = ActivityScenario.launchActivityForResult<PrepaidCardActivity>(
        PrepaidCardActivity.createIntent(ApplicationProvider.getApplicationContext(), DeepLink.VIRTUAL_PREPAID_CARD),
    )

    @Test
    fun anUnverifiedUserIsSentToVerification() {
        val user = jobs.user("uma@example.com", tier = 0)
        backend.state.bridgeCustomer(user)
        jobs.logIn(user)

        openCards().use { scenario ->
            val create = cardText("CREATE_CARD_BUTTON")
            jobs.waitUntil { jobs.shows(create) }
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
