package com.torrerix.android.presentation.ui.fragment.home

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import android.content.Intent
import app.currency2.Currency
import app.currency2.Money
import app.di.AppComponent
import app.di.BaseApplication
import app.di.conversionOperationRepository
import app.di4.DatabaseModule
import app.domain.enums.TransactionType
import app.texts.appTexts
import com.torrerix.android.features.conversion.presentation.ui.service.ConversionTrackingService
import conversion2.ConversionCreationInfo
import conversion2.ConversionOperation
import conversion2.ConversionOperationStatus
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import darkmode.DarkModeRepository
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.torrerix.android.R
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import java.math.BigDecimal
import java.time.Instant
import java.util.Locale
import java.util.UUID
import app.di.AppConfig
import app.home.navigation.HomeNavItem
import app.prefs.SharedPreferencesStore
import backend.BackendError
import backend.ChatMessage
import backend.Operation
import com.torrerix.android.data.local.chat.ChatNotificationLocalDataSourceImpl
import kotlinx.coroutines.flow.first
import locale.appLocale
import localization.LocalizableString
import localization.translate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The home job from the start: a user with balances in two currencies logs in through the app's
 * log-in screen, which navigates to the home (the real fragment, no stand-in); the home shows the
 * user's name, both balances as the stand-in holds them (each also converted to the user's exchange currency), and its tab bar.
 */
@RunWith(AndroidJUnit4::class)
class HomeMainFragmentJobTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun afterLogInTheHomeShowsTheUsersNameAndBalances() {
        val user = jobs.user("ana@example.com", tier = 0, usd = "125.50", country = "MEX")
        user.balances["EUR"] = BigDecimal("40")

        // a returning user: the first-time dark-mode intro, which opens over the home on its own, was seen
        runBlocking { DarkModeRepository(ApplicationProvider.getApplicationContext()).saveDarkModeIntroDisplayed(true) }

