/*
 * Tests the send/request view model, built by the app's component through a shared
 * viewModelFromTheComponent helper. It runs on a local BackendServer for a signed-in sender with
 * 100 USD and an active receiver. Two tests send through the server and check the result LiveData
 * and the backend's operations and balances. The third feeds a hand-built ledger and form into the
 * view model and checks the wallets that remain and whether the form is valid. settled polls a
 * LiveData until it leaves Loading and runs the main looper in 50 ms steps.
 */
package com.torrerix.android.presentation.viewmodel.operations

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppConfig
import app.di.BaseApplication
import app.graphql.operations.LedgerAccountQuery
import backend.BackendServer
import com.torrerix.android.data.model.Resource
import com.torrerix.android.presentation.viewmodel.viewModelFromTheComponent
import com.torrerix.type.OperationStatus
import com.torrerix.type.OperationType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Duration

/**
 * The legacy send / request view model's rules, in the view model the app's component makes, against the backend
 * stand-in for a signed-in user: a send the server takes is the created operation, one it refuses is its error; the
 * created send loads as the details the loading screen routes by; sending keeps only the dollar wallets, and the form
 * is complete only once its kind is set.
 */
@RunWith(RobolectricTestRunner::class)
class SendRequestViewModelTest {
    private val backend = BackendServer()
    private lateinit var sender: backend.User
    private lateinit var receiver: backend.User
    private lateinit var viewModel: SendRequestViewModel

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (created, jwt) = backend.state.signUpPartial(signUp("ana@example.com", "Ana"))
        sender = created.apply { status = "ACTIVE"; balances["USD"] = BigDecimal("100") }
        receiver = backend.state.signUpPartial(signUp("leo@example.com", "Leo")).first.apply { status = "ACTIVE" }
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
        // A new view model is built for each test, after the token is stored, so no LiveData state
        // carries over between tests.
        viewModel = viewModelFromTheComponent(component, SendRequestViewModel::class.java)
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun aSendTheServerTakesIsTheCreatedOperationAndLoadsAsACompletedSend() {
        // Sends 40 USD to the receiver with the concept "dinner"; the sender holds 100, so the
        // server takes it.
        viewModel.send("leo@example.com", "40", "USD", "dinner")
        val sent = settled(viewModel.sendOperation) as Resource.Success
        // single() also asserts that exactly one operation exists for the sender.
        val operation = backend.state.operationsOf(sender).single()
        assertEquals(operation.id, sent.data.id)
        // The receiver, who had no USD set, now holds the 40 that was sent.
        assertEquals("40", receiver.balances["USD"]?.stripTrailingZeros()?.toPlainString())

        // Loads the created operation by its id; type, status and concept must all match the send.
        viewModel.getOperationDetails(operation.id)
        val details = (settled(viewModel.dataOperationDetails) as Resource.Success).data.operation!!
        assertEquals(OperationType.SEND, details.operationType)
        assertEquals(OperationStatus.COMPLETED, details.status)
        assertEquals("dinner", details.asOperations__Send?.concept)
    }

    @Test
    fun aSendTheServerRefusesIsItsError() {
        // 1000000 is far more than the sender's 100 USD, so the server refuses it.
        viewModel.send("leo@example.com", "1000000", "USD", "a house")
        assertTrue(settled(viewModel.sendOperation) is Resource.Error)
        // A refused send leaves no operation behind.
        assertTrue(backend.state.operationsOf(sender).isEmpty())
    }

    @Test
    fun sendingKeepsOnlyTheDollarWalletsAndTheFormNeedsItsKind() {
        // The ledger has two wallets, USD then MXN, each built by balance() below.
        val ledger = LedgerAccountQuery.Data(LedgerAccountQuery.LedgerAccount("l1", listOf(balance("USD"), balance("MXN"))))
        // Amount, wallet and currency are set, but the kind is not, so isValid must still say
        // false.
        viewModel.sendRequestObjectLiveData.value = SendRequestViewModel.SendRequestObject().apply {
            amount = "5"
            selectedWallet = balance("USD")
            currency = app.graphql.operations.AvailableCurrenciesQuery.Currency(
                "Catalogs__Currency", app.graphql.adapter.CurrencyData("MXN", "Peso", "$", "MXN", 2),
            )
        }
        assertFalse(viewModel.sendRequestObjectLiveData.value!!.isValid())

        // true selects sending: only the USD wallet remains, and the same form now passes isValid.
        viewModel.setState(true, ledger)
        idle()
        assertEquals(listOf("USD"), viewModel.balancesLiveData.value?.map { it?.currency?.id })
        assertTrue(viewModel.sendRequestObjectLiveData.value!!.isValid())

        // false keeps both wallets in the ledger's order.
        viewModel.setState(false, ledger)
        idle()
        assertEquals(listOf("USD", "MXN"), viewModel.balancesLiveData.value?.map { it?.currency?.id })
    }

    /**
     * A wallet holding "10" in the given currency, with its other fields null.
     */
    private fun balance(currency: String) = LedgerAccountQuery.Balance(
        "10", null, null, LedgerAccountQuery.Currency(currency, currency, "$", 2, currency), null,
    )

    /**
     * Each call advances the main looper's clock by 50 ms.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The resource once it is no longer loading. */
    private fun <T> settled(data: MutableLiveData<Resource<T>>): Resource<T> {
        // Up to 400 rounds of 50 ms looper time plus a 25 ms real sleep before the test fails.
        repeat(400) {
            idle()
            data.value?.takeIf { it !is Resource.Loading }?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no answer")
    }

    private fun signUp(email: String, firstName: String) = mapOf("email" to email, "password" to "s3cret-pass",
        "passwordConfirmation" to "s3cret-pass", "firstName" to firstName, "lastName" to "Paz", "accountType" to "individual",
        "country" to "MEX")
}
