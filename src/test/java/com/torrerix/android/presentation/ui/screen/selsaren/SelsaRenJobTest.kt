package com.torrerix.android.presentation.ui.screen.selsaren

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import app.operationdetails.slideToConfirm
import com.torrerix.android.features.operationdetails.presentation.ui.activity.OperationDetailsActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.home.navigation.HomeNavItem
import app.onboarding.OnboardingPreferences
import darkmode.DarkModeRepository
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.torrerix.android.R
import backend.Operation
import backend.User
import backend.confirmOperation
import backend.solveCaptcha
import com.geetest.sdk.GT3GeetestUtils
import org.junit.After
import messages.appMessages
import text.resolveString
import app.di2.messages
import app.repository.impl.StringResolver
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.features.prepaidcard.presentation.ui.logInFromWelcome
import com.torrerix.android.presentation.ui.activity.SplashActivity
import kotlinx.coroutines.runBlocking
import localization.LocalizableString
import localization.MessageCategory
import localization.resolver.string
import localization.translate
import locale.appLocale
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import app.di2.getDefault
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.torrerix.android.features.operationdetails.presentation.ui.activity.detailsBehindTheStatus
import com.torrerix.android.features.operationdetails.presentation.ui.activity.intentOfTheHistorysTap
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Instant
import java.util.UUID

/**
 * SelsaRen from the start: a cashier logs in, opens the home's peer-transfers tab, finds another user's open offer
 * (paid by SPEI) among the available ones and accepts it; the stand-in holds the offer accepted with the cashier as
 * its peer, and the app opens the taken operation's details (the cashier having sent money as often as the stand-in
 * allows in an hour without a captcha, the accept is held for one, which the cashier solves in GeeTest, and sent again).
 * Once the maker has confirmed its payment (through the stand-in) with its transfer's reference, which those details
 * show, the cashier, the seller, confirms the receipt there and the stand-in holds the offer completed; its details,
 * opened from the home's Activity tab, show her side.
 */
