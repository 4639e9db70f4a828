package com.torrerix.android.features.addwithdraw.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.di.AppConfig
import app.di2.getDefault
import app.localization.StringResolver
import app.payment.model.AddWithdrawFlowType
import backend.BackendServer
import backend.User
import backend.drareraSignedUrl
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import localization.LocalizableString
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/**
 * The add / withdraw flow as the home's handler starts it (AddWithdrawActivity.createIntent with the
 * flow type), for a user the test signs up on the stand-in and logs in through the app's log-in:
 * a withdraw above the balance at the amount step, and the Drarera withdraw that the widget finishes coming
 * back to the activity as its redirect, which creates the direct withdraw (the balance lowers) and
 * ends the flow with the created operation for the home.
 */
@RunWith(RobolectricTestRunner::class)
class AddWithdrawActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    /** An active Argentinian account with [usd] dollars, logged in on the app. */
    private fun logIn(email: String, usd: String, completedOperations: Int = 0): User {
        val user = backend.state.signUpPartial(mapOf("email" to email, "password" to CardJobs.PASSWORD,
            "passwordConfirmation" to CardJobs.PASSWORD, "firstName" to "Ines", "lastName" to "Rey",
            "accountType" to "individual", "country" to "ARG")).first
        user.status = "ACTIVE"
        user.balances["USD"] = BigDecimal(usd)
        user.completedOperations = completedOperations
        jobs.logIn(user)
        return user
    }

    @Test
    fun theDrareraRedirectEndsTheFlowWithTheWithdrawItCreated() {
        val user = logIn("ines@example.com", "50")
        val controller = Robolectric.buildActivity(AddWithdrawActivity::class.java, intent(AddWithdrawFlowType.STABLECOIN_WITHDRAW)).setup()
        val intro = { StringResolver.resolve(getDefault().operationsMessages.TRANSFER_STABLECOINS_INTERSTITIAL_TITLE()) }
        waitFor { compose.onAllNodesWithText(intro(), ignoreCase = true).fetchSemanticsNodes().isNotEmpty() }

        val session = backend.state.drareraSignedUrl(user, "20", "torrerix:bank", "https://app.wallet.example/drarera-withdrawal")
            .substringAfter("session=").substringBefore("&")
        controller.newIntent(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://app.wallet.example/drarera-withdrawal?transactionId=$session&depositWalletAddress=0xdeposit")))
        val activity = controller.get()
        waitFor { activity.isFinishing }

        val operation = backend.state.operationsOf(user).single()
        assertEquals("DRARERA_DIRECT_WITHDRAW", operation.type)
        assertEquals(BigDecimal("30"), backend.state.balance(user, "USD"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(operation.id, shadowOf(activity).resultIntent.getStringExtra("OPERATION_ID"))
    }

    /**
     * Withdrawing more than the wallet holds: the amount step shows the app's insufficient-funds
     * error for the amount typed in dollars, and nothing moves on the stand-in.
     */
    @Test
    fun aWithdrawAboveTheBalanceShowsTheErrorAndMovesNothing() {
        val user = logIn("eva@example.com", "50", completedOperations = 1)
        Robolectric.buildActivity(AddWithdrawActivity::class.java, intent(AddWithdrawFlowType.REGULAR_WITHDRAW)).setup()
        val method = StringResolver.resolve(LocalizableString("PAYMENT_METHOD_torrerix:bank:argentina"))
        waitFor { jobs.shows(method) }
        compose.onAllNodesWithText(method).onFirst().performClick()

        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("500")
        val insufficient = StringResolver.resolve(LocalizableString(LocalizableString.amountMessages.namespace, "INSUFFICIENT_AMOUNT_TITLE"))
        waitFor { jobs.shows(insufficient) }
        assertEquals(BigDecimal("50"), backend.state.balance(user, "USD"))
        assertEquals(emptyList<Any>(), backend.state.operationsOf(user))
    }

    private fun intent(flowType: AddWithdrawFlowType) =
        AddWithdrawActivity.createIntent(ApplicationProvider.getApplicationContext(), flowType, "", "", null, null)

    private fun waitFor(condition: () -> Boolean) = jobs.waitUntil(60, condition)

    companion object {
        private val backend = BackendServer()

        /** Runs before Robolectric creates the Application, which builds the app's clients on this URL. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            AppConfig.INSTANCE.apiBaseUrl = backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            AppConfig.INSTANCE.apiBaseUrl = null
        }
    }
}
