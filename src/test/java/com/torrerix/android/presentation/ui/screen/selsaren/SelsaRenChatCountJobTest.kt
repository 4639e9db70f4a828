/*
 * Checks that the "in progress" chip of the peer-transfers tab counts chat messages the cashier
 * has not answered. Before any screen opens, the test sets up the backend: a maker and a cashier
 * at tier 2, a SPEI payment method of the maker, an accepted BUY operation using it, and two maker
 * messages on that operation. Onboarding and the dark-mode intro are marked done and permissions
 * are granted. The cashier then logs in, clicks the tab, and the test waits for a node showing
 * both the label and 2.
 */
package com.torrerix.android.presentation.ui.screen.selsaren

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.home.navigation.HomeNavItem
import app.onboarding.OnboardingPreferences
import backend.ChatMessage
import backend.Operation
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import darkmode.DarkModeRepository
import kotlinx.coroutines.runBlocking
import translations.translate
import textkeys.TextKey
import appstrings.appStrings
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Instant
import java.util.UUID

/**
 * The peer transfers' chat counts: a cashier's taken operation has two messages of its maker that the cashier has
 * not answered (the stand-in's chat notifications); after log-in the peer-transfers tab's "in progress" chip counts 2.
 */
@RunWith(AndroidJUnit4::class)
class SelsaRenChatCountJobTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun theInProgressChipCountsTheUnansweredChatMessages() {
        val maker = jobs.user("marta@example.com", tier = 2)
        val cashier = jobs.user("tomas@example.com", tier = 2).apply { roles.add("cashier") }
        val spei = backend.state.savePaymentMethod(maker, mapOf("paymentMethodVersion" to "torrerix:bank:mexico-v1",
            "data" to mapOf("clabe" to "012345678901234567", "bankName" to "Banco Sol"), "alias" to "My SPEI"))
        val taken = Operation(UUID.randomUUID().toString(), "BUY", maker.id, cashier.id, BigDecimal("20"), "USD", null, Instant.now())
            .apply { status = "ACCEPTED"; localCurrency = "MXN"; localAmount = BigDecimal("340"); paymentMethodPuri = spei.puri }
        backend.state.operations += taken
        // Both messages come from the maker and neither has a reply, so the expected count is 2;
        // the first is a minute older than the second.
        backend.state.chatMessages += ChatMessage("msg-1", taken.id, maker.id, "Hi, I sent it", null, Instant.now().minusSeconds(60))
        backend.state.chatMessages += ChatMessage("msg-2", taken.id, maker.id, "Did it arrive?", null, Instant.now())
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Stored before log-in, so neither onboarding nor the dark-mode intro opens over the home
        // and hides its tabs.
        runBlocking {
            OnboardingPreferences(app).setIsOnboardingCompleted(true)
            DarkModeRepository(app).saveDarkModeIntroDisplayed(true)
        }
        // Granted ahead of time, so the app's requests for these permissions are already answered.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION)

        jobs.logIn(cashier) {
            val tab = HomeNavItem.PEER_TRANSFERS.title()
            jobs.waitUntil { compose.onAllNodes(hasText(tab) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            // The tab title may match more than one clickable node, so only the first one is
            // clicked.
            compose.onAllNodes(hasText(tab) and hasClickAction()).onFirst().performClick()
            val inProgress = translate(TextKey(appStrings().selsaRen.section, "TAB_IN_PROGRESS"))
            // Both matchers apply to one node: it passes only when its merged texts hold the label
            // and "2" together, that is, the chip shows 2.
            jobs.waitUntil { compose.onAllNodes(hasText(inProgress) and hasText("2")).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
