package app.home.header

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Operation
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import darkmode.DarkModeRepository
import java.math.BigDecimal
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The limited home's payout banner from the start: a US user whose Bridge payout waits for the
 * identity verification (a pending payout in the stand-in, with its transition code) logs in, and
 * the limited home's banner tells of the pending amount.
 */
@RunWith(AndroidJUnit4::class)
class LimitedHomeBannerJobTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun thePendingPayoutShowsInTheBanner() {
        val user = jobs.user("ivo@example.com", tier = 0, usd = "0").apply { simplifiedPayoutsView = true }
        val payout = Operation(UUID.randomUUID().toString(), "BRIDGE_PAYOUT", user.id, null, BigDecimal("37.50"), "USD", null, Instant.now())
        payout.status = "PENDING"
        payout.metadata["transitionCode"] = "US_USER_UNVERIFIED_PENDING"
        backend.state.operations += payout
        runBlocking { DarkModeRepository(ApplicationProvider.getApplicationContext()).saveDarkModeIntroDisplayed(true) }

        jobs.logIn(user) {
            jobs.waitUntil { compose.onAllNodes(hasText("Pending", substring = true) and hasText("37.50", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
