package com.torrerix.android.features.paymentmethod.presentation.ui.activity

import androidx.compose.ui.test.hasClickAction
import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import app.flowstate.localizePaymentMethod
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import app.home.navigation.HomeNavItem
import app.di2.getDefault
import localization.translate
import java.math.BigDecimal
import java.time.Instant
import java.util.UUID
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di2.default
import backend.BackendServer
import backend.Operation
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import localization.LocalizableString
import localization.StringResolver
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The payment methods of a cashier signed in through the app's log-in, opened as the app does when the cashier takes an
 * open offer on the home's peer-transfers tab without an account of its kind fit for it: a bank account picked in the
 * payment-method selection and added through its category's form (the stand-in keeps it, the list shows it); a stored one edited, and one that needs an update
 * deleted, from the list's detail sheet (the stand-in holds each change).
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp")
class PaymentMethodActivityTest {
    @get:org.junit.Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    /** An active cashier the stand-in holds. */
    private fun cashier(email: String): backend.User = jobs.user(email, 2).apply { roles.add("cashier") }

    /**
     * [user] logs in through the app, opens the home's peer-transfers tab and accepts another user's open offer paid by
     * ACH (or by SPEI, with [bySpei]); the stand-in refuses it ([user] holds no account of that kind, or one that needs an
     * update) and the app opens the payment methods: the list's intent.
     */
    private fun listFromAnAccept(user: backend.User, bySpei: Boolean = false): Intent {
        val maker = jobs.user("maker-${user.email}", 2)
        val method = backend.state.savePaymentMethod(maker, mapOf("paymentMethodVersion" to if (bySpei) "torrerix:bank:mexico-v1" else "torrerix:bank:usa-v1",
            "data" to if (bySpei) mapOf("clabe" to "012345678901234567", "bankName" to "Banco Sol") else mapOf("accountNumber" to "999888777", "routingNumber" to "021000021")))
        backend.state.operations += Operation(UUID.randomUUID().toString(), "BUY", maker.id, null, BigDecimal("20"), "USD", null, Instant.now())
            .apply { localCurrency = "USD"; localAmount = BigDecimal("20"); paymentMethodPuri = method.puri }
        val accept = hasText(translate(LocalizableString(getDefault().selsaRen().category, "ACCEPT_OPERATION_MODAL_CONFIRMED"))) and hasClickAction()
        // new to the tab, the cashier goes through its onboarding pages (next, then finish) first
        val onboarding = listOf("STEP_1_2_3", "STEP_4").map { step ->
            hasText(StringResolver.resolve(LocalizableString(default().operations().category, "ADD_FUNDS_WALKTHROUGH_PRIMARY_BUTTON_$step"))) and hasClickAction()
        }
        return jobs.intentFromHome(user, hasText(HomeNavItem.PEER_TRANSFERS.title()) and hasClickAction(), PaymentMethodActivity::class.java) {
            waitUntil {
                onboarding.firstOrNull { compose.onAllNodes(it).fetchSemanticsNodes().isNotEmpty() }?.let { compose.onAllNodes(it)[0].performClick() }
                compose.onAllNodes(accept).fetchSemanticsNodes().isNotEmpty()
            }
            compose.onAllNodes(accept)[0].performClick()
        }
    }

    private fun settingsText(key: String) = StringResolver.resolve(LocalizableString(default().settingsMessages.screen, key))

    private fun instancesOf(user: backend.User) = backend.state.instances.values.filter { it.userId == user.id }

    private fun click(text: String) {
        waitUntil { compose.onAllNodes(hasText(text, substring = true) and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(text, substring = true) and hasClickAction() and isEnabled())[0].performClick()
    }

    private fun waitUntil(condition: () -> Boolean) = jobs.waitUntil(condition = condition)

    /** Hands [scenario]'s activity the result of the activity it started last, run by [run]. */
    private fun answerNext(scenario: ActivityScenario<PaymentMethodActivity>, run: (Intent) -> Pair<Int, Intent?>) {
        var started: Intent? = null
        waitUntil {
            scenario.onActivity { started = shadowOf(it).nextStartedActivityForResult?.intent }
            if (started?.component == null) started = null // one without a component is not this job's
            started != null
        }
        val (code, data) = run(started!!)
        scenario.onActivity { shadowOf(it).receiveResult(started, code, data) }
    }

    private val save get() = StringResolver.resolve(LocalizableString(app.analytics.sources.messageSources().settings.save, "SAVE"))

    /**
     * Opens a bank account's add form from [list], as its add button and the selection do; [form] runs on the form's
     * three inputs (alias, account and routing number) and gives the result handed back to the list.
     */
    private fun addThroughForm(list: ActivityScenario<PaymentMethodActivity>,
                               form: (ActivityScenario<CreateNewPaymentMethodConfigurationActivity>, SemanticsNodeInteractionCollection) -> Pair<Int, Intent?>) {
        // No method yet: once the list has loaded empty, beside the top bar's back, the add button is the bottom bar's only one.
        waitUntil { jobs.shows(settingsText("EMPTY_PAYMENT_METHOD_TITLE")) && compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size >= 2 }
        val buttons = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        compose.onAllNodes(hasClickAction())[buttons.indices.maxBy { buttons[it].boundsInRoot.top }].performClick()

        // In the selection the list started, the user opens the bank-transfer category and picks ACH; its result goes back.
        answerNext(list) { selection ->
            ActivityScenario.launchActivityForResult<SelectPaymentMethodActivity>(selection).use { select ->
                for (key in listOf("PAYMENT_METHOD_torrerix:bank", "PAYMENT_METHOD_torrerix:bank:usa")) {
                    val inSelection = hasText(StringResolver.resolve(LocalizableString(key))) and hasAnyAncestor(hasScrollToIndexAction())
                    waitUntil { compose.onAllNodes(inSelection).fetchSemanticsNodes().isNotEmpty() }
                    // Valridor's add and the prepaid cards' funding run in their own flows: no method of theirs to add here
                    assertEquals(listOf(false, false, false), listOf("torrerix:e-transfer:valridor:usd", "torrerix:prepaid-card:bridge",
                        "torrerix:prepaid-card:cynevel").map { jobs.shows(StringResolver.resolve(LocalizableString("PAYMENT_METHOD_$it"))) })
                    compose.onAllNodes(inSelection)[0].performClick()
                }
                waitUntil { jobs.finished(select) }
                select.result.resultCode to select.result.resultData
            }
        }
        answerNext(list) { formIntent ->
            ActivityScenario.launchActivityForResult<CreateNewPaymentMethodConfigurationActivity>(formIntent).use { create ->
                waitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 3 }
                val inputs = compose.onAllNodes(hasSetTextAction())
                listOf("Payroll ACH", "123456789", "021000021").forEachIndexed { i, text -> inputs[i].performTextInput(text) }
                form(create, inputs)
            }
        }
    }

