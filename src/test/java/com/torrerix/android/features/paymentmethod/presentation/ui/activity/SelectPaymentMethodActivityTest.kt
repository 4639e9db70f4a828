package com.torrerix.android.features.paymentmethod.presentation.ui.activity

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppConfig
import app.di.BaseApplication
import app.domain.enums.TransactionType
import backend.BackendServer
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.torrerix.android.features.paymentmethod.domain.model.PaymentMethodCategory
import java.time.Duration

/**
 * The payment-method selection as the add/withdraw flow opens it for a new method to add money with
 * (SelectPaymentMethodActivity.createIntent with BUY, for a result): the signed-in user (stored "JWT",
 * as log-in leaves it) opens the bank-transfer category of the backend stand-in's tree and picks SPEI;
 * the screen closes with it, as the caller reads it.
 */
@RunWith(RobolectricTestRunner::class)
class SelectPaymentMethodActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = BackendServer()

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (created, jwt) = backend.state.signUpPartial(
            mapOf("email" to "lia@example.com", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass",
                "firstName" to "Lia", "lastName" to "Sol", "accountType" to "individual", "country" to "MEX"),
        )
        created.status = "ACTIVE"
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().g() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun aMethodPickedForAnAddComesBackToTheCaller() {
        val intent = SelectPaymentMethodActivity.createIntent(ApplicationProvider.getApplicationContext(), TransactionType.BUY)
        ActivityScenario.launchActivityForResult<SelectPaymentMethodActivity>(intent).use { scenario ->
            click("PAYMENT_METHOD_torrerix:bank")
            click("PAYMENT_METHOD_torrerix:bank:mexico")
            val result = scenario.result
            assertEquals(Activity.RESULT_OK, result.resultCode)
            val picked = Gson().fromJson(result.resultData.getStringExtra("payment_method_id"), PaymentMethodCategory::class.java)
            assertEquals("torrerix:bank:mexico", picked.id)
        }
    }

    private fun click(text: String) {
        waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text)[0].performClick()
    }

    /** Runs the main looper and the screen until [condition] holds (about a minute at most). */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met:\n" + compose.onRoot().printToString())
    }
}
