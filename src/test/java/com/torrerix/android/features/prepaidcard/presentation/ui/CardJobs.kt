package com.torrerix.android.features.prepaidcard.presentation.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.actions2.ActionType
import app.di.AppConfig
import backend.BackendServer
import backend.User
import com.facebook.AccessToken
import com.torrerix.android.R
import com.torrerix.android.features.addwithdraw.presentation.ui.activity.AddWithdrawActivity
import com.torrerix.android.features.payments.presentation.ui.activity.PaymentsActivity
import com.torrerix.android.presentation.ui.activity.SplashActivity
import darkmode.DarkModeRepository
import kotlinx.coroutines.runBlocking
import locale.appLocale
import localization.LocalizableString
import localization.translate
import messages.MessageCategory
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * What the card and virtual account job tests share: a user the test makes in the backend
 * stand-in, signed in through the app's own log-in screen (the splash, the welcome's log-in button, the e-mail and
 * password, log in, home), and running the app until a screen shows.
 */
class CardJobs(val backend: BackendServer, private val compose: ComposeTestRule) {
    init {
        // Coil times a crossfade by SystemClock, which Robolectric holds still while Compose waits for idle: the crossfade
        // of an image loaded then never ends and Compose never idles. The tests' image loader draws each image at once.
        coil.Coil.setImageLoader(coil.ImageLoader.Builder(ApplicationProvider.getApplicationContext()).components {
            add(object : coil.intercept.Interceptor {
                override suspend fun intercept(chain: coil.intercept.Interceptor.Chain) =
                    chain.proceed(chain.request.newBuilder().crossfade(false).build())
            })
        }.build())
    }


    /** An active account in [country] with [usd] US dollars; [tier] its verification tier. */
    fun user(email: String, tier: Int, usd: String = "20", country: String = "USA"): User =
        backend.state.signUpPartial(mapOf("email" to email, "firstName" to "Ana", "lastName" to "Ruiz",
            "accountType" to "individual", "country" to country, "password" to PASSWORD, "passwordConfirmation" to PASSWORD)).first
            .apply { status = "ACTIVE"; tierLevel = tier; balances["USD"] = BigDecimal(usd) }

    /** Logs [user] in on the app's log-in screen, waits for the real home and runs [onHome] on it before the app closes. */
    fun logIn(user: User, onHome: (ActivityScenario<SplashActivity>) -> Unit) = logIn(user, null, onHome)

