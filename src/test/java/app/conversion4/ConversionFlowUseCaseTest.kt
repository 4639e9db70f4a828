package app.conversion4

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.apollo.AuthApolloClientManager
import app.currency2.Currency
import app.di.AppConfig
import app.domain.enums.TransactionType
import app.prefs.SharedPreferencesStore
import backend.BackendServer
import exchange.data.UnifiedRateRepositoryImpl
import app.payment.quote.LimitsDataSource
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A conversion between two payment methods is priced in two legs through US dollars: the source
 * amount is sold for dollars, and the dollars the first leg nets are sold for the destination
 * currency, each at the backend's bid (here 20 pesos and 5 reais a dollar, 1 % spread).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversionFlowUseCaseTest {
    private val backend = BackendServer()

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        SharedPreferencesStore.init(ApplicationProvider.getApplicationContext())
        val (_, jwt) = backend.state.signUpPartial(mapOf("email" to "ana@example.com", "password" to "s3cret-pass",
            "passwordConfirmation" to "s3cret-pass", "firstName" to "Ana", "lastName" to "Ruiz",
            "accountType" to "individual", "country" to "MEX"))
        SharedPreferencesStore.getInstance().putString("JWT", jwt)
        backend.state.usdRates += mapOf("MXN" to BigDecimal("20"), "BRL" to BigDecimal("5"))
        backend.state.spread = BigDecimal("0.01")
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun theSourceAmountIsSoldForDollarsAndTheNetDollarsForTheDestinationCurrency() = runBlocking {
        val store = SharedPreferencesStore.getInstance()
        val client = AuthApolloClientManager(ApplicationProvider.getApplicationContext(), store, store)
        val flow = ConversionFlowUseCaseImpl(UnifiedRateUseCaseImpl(UnifiedRateRepositoryImpl(LimitsDataSource(client))))

        val (toDollars, fromDollars) = flow(BigDecimal("1000"), Currency("MXN", "$", 2, null, "MXN"),
            Currency.brl, TransactionType.BUY, TransactionType.SELL, "torrerix:bank:mexico", "torrerix:bank:brazil").first()

        assertEquals(BigDecimal("1000.00"), BigDecimal(toDollars.sourceGrossAmount))
        assertEquals(BigDecimal("49.50"), BigDecimal(toDollars.destinationNetAmount)) // 1000 / 20 less 1 %
        assertEquals(BigDecimal("49.50"), BigDecimal(fromDollars.sourceGrossAmount))
        assertEquals(BigDecimal("245.02"), BigDecimal(fromDollars.destinationNetAmount)) // 49.50 x 5 less 1 %, to the cent
    }
}