        jobs.logIn(user) { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
                assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeMainFragment)
            }
            jobs.waitUntil { jobs.shows("Ana") && jobs.shows("$125.50 USD") && jobs.shows("€40.00 EUR") }
            // each balance also shows in the user's exchange currency (Mexico's), converted from its own currency
            val eurInMxn = backend.state.convert(BigDecimal("40"), "EUR", "MXN", "SELL")
            jobs.waitUntil { jobs.shows("≈ $${"%,.2f".format(Locale.US, eurInMxn)} MXN") }
            // the tab bar's items come from their own use case, which may answer after the balances
            jobs.waitUntil { compose.onAllNodes(hasText("Home") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    /** The header's hide-balances switch is kept in the user's preferences on the backend. */
    @Test
    fun hidingTheBalancesIsSavedInTheUsersPreferences() {
        val user = jobs.user("mia@example.com", 1, usd = "30")
        runBlocking { DarkModeRepository(ApplicationProvider.getApplicationContext()).saveDarkModeIntroDisplayed(true) }

        jobs.logIn(user) {
            jobs.waitUntil { jobs.shows("$30.00 USD") }
            compose.onNode(hasTestTag("homeHideBalances")).performClick()
            jobs.waitUntil { user.profile["hideBalances"] == true }
            assertFalse(jobs.shows("$30.00 USD"))
        }
    }

    /**
     * With the stand-in stopped, the home's reload when it comes back to the front (its resume starts the chat
     * notifications' poll) fails, and the home shows the failure in its snackbar; the balances it had stay.
     */
    @Test
    fun withTheStandInStoppedTheHomeShowsTheErrorWhenItResumes() {
        val user = jobs.user("ivo@example.com", 1, usd = "12")
        val error = ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.error_unknown)
        runBlocking { DarkModeRepository(ApplicationProvider.getApplicationContext()).saveDarkModeIntroDisplayed(true) }

        try {
            jobs.logIn(user) { scenario ->
                jobs.waitUntil { jobs.shows("$12.00 USD") }
                assertFalse(jobs.shows(error))
                backend.stop()
                scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
                jobs.waitUntil { jobs.shows(error) }
                assertTrue(jobs.shows("$12.00 USD"))
            }
        } finally {
            AppConfig.INSTANCE.apiBaseUrl = backend.start()
        }
    }

    /** The side menu's log-out: the session ends in the stand-in, the start's log-in shows, the user's kept chat notifications are gone. */
    @Test
    fun theSideMenusLogOutEndsTheSessionAndClearsTheKeptData() {
        val user = jobs.user("eva@example.com", 1)
        val peer = jobs.user("leo@example.com", 1)
        val send = Operation(UUID.randomUUID().toString(), "SEND", peer.id, user.id, BigDecimal("5"), "USD", null, Instant.now())
        backend.state.operations += send
        backend.state.chatMessages += ChatMessage("msg-out", send.id, peer.id, "Got it?", null, Instant.now())
        val kept = ChatNotificationLocalDataSourceImpl(ApplicationProvider.getApplicationContext())
        runBlocking { DarkModeRepository(ApplicationProvider.getApplicationContext()).saveDarkModeIntroDisplayed(true) }

        jobs.logIn(user) {
            jobs.waitUntil { runBlocking { kept.getChatNotifications().first() } != null && keptUser()?.id == user.id }
            val token = SharedPreferencesStore.getInstance().getPreference("JWT") as String
            jobs.clickOnHome(hasText(HomeNavItem.SIDE_MENU.title()) and hasClickAction())
            jobs.waitUntil { compose.onAllNodes(hasText("Log out") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            // the menu's theme picker names the system's theme by the table's text
            assertTrue(jobs.shows(translate(LocalizableString(LocalizableString.staticTracker.screen, "SYSTEM_SETTINGS"))))
            compose.onNode(hasText("Log out") and hasClickAction()).performClick()
            val logIn = translate(LocalizableString(appLocale().login.namespace, "LOGIN"))
            jobs.waitUntil { SharedPreferencesStore.getInstance().getPreference("JWT") == null && runCatching { jobs.shows(logIn) }.getOrDefault(false) }
            // the user the log-in kept on the device is gone
            jobs.waitUntil { keptUser() == null }
            assertThrows(BackendError::class.java) { backend.state.authenticate(token) }
            assertNull(runBlocking { kept.getChatNotifications().first() })
        }
    }

    /** A peer's chat message that comes while the home shows is polled from the stand-in and kept on the device. */
    @Test
    fun aChatMessageThatComesWhileTheHomeShowsIsPolled() {
        val user = jobs.user("rui@example.com", 1)
        val peer = jobs.user("sol@example.com", 1)
        val send = Operation(UUID.randomUUID().toString(), "SEND", peer.id, user.id, BigDecimal("5"), "USD", null, Instant.now())
        backend.state.operations += send
        val kept = ChatNotificationLocalDataSourceImpl(ApplicationProvider.getApplicationContext())
        runBlocking { kept.saveChatNotifications(null) }
        runBlocking { DarkModeRepository(ApplicationProvider.getApplicationContext()).saveDarkModeIntroDisplayed(true) }

        jobs.logIn(user) {
            // the home read the (empty) notifications once
            jobs.waitUntil { runBlocking { kept.getChatNotifications().first() } != null }
            backend.state.chatMessages += ChatMessage("msg-new", send.id, peer.id, "Sent?", null, Instant.now())
            jobs.waitUntil { runBlocking { kept.getChatNotifications().first() }?.chatNotifications.orEmpty().any { it.operationId == send.id } }
        }
    }

    /**
     * The user's kept conversions: one whose first leg completed is offered on the home's sheet, which names both legs'
     * payment methods; one still ongoing is tracked.
     */
    @Test
    fun theHomeOffersAConversionWhoseFirstLegCompletedAndTracksAnOngoingOne() {
        val user = jobs.user("noa@example.com", 1, country = "MEX")
        runBlocking {
            component.conversionOperationRepository.saveOperation(conversion(user.id, "op-1", ConversionOperationStatus.COMPLETED_FIRST_OPERATION))
            component.conversionOperationRepository.saveOperation(conversion(user.id, "op-2", ConversionOperationStatus.ONGOING))
            DarkModeRepository(ApplicationProvider.getApplicationContext()).saveDarkModeIntroDisplayed(true)
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val cta = translate(LocalizableString(appTexts().conversion.namespace, "CONTINUE_CONVERSION_BSD_CTA"))
        val description = translate(appTexts().conversion.continueConversionBsdDescription("SPEI", "ACH"))

        jobs.logIn(user) {
            var tracked: Intent? = null
            jobs.waitUntil {
                tracked = tracked ?: generateSequence { shadowOf(app).nextStartedService }
                    .firstOrNull { it.component?.className == ConversionTrackingService::class.java.name }
                tracked != null && jobs.shows(cta)
            }
            assertEquals("op-2", tracked?.getStringExtra("OPERATION_ID"))
            assertTrue(jobs.shows(description))
        }
    }

    private val component get() = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent

    /** The signed-in user as the app keeps it on the device. */
    private fun keptUser() = runBlocking { DatabaseModule.provideSecondDao(component.start.database).getUserFlow().first() }

    private fun conversion(userId: String, id: String, status: ConversionOperationStatus) = ConversionOperation(id, userId, status,
        leg(TransactionType.BUY, "torrerix:bank:mexico", "SPEI"), leg(TransactionType.SELL, "torrerix:bank:usa", "ACH"))

    private fun leg(type: TransactionType, category: String, name: String) = ConversionCreationInfo(type, category, "puri-$category",
        name, "MXN", Money(BigDecimal("1720"), Currency.usd.copy(id = "MXN")), Money(BigDecimal("100"), Currency.usd), "hash-$category")
}