    /** [logIn]; with [facebookToken], by the log-in screen's Facebook button, Facebook's SDK stand-in holding that token. */
    fun logIn(user: User, facebookToken: String?, onHome: (ActivityScenario<SplashActivity>) -> Unit) {
        try {
            ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
                val nav = navOf(scenario)
                compose.logInFromWelcome(nav)
                if (facebookToken != null) {
                    // set once the log-in shows: the signed-out start logs Facebook out
                    AccessToken.setCurrentAccessToken(AccessToken(facebookToken, "app", "fb-1", Date(System.currentTimeMillis() + 3_600_000)))
                    compose.onNode(hasText("Facebook") and hasClickAction()).performClick()
                } else {
                    val logIn = translate(LocalizableString(appLocale().login.namespace, "LOGIN"))
                    compose.onNode(hasText("Email") and hasSetTextAction()).performTextInput(user.email)
                    compose.onNode(hasText("Password") and hasSetTextAction()).performTextInput(PASSWORD)
                    compose.onNode(hasText(logIn) and hasClickAction()).performClick()
                }
                waitUntil { nav.currentDestination?.id == R.id.homeMainFragment }
                onHome(scenario)
            }
        } finally {
            AccessToken.setCurrentAccessToken(null)
        }
    }

    /** The splash's nav controller. */
    private fun navOf(scenario: ActivityScenario<SplashActivity>): NavController {
        lateinit var nav: NavController
        scenario.onActivity { activity ->
            nav = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment).navController
        }
        return nav
    }

    /** Runs the main looper (the app's coroutines and timers, the backend's answers) until [condition] holds. */
    fun waitUntil(seconds: Int = 90, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("condition not met")
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            compose.waitForIdle()
            Thread.sleep(10)
        }
    }

    /**
     * Clicks with [click] now and then until [reached] holds; a step's first-time coach marks ("1 of 4" ...) may take the
     * click, so while they show, their action button is clicked instead.
     */
    fun clickPastCoachMarks(reached: () -> Boolean, click: () -> Unit) {
        val coachMark = hasClickAction() and hasParent(hasAnyChild(hasText(" of ", substring = true))) and
            SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)
        var turns = 0
        waitUntil(90) {
            val done = reached()
            if (!done && turns++ % 20 == 0) {
                val marks = compose.onAllNodes(coachMark)
                // The clicked node may be gone for a moment while the next step loads.
                if (marks.fetchSemanticsNodes().isNotEmpty()) marks.onFirst().performClick() else runCatching(click)
            }
            done
        }
    }

    /**
     * Logs [user] in through the app's log-in (with Facebook if [facebookToken]), clicks [node] on the home that shows,
     * then runs [afterClick] on the home, and returns the intent for [started] that the home started with it
     * (Robolectric starts no activity on its own: the test launches it).
     */
    fun intentFromHome(user: User, node: SemanticsMatcher, started: Class<out Activity> = AddWithdrawActivity::class.java,
                       facebookToken: String? = null, afterClick: (Activity) -> Unit = {}): Intent =
        intentFromHome(user, started, facebookToken) { home ->
            clickOnHome(node)
            afterClick(home)
        }

    /** [intentFromHome] where [open] (a link the home is handed, ...) starts [started] on the home. */
    fun intentFromHome(user: User, started: Class<out Activity>, facebookToken: String? = null, open: (Activity) -> Unit): Intent {
        var intent: Intent? = null
        logInToHome(user, facebookToken) { scenario -> intent = startedFromHome(scenario, started, open) }
        return intent!!
    }

    /** [logIn] to the real home as a returning user finds it, [onHome] run on it. */
    fun logInToHome(user: User, facebookToken: String? = null, onHome: (ActivityScenario<SplashActivity>) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granted, the permissions the launcher asks for at its start start nothing; the dark-mode intro was seen.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION)
        runBlocking { DarkModeRepository(app).saveDarkModeIntroDisplayed(true) }
        logIn(user, facebookToken, onHome)
    }

    /** The intent for [started] that [open] has the home in [scenario] start. */
    fun startedFromHome(scenario: ActivityScenario<SplashActivity>, started: Class<out Activity>, open: (Activity) -> Unit): Intent {
        lateinit var home: Activity
        scenario.onActivity { home = it }
        open(home)
        var intent: Intent? = null
        waitUntil {
            intent = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == started.name }
            intent != null
        }
        return intent!!
    }

    /**
     * Clicks [node] on the home as a user can: scrolled to where the home scrolls, shown, then tapped; the home may
     * recompose its header between finding the node and the click: click once it holds (else fail as it last failed).
     */
    fun clickOnHome(node: SemanticsMatcher) {
        var failed: AssertionError? = null
        try {
            waitUntil {
                try {
                    val first = compose.onAllNodes(node).onFirst()
                    if (hasAnyAncestor(hasScrollAction()).matches(first.fetchSemanticsNode())) first.performScrollTo()
                    first.assertIsDisplayed().performClick(); true
                } catch (gone: AssertionError) { failed = gone; false }
            }
        } catch (notMet: AssertionError) { throw failed ?: notMet }
    }

    /**
     * On [home], the Payments option opens the payments hub; its card titled by the text [cardKey] of [category] (the
     * layout's NAVBAR_SEND ...) closes the hub with its result, handed back to the home, whose launcher then starts the
     * flow the card names.
     */
    fun throughPayments(home: Activity, cardKey: String, category: MessageCategory = MessageCategory.LAYOUT) {
        clickOnHome(homeAction(ActionType.PAYMENTS))
        lateinit var hub: Intent
        waitUntil { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == PaymentsActivity::class.java.name }?.also { hub = it } != null }
        val card = hasText(translate(LocalizableString(category, cardKey))) and hasClickAction()
        val result = ActivityScenario.launchActivityForResult<PaymentsActivity>(hub).use { payments ->
            waitUntil { compose.onAllNodes(card).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(card).onFirst().performClick()
            waitUntil { finished(payments) }
            payments.result
        }
        shadowOf(home).receiveResult(hub, result.resultCode, result.resultData)
    }

    fun shows(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /** The texts shown, in the order of the semantics trees. */
    fun texts() = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }.toList()
    }

    /** The amount and currency code of the amount row under [label] (an operation's details: label, symbol and amount, code). */
    fun amountUnder(label: String): Pair<BigDecimal, String> {
        val texts = texts()
        val at = texts.indexOf(label)
        return BigDecimal(texts[at + 1].substringAfterLast(' ').replace(",", "")).stripTrailingZeros() to texts[at + 2]
    }

    /** Every amount row shown (symbol and amount, then the currency code), as (amount, code). */
    fun amountRows(): List<Pair<BigDecimal, String>> = texts().zipWithNext().mapNotNull { (amount, code) ->
        amount.takeIf { ' ' in it && code.matches(Regex("[A-Z]{3,5}")) }?.substringAfterLast(' ')?.replace(",", "")
            ?.toBigDecimalOrNull()?.stripTrailingZeros()?.let { it to code }
    }

    /** A spinner shows, as the screens' loading overlay does: it takes the taps meant for what lies under it. */
    fun loading() = compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isNotEmpty()

    fun <A : Activity> finished(scenario: ActivityScenario<A>): Boolean {
        var finishing = false
        scenario.onActivity { finishing = it.isFinishing }
        return finishing
    }

    companion object {
        const val PASSWORD = "s3cret-pass"

        fun assertShows(jobs: CardJobs, text: String) = assertEquals(true, jobs.shows(text))
    }
}

/** The signed-out start: waits for the welcome (after the splash), presses its log-in button and waits for the log-in screen. */
fun ComposeTestRule.logInFromWelcome(nav: NavController) {
    val logIn = hasText("Log in") and hasClickAction()
    fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 90_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("not reached; on ${nav.currentDestination?.displayName}")
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            waitForIdle()
        }
    }
    until { nav.currentDestination?.id == R.id.authComposeFragment && onAllNodes(logIn).fetchSemanticsNodes().isNotEmpty() }
    onNode(logIn).performClick()
    until { nav.currentDestination?.id == R.id.logInComposeFragment }
    waitForIdle()
}

/** The real home's featured option [type] (add, withdraw, stablecoins ...), as the home shows it. */
fun homeAction(type: ActionType): SemanticsMatcher = hasTestTag("homeAction_${type.name}")

/**
 * A job test class whose backend stand-in serves the app (the app's API address is the stand-in's) from before the
 * app starts (the application builds its API clients) until the class ends.
 */
abstract class BackendJobTest {
    companion object {
        lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendServer()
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
