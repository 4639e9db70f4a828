package com.torrerix.android.features.conversion.presentation.ui.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import app.home.navigation.HomeNavItem
import darkmode.DarkModeRepository
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.isEnabled
import app.di.AppComponent
import app.di.BaseApplication
import app.di.conversionOperationRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.torrerix.android.presentation.ui.activity.SplashActivity
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasAnyDescendant
import app.di2.appLocale
import app.di2.getDefault
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppConfig
import backend.BackendServer
import backend.Operation
import backend.PaymentMethodInstance
import backend.User
import java.math.BigDecimal
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import localization.Localizable
import localization.LocalizableString
import localization.translate
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import com.torrerix.android.features.operationdetails.presentation.ui.activity.detailsBehindTheStatus
import com.torrerix.android.features.operationdetails.presentation.ui.activity.intentOfTheHistorysTap
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The side menu's conversion, from the app's log-in and the real home: intro, from/to selection, the rate of both legs for
 * an amount, each leg's account, then the first leg created in the stand-in (the balance moves by the quoted amounts) and
 * the conversion kept on the device for its second leg.
 */
@RunWith(AndroidJUnit4::class)
class ConversionActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val jobs = CardJobs(backend, compose)
    private lateinit var home: ActivityScenario<SplashActivity>
    private fun convertText(key: String) = translate(LocalizableString(LocalizableString.convertMessages.translations, key))

    private val continueText get() = translate(LocalizableString(LocalizableString.staticTracker.continueString(), "CONTINUE"))

    private fun pick(name: String) {
        jobs.waitUntil { jobs.shows(name) }
        compose.onAllNodes(hasText(name))[0].performClick()
    }

    /**
     * Signs in a new user with an ACH ([achData]) and a SPEI account on the real home, opens the conversion from the side
     * menu (the activity launched with the intent the menu started) and selects ACH to SPEI, up to the amount.
     */
    private fun toAmount(email: String, achData: Map<String, String>, phoneValidated: Boolean = true, then: (ActivityScenario<ConversionActivity>, User, PaymentMethodInstance, PaymentMethodInstance) -> Unit) {
        // the side menu lists the conversion outside the US
        val user = jobs.user(email, tier = 2, country = "MEX").apply { this.phoneValidated = phoneValidated }
        val ach = PaymentMethodInstance("ach-${user.id}", user.id, "torrerix:bank:usa").apply { alias = "My ACH"; data = achData }
        backend.state.instances[ach.id] = ach
        // US dollars by ACH (used before) to Mexican pesos by SPEI (the user's country), both taking cashier requests.
        val spei = backend.state.savePaymentMethod(user, mapOf("paymentMethodVersion" to "torrerix:bank:mexico-v1",
            "data" to mapOf("clabe" to "012345678901234567", "bankName" to "Banco"), "alias" to "My SPEI"))
        backend.state.operations += Operation("op-before", "BUY", user.id, null, BigDecimal("5"), "USD", null, backend.state.now())
            .apply { paymentMethodPuri = ach.puri }
        for (id in listOf("torrerix:bank:usa", "torrerix:bank:mexico")) backend.state.category(id).fees.putAll(mapOf("BUY" to BigDecimal.ONE, "SELL" to BigDecimal.ONE))
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the launcher's permission requests are granted and the dark-mode intro was seen: nothing else opens over the home
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION)
        runBlocking { DarkModeRepository(app).saveDarkModeIntroDisplayed(true) }
        jobs.logIn(user) { home ->
            this.home = home
            lateinit var activity: Activity
            home.onActivity { activity = it }
            jobs.waitUntil { jobs.shows(HomeNavItem.SIDE_MENU.title()) }
            compose.onNode(hasText(HomeNavItem.SIDE_MENU.title()) and hasClickAction()).performClick()
            jobs.waitUntil { jobs.shows(HomeNavItem.CONVERT.title()) }
            compose.onNode(hasText(HomeNavItem.CONVERT.title()) and hasClickAction()).performClick()
            var started: Intent? = null
            jobs.waitUntil { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == ConversionActivity::class.java.name }?.also { started = it } != null }
            ActivityScenario.launchActivityForResult<ConversionActivity>(started!!).use { scenario ->
                val cta = convertText("WALKTHROUGH_CTA")
                jobs.waitUntil { jobs.shows(cta) }
                compose.onNode(hasText(cta) and hasClickAction()).performScrollTo().performClick()
                jobs.waitUntil { jobs.shows(convertText("CREATE_CONVERT_DESCRIPTION")) }
                // the step reads the user before its payment methods and greets them by the first name the stand-in holds
                jobs.waitUntil { jobs.shows("PAYMENT_METHOD_torrerix:bank:usa") }
                assertTrue(jobs.shows(translate(LocalizableString.convertMessages.greeting(user.firstName))))
                pick("PAYMENT_METHOD_torrerix:bank:usa")
                pick("PAYMENT_METHOD_torrerix:bank:mexico")
                jobs.waitUntil { jobs.shows(convertText("INPUT_CONVERT_HEADER")) }
                then(scenario, user, ach, spei)
            }
        }
    }

    /** [toAmount], then 10 dollars, quoted for both legs. */
    private fun toRate(email: String, achData: Map<String, String>, phoneValidated: Boolean = true, then: (ActivityScenario<ConversionActivity>, User, PaymentMethodInstance, PaymentMethodInstance) -> Unit) =
        toAmount(email, achData, phoneValidated) { scenario, user, ach, spei ->
            compose.onNode(hasSetTextAction()).performTextInput("10")
            jobs.waitUntil { jobs.shows(convertText("COMBINED_RATE_HEADER") + ": 1 USDC = ") && jobs.shows("SPEI (MXN): 1") }
            then(scenario, user, ach, spei)
        }

    /** [toRate], then Continue to the accounts step. */
    private fun toAccounts(email: String, achData: Map<String, String>, phoneValidated: Boolean = true, then: (ActivityScenario<ConversionActivity>, User, PaymentMethodInstance, PaymentMethodInstance) -> Unit) =
        toRate(email, achData, phoneValidated) { scenario, user, ach, spei ->
            compose.onNode(hasText(continueText) and hasClickAction()).assertIsEnabled().performClick()
            then(scenario, user, ach, spei)
        }

    /** The way to the enabled Submit: each leg's account, confirmed on its sheet. */
    private fun toSubmit(email: String, then: (ActivityScenario<ConversionActivity>, User, PaymentMethodInstance, PaymentMethodInstance) -> Unit) =
        toAccounts(email, mapOf("accountNumber" to "123456789", "routingNumber" to "021000021")) { scenario, user, ach, spei ->
            for (account in listOf("My ACH", "My SPEI")) confirm(account)
            jobs.waitUntil { compose.onAllNodes(hasText(submit) and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
            then(scenario, user, ach, spei)
        }

    private fun confirm(account: String) {
        pick(account)
        jobs.waitUntil { jobs.shows(convertText("PM_CONFIG_CONFIRM_TITLE")) }
        compose.onNode(hasText(continueText) and hasClickAction()).performClick()
    }

    private val submit get() = translate(LocalizableString(LocalizableString.amountMessages.source, "SUBMIT_REQUEST"))

    /** Both legs' amounts as the create-operation step shows them ("payment CUR → receive CUR"), the first leg first. */
    private fun shownLegs(): List<Pair<BigDecimal, BigDecimal>> {
        val leg = Regex("^([0-9.,]+) \\S+ → ([0-9.,]+) \\S+$")
        val texts = compose.onAllNodes(hasText(" → ", substring = true)).fetchSemanticsNodes()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        return texts.mapNotNull { leg.find(it)?.destructured }.map { (pays, receives) -> BigDecimal(pays.replace(",", "")) to BigDecimal(receives.replace(",", "")) }
            .also { assertEquals("the legs in $texts", 2, it.size) }
    }

    @Test
    fun aConversionIsQuotedAndItsFirstLegCreated() = toSubmit("conv@example.com") { scenario, user, ach, spei ->
        // The first leg's net rate opens its fee details over the step; back closes them.
        val netRate = translate(LocalizableString(LocalizableString.amountMessages.source, "TRANSFER_NET_EXCHANGE_RATE"))
        compose.onAllNodes(hasClickAction() and hasParent(hasAnyChild(hasText(" → ", substring = true)))).onFirst().performClick()
        jobs.waitUntil { jobs.shows(netRate) }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        jobs.waitUntil { jobs.shows(submit) && !jobs.shows(netRate) }
        // What the step quotes: the ACH leg's wallet dollars for the dollars the account pays, the SPEI leg's pesos for
        // the wallet dollars they take.
        val (first, second) = shownLegs()
        // Each leg's title names its transaction: the ACH leg a buy, the SPEI leg a sell.
        assertEquals(true, jobs.shows("First transaction: BUY") && jobs.shows("Second transaction: SELL"))
        val (walletIn, achPays) = first
        val (pesos, walletOut) = second
        compose.onNode(hasText(submit) and hasClickAction()).performClick()
        jobs.waitUntil { jobs.finished(scenario) }

        // The stand-in holds the ACH deposit at the quoted amounts; the balance moved by the quoted wallet dollars, less
        // the stand-in's fixed fee of the category.
        val operation = backend.state.operationsOf(user).single { it.paymentMethodPuri == ach.puri && it.id != "op-before" }
        assertEquals("BUY", operation.type)
        assertEquals(0, achPays.compareTo(operation.localAmount))
        assertEquals(0, walletIn.compareTo(operation.amount))
        assertEquals(0, (BigDecimal("20") + walletIn - BigDecimal.ONE).compareTo(backend.state.balance(user, "USD")))
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        assertEquals(operation.id, scenario.result.resultData.getStringExtra("OPERATION_ID"))
        // The device keeps the conversion for its SPEI leg at the quoted amounts, for the home to continue.
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        val stored = runBlocking { component.conversionOperationRepository.observeOperation(user.id, operation.id).first() }!!.toConversionCreationInfo
        assertEquals(spei.puri, stored.paymentMethodInstancePuri)
        assertEquals(0, walletOut.compareTo(stored.walletCurrencyAmount.amount))
        assertEquals(0, pesos.compareTo(stored.localCurrencyAmount.amount))
        scenario.close() // the ended conversion leaves the screen: the details show alone
        // From the home's Activity tab, the leg's details show the dollars the ACH account paid and the wallet dollars that
        // came in (the fee taken), each in its row, and the account.
        jobs.detailsBehindTheStatus(compose, jobs.intentOfTheHistorysTap(compose, home, "Added with cashier"), operation.hash) {
            val rows = jobs.amountRows()
            assertTrue(rows.toString(), achPays.stripTrailingZeros() to "USD" in rows)
            assertTrue(rows.toString(), (walletIn - BigDecimal.ONE).stripTrailingZeros() to "USD" in rows)
            jobs.waitUntil(60) { jobs.shows("My ACH") } // the account's row, once its category's logo is read
        }
    }

    /**
     * A user whose phone is not verified gets the phone button in place of Submit; it opens add/withdraw's intro, the
     * withdraw's, over the conversion; on through its walkthrough to the payment methods, SPEI opens add/withdraw's
     * amount step of a withdraw. Nothing is created.
     */
    @Test
    fun anUnverifiedPhoneOpensTheWithdrawIntro() = toAccounts("conv-phone@example.com", mapOf("accountNumber" to "123456789",
        "routingNumber" to "021000021"), phoneValidated = false) { scenario, user, _, _ ->
        for (account in listOf("My ACH", "My SPEI")) confirm(account)
        val validatePhone = translate(LocalizableString(LocalizableString.operationsMessages.namespace, "VALIDATE_PHONE_BUTTON"))
        jobs.waitUntil { jobs.shows(validatePhone) }
        assertEquals(false, jobs.shows(submit))
        compose.onNode(hasText(validatePhone) and hasClickAction()).performClick()
        jobs.waitUntil { jobs.shows(translate(Localizable.OperationsMessages.MOBILE_WITHDRAW_FUNDS_INTERSTITIAL_DESCRIPTION)) }
        compose.onNode(hasText(continueText) and hasClickAction()).performClick()
        val next = translate(LocalizableString(getDefault().commonModule.namespace, "LABEL_NEXT"))
        val withdrawFunds = translate(LocalizableString(getDefault().fundsModule.namespace, "WITHDRAW_FUNDS"))
        for (button in listOf(next, next, withdrawFunds)) {
            jobs.waitUntil { jobs.shows(button) }
            compose.onNode(hasText(button) and hasClickAction()).performClick()
        }
        val withdrawHeader = translate(LocalizableString(appLocale().amountMessages.group, "WITHDRAW_HEADER"))
        jobs.clickPastCoachMarks({ jobs.shows(withdrawHeader) && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }) {
            compose.onAllNodes(hasText("PAYMENT_METHOD_torrerix:bank:mexico")).onFirst().performClick()
        }
        assertEquals(false, jobs.finished(scenario))
        assertEquals(listOf("op-before"), backend.state.operationsOf(user).map { it.id })
    }

    /** Amounts outside the stand-in's limits (a dollar to ten thousand) show them as the error, get no quote, and move nothing. */
    @Test
    fun anAmountOutsideTheLimitsShowsThemAndMovesNothing() = toAmount("conv-limits@example.com", emptyMap()) { scenario, user, _, _ ->
        val amount = compose.onNode(hasSetTextAction())
        for ((typed, error) in listOf("20000" to "Max. 10,000.00 USD", "0.5" to "Min. 1.00 USD")) {
            amount.performTextClearance()
            amount.performTextInput(typed)
            jobs.waitUntil { jobs.shows(error) }
            compose.onNode(hasText(continueText) and hasClickAction()).assertIsNotEnabled()
        }
        assertEquals(false, jobs.finished(scenario))
        assertEquals(listOf("op-before"), backend.state.operationsOf(user).map { it.id })
        assertEquals(0, BigDecimal("20").compareTo(backend.state.balance(user, "USD")))
    }

    /** The stand-in refuses the first leg (its ACH account was removed meanwhile): the step shows the error and stays; nothing is created. */
    @Test
    fun aRefusedFirstLegShowsTheErrorAndCreatesNothing() = toSubmit("conv-refused@example.com") { scenario, user, ach, _ ->
        backend.state.instances.values.removeIf { it.puri == ach.puri }
        compose.onNode(hasText(submit) and hasClickAction()).performClick()
        jobs.waitUntil { jobs.shows("PAYMENT_METHOD_NOT_FOUND") }
        assertEquals(false, jobs.finished(scenario))
        assertEquals(listOf("op-before"), backend.state.operationsOf(user).map { it.id })
        assertEquals(0, BigDecimal("20").compareTo(backend.state.balance(user, "USD")))
    }

    /** A tap on the combined rate opens both legs' fee details (the stand-in's quotes, net of its fees); back closes them. */
    @Test
    fun theCombinedRateOpensBothLegsFeeDetails() = toRate("conv-fees@example.com", mapOf("accountNumber" to "123456789", "routingNumber" to "021000021")) { scenario, _, _, _ ->
        compose.onNode(hasText(convertText("COMBINED_RATE_HEADER") + ": ", substring = true)).performClick()
        jobs.waitUntil { jobs.shows(convertText("COMBINED_RATE_HEADER").uppercase()) }
        // The SPEI leg at the stand-in's mid rate of the peso, and the 1% fee it charges on the category.
        assertTrue(jobs.shows("1 USDC = ${backend.state.usdRates.getValue("MXN").setScale(2)} MXN"))
        assertTrue(jobs.shows("1.00%"))
        assertTrue(jobs.shows("$1.00 USD = $"))
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        jobs.waitUntil { jobs.shows(continueText) }
        assertEquals(false, jobs.shows(convertText("COMBINED_RATE_HEADER").uppercase()))
    }

    /**
     * An account that lacks a field the stand-in's form requires needs an update: the configuration step opens with
     * its form, Save updates it in the stand-in, and back on the accounts step it is confirmed as any other.
     */
    @Test
    fun anAccountThatNeedsAnUpdateIsUpdatedOnTheConfigurationStep() = toAccounts("conv-update@example.com", mapOf("accountNumber" to "123456789")) { _, _, ach, _ ->
        pick("My ACH")
        val save = translate(LocalizableString(app.di2.locale().common.namespace, "SAVE"))
        // The form holds the account's values; the routing number is the empty input.
        val empty = SemanticsMatcher("an empty input") { it.config.getOrNull(SemanticsProperties.EditableText)?.text.isNullOrEmpty() }
        jobs.waitUntil { compose.onAllNodes(hasSetTextAction() and empty).fetchSemanticsNodes().size == 1 }
        val routing = compose.onAllNodes(hasSetTextAction() and empty)[0]
        routing.performTextInput("021000021")
        compose.onNode(hasScrollAction() and hasAnyDescendant(hasSetTextAction())).performScrollToNode(hasText(save))
        compose.onNode(hasText(save) and hasClickAction()).performClick()
        jobs.waitUntil { ach.data["routingNumber"] == "021000021" && jobs.shows(convertText("PM_CONFIG_TITLE")) }
        confirm("My ACH")
    }

    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() { AppConfig.INSTANCE.apiBaseUrl = backend.start() }

        @JvmStatic
        @AfterClass
        fun stopBackend() { backend.stop(); AppConfig.INSTANCE.apiBaseUrl = null }
    }
}
