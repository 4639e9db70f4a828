package com.torrerix.android.features.addwithdraw.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.actions2.ActionType
import app.di2.getDefault
import backend.drareraSignedUrl
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.features.prepaidcard.presentation.ui.homeAction
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.localization.StringResolver
import java.math.BigDecimal
import org.robolectric.annotation.Config

/**
 * The add / withdraw flow as the home starts it (its stablecoins action), for a user logged in through the app's
 * log-in: the stablecoins withdraw opens at its intro; the Drarera withdraw that the widget finishes comes back to
 * the activity as its redirect, which creates the direct withdraw on the backend stand-in (the balance lowers) and
 * ends the flow with the created operation for the home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AddWithdrawActivityTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun theDrareraRedirectEndsTheFlowWithTheWithdrawItCreated() {
        val user = jobs.user("ines@example.com", tier = 0, usd = "50", country = "ARG")
        val controller = Robolectric.buildActivity(AddWithdrawActivity::class.java,
            jobs.intentFromHome(user, homeAction(ActionType.TRANSFER_USDC))).setup()
        val intro = { StringResolver.resolve(getDefault().operationsMessages.TRANSFER_STABLECOINS_INTERSTITIAL_TITLE()) }
        jobs.waitUntil(60) { compose.onAllNodesWithText(intro(), ignoreCase = true).fetchSemanticsNodes().isNotEmpty() }

        val session = backend.state.drareraSignedUrl(user, "20", "torrerix:bank", "https://app.wallet.example/drarera-withdrawal")
            .substringAfter("session=").substringBefore("&")
        controller.newIntent(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://app.wallet.example/drarera-withdrawal?transactionId=$session&depositWalletAddress=0xdeposit")))
        val activity = controller.get()
        jobs.waitUntil(60) { activity.isFinishing }

        val operation = backend.state.operations.single()
        assertEquals("DRARERA_DIRECT_WITHDRAW", operation.type)
        assertEquals(BigDecimal("30"), backend.state.balance(user, "USD"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(operation.id, shadowOf(activity).resultIntent.getStringExtra("OPERATION_ID"))
    }
}