    @Test
    fun aBankAccountIsAddedThroughItsFormAndListed() {
        val user = cashier("pia@example.com")
        ActivityScenario.launch<PaymentMethodActivity>(listFromAnAccept(user)).use { list ->
            addThroughForm(list) { create, _ ->
                click(save)
                waitUntil { jobs.finished(create) }
                create.result.resultCode to create.result.resultData
            }

            waitUntil { jobs.shows("Payroll ACH") }
            val saved = instancesOf(user).single()
            assertEquals("torrerix:bank:usa", saved.categoryId)
            assertEquals(mapOf("accountNumber" to "123456789", "routingNumber" to "021000021"), saved.data.filterKeys { it != "alias" })
        }
    }

    @Test
    fun aRequiredFieldLeftEmptyShowsTheFormsErrorAndAddsNothing() {
        val user = cashier("noa@example.com")
        ActivityScenario.launch<PaymentMethodActivity>(listFromAnAccept(user)).use { list ->
            addThroughForm(list) { _, inputs ->
                inputs[1].performTextClearance()
                val title = "PAYMENT_METHOD_FIELD_accountNumber".localizePaymentMethod().orEmpty()
                waitUntil { jobs.shows(StringResolver.resolve(app.di.getDefault().validation.formRequired(title))) }
                assertEquals(0, compose.onAllNodes(hasText(save) and isEnabled()).fetchSemanticsNodes().size)
                Activity.RESULT_CANCELED to null
            }
            assertEquals(emptyList<Any>(), instancesOf(user))
        }
    }

    /**
     * An ACH account of [email]'s cashier that the stand-in holds and its edit form, opened from the list that the app
     * shows when an offer's accept finds no account of the SPEI offer's kind; or, [stale] (saved before its category asked
     * for a routing number), when the ACH offer's accept finds that it needs an update. [job] runs on it.
     */
    private fun withStoredMethod(email: String, stale: Boolean, job: (backend.User) -> Unit) {
        val user = cashier(email)
        backend.state.savePaymentMethod(user, mapOf("paymentMethodVersion" to "torrerix:bank:usa-v1", "alias" to "Old ACH",
            "data" to mapOf("accountNumber" to "111222333", "routingNumber" to "021000021"))).apply { if (stale) data = data - "routingNumber" }
        ActivityScenario.launch<PaymentMethodActivity>(listFromAnAccept(user, bySpei = !stale)).use {
            click("Old ACH")
            click("Edit")
            job(user)
        }
    }

    @Test
    fun aPaymentMethodIsEdited() = withStoredMethod("teo@example.com", stale = false) { user ->
        // the edit form's list is scrolled to the account number (below the fold on a phone)
        waitUntil { runCatching { compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("111222333")) }.isSuccess }
        compose.onNode(hasText("111222333") and hasSetTextAction()).performTextReplacement("444555666")
        click("Update")
        waitUntil { instancesOf(user).single().data["accountNumber"] == "444555666" }
    }

    @Test
    fun aPaymentMethodIsDeleted() = withStoredMethod("lia@example.com", stale = true) { user ->
        click("Delete")
        click(settingsText("PAYMENT_METHOD_DELETE_POPUP_PRIMARY_BUTTON"))
        waitUntil { instancesOf(user).isEmpty() && !jobs.shows("Old ACH") }
    }

    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() { app.di.AppConfig.INSTANCE.apiBaseUrl = backend.start() }

        @JvmStatic
        @AfterClass
        fun stopBackend() { backend.stop(); app.di.AppConfig.INSTANCE.apiBaseUrl = null }
    }
}
