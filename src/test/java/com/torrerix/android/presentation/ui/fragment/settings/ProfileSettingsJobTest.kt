package com.torrerix.android.presentation.ui.fragment.settings

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppConfig
import app.localization.localize
import app.prefs.SharedPreferencesStore
import app.strings.appStrings
import app.strings.resolve
import backend.BackendError
import backend.ChatMessage
import backend.Operation
import backend.BackendServer
import backend.User
import app.home.navigation.HomeNavItem
import com.torrerix.android.R
import com.torrerix.android.data.local.chat.ChatNotificationLocalDataSourceImpl
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.presentation.ui.activity.SplashActivity
import di.getDefault
import java.math.BigDecimal
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import locale.appLocale
import localization.LocalizableString
import localization.translate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The profile tab of the settings, from the app's log-in: the user's details under their labels, the spinner and switches
 * beside theirs; push notifications turned off there reach Leanplum's API; a language chosen there reaches the stand-in
 * and the restarted app shows its texts; turning the mobile PIN off removes it and logs out, back to the signed-out
 * start, the chat notifications kept on the device cleared.
 */
@RunWith(AndroidJUnit4::class)
class ProfileSettingsJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)
    private val settings = SettingsJobs(jobs, compose)

    @Test
    fun theProfileTabShowsTheUsersDetailsAndTheLanguageChosenThereAfterTheRestart() {
        val user = jobs.user("lia@example.com", 1).apply {
            birthDate = Instant.parse("1990-04-12T00:00:00Z"); addressLine1 = "12 Elm St"; city = "Austin"; postalCode = "73301"; state = "TX"
            profile["timezone"] = "America/Bogota"
        }
        openProfileTab(user) {
            jobs.waitUntil { showsText("Profile") && valueUnder(R.id.timezone_label) == "America/Bogota" }
            // each label has the user's own value under it; no phone: no value, no "null" anywhere
            assertEquals("Apr 12, 1990", valueUnder(R.id.date_label))
            assertEquals("12 Elm St , Austin 73301 TX, USA", valueUnder(R.id.address_label))
            assertEquals("", valueUnder(R.id.phone_label))
            assertFalse(find(view(R.id.scroll_container)) { it is TextView && "null" in it.text })
            // the spinner and the switches sit beside their labels, in the same row
            for ((label, control) in listOf(R.id.language_label to R.id.language_spinner, R.id.pin_label to R.id.notification_switch, R.id.push_label to R.id.push_switch)) {
                val (of, at) = view<View>(label) to view<View>(control)
                assertTrue(of.parent === at.parent && at.left >= of.right && at.top < of.bottom && of.top < at.bottom)
            }
            // push off: Leanplum's API takes the user off push notifications; the tab keeps the choice and says so
            val push = view<SwitchCompat>(R.id.push_switch)
            scenario.onActivity { push.performClick() }
            jobs.waitUntil { showsText(translate(LocalizableString(LocalizableString.localeRepository().currentLocale(), "ANDROID.PUSH_DISABLED"))) }
            assertEquals(setOf("Push Notification"), user.unsubscribeChannels)
            assertFalse(SharedPreferencesStore.getInstance().getBoolean("push_notifications", true))
            val language = view<Spinner>(R.id.language_spinner)
            // the tab hands the choice on only once its listener is set (posted after the spinner is filled)
            jobs.waitUntil { language.onItemSelectedListener != null }
            forgetStartedActivities()
            scenario.onActivity { language.setSelection(0) } // Spanish
            jobs.waitUntil { user.profile["language"] == "es" && startedSplash() }
        }
        // signed in still: the restarted app's menu and settings show in Spanish
        openProfileTab(null) { jobs.waitUntil { showsText("Perfil") } }
    }

    @Test
    fun turningTheMobilePinOffLogsOutToTheStart() {
        val user = jobs.user("ines@example.com", 1)
        val peer = jobs.user("gil@example.com", 1)
        val send = Operation(UUID.randomUUID().toString(), "SEND", peer.id, user.id, BigDecimal("5"), "USD", null, Instant.now())
        backend.state.operations += send
        backend.state.chatMessages += ChatMessage("msg-pin", send.id, peer.id, "Got it?", null, Instant.now())
        val kept = ChatNotificationLocalDataSourceImpl(ApplicationProvider.getApplicationContext())
        lateinit var token: String
        openProfileTab(user, beforeOpening = {
            backend.state.setDeviceSecret(user, "mobilePin", "2468")
            // the home, while it shows (it polls only then), kept the peer's unanswered message on the device
            jobs.waitUntil { runBlocking { kept.getChatNotifications().first() } != null }
        }) {
            val pin = view<SwitchCompat>(R.id.notification_switch)
            jobs.waitUntil { pin.isChecked }
            token = SharedPreferencesStore.getInstance().getPreference("JWT") as String
            backend.state.authenticate(token) // the session is open
            scenario.onActivity { pin.performClick() }
            jobs.waitUntil { user.preferences["mobilePin"] == false }
            // the home takes the log-out to the signed-out start, no token kept: its log-in button shows
            jobs.waitUntil { SharedPreferencesStore.getInstance().getPreference("JWT") == null && runCatching { jobs.shows(translate(LocalizableString(appLocale().login.namespace, "LOGIN"))) }.getOrDefault(false) }
        }
        // the stand-in closed the session: the old token is refused
        assertThrows(BackendError::class.java) { backend.state.authenticate(token) }
        // the next user of the device sees none of the chat notifications kept
        assertNull(runBlocking { kept.getChatNotifications().first() })
    }

    @Test
    fun theSubscriptionShownInTheProfileTabIsCancelled() {
        val user = jobs.user("cora@example.com", 1).apply { tags += listOf("subscribed", "paid_subscription") }
        openProfileTab(user) {
            val cancelPlan = localize(LocalizableString(appStrings().subscription.namespace, "DETAILS_CANCEL_CTA"))
            jobs.waitUntil { jobs.shows(cancelPlan) }
            compose.onNode(hasText(cancelPlan) and hasClickAction()).performClick()
            val cancelAnyway = LocalizableString(getDefault().subscriptionMessages().screen, "CANCEL_MODAL_CANCEL").resolve()
            jobs.waitUntil { jobs.shows(cancelAnyway) }
            // the sheet's dialog window gets no size under Robolectric (its nodes' bounds are empty): its button's click action
            compose.onNode(hasText(cancelAnyway) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
            // the stand-in holds the plan cancelled, and the tab shows it so (no cancel button)
            jobs.waitUntil { "subscribed" !in user.tags && !jobs.shows(cancelPlan) }
            assertTrue("paid_subscription" in user.tags)
        }
    }

    private lateinit var scenario: ActivityScenario<SplashActivity>

    /**
     * Logs [user] in through the app's log-in (with none, the app starts on its kept session), runs [beforeOpening], opens
     * the settings from the home's side menu (the profile tab shows first) and runs [block] there.
     */
    private fun openProfileTab(user: User?, beforeOpening: () -> Unit = {}, block: () -> Unit) = settings.home(user) {
        scenario = it
        beforeOpening()
        settings.openFromSideMenu(HomeNavItem.SETTINGS)
        jobs.waitUntil { runCatching { view<View>(R.id.language_spinner) }.isSuccess }
        block()
    }

    private fun showsText(text: String): Boolean {
        var shown = false
        scenario.onActivity { shown = find(it.window.decorView) { v -> v is TextView && v.text.toString() == text } }
        return shown
    }

    /** The text of the view that follows the label [id] in its row or list. */
    private fun valueUnder(id: Int): String {
        val label = view<View>(id)
        val parent = label.parent as ViewGroup
        return (parent.getChildAt(parent.indexOfChild(label) + 1) as TextView).text.toString()
    }

    private fun find(view: View, match: (View) -> Boolean): Boolean =
        match(view) || (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { find(group.getChildAt(it), match) } } == true

    private fun <V : View> view(id: Int): V {
        var found: V? = null
        scenario.onActivity { found = it.findViewById(id) }
        return found ?: throw AssertionError("no view")
    }

    /** The app started its start screen again (the splash, on a new task). */
    private val started get() = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())

    private fun startedSplash(): Boolean = started.nextStartedActivity?.component?.className == SplashActivity::class.java.name

    /** Drops the starts made so far (the log-in's). */
    private fun forgetStartedActivities() {
        while (started.nextStartedActivity != null) Unit
    }

    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            AppConfig.INSTANCE.apiBaseUrl = backend.start()
            AppConfig.INSTANCE.leanplumBaseUrl = AppConfig.INSTANCE.apiBaseUrl.removeSuffix("graphql") + "leanplum/"
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            AppConfig.INSTANCE.apiBaseUrl = null
            AppConfig.INSTANCE.leanplumBaseUrl = null
        }
    }
}
