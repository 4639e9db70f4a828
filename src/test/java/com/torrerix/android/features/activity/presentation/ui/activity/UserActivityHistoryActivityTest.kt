package com.torrerix.android.features.activity.presentation.ui.activity

import android.content.Context
import android.content.Intent
import app.home.navigation.HomeNavItem
import backend.User
import android.os.Environment
import app.di2.getDefault
import androidx.compose.ui.test.assertIsDisplayed
import com.torrerix.android.host.PdfBackendShadow
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertFalse
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasAnyAncestor
import localization.LocalizableString
import localization.translate
import messages.MessageCategory
import messages.appMessages
import tags.ApplyFiltersTag
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.torrerix.android.features.operationdetails.presentation.ui.activity.OperationDetailsActivity
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest

/**
 * The history and statement jobs from the app's log-in: UserActivityHistoryActivity, opened by the
 * home's ACTIVITY tab, lists the operations the stand-in holds for the user (a tap on one starts
 * OperationDetailsActivity through its contract), filters them, and writes a month's statement.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp")
class UserActivityHistoryActivityTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun theHistoryListsTheOperationAndATapOpensItsDetails() {
        val user = jobs.user("hana@example.com", tier = 2, usd = "50")
        val peer = jobs.user("hugo@example.com", tier = 2)
        val sent = backend.state.send(user, peer.email, "12.5", "USD", "books", null)

        ActivityScenario.launchActivityForResult<UserActivityHistoryActivity>(historyFromHome(user)).use { scenario ->
            jobs.waitUntil { jobs.shows("12.5") }
            compose.onAllNodes(hasText("12.5", substring = true))[0].performClick()
            compose.waitForIdle()
            scenario.onActivity { activity ->
                val started = shadowOf(activity).nextStartedActivityForResult
                assertEquals(OperationDetailsActivity::class.java.name, started.intent.component?.className)
                assertEquals(sent.id, started.intent.getStringExtra("operationId"))
            }
        }
    }

    /**
     * After a send and then a conversion (its first leg as the conversion's Submit creates it: an add through the
     * user's ACH account), the history lists both, the newer conversion above the send; the type filter's Send
     * leaves the send alone.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // the type sheet (list at 3/4 of the height, title, Apply) fits
    fun theHistoryListsASendAndAConversionNewestFirstAndATypeFilterLeavesOne() {
        val user = jobs.user("hedda@example.com", tier = 2, usd = "50")
        val peer = jobs.user("hiro@example.com", tier = 2)
        val sent = backend.state.send(user, peer.email, "12.5", "USD", "books", null)
        val ach = backend.state.savePaymentMethod(user, mapOf("paymentMethodVersion" to "torrerix:bank:usa-v1",
            "data" to mapOf("accountNumber" to "123456789", "routingNumber" to "021000021"), "alias" to "My ACH"))
        while (!backend.state.now().isAfter(sent.createdAt)) Thread.sleep(1) // the conversion is the newer one
        backend.state.requestOperation(user, "BUY", "31.75", "USD", null, "USD", ach.puri, null)

        ActivityScenario.launchActivityForResult<UserActivityHistoryActivity>(historyFromHome(user)).use {
            jobs.waitUntil { jobs.shows("12.5") && jobs.shows("31.75") }
            fun top(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes()[0].boundsInRoot.top
            assertTrue("the conversion above the send", top("31.75") < top("12.5"))
            // The toolbar's filter action (no label): the rightmost button on the back button's row.
            jobs.waitUntil { toolbarButtons().size > 1 }
            compose.onAllNodes(hasClickAction())[toolbarButtons().maxBy { it.second }.first].performClick()
            val activity = appMessages().activity.bundle
            val typeLabel = translate(LocalizableString(activity, "LABEL_OPERATION_TYPE"))
            jobs.waitUntil { jobs.shows(typeLabel) }
            compose.onAllNodes(hasText(typeLabel))[0].performClick()
            val send = translate(LocalizableString(MessageCategory.OPERATIONS, "TYPE_SEND"))
            jobs.waitUntil { compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText(send))
            compose.onAllNodes(hasText(send))[0].performClick()
            val apply = translate(LocalizableString(activity, "BUTTON_APPLY"))
            // The bottom bar's Apply carries the tag itself (merged node); the sheet's Apply has none.
            val applyFilters = hasTestTag(ApplyFiltersTag)
            val inSheet = hasText(apply) and !applyFilters and !hasAnyAncestor(applyFilters)
            compose.onAllNodes(inSheet)[0].performClick()
            jobs.waitUntil { compose.onAllNodes(inSheet).fetchSemanticsNodes().isEmpty() }
            compose.onNode(applyFilters).performClick()
            jobs.waitUntil { jobs.shows("12.5") && !jobs.shows("31.75") }
        }
    }

    /**
     * The statement, as the history's download action (offered once the account is older than a month) opens it: last
     * month picked on the sheet, Download writes its PDF, which holds last month's send and not this month's.
     */
    @Test
    @Config(shadows = [PdfBackendShadow::class]) // Robolectric has no PDF backend (PdfDocument's natives)
    fun lastMonthsStatementIsWrittenAsAPdfOfThatMonthsOperations() {
        val lastMonth = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).minusMonths(1)
        val state = backend.state
        val (user, peer) = try {
            state.now = { lastMonth.minusMonths(1).atStartOfDay().toInstant(ZoneOffset.UTC) } // the accounts opened two months ago
            val users = jobs.user("sofia@example.com", tier = 2, usd = "50") to jobs.user("santi@example.com", tier = 2)
            state.now = { lastMonth.plusDays(3).atStartOfDay().toInstant(ZoneOffset.UTC) }
            state.send(users.first, users.second.email, "12.5", "USD", "lunch", null)
            users
        } finally {
            state.now = { Instant.now() }
        }
        state.send(user, peer.email, "7.75", "USD", "this month", null)

        ActivityScenario.launchActivityForResult<UserActivityHistoryActivity>(historyFromHome(user)).use {
            // back, download, filters
            jobs.waitUntil { toolbarButtons().size > 2 }
            compose.onAllNodes(hasClickAction())[toolbarButtons().sortedBy { it.second }[1].first].performClick()
            val month = compose.onNode(hasText(lastMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy"))))
            jobs.waitUntil { runCatching { month.assertIsDisplayed() }.isSuccess }
            month.performClick()
            compose.onNode(hasText(translate(LocalizableString(getDefault().statementPdfStrings.screen, "DOWNLOAD_PDF")))).performClick()
            val file = File(ApplicationProvider.getApplicationContext<Context>().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "statement-${lastMonth.format(DateTimeFormatter.ofPattern("yyyy-MM"))}.pdf")
            jobs.waitUntil { file.length() > 0 }
            val pdf = file.readText(Charsets.ISO_8859_1)
            assertTrue(pdf, pdf.startsWith("%PDF-") && "(-12.5 USD)" in pdf)
            assertFalse("7.75" in pdf)
        }
    }

    /** Logs [user] in to the real home and gives the intent its ACTIVITY tab starts. */
    private fun historyFromHome(user: User): Intent =
        jobs.intentFromHome(user, hasText(HomeNavItem.ACTIVITY.title()) and hasClickAction(), UserActivityHistoryActivity::class.java)

    /** The clickable nodes on the toplevel row (the toolbar's), as (index among clickables, left edge). */
    private fun toolbarButtons(): List<Pair<Int, Float>> {
        val nodes = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        val top = nodes.minOfOrNull { it.boundsInRoot.top } ?: return emptyList()
        return nodes.withIndex().filter { it.value.boundsInRoot.top == top }.map { it.index to it.value.boundsInRoot.left }
    }
}
