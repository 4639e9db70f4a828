package com.torrerix.android.features.conversion.presentation.ui.activity

import android.app.Activity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.currency2.Currency
import app.currency2.Money
import app.di.AppComponent
import app.di.AppConfig
import app.di.BaseApplication
import app.di.conversionOperationRepository
import app.domain.enums.TransactionType
import backend.BackendServer
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import conversion2.ConversionCreationInfo
import conversion2.ConversionOperation
import conversion2.ConversionOperationStatus
import kotlinx.coroutines.runBlocking
import localization.LocalizableString
import localization.translate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.math.BigDecimal

/**
 * The second leg of a conversion, as the home's handler starts it for the conversion the device stored when the first
 * leg was made: the withdraw of the converted dollars to SPEI is confirmed on add/withdraw's create-operation step, the
 * stand-in records it and the dollars leave the balance, and the activity hands the operation back.
 */
@RunWith(AndroidJUnit4::class)
class SecondConversionCreateOperationActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val jobs = CardJobs(backend, compose)

    @Test
    fun theSecondLegIsConfirmedAndMovesTheBalance() {
        val user = jobs.user("second@example.com", tier = 2, usd = "50")
        val spei = backend.state.savePaymentMethod(user, mapOf("paymentMethodVersion" to "torrerix:bank:mexico-v1",
            "data" to mapOf("clabe" to "012345678901234567", "bankName" to "Banco")))
        jobs.logIn(user)
        val quote = backend.state.unifiedRate(user, "USD", "MXN", BigDecimal("10"), null, true)
        val pesos = quote["destinationNetAmount"].toString().toBigDecimal()
        val first = ConversionCreationInfo(TransactionType.BUY, "torrerix:bank:usa", "puri-ach", "ACH", "USD",
            Money(BigDecimal("10"), Currency.usd), Money(BigDecimal("10"), Currency.usd), "hash-first")
        val second = ConversionCreationInfo(TransactionType.SELL, "torrerix:bank:mexico", spei.puri, "SPEI", "MXN",
            Money(pesos, Currency.usd.copy(id = "MXN")), Money(BigDecimal("10"), Currency.usd), quote["quoteHash"].toString())
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().g() as AppComponent
        runBlocking {
            component.conversionOperationRepository.saveOperation(
                ConversionOperation("conv-1", user.id, ConversionOperationStatus.COMPLETED_FIRST_OPERATION, first, second))
        }

        ActivityScenario.launchActivityForResult<SecondConversionCreateOperationActivity>(
            SecondConversionCreateOperationActivity.createIntent(ApplicationProvider.getApplicationContext(), "conv-1")).use { scenario ->
            val submit = translate(LocalizableString(LocalizableString.amountMessages.category, "SUBMIT_REQUEST_TITLE"))
            jobs.waitUntil { compose.onAllNodes(hasText(submit) and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasText(submit) and hasClickAction() and isEnabled()).onFirst().performClick()
            jobs.waitUntil { jobs.finished(scenario) }

            val operation = backend.state.operationsOf(user).single { it.type == "SELL" && it.paymentMethodPuri == spei.puri }
            assertEquals(BigDecimal("10"), operation.amount)
            assertEquals(0, BigDecimal("40").compareTo(backend.state.balance(user, "USD")))
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            assertEquals(true, scenario.result.resultData.getBooleanExtra("isSecondConversionOperation", false))
        }
    }

    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() { AppConfig.INSTANCE.apiBaseUrl = backend.start() }

        @JvmStatic
        @AfterClass
        fun stopBackend() { backend.stop(); AppConfig.INSTANCE.apiBaseUrl = null }
    }
}
