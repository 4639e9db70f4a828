package balances

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppConfig
import app.di.BaseApplication
import backend.BackendServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/**
 * The home's balances: a user of the backend stand-in with money in the ledger, signed in the way
 * log-in leaves the app (stored "JWT"), reads them through the use case the app's component makes; without a
 * refresh it gives the balances kept on the device.
 */
@RunWith(RobolectricTestRunner::class)
class GetBalancesUseCaseTest {
    private val backend = BackendServer()
    private lateinit var component: AppComponent
    private lateinit var user: backend.User

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (created, jwt) = backend.state.signUpPartial(mapOf("email" to "lia@example.com", "password" to "s3cret-pass",
            "passwordConfirmation" to "s3cret-pass", "firstName" to "Lia", "lastName" to "Paz", "accountType" to "individual",
            "country" to "MEX"))
        user = created
        user.balances["USD"] = BigDecimal("125.50")
        component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun withoutRefreshTheBalancesKeptOnTheDeviceAreGivenAndARefreshReadsTheBackendAgain() = runBlocking {
        component.getBalancesUseCase(refresh = true).first()
        user.balances["USD"] = BigDecimal("80")

        assertEquals("125.5", amount(component.getBalancesUseCase().first()))
        assertEquals("80", amount(component.getBalancesUseCase.getBalances(true).first()))
        assertEquals("80", amount(component.getBalancesUseCase.execute().first()))
    }

    private fun amount(balances: List<app.model.Balance>) =
        balances.single().amount?.toBigDecimal()?.stripTrailingZeros()?.toPlainString()
}
