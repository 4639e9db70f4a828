package com.torrerix.android.features.addwithdraw.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import app.actions2.ActionType
import app.di2.getDefault as amountTexts
import app.localization.StringResolver
import app.localization.resolver.resolve
import backend.PaymentMethodInstance
import backend.User
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.features.prepaidcard.presentation.ui.homeAction
import com.torrerix.android.features.operationdetails.presentation.ui.activity.detailsBehindTheStatus
import com.torrerix.android.features.operationdetails.presentation.ui.activity.intentOfTheHistorysTap
import di.getDefault
import localization.Localizable
import localization.LocalizableString
import org.robolectric.annotation.Config
import resolver.stringResolver
import strings.appStrings
import strings.resolveString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Duration
import java.util.Collections

/**
 * Adding money and withdrawing it, from the home's add / withdraw action (the intent the home starts) for a user
 * the test signs up on the stand-in, with one bank account there, logged in through the app's log-in: the
 * user picks the payment method (the list offers no prepaid card to a user who holds none), types the amount, picks the
 * account and submits (a withdraw first opens the cancel sheet and goes on); the stand-in holds the settled operation
 * (the dollar balance moves) and the activity ends with its result. A submit on a quote the stand-in holds
 * expired shows the new rate first. A first withdraw starts at the intro, whose action opens the walkthrough. A withdrawal
 * to a Pix account can go direct (through dLocal). Each operation's details, opened from the home's Activity tab, show
 * both sides, each in its currency.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AddWithdrawJobTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun moneyAddedThroughABankAccountIsRecordedAndRaisesTheBalance() {
        val user = backend.state.signUpPartial(mapOf("email" to "ana@example.com", "password" to CardJobs.PASSWORD,
            "passwordConfirmation" to CardJobs.PASSWORD, "firstName" to "Ana", "lastName" to "Rey",
            "accountType" to "individual", "country" to "ARG")).first
        user.phoneValidated = true // an active user's first buy goes to phone verification otherwise (PhoneVerifyJobTest)
        val account = withAccount(user, "BUY")
        lateinit var activity: Activity
        lateinit var details: Intent
        jobs.logInToHome(user) { home ->
            val add = jobs.startedFromHome(home, AddWithdrawActivity::class.java) { jobs.clickOnHome(homeAction(ActionType.ADD)) }
            activity = submitThroughAccount(user, ActionType.ADD, "1000", intent = add)
            details = jobs.intentOfTheHistorysTap(compose, home, "Added with cashier")
        }
        val operation = backend.state.operationsOf(user).single()
        assertEquals("BUY", operation.type)
        assertEquals(account.puri, operation.paymentMethodPuri)
        assertEquals(0, BigDecimal("1000").compareTo(operation.localAmount))
        assertEquals(BigDecimal("50") + operation.amount - operation.fee, backend.state.balance(user, "USD"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Its details show the pesos paid and the dollars that came in (the fee taken), each in its row, and the account.
        jobs.detailsBehindTheStatus(compose, details, operation.hash) {
            val rows = jobs.amountRows()
            assertTrue(rows.toString(), BigDecimal("1000").stripTrailingZeros() to "ARS" in rows)
            assertTrue(rows.toString(), (operation.amount - operation.fee).stripTrailingZeros() to "USD" in rows)
            jobs.waitUntil(60) { accountRowBeside(operation.hash) }
        }
    }

    @Test
    fun moneyWithdrawnToABankAccountIsRecordedAndLowersTheBalance() {
        val user = backend.state.signUpPartial(mapOf("email" to "leo@example.com", "password" to CardJobs.PASSWORD,
            "passwordConfirmation" to CardJobs.PASSWORD, "firstName" to "Leo", "lastName" to "Paz",
            "accountType" to "individual", "country" to "ARG")).first
        val account = withAccount(user, "SELL")
        val withdrawUsing = StringResolver.resolve(LocalizableString(LocalizableString.amountMessages.category, "WITHDRAW_USING"))
        lateinit var activity: Activity
        lateinit var details: Intent
        jobs.logInToHome(user) { home ->
            val withdraw = jobs.startedFromHome(home, AddWithdrawActivity::class.java) { jobs.clickOnHome(homeAction(ActionType.WITHDRAW)) }
            activity = submitThroughAccount(user, ActionType.WITHDRAW, "20", {
                // Submit waits for the step's data: the withdraw's title and the account picked show.
                assertEquals(true, jobs.shows(withdrawUsing) && jobs.shows("Cuenta sueldo"))
                // The top bar's close (its right button) asks first: the sheet's two buttons say which cancels and
                // which goes on; going on keeps the request.
                val onStep = hasClickAction() and hasAnyAncestor(hasAnyDescendant(hasText(withdrawUsing)))
                val buttons = compose.onAllNodes(onStep).fetchSemanticsNodes()
                compose.onAllNodes(onStep)[buttons.indices.minWith(compareBy({ buttons[it].boundsInRoot.top }, { -buttons[it].boundsInRoot.right }))].performClick()
                val (cancel, goOn) = listOf("CANCEL", "CONTINUE").map { resolve(LocalizableString(appStrings().cancelRequest.namespace, "MOBILE:CANCEL_REQUEST_${it}_BUTTON")) }
                jobs.waitUntil { jobs.shows(cancel) && jobs.shows(goOn) }
                compose.onAllNodes(hasText(goOn) and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            }, intent = withdraw)
            details = jobs.intentOfTheHistorysTap(compose, home, "Withdrawn with cashier")
        }

        val operation = backend.state.operationsOf(user).single()
        assertEquals("SELL", operation.type)
        assertEquals(account.puri, operation.paymentMethodPuri)
        assertEquals(0, BigDecimal("20").compareTo(operation.amount))
        assertEquals(BigDecimal("50") - operation.amount - operation.fee, backend.state.balance(user, "USD"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Its details show the dollars that left (the fee with them) and the pesos paid out, each in its row, and the account.
        jobs.detailsBehindTheStatus(compose, details, operation.hash) {
            val rows = jobs.amountRows()
            assertTrue(rows.toString(), (operation.amount + operation.fee).stripTrailingZeros() to "USD" in rows)
            assertTrue(rows.toString(), operation.localAmount!!.stripTrailingZeros() to "ARS" in rows)
            jobs.waitUntil(60) { accountRowBeside(operation.hash, withdrawUsing) }
        }
    }

    @Test
    fun aDirectWithdrawalToAPixAccountGoesThroughDlocalAndItsDetailsShowEachSideInItsCurrency() {
        val user = jobs.user("rui@example.com", 2, usd = "50", country = "BRA").apply { completedOperations = 1 }
        val account = backend.state.savePaymentMethod(user, mapOf("paymentMethodVersion" to "torrerix:bank:brazil-v1",
            "data" to mapOf("pixKey" to "rui@example.com"), "alias" to "Cuenta sueldo"))
        val direct = StringResolver.resolve(LocalizableString(LocalizableString.amountMessages.category, "DIRECT_ACTION_TITLE"))
        lateinit var details: Intent
        jobs.logInToHome(user) { home ->
            val withdraw = jobs.startedFromHome(home, AddWithdrawActivity::class.java) { jobs.clickOnHome(homeAction(ActionType.WITHDRAW)) }
            // The Pix category offers the direct option: the amount typed is what the account receives, in reais.
            submitThroughAccount(user, ActionType.WITHDRAW, "100", category = "torrerix:bank:brazil", intent = withdraw,
                option = { compose.onAllNodesWithText(direct).onFirst().performClick() })
            details = jobs.intentOfTheHistorysTap(compose, home, "Withdrawn by me")
        }
        val operation = backend.state.operationsOf(user).single()
        assertEquals("DIRECT_SELL_DLOCAL", operation.type)
        assertEquals(account.puri, operation.paymentMethodPuri)
        assertEquals(BigDecimal("50") - operation.amount - operation.fee, backend.state.balance(user, "USD"))
        // The details show what left the wallet in dollars and what the account received in reais, each in its row.
        ActivityScenario.launch<Activity>(details).use {
            jobs.waitUntil(60) { jobs.shows(operation.hash) }
            val shown = jobs.texts()
            assertNotEquals(shown.toString(), -1, Collections.indexOfSubList(shown, listOf("\$ ${operation.amount + operation.fee}", "USD")))
            assertNotEquals(shown.toString(), -1, Collections.indexOfSubList(shown, listOf("R\$ ${operation.localAmount}", "BRL")))
        }
    }

    @Test
    fun aWithdrawOnAnExpiredQuoteAsksForTheNewRateAndConfirmingRecordsIt() {
        val user = backend.state.signUpPartial(mapOf("email" to "mia@example.com", "password" to CardJobs.PASSWORD,
            "passwordConfirmation" to CardJobs.PASSWORD, "firstName" to "Mia", "lastName" to "Sol",
            "accountType" to "individual", "country" to "ARG")).first
        withAccount(user, "SELL")
        val confirm = resolve(LocalizableString(amountTexts().amountMessages.source, "RATE_CHANGE_BUTTON"))
        val activity = submitThroughAccount(user, ActionType.WITHDRAW, "20", { backend.state.quoteTtl = Duration.ZERO }) {
            // The stand-in refused the stale quote; the step asked for a new rate and shows the change.
            jobs.waitUntil(60) { jobs.shows(confirm) }
            assertEquals(emptyList<Any>(), backend.state.operationsOf(user))
            backend.state.quoteTtl = Duration.ofMinutes(10)
            // The sheet is taller than the test's screen: its button is clicked through its action.
            compose.onAllNodesWithText(confirm).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        }
        assertEquals("SELL", backend.state.operationsOf(user).single().type)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aFirstWithdrawOpensTheIntroAndItsWalkthroughWhoseSampleReadsDollarsInPesos() {
        val user = backend.state.signUpPartial(mapOf("email" to "ines@example.com", "password" to CardJobs.PASSWORD,
            "passwordConfirmation" to CardJobs.PASSWORD, "firstName" to "Ines", "lastName" to "Gil",
            "accountType" to "individual", "country" to "ARG")).first
        user.status = "ACTIVE" // the home offers a partial user to complete the profile instead
        user.completedOperations = 0 // a user's first withdraw starts at the intro
        Robolectric.buildActivity(AddWithdrawActivity::class.java, jobs.intentFromHome(user, homeAction(ActionType.WITHDRAW))).setup()
        // The intro shows its title in capitals.
        jobs.waitUntil(60) { shownIgnoringCase(stringResolver(Localizable.OperationsMessages.MOBILE_WITHDRAW_FUNDS_INTERSTITIAL_TITLE)) }
        compose.onAllNodes(hasText(stringResolver(Localizable.StaticTexts.CONTINUE)) and hasClickAction()).onFirst().performClick()
        jobs.waitUntil(60) {
            shownIgnoringCase(resolveString(LocalizableString(getDefault().operationsMessages.namespace, "MOBILE_WITHDRAW_FUNDS_WALKTHROUGH_TITLE_1")))
        }
        // The first page's sample card (its balance and rate are the page's, not the user's) prices a dollar in pesos.
        assertEquals(true, jobs.shows("\$1.00 USD = \$714.2857 ARS"))
        assertEquals(emptyList<Any>(), backend.state.operationsOf(user))
    }

    /**
     * The account's row on the screen that shows [hash] (the details), not on the ended flow's, once its logo is read;
     * with [title], the row's title there too.
     */
    private fun accountRowBeside(hash: String, title: String? = null) =
        listOfNotNull("Cuenta sueldo", title).all {
            compose.onAllNodes(hasText(it) and hasAnyAncestor(hasAnyDescendant(hasText(hash)))).fetchSemanticsNodes().isNotEmpty()
        }

    private fun shownIgnoringCase(text: String) =
        compose.onAllNodes(hasText(text, ignoreCase = true)).fetchSemanticsNodes().isNotEmpty()

    /** An active user with 50 dollars, a fee of 1 on [side] and the bank account "Cuenta sueldo". */
    private fun withAccount(user: User, side: String): PaymentMethodInstance {
        user.status = "ACTIVE"
        user.tierLevel = 1 // takes peer-to-peer requests
        user.balances["USD"] = BigDecimal("50")
        user.completedOperations = 1
        backend.state.category("torrerix:bank:argentina").fees[side] = BigDecimal("1")
        val account = backend.state.savePaymentMethod(user, mapOf("paymentMethodVersion" to "torrerix:bank:argentina-v1",
            "data" to mapOf("cbu" to "0000003100010000000001"), "alias" to "Cuenta sueldo"))
        return account
    }

    /**
     * Logs [user] in, starts the flow with the home's [action] (or [intent]), picks the bank method [category], types
     * [amount], takes the [option] offered for it, picks the account and submits.
     */
    private fun submitThroughAccount(user: User, action: ActionType, amount: String, beforeSubmit: () -> Unit = {},
                                     category: String = "torrerix:bank:argentina", intent: Intent = jobs.intentFromHome(user, homeAction(action)),
                                     option: () -> Unit = {}, afterSubmit: () -> Unit = {}): Activity {
        val activity = Robolectric.buildActivity(AddWithdrawActivity::class.java, intent).setup().get()
        val method = StringResolver.resolve(LocalizableString("PAYMENT_METHOD_$category"))
        jobs.waitUntil(60) { jobs.shows(method) }
        // the step's greeting names the user; the <0> tags around the name are drawn as its style
        assertEquals(true, jobs.shows("Hi ${user.firstName}, "))
        // the prepaid card's category funds the user's own card, and this user holds none: the list leaves it out
        assertEquals(false, jobs.shows(StringResolver.resolve(LocalizableString("PAYMENT_METHOD_torrerix:prepaid-card:cynevel"))))
        jobs.clickPastCoachMarks({ compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }) {
            compose.onAllNodesWithText(method).onFirst().performClick()
        }
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(amount)
        val next = StringResolver.resolve(LocalizableString(LocalizableString.staticTracker.continueString(), "CONTINUE"))
        jobs.waitUntil(60) { jobs.shows(next) }
        option()
        jobs.clickPastCoachMarks({ jobs.shows("Cuenta sueldo") }) { compose.onAllNodesWithText(next).onLast().performClick() }
        compose.onAllNodesWithText("Cuenta sueldo").onFirst().performClick()
        val submit = hasText(StringResolver.resolve(LocalizableString(LocalizableString.operationsMessages.category, "SUBMIT_REQUEST"))) and
            hasClickAction() and isEnabled()
        jobs.waitUntil(60) { compose.onAllNodes(submit).fetchSemanticsNodes().isNotEmpty() }
        beforeSubmit()
        compose.onAllNodes(submit).onFirst().performClick()
        afterSubmit()
        jobs.waitUntil(60) { activity.isFinishing }
        return activity
    }
}
