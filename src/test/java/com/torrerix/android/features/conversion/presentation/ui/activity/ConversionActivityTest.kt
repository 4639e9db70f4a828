package com.torrerix.android.features.conversion.presentation.ui.activity

import android.app.Activity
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
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.hasClickAction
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
import localization.LocalizableString
import localization.translate
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The side menu's conversion: intro, from/to selection, the rate of both legs for an amount, each leg's account, then
 * the first leg created in the stand-in (its balance moves) and the conversion kept on the device for its second leg.
 */
@RunWith(AndroidJUnit4::class)
class ConversionActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val jobs = CardJobs(backend, compose)
    private fun convertText(key: String) = translate(LocalizableString(LocalizableString.convertMessages.translations, key))

    private val continueText get() = translate(LocalizableString(LocalizableString.staticTracker.continueString(), "CONTINUE"))

    private fun pick(name: String) {
        jobs.waitUntil { jobs.shows(name) }
        compose.onAllNodes(hasText(name))[0].performClick()
    }

    /** Signs in a new user with an ACH ([achData]) and a SPEI account, then carries a conversion of 10 dollars to its quote on the rate step. */
    private fun toRate(email: String, achData: Map<String, String>, then: (ActivityScenario<ConversionActivity>, User, PaymentMethodInstance, PaymentMethodInstance) -> Unit) {
        val user = jobs.user(email, tier = 2).apply { phoneValidated = true }
        val ach = PaymentMethodInstance("ach-${user.id}", user.id, "torrerix:bank:usa").apply { alias = "My ACH"; data = achData }
        backend.state.instances[ach.id] = ach
        // US dollars by ACH (the user's country) to Mexican pesos by SPEI (used before), both taking cashier requests.
        val spei = backend.state.savePaymentMethod(user, mapOf("paymentMethodVersion" to "torrerix:bank:mexico-v1",
            "data" to mapOf("clabe" to "012345678901234567", "bankName" to "Banco"), "alias" to "My SPEI"))
        backend.state.operations += Operation("op-spei", "SELL", user.id, null, BigDecimal("5"), "USD", null, backend.state.now())
            .apply { paymentMethodPuri = spei.puri }
        for (id in listOf("torrerix:bank:usa", "torrerix:bank:mexico")) backend.state.category(id).fees.putAll(mapOf("BUY" to BigDecimal.ONE, "SELL" to BigDecimal.ONE))
        jobs.logIn(user)
        ActivityScenario.launchActivityForResult<ConversionActivity>(ConversionActivity.createIntent(ApplicationProvider.getApplicationContext())).use { scenario ->
            val cta = convertText("WALKTHROUGH_CTA")
            jobs.waitUntil { jobs.shows(cta) }
            compose.onNode(hasText(cta) and hasClickAction()).performScrollTo().performClick()
            jobs.waitUntil { jobs.shows(convertText("CREATE_CONVERT_DESCRIPTION")) }
            pick("PAYMENT_METHOD_torrerix:bank:usa")
            pick("PAYMENT_METHOD_torrerix:bank:mexico")
            jobs.waitUntil { jobs.shows(convertText("INPUT_CONVERT_HEADER")) }
            // The stand-in's limits (a dollar to ten thousand): above them the app shows them as the error, and no quote.
            val amount = compose.onNode(hasSetTextAction())
            amount.performTextInput("20000")
            jobs.waitUntil { jobs.shows("Max. 10,000.00 USD") }
            compose.onNode(hasText(continueText) and hasClickAction()).assertIsNotEnabled()
            amount.performTextClearance()
            amount.performTextInput("10")
            jobs.waitUntil { jobs.shows(convertText("COMBINED_RATE_HEADER") + ": 1 USDC = ") && jobs.shows("SPEI (MXN): 1") }
            then(scenario, user, ach, spei)
        }
    }

    /** [toRate], then Continue to the accounts step. */
    private fun toAccounts(email: String, achData: Map<String, String>, then: (ActivityScenario<ConversionActivity>, User, PaymentMethodInstance, PaymentMethodInstance) -> Unit) =
        toRate(email, achData) { scenario, user, ach, spei ->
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

    @Test
    fun aConversionIsQuotedAndItsFirstLegCreated() = toSubmit("conv@example.com") { scenario, user, ach, spei ->
        // The first leg's net rate opens its fee details over the step; back closes them.
        val netRate = translate(LocalizableString(LocalizableString.amountMessages.source, "TRANSFER_NET_EXCHANGE_RATE"))
        compose.onAllNodes(hasClickAction() and !hasText(submit)).onFirst().performClick()
        jobs.waitUntil { jobs.shows(netRate) }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        jobs.waitUntil { jobs.shows(submit) && !jobs.shows(netRate) }
        compose.onNode(hasText(submit) and hasClickAction()).performClick()
        jobs.waitUntil { jobs.finished(scenario) }

        val operation = backend.state.operationsOf(user).single { it.paymentMethodPuri == ach.puri }
        assertEquals("BUY", operation.type)
        assertEquals(0, BigDecimal("10").compareTo(operation.localAmount))
        assertEquals(0, (BigDecimal("20") + operation.amount - operation.fee).compareTo(backend.state.balance(user, "USD")))
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().g() as AppComponent
        val stored = runBlocking { component.conversionOperationRepository.observeOperation(user.id, operation.id).first() }
        assertEquals(spei.puri, stored?.toConversionCreationInfo?.paymentMethodInstancePuri)
    }

    /** The stand-in refuses the first leg (its ACH account was removed meanwhile): the step shows the error and stays; nothing is created. */
    @Test
    fun aRefusedFirstLegShowsTheErrorAndCreatesNothing() = toSubmit("conv-refused@example.com") { scenario, user, ach, _ ->
        backend.state.instances.values.removeIf { it.puri == ach.puri }
        compose.onNode(hasText(submit) and hasClickAction()).performClick()
        jobs.waitUntil { jobs.shows("PAYMENT_METHOD_NOT_FOUND") }
        assertEquals(false, jobs.finished(scenario))
        assertEquals(listOf("op-spei"), backend.state.operationsOf(user).map { it.id })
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
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(save))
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
