/*
 * Tests OperationDetailsActivity when it is launched with the intent that a history tap on the
 * operation's row starts. Each test first seeds the backend's state with a user and an operation,
 * then drives the screen through translated texts. It ends by checking both what the screen shows
 * and the status the backend now holds. The private helpers all work through the same compose rule
 * and the `jobs` helper, which is bound to the shared backend.
 */
package com.torrerix.android.features.operationdetails.presentation.ui.activity

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di2.getDefault
import app.di2.translate
import backend.Operation
import backend.User
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import localization.LocalizableString
import localization.stringCatalog
import localizedtext.LocalizedString
import org.robolectric.annotation.Config
import textresolver.resolve
import org.junit.Assert.assertEquals
import java.math.BigDecimal
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest

/**
 * The operation-details job from the app's log-in: OperationDetailsActivity, started with the intent that the
 * history's tap on the operation's row starts, shows the send as the stand-in holds it: the amount
 * sent, the amount with its fee, and its status. A request made to the user is paid through the confirm sheet or
 * declined through the decline sheet that its bottom buttons open; the transaction ID opens its status history.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp")
class OperationDetailsActivityTest : BackendJobTest() {
    /**
     * Empty rule: activities are launched through ActivityScenario, and the rule only finds nodes
     * in whichever one is showing.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Initialised after `compose`, so the helper receives the rule already created.
     */
    private val jobs = CardJobs(backend, compose)

    @Test
    fun anOperationShowsItsAmountsFeeAndStatus() {
        // No free sends and a fee percentage set, so the send carries a fee; with a fee of 0.25,
        // `withFee` below would be "12.75".
        backend.state.freeSendsLimit = 0
        backend.state.sendFeePercentage = BigDecimal(2)
        val user = jobs.user("olga@example.com", tier = 2, usd = "50")
        val peer = jobs.user("omar@example.com", tier = 2)
        val sent = backend.state.send(user, peer.email, "12.5", "USD", "books", null)

        // The row is matched on the plain amount "12.5" as a substring of its text.
        ActivityScenario.launch<OperationDetailsActivity>(jobs.intentOfTheHistorysTap(compose, user, sent.amount.toPlainString())).use {
            val withFee = (sent.amount + sent.fee).setScale(2).toPlainString()
            val status = translate("OPERATIONS:STATUS_${sent.status}")
            // On timeout, the failure lists every text on screen, collected by `texts()`.
            runCatching { jobs.waitUntil(60) { jobs.shows(withFee) && jobs.shows(status) } }.onFailure {
                throw AssertionError("expected $withFee and $status, shown: ${texts()}")
            }
            // The amount alone shows with two decimals, so 12.5 reads "12.50".
            CardJobs.assertShows(jobs, sent.amount.setScale(2).toPlainString())
        }
    }

    @Test
    fun aRequestMadeToTheUserIsPaidThroughTheConfirmSheet() {
        val payer = jobs.user("petra@example.com", tier = 2, usd = "50")
        val request = backend.state.request(jobs.user("remy@example.com", tier = 2), payer.email, "8.75", "USD", "taxi")
        openDetails(payer, request) {
            tap(details("COMMON_CONTINUE"))
            // The confirm button's text comes from the send strings, not the operation-details
            // category.
            val confirm = LocalizedString(stringCatalog().sendStrings().namespace(), "CONFIRM").resolve()
            jobs.waitUntil(60) { jobs.shows(confirm) }
            tap(confirm)
            jobs.waitUntil(60) { jobs.shows(translate("OPERATIONS:STATUS_COMPLETED")) }
            // The screen's status alone does not prove the payment: the backend's own record must
            // also read COMPLETED.
            assertEquals("COMPLETED", backend.state.operations.single { it.id == request.id }.status)
        }
    }

    @Test
    fun aRequestMadeToTheUserIsDeclinedThroughItsSheetAndItsIdShowsTheHistory() {
        val payer = jobs.user("dora@example.com", tier = 2, usd = "50")
        val request = backend.state.request(jobs.user("dino@example.com", tier = 2), payer.email, "6.45", "USD", "cake")
        openDetails(payer, request) {
            tap(details("COMMON_DECLINE"))
            // The decline sheet shows its question first; only then is its yes button tapped.
            jobs.waitUntil(60) { jobs.shows(details("COMMON_CONFIRM_CANCEL")) }
            tap(details("COMMON_YES_CANCEL"))
            val canceled = translate("OPERATIONS:STATUS_CANCELED")
            jobs.waitUntil(60) { jobs.shows(canceled) }
            assertEquals("CANCELED", backend.state.operations.single { it.id == request.id }.status)

            val history = translate(LocalizableString(getDefault().common.translations, "COMMON_HISTORY")).uppercase()
            // Absent before the hash tap, so the wait below shows that the tap opened the history.
            assertEquals(false, jobs.shows(history))
            // Scrolled into view first, since the hash may sit below the fold at 640dp height.
            compose.onAllNodes(hasText(request.hash) and hasClickAction()).onLast().performScrollTo().performClick()
            jobs.waitUntil(60) { jobs.shows(history) }
        }
    }

    /**
     * Resolves [key] in the operation-details messages category.
     */
    private fun details(key: String) = translate(LocalizableString(getDefault().operationDetailsMessages.category, key))

    private fun tap(text: String) {
        // Sheets appear asynchronously, so the wait must come before the click; of several
        // matches, the last is tapped.
        jobs.waitUntil(60) { compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(text) and hasClickAction()).onLast().performClick()
    }

    /** The request's details, opened by [payer]'s history tap on its row. */
    private fun openDetails(payer: User, request: Operation, drive: () -> Unit) {
        // `use` closes the scenario after [drive], even when it throws.
        ActivityScenario.launch<OperationDetailsActivity>(jobs.intentOfTheHistorysTap(compose, payer, request.amount.toPlainString())).use { drive() }
    }

    /**
     * Walks each root level by level: `generateSequence` yields one list per depth until a level
     * has no children, and each node's Text values are joined.
     */
    private fun texts() = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }.toList()
    }
}
