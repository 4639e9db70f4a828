package com.torrerix.android.features.addwithdraw.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppConfig
import app.di.BaseApplication
import app.di2.getDefault
import app.payment.model.AddWithdrawFlowType
import backend.BackendServer
import backend.drareraSignedUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.localization.StringResolver
import java.math.BigDecimal
import java.time.Duration

/**
 * The add / withdraw flow as the home's handler starts it (AddWithdrawActivity.createIntent with the
 * flow type), for a signed-in user (stored "JWT", as log-in leaves it): the stablecoins withdraw
 * opens at its intro; the Drarera withdraw that the widget finishes comes back to the activity as
 * its redirect, which creates the direct withdraw on the backend stand-in (the balance lowers) and
 * ends the flow with the created operation for the home.
 */
@RunWith(RobolectricTestRunner::class)
class AddWithdrawActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = BackendServer()
    private lateinit var user: backend.User

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (created, jwt) = backend.state.signUpPartial(
            mapOf("email" to "ines@example.com", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass",
                "firstName" to "Ines", "lastName" to "Rey", "accountType" to "individual", "country" to "ARG"),
        )
        user = created.apply { status = "ACTIVE"; balances["USD"] = BigDecimal("50") }
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().g() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun theDrareraRedirectEndsTheFlowWithTheWithdrawItCreated() {
        val controller = Robolectric.buildActivity(AddWithdrawActivity::class.java, intent(AddWithdrawFlowType.STABLECOIN_WITHDRAW)).setup()
        val intro = { StringResolver.resolve(getDefault().operationsMessages.TRANSFER_STABLECOINS_INTERSTITIAL_TITLE()) }
        waitFor { compose.onAllNodesWithText(intro(), ignoreCase = true).fetchSemanticsNodes().isNotEmpty() }

        val session = backend.state.drareraSignedUrl(user, "20", "torrerix:bank", "https://app.wallet.example/drarera-withdrawal")
            .substringAfter("session=").substringBefore("&")
        controller.newIntent(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://app.wallet.example/drarera-withdrawal?transactionId=$session&depositWalletAddress=0xdeposit")))
        val activity = controller.get()
        waitFor { activity.isFinishing }

        val operation = backend.state.operations.single()
        assertEquals("DRARERA_DIRECT_WITHDRAW", operation.type)
        assertEquals(BigDecimal("30"), backend.state.balance(user, "USD"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(operation.id, shadowOf(activity).resultIntent.getStringExtra("OPERATION_ID"))
    }

    private fun intent(flowType: AddWithdrawFlowType) =
        AddWithdrawActivity.createIntent(ApplicationProvider.getApplicationContext(), flowType, "", "", null, null)

    /** Runs the main looper (the app's coroutines, results coming back from the backend) and the screen until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        repeat(2400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }
}