@RunWith(AndroidJUnit4::class)
class SelsaRenJobTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    /** [user]'s SPEI account at [bank], held by the stand-in. */
    private fun spei(user: User, bank: String) = backend.state.savePaymentMethod(user, mapOf("paymentMethodVersion" to "torrerix:bank:mexico-v1",
        "data" to mapOf("clabe" to "012345678901234567", "bankName" to bank), "alias" to "My SPEI"))

    /** [maker]'s open BUY offer of 20 dollars for 340 pesos, paid to an SPEI account at [bank]. */
    private fun offer(maker: User, bank: String): Operation {
        val spei = spei(maker, bank)
        return Operation(UUID.randomUUID().toString(), "BUY", maker.id, null, BigDecimal("20"), "USD", null, Instant.now())
            .apply { localCurrency = "MXN"; localAmount = BigDecimal("340"); paymentMethodPuri = spei.puri }
            .also { backend.state.operations += it }
    }

    /** Logs [cashier] in from the splash, opens the home's peer-transfers tab and runs [onTab] there. */
    private fun onPeerTransfersTab(cashier: User, onTab: (Activity) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        runBlocking {
            OnboardingPreferences(app).setIsOnboardingCompleted(true)
            DarkModeRepository(app).saveDarkModeIntroDisplayed(true)
        }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION)

        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            lateinit var nav: NavController
            lateinit var activity: Activity
            scenario.onActivity {
                activity = it
                nav = (it.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment).navController
            }
            compose.logInFromWelcome(nav)
            compose.onNode(hasText("Email") and hasSetTextAction()).performTextInput(cashier.email)
            compose.onNode(hasText("Password") and hasSetTextAction()).performTextInput(CardJobs.PASSWORD)
            compose.onNode(hasText(translate(LocalizableString(appLocale().login.namespace, "LOGIN"))) and hasClickAction()).performClick()
            val tab = HomeNavItem.PEER_TRANSFERS.title()
            jobs.waitUntil { compose.onAllNodes(hasText(tab) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasText(tab) and hasClickAction()).onFirst().performClick()
            onTab(activity)
        }
    }

    @After
    fun noCaptchaSolver() {
        GT3GeetestUtils.solver = null
    }

    @Test
    fun aCashierTakesAnotherUsersOfferToItsCompletion() {
        val maker = jobs.user("marta@example.com", tier = 2)
        val cashier = jobs.user("tomas@example.com", tier = 2, usd = "53").apply { roles.add("cashier") }
        repeat(backend.state.sendsBeforeCaptcha) { backend.state.send(cashier, "friend@example.com", "1", "USD", "earlier", null) }
        GT3GeetestUtils.solver = { backend.state.solveCaptcha(it) }
        spei(cashier, "Banco Azul") // the cashier's own account of the offer's kind
        val offer = offer(maker, "Banco Sol")
        var details: Intent? = null
        onPeerTransfersTab(cashier) { activity ->
            jobs.waitUntil { jobs.shows("Banco Sol") }
            val accept = translate(LocalizableString(getDefault().selsaRen().category, "ACCEPT_OPERATION_MODAL_CONFIRMED"))
            compose.onAllNodes(hasText(accept) and hasClickAction()).onFirst().performClick()
            jobs.waitUntil { offer.status == "ACCEPTED" }
            assertEquals(cashier.id, offer.peerId)
            // the accepted answer opens the taken operation's details
            jobs.waitUntil {
                details = shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == OperationDetailsActivity::class.java.name }
                details != null
            }
        }
        // The maker pays by SPEI and says so with its transfer's reference.
        backend.state.confirmOperation(maker, offer.id, "SPEI-7", null)
        ActivityScenario.launch<OperationDetailsActivity>(details!!).use {
            val received = LocalizableString(MessageCategory.OPERATION_DETAILS, "STEPS_CONFIRM_RECEIVED").string()
            runCatching {
                jobs.clickPastCoachMarks({ jobs.shows("I confirm that") }) {
                    compose.onNode(hasText(received) and hasClickAction()).performClick()
                }
            }.onFailure { throw AssertionError("shown: ${texts()}") }
            // the details and their confirm sheet show the reference the maker gave, as the stand-in holds it
            val reference = offer.metadata["confirmationMessage"]
            assertTrue("shown: ${texts()}", jobs.shows("with a reference ID $reference") &&
                compose.onAllNodes(hasText("$reference")).fetchSemanticsNodes().isNotEmpty())
            // the funds to receive go to the cashier's own account, the one she took the offer through
            assertTrue("shown: ${texts()}", jobs.shows("Banco Azul"))
            compose.slideToConfirm()
            jobs.waitUntil { offer.status == "COMPLETED" }
            // the offer's 20 dollars went from the cashier, the seller, to the maker (read once the stand-in's answer is done)
            synchronized(backend.state) { assertEquals(listOf("30", "40"), listOf(cashier, maker).map { it.balances["USD"]!!.stripTrailingZeros().toPlainString() }) }
        }
        // Started again, the app opens on the cashier's home; from its Activity tab, the completed trade's details show her
        // side: the dollars sent, the pesos received into her own account (named by its kind), each in its row, and that
        // account's row by its name.
        val trade = ActivityScenario.launch(SplashActivity::class.java).use { home ->
            runCatching { jobs.waitUntil(60) { runCatching { jobs.shows(HomeNavItem.ACTIVITY.title()) }.getOrDefault(false) } }
                .onFailure { throw AssertionError("shown: ${runCatching { texts() }.getOrNull()}") }
            jobs.intentOfTheHistorysTap(compose, home, "Withdrawn with peer")
        }
        jobs.detailsBehindTheStatus(compose, trade, offer.hash) {
            val rows = jobs.amountRows()
            assertTrue(rows.toString(), BigDecimal("20").stripTrailingZeros() to "USD" in rows && BigDecimal("340").stripTrailingZeros() to "MXN" in rows)
            assertTrue("shown: ${texts()}", jobs.shows(" your PAYMENT_METHOD_torrerix:bank:mexico account"))
            jobs.waitUntil(60) { jobs.shows("My SPEI") }
        }
    }

    /**
     * The offers' filter: a minimum of 3 completed operations saved on the filter screen is kept by the stand-in, and
     * the offers then shown are only those of makers with that many (the new maker's newer offer, first in the list,
     * leaves it and the other one comes first).
     */
    @Test
    fun aFilterNarrowsTheOffersShown() {
        val newcomer = jobs.user("nina@example.com", tier = 2)
        val seasoned = jobs.user("olga@example.com", tier = 2).apply { completedOperations = 5 }
        val cashier = jobs.user("pablo@example.com", tier = 2, usd = "50").apply { roles.add("cashier") }
        offer(seasoned, "Banco Luna")
        offer(newcomer, "Banco Sol")
        onPeerTransfersTab(cashier) {
            // the newest offer comes first
            jobs.waitUntil { jobs.shows("Banco Sol") }
            // the top bar's filter button (an icon without text), the first of the tab's controls
            compose.onAllNodes(hasClickAction() and !hasText("", substring = true)).onFirst().performClick()
            val minTransactions = StringResolver.resolve(LocalizableString(messages().selsaRen.source, "APP_PEER_REQUEST_FILTERS_MIN_TRANSACTIONS"))
            jobs.waitUntil { jobs.shows(minTransactions) }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("3")
            val apply = LocalizableString(appMessages().activity.bundle, "BUTTON_APPLY").resolveString()
            compose.onNode(hasText(apply) and hasClickAction()).performClick()
            jobs.waitUntil { (cashier.preferences["selsaRenFilter"] as Map<*, *>?)?.get("minimumPeerTransactions")?.toString() == "3" }
            jobs.waitUntil { jobs.shows("Banco Luna") && !jobs.shows("Banco Sol") }
        }
    }

    /**
     * The filter's payment-method picker: a cashier in Mexico opens the bank group, picks SPEI and saves the filter; the
     * stand-in keeps the category and the offer paid by CBU leaves the list. (A cashier in the US sees the group empty:
     * the direct-operation rules leave a US user no foreign bank to add through, and the cashier's filter no dollars.)
     */
    @Test
    fun aPaymentMethodPickedNarrowsTheOffers() {
        val speiMaker = jobs.user("rita@example.com", tier = 2)
        val cbuMaker = jobs.user("ruth@example.com", tier = 2)
        val cashier = jobs.user("sara@example.com", tier = 2, usd = "50", country = "MEX").apply { roles.add("cashier") }
        offer(speiMaker, "Banco Luna")
        offer(cbuMaker, "Banco Sol").also { op ->
            op.paymentMethodPuri = backend.state.savePaymentMethod(cbuMaker, mapOf("paymentMethodVersion" to "torrerix:bank:argentina-v1",
                "data" to mapOf("cbu" to "0123456789012345678901", "bankName" to "Banco Sol"), "alias" to "My CBU")).puri
        }
        onPeerTransfersTab(cashier) {
            // the newest offer (paid by CBU) comes first
            jobs.waitUntil { jobs.shows("Banco Sol") }
            compose.onAllNodes(hasClickAction() and !hasText("", substring = true)).onFirst().performClick()
            val field = "Payment method to complete"
            jobs.waitUntil { jobs.shows(field) }
            compose.onNode(hasText(field, substring = true)).performScrollTo().performClick()
            val pick = { tag: String ->
                val row = hasText(StringResolver.resolve(LocalizableString("PAYMENT_METHOD_$tag"))) and hasClickAction()
                jobs.waitUntil { compose.onAllNodes(row).fetchSemanticsNodes().isNotEmpty() }
                compose.onNode(row).performClick()
            }
            pick("torrerix:bank")
            pick("torrerix:bank:mexico")
            val add = hasText(translate(LocalizableString(getDefault().paymentMethodFilterTexts().namespace, "FILTER_BUTTON_ON_SELECT"))) and hasClickAction()
            compose.onNode(add).performClick()
            jobs.waitUntil { jobs.shows(StringResolver.resolve(LocalizableString("PAYMENT_METHOD_torrerix:crypto:tether:tether-erc20"))) }
            compose.onNode(add).performClick()
            val apply = LocalizableString(appMessages().activity.bundle, "BUTTON_APPLY").resolveString()
            jobs.waitUntil { compose.onAllNodes(hasText(apply) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasText(apply) and hasClickAction()).performClick()
            jobs.waitUntil { (cashier.preferences["selsaRenFilter"] as Map<*, *>?)?.get("paymentMethodCategoryIds") == listOf("torrerix:bank:mexico") }
            jobs.waitUntil { jobs.shows("Banco Luna") && !jobs.shows("Banco Sol") }
        }
    }

    private fun texts() = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }.toList()
    }
}
