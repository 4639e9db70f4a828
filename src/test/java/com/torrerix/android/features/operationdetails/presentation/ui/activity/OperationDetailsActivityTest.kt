package com.torrerix.android.features.operationdetails.presentation.ui.activity

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di2.translate
import app.operationdetails.navigation.OperationDetailsActivityArgs
import com.torrerix.android.features.operationdetails.presentation.ui.activity.contract.OperationDetailsActivityContract
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.math.BigDecimal
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest

/**
 * The operation-details job from the app's log-in: OperationDetailsActivity, started with the intent that
 * OperationDetailsActivityContract builds for the history's tap, shows the send as the stand-in holds it: the amount
 * sent, the amount with its fee, and its status.
 */
@RunWith(AndroidJUnit4::class)
class OperationDetailsActivityTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun anOperationShowsItsAmountsFeeAndStatus() {
        backend.state.freeSendsLimit = 0
        backend.state.sendFeePercentage = BigDecimal(2)
        val user = jobs.user("olga@example.com", tier = 2, usd = "50")
        val peer = jobs.user("omar@example.com", tier = 2)
        val sent = backend.state.send(user, peer.email, "12.5", "USD", "books", null)
        jobs.logIn(user)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = OperationDetailsActivityContract().createIntent(context, OperationDetailsActivityArgs(sent.id, null))

        ActivityScenario.launch<OperationDetailsActivity>(intent).use {
            val withFee = (sent.amount + sent.fee).setScale(2).toPlainString()
            val status = translate("OPERATIONS:STATUS_${sent.status}")
            runCatching { jobs.waitUntil(60) { jobs.shows(withFee) && jobs.shows(status) } }.onFailure {
                throw AssertionError("expected $withFee and $status, shown: ${texts()}")
            }
            CardJobs.assertShows(jobs, sent.amount.setScale(2).toPlainString())
        }
    }

    private fun texts() = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }.toList()
    }
}
