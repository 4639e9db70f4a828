package app.payment.operation

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppConfig
import app.di.BaseApplication
import app.domain.enums.TransactionType
import app.error.HandledException
import backend.BackendServer
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Withdrawing more than the balance through one of the user's payment methods: a user of the backend
 * stand-in, signed in the way log-in leaves the app (stored "JWT"), asks for the operation through
 * the use case the app's component makes, called the way the confirmation screen's view model calls it; it is refused.
 */
@RunWith(RobolectricTestRunner::class)
class CreateOperationUseCaseTest {
    private val backend = BackendServer()
    private lateinit var component: AppComponent
    private lateinit var user: backend.User
    private lateinit var spei: String

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (created, jwt) = backend.state.signUpPartial(mapOf("email" to "noa@example.com", "password" to "s3cret-pass",
            "passwordConfirmation" to "s3cret-pass", "firstName" to "Noa", "lastName" to "Gil", "accountType" to "individual",
            "country" to "MEX"))
        user = created
        spei = backend.state.savePaymentMethod(user, mapOf("paymentMethodVersion" to "torrerix:bank:mexico-v1",
            "data" to mapOf("clabe" to "002010077777777771", "bankName" to "Banco"))).puri
        component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    private fun request(type: TransactionType, walletAmount: String, localAmount: String) = runBlocking {
        component.createOperationUseCase(type, walletAmount, "USD", "MXN", spei, null, localAmount, "", null).first()
    }

    @Test
    fun aWithdrawalOfMoreThanTheBalanceIsRefusedAndNothingMoves() {
        user.balances["USD"] = BigDecimal("10")

        val error = assertThrows(HandledException::class.java) { request(TransactionType.SELL, "10.01", "170") }

        assertEquals("Insufficient funds", error.message)
        assertEquals(BigDecimal("10"), user.balances["USD"])
        assertEquals(0, backend.state.operations.size)
    }
}
