/*
 * Drives the pending-request view model's confirm and cancel calls against a local BackendServer
 * where one user has asked the signed-in payer for money. It also checks how the view model
 * formats the recipient, using hand-built details. @Before creates both users, funds the payer
 * with 100 USD and stores only the payer's token; each test creates its request in the backend
 * state directly. The view model is made with its plain constructor, not through Hilt, and
 * awaitResult polls its LiveData while it runs the main looper.
 */
package com.torrerix.android.presentation.viewmodel.operations

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import api.graphql.dto.OperationDto.OperationDetails
import app.di.AppComponent
import app.di.AppConfig
import app.di.BaseApplication
import app.schema.OperationsStatus
import backend.BackendServer
import com.google.gson.Gson
import com.torrerix.android.data.model.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Duration

/**
 * The legacy pending request's actions as its payer takes them (signed in, "JWT" as log-in leaves it): paying asks
 * for the two-factor code when the payer's operations need one and then moves the amount; declining cancels the
 * request. The recipient's e-mail is masked when the request named the peer by username.
 */
@RunWith(RobolectricTestRunner::class)
class RequestPendingOperationsViewModelTest {
    private val backend = BackendServer()
    private lateinit var requester: backend.User
    private lateinit var payer: backend.User

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        // Only the user object is kept; the requester's token is dropped because the app acts as
        // the payer.
        requester = backend.state.signUpPartial(signUp("ana@example.com", "Ana")).first.apply { status = "ACTIVE" }
        val (created, jwt) = backend.state.signUpPartial(signUp("leo@example.com", "Leo"))
        payer = created.apply { status = "ACTIVE"; balances["USD"] = BigDecimal("100") }
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        // The component is used only to store the token; the view model in each test is built
        // without it.
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun payingAsksForTheTwoFactorCodeThenMovesTheAmount() {
        // Turns on two-factor for this payer's operations, so a confirm that carries no code is
        // refused.
        payer.mfa["operations"] = true
        // The requester asks the payer for 30 USD with the concept "lunch".
        val request = backend.state.request(requester, "leo@example.com", "30", "USD", "lunch")
        val viewModel = RequestPendingOperationsViewModel()

        viewModel.confirmOperation(request.id)
        // Loading is skipped, and the first Success or Error is returned.
        val refused = awaitResult { viewModel.confirmOperation.value }
        assertEquals("MFA code is required", (refused as Resource.Error).error.message)
        // The refused attempt moves nothing: the payer still has 100.
        assertEquals("100", usd(payer.balances["USD"]))

        // This time the code the backend generated for the payer goes with the call.
        viewModel.confirmOperation(request.id, backend.state.mfaCode(payer))
        val paid = awaitResult { viewModel.confirmOperation.value }
        assertEquals(OperationsStatus.COMPLETED, (paid as Resource.Success).data?.confirmOperation)
        // 100 - 30 = 70 stays with the payer, and the requester, who had no USD balance set, now
        // has 30.
        assertEquals(listOf("70", "30"), listOf(usd(payer.balances["USD"]), usd(requester.balances["USD"])))
    }

    @Test
    fun decliningCancelsTheRequest() {
        // No two-factor flag is set here, so declining needs no code.
        val request = backend.state.request(requester, "leo@example.com", "30", "USD", "lunch")
        val viewModel = RequestPendingOperationsViewModel()

        viewModel.cancelSendAsTaker(request.id)

        val declined = awaitResult { viewModel.cancelSendRequest.value }
        assertEquals(OperationsStatus.CANCELED, (declined as Resource.Success).data?.cancelOperation)
        assertEquals("CANCELED", request.status)
        // Declining moves no money.
        assertEquals("100", usd(payer.balances["USD"]))
    }

    @Test
    fun theRecipientsEmailIsMaskedWhenTheRequestNamedTheUsername() {
        fun details(metadata: String) = Gson().fromJson("""{"operation": {"metadata": ${Gson().toJson(metadata)},
            "asOperations__Send": {"user": {"fragments": {"userData": {"asAuth__OperationUser":
            {"email": "leonardo@mail.com", "username": "leo"}}}}}}}""", OperationDetails::class.java)
        val viewModel = RequestPendingOperationsViewModel()

        // When the metadata names a username, the e-mail is masked. "leonardo" keeps "le" and
        // masks its other 6 letters, "mail.com" keeps "m" and masks its other 7 characters, and
        // the username follows in parentheses.
        assertEquals("le******@m******* (leo)", viewModel.formatRecipient(details("""{"username": "leo"}""")))
        // a request sent with a message carries it in the metadata too
        assertEquals("le******@m******* (leo)", viewModel.formatRecipient(details("""{"confirmationMessage": "ok", "username": "leo"}""")))
        // When the metadata holds only an e-mail, the address is shown in full, still followed by
        // the username.
        assertEquals("leonardo@mail.com (leo)", viewModel.formatRecipient(details("""{"email": "leonardo@mail.com"}""")))
    }

    /** The first outcome (success or error) the view model publishes. */
    private fun <T> awaitResult(value: () -> Resource<T>?): Resource<T> {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Null and Loading both keep the loop waiting.
            value()?.takeIf { it !is Resource.Loading }?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no answer")
    }

    /**
     * Stripping the zeros and printing in plain form makes 100.00 and 100 both read as "100"
     * instead of "1E+2"; a null balance gives null.
     */
    private fun usd(balance: BigDecimal?) = balance?.stripTrailingZeros()?.toPlainString()

    private fun signUp(email: String, firstName: String) = mapOf("email" to email, "password" to "s3cret-pass",
        "passwordConfirmation" to "s3cret-pass", "firstName" to firstName, "lastName" to "Paz", "accountType" to "individual",
        "country" to "MEX")
}
