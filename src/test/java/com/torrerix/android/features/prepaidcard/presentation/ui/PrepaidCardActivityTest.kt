package com.torrerix.android.features.prepaidcard.presentation.ui

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import app.localization.StringResolver
import app.actions2.ActionType
import com.torrerix.android.features.addwithdraw.presentation.ui.activity.AddWithdrawActivity
import org.robolectric.Robolectric
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.lifecycle.Lifecycle
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.balance
import backend.bridgeCustomer
import backend.createVirtualCard
import backend.decideCardEndorsement
import backend.recordCardPurchase
import backend.setCardStatus
import backend.setCardUserStatus
import backend.CardTransaction
import backend.CardUser
import backend.User
import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import app.home.navigation.HomeNavItem
import app.di2.getDefault
import com.torrerix.android.features.operationdetails.presentation.ui.activity.OperationDetailsActivity
import strings.resolveString
import localization.LocalizableString
import localization.translate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Instant
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import org.robolectric.annotation.Config

/**
 * The virtual card jobs, each from the app's log-in through PrepaidCardActivity opened with the
 * intent the home's handler starts on a click on its card tab: creating the card (Bridge's endorsement, then the
 * card the stand-in issues, on the dashboard), the card frozen and unfrozen by its issuer (the
 * landing while frozen, the dashboard again after), the card's transactions on the dashboard and in
 * its activity, the card funded from its dashboard (its balance and transactions then show the funding, and the
 * details that the home opens with the flow's result show what the card received and what left the wallet), and an
 * unverified user's Create card, whose notice sends them to verification.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp")
class PrepaidCardActivityTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)
    private fun cardText(key: String) = translate(LocalizableString(LocalizableString.virtualCardMessages.namespace, key))

    /** Logs [user] in and gives the intent the home's card tab starts (its handler, no deep link). */
    private fun cardsFromHome(user: User): Intent =
        jobs.intentFromHome(user, hasText(HomeNavItem.PREPAID_CARD.title()) and hasClickAction(), PrepaidCardActivity::class.java)

    /** The physical card's link (a push's or Branch's) handed to the home, which starts the card screen for it. */
    private fun physicalCardFromTheLink(user: User): Intent = jobs.intentFromHome(user, PrepaidCardActivity::class.java) { home ->
        val launched = home.intent
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://app.wallet.example/prepaid-card/physical")))
        home.intent = launched // the test's scenario knows its activity by the intent it launched it with
    }

    private fun openCards(intent: Intent) = ActivityScenario.launchActivityForResult<PrepaidCardActivity>(intent)

    @Test
    fun aVerifiedUserCreatesAVirtualCardThatTheDashboardShows() {
        val user = jobs.user("vera@example.com", tier = 2)
        backend.state.bridgeCustomer(user).apply { kycStatus = "approved"; tosStatus = "approved" }

        openCards(cardsFromHome(user)).use {
            val create = cardText("CREATE_CARD_BUTTON")
            jobs.waitUntil { jobs.shows(create) && !jobs.loading() }
            compose.onNode(hasText(create)).performClick()
            // The app opened Bridge's endorsement link; Bridge approves and the card is issued.
            jobs.waitUntil { user.bridge?.cardKycStatus == "incomplete" }
            backend.state.decideCardEndorsement(user, approved = true)

            jobs.waitUntil(60) { jobs.shows(cardText("CARD_DETAILS_BUTTON")) }
            compose.onNode(hasText("ACTIVE")).assertExists()
        }
    }

    @Test
    fun aFrozenCardShowsTheLandingUntilItsIssuerUnfreezesIt() {
        val user = jobs.user("fred@example.com", tier = 2)
        backend.state.createVirtualCard(user)
        val cards = cardsFromHome(user)
        val details = cardText("CARD_DETAILS_BUTTON")
        val landing = cardText("LANDING_TITLE").uppercase()

        openCards(cards).use { jobs.waitUntil { jobs.shows(details) } }
        backend.state.setCardStatus(user, "FROZEN")
        openCards(cards).use {
            jobs.waitUntil { jobs.shows(landing) }
            assertTrue(!jobs.shows(details))
        }
        backend.state.setCardStatus(user, "ACTIVE")
        openCards(cards).use { jobs.waitUntil { jobs.shows(details) } }
    }

    @Test
    fun theDashboardAndTheActivityShowTheCardsTransactions() {
        val user = jobs.user("tina@example.com", tier = 2)
        backend.state.createVirtualCard(user)
        backend.state.recordCardPurchase(user, "Corner Cafe", BigDecimal("4.50"), Instant.parse("2026-03-01T10:00:00Z"))
        backend.state.recordCardPurchase(user, "Book Shop", BigDecimal("12.00"), Instant.parse("2026-03-02T10:00:00Z"))

        openCards(cardsFromHome(user)).use {
            jobs.waitUntil { jobs.shows("Book Shop · -12.00 USD") && jobs.shows("Corner Cafe · -4.50 USD") }
            compose.onNode(hasText(cardText("CARD_DASHBOARD_ACTIVITY"))).performClick()
            jobs.waitUntil { !jobs.shows(cardText("CARD_DETAILS_BUTTON")) && jobs.shows("Book Shop") && jobs.shows("Corner Cafe") }
        }
    }

    @Test
    fun anUnverifiedUserIsSentToVerification() {
        val user = jobs.user("uma@example.com", tier = 0)
        backend.state.bridgeCustomer(user)

        openCards(cardsFromHome(user)).use { scenario ->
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

    @Test
    fun aUserBuysThePhysicalCardFromTheWallet() {
        val user = jobs.user("paula@example.com", tier = 2)
        fun prepaid(key: String) = translate(LocalizableString(LocalizableString.prepaidCardMessages.category, key))

        openCards(physicalCardFromTheLink(user)).use { scenario ->
            // No card user yet: the order screen, with the card's price once its availability loads.
            val purchase = prepaid("PURCHASE_CARD_CTA_MOBILE")
            jobs.waitUntil { jobs.shows(purchase) && jobs.shows("5.00 USD") }
            compose.onNode(hasText(purchase)).performClick()
            val confirm = prepaid("ORDER_CONFIRM_BUTTON")
            jobs.waitUntil { jobs.shows(confirm) }
            compose.onNode(hasText(confirm)).performClick()

            // Paid: the screen turns to the ordered card, and the wallet sent the price to the card's address.
            jobs.waitUntil { jobs.shows(prepaid("ORDER_CARD_CTA_MOBILE")) }
            val payment = backend.state.operations.single { it.userId == user.id }
            assertEquals("card@wallet.example", payment.metadata["peerEmail"])
            assertEquals(0, BigDecimal("5").compareTo(payment.amount))
            assertEquals(0, BigDecimal("15").compareTo(user.balances["USD"]))

            // The order's second step: the card partner's page for the card user it opened on the payment.
            compose.onNode(hasText(prepaid("ORDER_CARD_CTA_MOBILE"))).performClick()
            var started: android.content.Intent? = null
            jobs.waitUntil { scenario.onActivity { a -> generateSequence { shadowOf(a).nextStartedActivity }.forEach { if (it.dataString != null) started = it } }; started != null }
            assertEquals("https://apicards.mamutpay.ar/Cards/Interactive/${user.cardUser!!.authKeyId}/Flow", started?.dataString)
        }
    }

    @Test
    fun theOrderedCardShowsItsScreenWhileItsCardUserLoads() {
        val user = jobs.user("olga@example.com", tier = 2)
        user.cardUser = CardUser("card-user-3", "key-3")
        backend.state.setCardUserStatus(user, "PENDING_CARD")
        val intent = physicalCardFromTheLink(user)
        fun prepaid(key: String) = translate(LocalizableString(LocalizableString.prepaidCardMessages.category, key))

        // The card flow and the statuses load the card user; the ordered screen's own load then waits on a slow backend.
        val asked = backend.received.count { it == "getPrepaidCardUser" }
        val answer = CountDownLatch(1)
        thread { while (backend.received.count { it == "getPrepaidCardUser" } < asked + 2) Thread.sleep(1); synchronized(backend.state) { answer.await() } }
        try {
            openCards(intent).use { jobs.waitUntil(30) { jobs.shows(prepaid("CARD_SHIPPED_TITLE").uppercase()) && jobs.shows(prepaid("CARD_SHIPPED_CTA")) } }
        } finally {
            answer.countDown()
        }
    }

    @Test
    fun theOperationalCardShowsItsBalanceWhichTheUserCanHideAndFundsItFromTheLanding() {
        val user = jobs.user("oscar@example.com", tier = 2)
        user.cardUser = CardUser("card-user-1", "key-1")
        backend.state.setCardUserStatus(user, "OPERATIONAL")
        // A funding the card's issuer settled on the card.
        user.card!!.transactions += CardTransaction("fund-1", "crypto_funding", BigDecimal("12.5"), "", Instant.now(), "SETTLED", "USD")
        fun prepaid(key: String) = translate(LocalizableString(LocalizableString.prepaidCardMessages.category, key))

        openCards(physicalCardFromTheLink(user)).use {
            val hide = prepaid("HIDE_BALANCE")
            jobs.waitUntil { jobs.shows("$12.50 USD") && jobs.shows(hide) }
            compose.onNode(hasText(hide)).performClick()
            jobs.waitUntil { jobs.shows(prepaid("SHOW_BALANCE")) }
            assertTrue(!jobs.shows("$12.50 USD"))
            // Add funds: the withdraw conversion to the card and its create step; the flow ends with the funding (2001).
            compose.onNode(hasText(prepaid("ADD_FUNDS_BUTTON"))).performClick()
            fundTheCard(it, "5")
            assertEquals(1, backend.state.operationsOf(user).count { op -> op.type == "FUND_CYNEVEL_CARD" })
        }
    }

    @Test
    fun theDashboardFundsTheVirtualCardWhoseBalanceTransactionsAndDetailsThenShowIt() {
        val user = jobs.user("fiona@example.com", tier = 2)
        backend.state.createVirtualCard(user)
        val card = backend.state.paymentMethodCategories.getValue(BRIDGE).name
        val receiveTitle = StringResolver.resolve(LocalizableString.amountMessages.operationFundsToReceive(card))
        lateinit var cards: Intent
        lateinit var confirmTexts: List<String>
        lateinit var detailTexts: List<String>

        jobs.logInToHome(user) { home ->
            cards = jobs.startedFromHome(home, PrepaidCardActivity::class.java) {
                jobs.clickOnHome(hasText(HomeNavItem.PREPAID_CARD.title()) and hasClickAction())
            }
            val result = openCards(cards).use {
                val add = cardText("CARD_DASHBOARD_ADD")
                jobs.waitUntil { jobs.shows(add) && !jobs.loading() }
                compose.onNode(hasText(add)).performClick()
                // The conversion and the confirm step name the card.
                jobs.waitUntil(60) { jobs.shows(StringResolver.resolve(LocalizableString.amountMessages.cardSelectAmountBuyTitle(card))) }
                fundTheCard(it, "12.25") {
                    assertTrue(compose.onAllNodes(hasText(card)).fetchSemanticsNodes().isNotEmpty())
                    confirmTexts = shownTexts()
                }
                it.result
            }
            // With the card flow's result the home opens the funding's details.
            val details = jobs.startedFromHome(home, OperationDetailsActivity::class.java) { shadowOf(it).receiveResult(cards, result.resultCode, result.resultData) }
            ActivityScenario.launch<OperationDetailsActivity>(details).use {
                val hash = backend.state.operationsOf(user).single().hash
                jobs.waitUntil(60) { jobs.shows(hash) }
                detailTexts = shownTexts()
            }
        }
        val funding = backend.state.operationsOf(user).single()
        assertEquals("FUND_BRIDGE_CARD", funding.type)
        assertEquals(0, BigDecimal("12.25").compareTo(funding.amount + funding.fee))
        // The card received what the confirm step said it would, its fee taken.
        val received = user.card!!.balance()
        assertTrue(received < BigDecimal("12.25"))
        assertTrue(confirmTexts[confirmTexts.indexOf(receiveTitle) + 1].contains(received.toPlainString()))
        // The details show what the card received and what left the wallet.
        assertEquals("$ $received", detailTexts[detailTexts.indexOf(detail("PRE_CREATION_TRANSACTION_RECEIVE_SUBTITLE")) + 1])
        assertEquals("$ 12.25", detailTexts[detailTexts.indexOf(detail("PRE_CREATION_TRANSACTION_SEND_SUBTITLE")) + 1])
        openCards(cards).use {
            jobs.waitUntil { jobs.shows("$$received") && jobs.shows("${cardText("TRANSACTION_TYPE_CRYPTO_FUNDING")} ·  · $received") }
        }
    }

    private fun shownTexts() = compose.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes()
        .map { node -> node.config[SemanticsProperties.Text].joinToString() }

    private fun detail(key: String) = resolveString(LocalizableString(getDefault().operationDetails.namespace, key))

    /**
     * On the withdraw conversion to the card: types [amount], continues, runs [atConfirm] on the confirm step and
     * submits; the card flow ends with the funding (2001).
     */
    private fun fundTheCard(scenario: ActivityScenario<PrepaidCardActivity>, amount: String, atConfirm: () -> Unit = {}) {
        jobs.waitUntil(60) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(amount)
        val next = StringResolver.resolve(LocalizableString(LocalizableString.staticTracker.continueString(), "CONTINUE"))
        val submit = hasText(StringResolver.resolve(LocalizableString(LocalizableString.operationsMessages.category, "SUBMIT_REQUEST"))) and
            hasClickAction() and isEnabled()
        jobs.clickPastCoachMarks({ compose.onAllNodes(submit).fetchSemanticsNodes().isNotEmpty() }) {
            compose.onAllNodesWithText(next).onLast().performClick()
        }
        atConfirm()
        compose.onAllNodes(submit).onFirst().performClick()
        jobs.waitUntil(60) { jobs.finished(scenario) }
        assertEquals(2001, scenario.result.resultCode)
    }

    @Test
    fun theOperationalCardIsFundedFromTheWithdrawFlow() {
        val user = jobs.user("bruno@example.com", tier = 2, usd = "50", country = "ARG").apply { completedOperations = 1 }
        user.cardUser = CardUser("card-user-2", "key-2")
        backend.state.setCardUserStatus(user, "OPERATIONAL")
        lateinit var detailTexts: List<String>

        jobs.logInToHome(user) { home ->
            val intent = jobs.startedFromHome(home, AddWithdrawActivity::class.java) { jobs.clickOnHome(homeAction(ActionType.WITHDRAW)) }
            home.moveToState(Lifecycle.State.CREATED)
            val flow = Robolectric.buildActivity(AddWithdrawActivity::class.java, intent).setup()
            val activity = flow.get()
            val method = StringResolver.resolve(LocalizableString("PAYMENT_METHOD_$CYNEVEL"))
            jobs.waitUntil(60) { jobs.shows(method) }
            jobs.clickPastCoachMarks({ compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }) {
                compose.onAllNodesWithText(method).onFirst().performClick()
            }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("20")
            val next = StringResolver.resolve(LocalizableString(LocalizableString.staticTracker.continueString(), "CONTINUE"))
            jobs.waitUntil(60) { jobs.shows(next) }
            val submit = hasText(StringResolver.resolve(LocalizableString(LocalizableString.operationsMessages.category, "SUBMIT_REQUEST"))) and
                hasClickAction() and isEnabled()
            jobs.clickPastCoachMarks({ compose.onAllNodes(submit).fetchSemanticsNodes().isNotEmpty() }) {
                compose.onAllNodesWithText(next).onLast().performClick()
            }
            compose.onAllNodes(submit).onFirst().performClick()
            jobs.waitUntil(60) { activity.isFinishing }
            // With the flow's result the home opens the funding's details.
            val result = shadowOf(activity)
            flow.pause().stop().destroy()
            home.moveToState(Lifecycle.State.RESUMED)
            val details = jobs.startedFromHome(home, OperationDetailsActivity::class.java) { shadowOf(it).receiveResult(intent, result.resultCode, result.resultIntent) }
            ActivityScenario.launch<OperationDetailsActivity>(details).use {
                val hash = backend.state.operationsOf(user).single().hash
                jobs.waitUntil(60) { jobs.shows(hash) }
                detailTexts = shownTexts()
            }
        }

        // MakeFundCynevelCard: the stand-in settled the funding from the dollar wallet.
        val funding = backend.state.operationsOf(user).single()
        assertEquals("FUND_CYNEVEL_CARD", funding.type)
        assertEquals(0, BigDecimal("20").compareTo(funding.amount + funding.fee))
        assertEquals(0, BigDecimal("30").compareTo(backend.state.balance(user, "USD")))
        // The details show what the card received, its fee taken, and what left the wallet.
        val received = user.card!!.balance()
        assertTrue(received < BigDecimal("20"))
        assertEquals("$ $received", detailTexts[detailTexts.indexOf(detail("PRE_CREATION_TRANSACTION_RECEIVE_SUBTITLE")) + 1])
        assertEquals("$ 20.00", detailTexts[detailTexts.indexOf(detail("PRE_CREATION_TRANSACTION_SEND_SUBTITLE")) + 1])
    }

    private companion object {
        const val CYNEVEL = "torrerix:prepaid-card:cynevel"
        const val BRIDGE = "torrerix:prepaid-card:bridge"
    }
}
